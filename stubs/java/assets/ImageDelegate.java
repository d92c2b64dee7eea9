// Stand-in for Lottie's ImageAssetDelegate, which app/core/ImageAssetManager.java keeps.
package assets;

public interface ImageDelegate {
}
