// Stand-in for Lottie's DefaultLottieFetchResult (the connection), which app/navigation/ServiceLocator.java builds.
package net;

import java.net.HttpURLConnection;

public class ConnectionResult {
    public final HttpURLConnection connection;

    public ConnectionResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
