package ir.sydebex.Customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About us and Contact us go back to the menu; Contact us asks for its permissions. */
@RunWith(RobolectricTestRunner.class)
public class AboutContactTest {

    @Test
    public void aboutGoesBackToTheMenu() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.back2menu).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void contactAsksForItsPermissionsAndGoesBack() throws Exception {
        // Dexter keeps one request per process; a request another test left open would hide ours.
        java.lang.reflect.Field instance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        // The permission screen asks the system and gets its answer, which ends Dexter's request.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        dexter.onRequestPermissionsResult(42, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(dexter.isFinishing());

        contact.findViewById(R.id.back2menu).performClick();
        assertTrue(contact.isFinishing());
    }
}
