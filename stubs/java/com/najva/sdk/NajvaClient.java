/*
 * Stand-in for the Najva push SDK's com.najva.sdk.NajvaClient (no registry serves the SDK). There
 * is no push service on this machine, so the device is never subscribed and the token stays null.
 */
package com.najva.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class NajvaClient implements Application.ActivityLifecycleCallbacks {
    public static NajvaConfiguration configuration;
    private static NajvaClient instance;

    private String subscribedToken;

    public static synchronized NajvaClient getInstance(Context context, NajvaConfiguration najvaConfiguration) {
        configuration = najvaConfiguration;
        instance = new NajvaClient();
        return instance;
    }

    public static synchronized NajvaClient getInstance() {
        return instance;
    }

    /** The token of this device's subscription; null while the device is not subscribed. */
    public String getSubscribedToken() {
        return subscribedToken;
    }

    public void onAppTerminated() {
        subscribedToken = null;
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
