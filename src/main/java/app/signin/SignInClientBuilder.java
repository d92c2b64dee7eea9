/*
 * Builds the sign-in client for the Google API client framework, making a SignInClientImpl from
 * the given context, looper, settings and connection callbacks; the options object passed in is
 * only null-checked and never reaches the client.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client a(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
    // The default options are looked up but not handed to the client
    if ((SignInOptions) obj == null) {
      SignInOptions defaultOptions = SignInOptions.l;
    }
    // A new client is built on each call, with the settings and both listeners passed through
    // unchanged.
    return new SignInClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
  }
}
