// Stand-in for Glide's Resource, which app/navigation/ServiceLocator.java passes through.
package engine;

public interface Resource {
}
