// Stand-in for Firebase's ComponentContainer, which app/navigation/ServiceLocator.java passes on.
package components;

public interface ComponentContainer {
}
