package navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

/**
 * Keeps the activity's action bar in step with the navigation graph (title from the destination's
 * label, up arrow off on the top-level destinations). On its first call it hands the controller to
 * the library's NavigationUI.setupActionBarWithNavController, whose own listener does that from
 * then on, and steps aside.
 */
public class ToolbarNavListener implements NavController.OnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final TopLevelDestinations destinations;

    public ToolbarNavListener(AppCompatActivity activity, TopLevelDestinations destinations) {
        this.activity = activity;
        this.destinations = destinations;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        controller.removeOnDestinationChangedListener(this);
        NavigationUI.setupActionBarWithNavController(activity, controller, destinations.configuration);
    }
}
