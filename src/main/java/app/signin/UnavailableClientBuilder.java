/*
 * Client builder whose factory method always throws NoSuchMethodError, so any attempt to build a
 * client through it fails at once instead of returning a client.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class UnavailableClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client a(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
    throw new NoSuchMethodError();
  }
}
