// Stand-in for firebase-iid's Metadata (gms version, app version, version name), used by app/core/InstanceIdClient.java: reads the package info.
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
