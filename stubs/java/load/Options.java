// Stand-in for Glide's Options, which app/navigation/ServiceLocator.java names.
package load;

public class Options {
}
