// Stand-in for Glide's LockedResource, which app/navigation/ServiceLocator.java creates.
package engine;

public class ResourceEntry {
}
