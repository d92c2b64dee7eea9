// Stand-in for gms-iid's EnhancedIntentService work item (intent, finish), which
// app/async/TaskRunnable.java runs.
package c5;

import android.content.Intent;

public class IntentWork {
    public Intent intent;
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
