// Stand-in for play-services-basement's OnDelegateCreatedListener, which
// app/work/TypedWrapper.java implements.
package com.google.android.gms.dynamic;

public interface OnDelegateCreatedListener {
}
