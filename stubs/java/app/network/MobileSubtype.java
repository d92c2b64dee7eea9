// Stand-in for datatransport's NetworkConnectionInfo.MobileSubtype, which
// app/network/NetworkConnectionInfo.java holds.
package app.network;

public enum MobileSubtype {
}
