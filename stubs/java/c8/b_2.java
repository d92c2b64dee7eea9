// Stand-in for an R8-renamed class of kotlin-stdlib (KMutableList marker) that app/collections/ArrayDequeList.java implements.
package c8;

public interface b_2 {
}
