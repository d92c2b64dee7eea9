// Stand-in for an R8-renamed class of kotlin-stdlib (DefaultConstructorMarker) that app/collections/ListBase.java passes.
package b8;

public final class a_2 {
}
