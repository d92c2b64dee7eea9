/*
 * Static information screen that tints the status bar and sends taps on the back arrow to
 * MenuClickListener with index 8.
 */
package ir.sydebex.Customers;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import base.BaseActivity;
import base.MenuClickListener;

public class AboutUsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // The colour only applies because system bar backgrounds are enabled and translucent
        // status is cleared first.
        Window window = AboutUsActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.DarkBlue));


        ImageView back2menu = (ImageView) findViewById(R.id.back2menu);


        back2menu.setOnClickListener(new MenuClickListener(this, 8));

    }
}
