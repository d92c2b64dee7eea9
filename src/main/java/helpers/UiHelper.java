package helpers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.andreseko.SweetAlert.SweetAlertDialog;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.pedant.SweetAlert.ProgressHelper;

/**
 * Small helpers the screens share: dialog window background, SweetAlert styling, request
 * parameter maps, JSON bodies, headers and string joins.
 */
public class UiHelper {

    /** Gives the dialog window a plain background of the given color (0 is transparent). */
    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /** Colors the progress bar and sets the three texts of the alert. */
    public static SweetAlertDialog styleDialog(String barColor, ProgressHelper progressHelper, SweetAlertDialog dialog,
                                               String title, String content, String confirm) {
        progressHelper.setBarColor(Color.parseColor(barColor));
        return dialog.setTitleText(title).setContentText(content).setConfirmText(confirm);
    }

    /** Shows the progress dialog of a request and gives the map its parameters go into. */
    public static <K, V> HashMap<K, V> createParamMap(Dialog progressDialog) {
        progressDialog.show();
        return new HashMap<>();
    }

    /** Puts the last parameter into the map and makes the JSON body from the body map. */
    @SuppressWarnings("unchecked")
    public static JSONObject toJsonObject(Map params, String key, String value, Map body) {
        params.put(key, value);
        return new JSONObject(body);
    }

    public static String buildUrl(StringBuilder builder, String base, String path) {
        return builder.append(base).append(path).toString();
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    /** A header map holding one header. */
    public static HashMap<String, String> headerMap(String name, String value) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(name, value);
        return headers;
    }

    public static StringBuilder prefixed(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Puts prefix + value under key. */
    @SuppressWarnings("unchecked")
    public static void putHeader(StringBuilder prefix, String value, Map headers, String key) {
        prefix.append(value);
        headers.put(key, prefix.toString());
    }
}
