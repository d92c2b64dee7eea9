// Stand-in for Firebase's ComponentFactory, which app/navigation/ServiceLocator.java implements; only the members it overrides.
package components;

public interface ComponentFactory {
    Object createComponent(ComponentContainer container);
}
