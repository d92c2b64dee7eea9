/*
 * Contact screen that tints the status bar, asks for phone-call and biometric permissions as soon
 * as it opens, and sends taps on the back arrow to MenuClickListener with index 9.
 */
package ir.sydebex.Customers;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.karumi.dexter.Dexter;

import base.BaseActivity;
import base.MenuClickListener;
import app.listeners.PermissionLogListener;

public class ContactUsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        Window window = ContactUsActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.DarkBlue));

        // Dexter requests both permissions together each time the screen is created. The combined
        // result goes to PermissionLogListener with index 0, while the login screen uses index 1
        // for its SMS permissions.
        Dexter.withContext(this)
                .withPermissions(
                        android.Manifest.permission.CALL_PHONE,
                        android.Manifest.permission.USE_BIOMETRIC
                )
                .withListener(new PermissionLogListener(this, 0))
                .check();

        ImageView back2menu = (ImageView) findViewById(R.id.back2menu);

        back2menu.setOnClickListener(new MenuClickListener(this, 9));

    }
}
