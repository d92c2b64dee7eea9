// Stand-in for Glide's Key, which app/navigation/ServiceLocator.java names.
package load;

public interface Key {
}
