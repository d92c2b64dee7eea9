/*
 * Stand-in for the Najva push SDK's com.najva.sdk.NajvaConfiguration (no registry serves the SDK):
 * the settings the client starts with.
 */
package com.najva.sdk;

public class NajvaConfiguration {
    private UserSubscriptionListener userSubscriptionListener;

    public void setUserSubscriptionListener(UserSubscriptionListener listener) {
        this.userSubscriptionListener = listener;
    }
}
