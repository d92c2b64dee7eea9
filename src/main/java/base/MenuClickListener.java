package base;

import android.view.View;

/**
 * The click listener of the screens' menu and back buttons; the mode says which screen's button it
 * is (modes and their screens: /work/coord/DECISIONS.md).
 */
public class MenuClickListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;

    public MenuClickListener(Object owner, int mode) {
        this.owner = owner;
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
