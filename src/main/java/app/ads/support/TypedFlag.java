/*
 * Holds one setting whose value kind is fixed by type: 0 is boolean, 1 int, 2 long, 3 float, and
 * anything else String. g reads the value from SharedPreferences, h writes it through an Editor,
 * and j reads it from a JSONObject. Each passes the inherited field b as the key, and the reads
 * use c as the default when the key is absent.
 */
package app.ads.support;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zzna;

import org.json.JSONObject;

public final class TypedFlag extends zzna {
    public final int type;

    /**
     * Field c must be of the class matching type, or the casts in g and j throw ClassCastException
     * on the first read.
     */
    public TypedFlag(int i, String str, Object obj, int type) {
        super(i, str, obj, null);
        this.type = type;

    }

    @Override
    public final Object g(SharedPreferences sharedPreferences) {
        switch (this.type) {
            case 0:
                return sharedPreferences.getBoolean(this.b, ((Boolean) this.c).booleanValue());
            case 1:
                return Integer.valueOf(sharedPreferences.getInt(this.b, ((Integer) this.c).intValue()));
            case 2:
                return Long.valueOf(sharedPreferences.getLong(this.b, ((Long) this.c).longValue()));
            case 3:
                return Float.valueOf(sharedPreferences.getFloat(this.b, ((Float) this.c).floatValue()));
            default:
                // Any type outside 0 to 3 is treated as a String, both here and in h and j.
                return sharedPreferences.getString(this.b, (String) this.c);
        }
    }

    @Override
    public final void h(SharedPreferences.Editor editor, Object obj) {
        // obj must be of the class matching type, or the cast throws before anything is put into
        // the editor. Nothing is committed here; that is left to the caller.
        switch (this.type) {
            case 0:
                editor.putBoolean(this.b, ((Boolean) obj).booleanValue());
                return;
            case 1:
                editor.putInt(this.b, ((Integer) obj).intValue());
                return;
            case 2:
                editor.putLong(this.b, ((Long) obj).longValue());
                return;
            case 3:
                editor.putFloat(this.b, ((Float) obj).floatValue());
                return;
            default:
                editor.putString(this.b, (String) obj);
                return;
        }
    }

    @Override
    public final Object j(JSONObject jSONObject) {
        switch (this.type) {
            case 0:
                return Boolean.valueOf(jSONObject.optBoolean(this.b, ((Boolean) this.c).booleanValue()));
            case 1:
                return Integer.valueOf(jSONObject.optInt(this.b, ((Integer) this.c).intValue()));
            case 2:
                return Long.valueOf(jSONObject.optLong(this.b, ((Long) this.c).longValue()));
            case 3:
                // The default is widened to double for optDouble and the result narrowed back to
                // float, so a stored 0.1 comes back as the nearest float value.
                return Float.valueOf((float) jSONObject.optDouble(this.b, (double) ((Float) this.c).floatValue()));
            default:
                return jSONObject.optString(this.b, (String) this.c);
        }
    }
}
