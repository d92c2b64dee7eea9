// Stand-in for OkHttp's ConnectionPool (connections), which app/navigation/ServiceLocator.java searches.
package http;

import java.util.ArrayDeque;
import java.util.Deque;

public class ConnectionPool {
    public final Deque<transport.ConnectionHandle> connections = new ArrayDeque<>();
}
