// Stand-in for an R8-renamed class of kotlin-stdlib (KMappedMarker) that app/collections/CollectionBase.java implements.
package c8;

public interface a_2 {
}
