// Stand-in for androidx core's ContextCompat (its lock, sync), which app/core/InstanceIdClient.java reads.
package compat;

public final class ContextHelper {
    public static final Object sync = new Object();
}
