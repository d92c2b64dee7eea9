/*
 * Returns a Boolean that is true only when Environment.getExternalStorageState() equals "mounted".
 */
package app.ads.support;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageMountedCallable implements Callable {

    public ExternalStorageMountedCallable() {
    }

    @Override
    public final Object call() {
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
