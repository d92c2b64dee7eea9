// Stand-in for appcompat's MenuBuilder as the app/analytics and app/work fragments pass it (one
// of them hands it on as a Menu); it is the served MenuBuilder.
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
