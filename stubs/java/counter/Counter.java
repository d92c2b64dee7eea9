// Stand-in for a counter (count), which app/navigation/ServiceLocator.java implements.
package counter;

public interface Counter {
    int count();
}
