/*
 * Holds the image assets keyed by id, an images folder path kept ending in '/', and the host
 * view's context. putBitmap attaches a bitmap to an existing asset entry under a lock shared by
 * every instance.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import assets.ImageAsset;
import assets.ImageDelegate;
import logging.Logger;

public class ImageAssetManager {
    public ImageDelegate assetDelegate;
    public final Map images;
    public final String imagesFolder;
    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String paramString, ImageDelegate delegate, Map paramMap) {
        // '\001' is the char 1, so this reads the last character: "img" becomes "img/", while
        // "img/", an empty string or null are kept as given.
        if (!TextUtils.isEmpty(paramString) && paramString.charAt(paramString.length() - '\001') != '/') {
            this.imagesFolder = paramString + '/';
        } else {
            this.imagesFolder = paramString;
        }
        // Without a View there is no context: the manager gets a fresh empty map and a null
        // context, and the delegate stays unset.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View)callback).getContext();
        this.images = paramMap;
        this.assetDelegate = delegate;
    }

    public static final Object lock = new Object();

    /**
     * The key must already map to an ImageAsset, since the entry is cast and its field set with no
     * check; the same bitmap is returned.
     */
    public final Bitmap putBitmap(String paramString, Bitmap paramBitmap) {
        synchronized (lock) {
            ((ImageAsset)this.images.get(paramString)).bitmap = paramBitmap;
            return paramBitmap;
        }
    }
}
