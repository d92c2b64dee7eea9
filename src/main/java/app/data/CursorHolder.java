package app.data;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    /**
     * The source argument is not stored. cursor stays null until assigned.
     */
    public CursorHolder(com.google.android.gms.dynamite.a_2 source) {
    }
}
