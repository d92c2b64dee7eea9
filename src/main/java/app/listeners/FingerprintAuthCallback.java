/*
 * Reacts to BiometricPrompt results for the saved-password login screen. The InstanceIdClient
 * owner supplies two things: context, which shows the short toasts, and heartBeatInfo, which must
 * be an ActivityHolder whose activity is a SavedPassLoginActivity. Error and failure each show two
 * toasts. Success shows one toast and then calls SavedPassLoginActivity.login on that activity.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import app.core.InstanceIdClient;

import androidx.biometric.BiometricPrompt;

import holders.ActivityHolder;

import ir.sydebex.Customers.SavedPassLoginActivity;

public class FingerprintAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final InstanceIdClient owner;

    public FingerprintAuthCallback(InstanceIdClient callback) {
        this.owner = callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // An error ends the prompt. errorCode and errString are not shown, so every error,
        // including a user cancel, gives the same two messages.
        Toast.makeText((Context) owner.context, "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0627\u062b\u0631\u0627\u0646\u06af\u0634\u062a", Toast.LENGTH_SHORT)
                .show();
        Toast.makeText((SavedPassLoginActivity) ((ActivityHolder) owner.heartBeatInfo).activity, "\u0627\u062b\u0631\u0627\u0646\u06af\u0634\u062a \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0646\u0634\u062f.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationFailed() {
        // Called when a fingerprint is read but not recognized. The prompt stays open, so this can
        // fire several times in one attempt.
        Toast.makeText((Context) owner.context, "\u0627\u062b\u0631\u0627\u0646\u06af\u0634\u062a \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0646\u0634\u062f!", Toast.LENGTH_SHORT)
                .show();
        Toast.makeText((SavedPassLoginActivity) ((ActivityHolder) owner.heartBeatInfo).activity, "\u0627\u062b\u0631\u0627\u0646\u06af\u0634\u062a \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0646\u0634\u062f.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // This cast throws ClassCastException unless the owner was built with an ActivityHolder.
        ActivityHolder activityHolder = (ActivityHolder) owner.heartBeatInfo;
        Toast.makeText((SavedPassLoginActivity) activityHolder.activity, "\u0627\u062b\u0631\u0627\u0646\u06af\u0634\u062a \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0634\u062f.", Toast.LENGTH_LONG).show();

        // result is not read; success alone triggers the login.
        SavedPassLoginActivity.login((SavedPassLoginActivity) activityHolder.activity);
    }
}
