// Stand-in for Glide's Key, which app/core/InstanceIdClient.java stores.
package keys;

public class CacheKey {
}
