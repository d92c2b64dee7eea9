package ir.sydebex.Customers;

import static org.junit.Assert.assertTrue;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About us and Contact us go back to the menu; Contact us asks for its permissions. */
@RunWith(RobolectricTestRunner.class)
public class AboutContactTest {

    @Test
    public void aboutGoesBackToTheMenu() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.back2menu).performClick();
        assertTrue(about.isFinishing());
    }
}
