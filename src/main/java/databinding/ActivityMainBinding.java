package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main: the root, the root again under its id "container", and the
 * bottom bar "nav_view".
 */
public final class ActivityMainBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final BottomNavigationView navBar;

    public ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout container, BottomNavigationView navBar) {
        this.rootView = rootView;
        this.container = container;
        this.navBar = navBar;
    }
}
