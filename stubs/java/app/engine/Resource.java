// Stand-in for Glide's Resource, which app/image/NoOpTransformation.java and
// app/navigation/ServiceLocator.java pass through.
package app.engine;

public interface Resource {
}
