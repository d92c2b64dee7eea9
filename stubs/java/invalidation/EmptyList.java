// Stand-in for Room's MultiInstanceInvalidationClient callback (owner), used by app/campaign/TaskRunnable.java.
package invalidation;

public class EmptyList {
    public Owner owner;

    public static class Owner {
        public ObserverRegistry registry;
    }
}
