// Stand-in for an R8-renamed class of lifecycle (Lifecycle), which app/navigation/ServiceLocator.java passes on.
package androidx.lifecycle;

public class o_2 {
}
