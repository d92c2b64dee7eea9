// Stand-in for Glide's Transformation, which app/image/NoOpTransformation.java implements.
package app.imaging;

import android.content.Context;

import java.security.MessageDigest;

public interface Transformation {
    app.engine.Resource transform(Context context, app.engine.Resource resource, int width, int height);

    void updateDigest(MessageDigest messageDigest);
}
