package app.progress;

import android.content.Context;
import android.os.Bundle;

import app.adapters.TargetAdapter;
import com.bumptech.glide.request.RequestOptions;

import java.util.Iterator;

public abstract class TargetState {
    public String tag;
    public boolean isDone;
    public String name;
    public Bundle extras;
    public RequestOptions request;
    public Context context;
    public TargetCallback listener;
    public TargetAdapter adapter;

    /**
     * isDone starts false. Every other field except context stays null until assigned.
     */
    public TargetState(Context context) {
        this.isDone = false;
        this.context = context;
    }

    /**
     * Acts only on failure. A null adapter or succeeded=true leaves the adapter untouched.
     */
    public static void removeFromAdapter(TargetState targetState, boolean succeeded) {
        TargetAdapter adapter = targetState.adapter;
        if (adapter != null && !succeeded) {
            Iterator iterator = adapter.targets.iterator();
            while (iterator.hasNext()) {
                // Matching uses equals. The method returns after the first equal entry, so there
                // is at most one removal and one notifyChanged per call.
                if (!((TargetState)iterator.next()).equals(targetState)) continue;
                if (adapter.targets.contains(targetState)) {
                    adapter.targets.remove(targetState);
                    synchronized (adapter) {
                    }
                    adapter.observable.notifyChanged();
                }
                return;
            }
        }
    }
}
