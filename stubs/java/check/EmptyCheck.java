// Stand-in for an emptiness check, which app/navigation/ServiceLocator.java implements.
package check;

public interface EmptyCheck {
    boolean isEmpty();
}
