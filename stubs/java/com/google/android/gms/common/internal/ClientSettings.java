// Stand-in for play-services-base's ClientSettings, which the app/signin fragments pass on.
package com.google.android.gms.common.internal;

public class ClientSettings {
}
