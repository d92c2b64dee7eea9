// Stand-in for Lottie's LottieImageAsset, whose bitmap app/core/ImageAssetManager.java sets.
package assets;

import android.graphics.Bitmap;

public class ImageAsset {
    public Bitmap bitmap;
}
