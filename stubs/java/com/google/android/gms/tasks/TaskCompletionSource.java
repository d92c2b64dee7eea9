// Stand-in for play-services-tasks' TaskCompletionSource whose task (R8 name a)
// app/core/InstanceIdClient.java returns.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public final Task a = new Task();
}
