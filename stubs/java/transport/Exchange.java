// Stand-in for OkHttp's StreamAllocation (codec, connection, acquire, deallocate), used by app/navigation/ServiceLocator.java.
package transport;

import java.net.Socket;

public class Exchange {
    public Object codec;
    public ConnectionHandle connection;

    public ConnectionHandle getConnection() {
        return connection;
    }

    public void acquire(ConnectionHandle connection, boolean reportedAcquired) {
        this.connection = connection;
        connection.allocations.add(new java.lang.ref.WeakReference<>(this));
    }

    public Socket deallocate(boolean noNewStreams, boolean released, boolean streamFinished) {
        return null;
    }
}
