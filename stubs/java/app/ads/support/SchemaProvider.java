// Stand-in for protobuf's NewInstanceSchema, the type of app/ads/support/SchemaInstances.java's
// fields.
package app.ads.support;

public interface SchemaProvider {
}
