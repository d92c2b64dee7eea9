package navigation;

import androidx.customview.widget.Openable;
import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

/**
 * The app bar configuration of the main screen: the int[] constructor is the library's builder
 * from destination ids, the four-argument one its build() (top-level destination ids, openable
 * layout, fallback up listener; the last argument is unused). Held as a real AppBarConfiguration.
 */
public class TopLevelDestinations {
    public final Set<Integer> first;
    public final Openable second;
    public final AppBarConfiguration.OnNavigateUpListener third;
    public final AppBarConfiguration configuration;

    public TopLevelDestinations(int[] destinationIds) {
        this(new AppBarConfiguration.Builder(destinationIds).build());
    }

    public TopLevelDestinations(Set<Integer> first, Openable second, AppBarConfiguration.OnNavigateUpListener third, Object unused) {
        this(new AppBarConfiguration.Builder(first).setOpenableLayout(second).setFallbackOnNavigateUpListener(third).build());
    }

    private TopLevelDestinations(AppBarConfiguration configuration) {
        this.configuration = configuration;
        this.first = configuration.getTopLevelDestinations();
        this.second = configuration.getOpenableLayout();
        this.third = configuration.getFallbackOnNavigateUpListener();
    }
}
