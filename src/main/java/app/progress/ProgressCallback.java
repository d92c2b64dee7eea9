package app.progress;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import app.adapters.TargetAdapter;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides the progress bar when a load ends. Every mode value runs the same code.
 */
public class ProgressCallback
implements RequestListener {
    public final int mode;
    public final TargetState target;
    public final ProgressBar progressBar;

    public ProgressCallback(TargetState targetState, ProgressBar progressBar, int mode) {
        this.mode = mode;
        this.target = targetState;
        this.progressBar = progressBar;
    }

    /**
     * The loaded object is cast to Drawable, so a non-Drawable result throws ClassCastException.
     * Always returns false.
     */
    public boolean onResourceReady(Object bitmap, Object object, Target loadTarget, DataSource dataSource, boolean flag) {
        switch (this.mode) {
            default: {
                this.onResourceReady((Drawable)((Object)bitmap));
                return false;
            }
            case 0:
        }
        this.onResourceReady((Drawable)((Object)bitmap));
        return false;
    }

    /**
     * Failure passes succeeded=false, the only case in which removeFromAdapter takes the target
     * out of its adapter.
     */
    public boolean onLoadFailed(GlideException loadException, Object object, Target loadTarget, boolean flag) {
        switch (this.mode) {
            default: {
                this.progressBar.setVisibility(8);
                TargetState.removeFromAdapter(this.target, false);
                return false;
            }
            case 0:
        }
        this.progressBar.setVisibility(8);
        TargetState.removeFromAdapter(this.target, false);
        return false;
    }

    /**
     * Success passes true, which removeFromAdapter ignores, so the target stays in its adapter.
     */
    public boolean onResourceReady(Drawable drawable) {
        switch (this.mode) {
            default: {
                this.progressBar.setVisibility(8);
                TargetAdapter adapter = this.target.adapter;
                TargetState.removeFromAdapter(this.target, true);
                return false;
            }
            case 0:
        }
        this.progressBar.setVisibility(8);
        TargetAdapter adapter = this.target.adapter;
        TargetState.removeFromAdapter(this.target, true);
        return false;
    }
}
