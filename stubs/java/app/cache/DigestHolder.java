// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.cache;

import java.security.MessageDigest;

public class DigestHolder {
    public DigestHolder(MessageDigest digest) {
    }
}
