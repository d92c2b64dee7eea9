// Stand-in for Glide's DecodeJob.DiskCacheProvider as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.keys;

public interface KeyFactory {
}
