// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener, which app/analytics/ServiceBridge.java implements.
package app.insets;

import android.view.View;

public interface InsetsListener {
    app.compat.WindowInsetsWrapper onApplyInsets(View view, app.compat.WindowInsetsWrapper insets, app.layout.PaddingState padding);
}
