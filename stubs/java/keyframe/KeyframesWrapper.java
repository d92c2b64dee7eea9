// Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper, which app/navigation/ServiceLocator.java implements; only the members it overrides.
package keyframe;

public interface KeyframesWrapper {
    boolean isEmpty();

    boolean isValueChanged(float progress);

    animation.Keyframe getCurrentKeyframe();

    float getStartDelayProgress();

    float getEndProgress();

    boolean isCachedValueEnabled(float progress);
}
