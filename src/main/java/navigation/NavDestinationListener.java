/*
 * Keeps the bottom bar's checked item matched to the navigation destination. On each change it
 * walks the destination and its parent graphs and checks every menu item with the same id. Once
 * the weakly held bar is gone, it unregisters itself from the controller.
 */
package navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

/**
 * Checks the bottom bar item of the destination shown (or of a graph holding it). Once the bar is
 * gone it removes itself from the controller.
 */
public class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationBarView> barReference;
    public final NavController navController;

    public NavDestinationListener(WeakReference<NavigationBarView> barReference, NavController navController) {
        this.barReference = barReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavigationBarView bar = barReference.get();
        // The bar is held weakly so this listener does not keep a destroyed view alive; removing
        // itself here stops any further calls.
        if (bar == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Walking up the parents lets an item whose id is a nested graph's id be checked for
            // any destination inside that graph.
            for (NavDestination d = destination; d != null; d = d.getParent()) {
                if (d.getId() == item.getItemId()) {
                    item.setChecked(true);
                }
            }
        }
    }
}
