package app.image;

import android.content.Context;

import java.security.MessageDigest;

import app.imaging.Transformation;

import app.engine.Resource;

/**
 * Hands back the input resource untouched. Use the shared INSTANCE.
 */
public final class NoOpTransformation
implements Transformation {
    public static final Transformation INSTANCE = new NoOpTransformation();

    @Override
    public Resource transform(Context context, Resource resource, int width, int height) {
        return resource;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }
}
