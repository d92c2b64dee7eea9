/*
 * Stand-in for the Najva push SDK's com.najva.sdk.UserSubscriptionListener (no registry serves the
 * SDK): told the token once the user is subscribed to push messages.
 */
package com.najva.sdk;

public interface UserSubscriptionListener {
    void onUserSubscribed(String token);
}
