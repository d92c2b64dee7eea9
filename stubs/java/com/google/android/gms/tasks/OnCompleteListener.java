// Stand-in for play-services-tasks' OnCompleteListener, which app/analytics/ServiceBridge.java
// implements.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
