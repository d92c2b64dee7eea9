// Stand-in for an R8-renamed class of play-services-iid (EnhancedIntentService's binder) whose
// service (l) app/async/TaskRunnable.java hands intents to.
package com.google.android.gms.iid;

import android.content.Intent;

public class zzi {
    public Service l;

    public interface Service {
        void handleIntent(Intent intent);
    }
}
