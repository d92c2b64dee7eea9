package callbacks;

import android.content.Intent;
import android.view.View;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.ui.service.WebViewNewsActivity;

/**
 * The news page's header: mode 0 is the menu icon (MenuActivity), any other mode the row back to
 * the main screen (a fresh task).
 */
public class NewsPageClickListener implements View.OnClickListener {
    public final WebViewNewsActivity activity;
    public final int mode;

    public NewsPageClickListener(WebViewNewsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.startActivity(new Intent(activity, MenuActivity.class));
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
