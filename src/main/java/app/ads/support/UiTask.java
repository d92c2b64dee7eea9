package app.ads.support;

import android.webkit.PermissionRequest;

/**
 * Answers a web page's permission request on the UI thread (modes 23 to 26: the web chrome client
 * of WebViewMenuActivity, PayTransDetailActivity, PayOrderListAdapterActivity, WebViewNewsActivity).
 */
public class UiTask implements Runnable {
    public final Object owner;
    public final PermissionRequest request;
    public final int mode;

    public UiTask(Object owner, PermissionRequest request, int mode) {
        this.owner = owner;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 23:
            case 24:
            case 25:
            case 26:
                request.grant(request.getResources());
                break;
            default:
                break;
        }
    }
}
