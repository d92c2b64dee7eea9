// Stand-in for Lottie's Keyframe, which app/navigation/ServiceLocator.java names.
package animation;

public class Keyframe {
}
