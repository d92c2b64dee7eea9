// Stand-in for datatransport's NetworkConnectionInfo.NetworkType, which
// app/network/NetworkConnectionInfo.java holds.
package app.network;

public enum NetworkType {
}
