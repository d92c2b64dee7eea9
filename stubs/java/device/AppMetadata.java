// Stand-in for firebase-iid's Metadata (gms version, app version, version name), used by app/core/InstanceIdClient.java: it has
// no Context here, so refresh() has no package info to read and the values stay unset.
package device;

public class AppMetadata {
    public Object versionName;
    public int gmsVersionCode;
    public String appVersion;

    public int getGmsVersionCode() {
        return gmsVersionCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void refresh() {
    }
}
