// Stand-in for firebase-datatransport's TransportRegistrar (its component factory lambda), which app/navigation/ServiceLocator.java calls.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object _lambda$getComponents$0(components.ComponentContainer container) {
        return null;
    }
}
