// Stand-in for javax.inject's Provider, which app/navigation/ServiceLocator.java implements; only the members it overrides.
package inject;

public interface Provider {
    Object get();
}
