package androidx.appcompat.widget;

import android.view.View;

/**
 * The app's click listener of list rows and tiles (not an appcompat class): the adapter, the row's
 * item and the mode (modes and their adapters: /work/coord/DECISIONS.md).
 */
public class d_2 implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int mode;

    public d_2(Object adapter, Object item, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            default:
                break;
        }
    }
}
