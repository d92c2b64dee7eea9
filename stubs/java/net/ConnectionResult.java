// Stand-in for Lottie's DefaultLottieFetchResult (the connection), which app/navigation/ServiceLocator.java builds.
package net;

import java.net.HttpURLConnection;

public class ConnectionResult {
    public ConnectionResult(HttpURLConnection connection) {
    }
}
