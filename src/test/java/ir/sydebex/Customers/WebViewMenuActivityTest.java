/*
 * Checks that the web menu page loads the URL and title stored in preferences, and that its two
 * icons start the side menu and the main screen. No server is started, since the WebView shadow
 * only records the loaded URL.
 */
package ir.sydebex.Customers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web menu page: the stored page and title; its icons go to the menu and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WebViewMenuActivityTest {

    @Test
    public void loadsTheStoredMenuPageAndItsIconsGoToTheMenuAndTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The URL and title are stored before the activity is built, because they are read when
        // the activity is created.
        context.getSharedPreferences("MenuURL_Respond", 0).edit().putString("MenuURL_use", "http://127.0.0.1:8780/Shop/")
                .putString("MenuNAME_use", "فروشگاه اینترنتی").commit();
        WebViewMenuActivity activity = Robolectric.buildActivity(WebViewMenuActivity.class).setup().get();
        assertEquals("http://127.0.0.1:8780/Shop/", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("فروشگاه اینترنتی", ((TextView) activity.findViewById(R.id.txt_menuWV)).getText().toString());

        activity.findViewById(R.id.menu).performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The main screen is started with flags that clear the task, so back does not return to
        // the web page.
        activity.findViewById(R.id.go2main).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }
}
