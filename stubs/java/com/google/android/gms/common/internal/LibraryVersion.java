// Stand-in for play-services-basement's LibraryVersion as app/core/InstanceIdClient.java uses it
// (c = instance, b = logger, a = version cache).
package com.google.android.gms.common.internal;

import java.util.concurrent.ConcurrentHashMap;

public class LibraryVersion {
    public static final GmsLogger b = new GmsLogger("LibraryVersion", "");
    public static final LibraryVersion c = new LibraryVersion();
    public final ConcurrentHashMap a = new ConcurrentHashMap();
}
