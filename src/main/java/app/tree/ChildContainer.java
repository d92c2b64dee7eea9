package app.tree;

import app.fonts.FontHelper;

import app.retry.NetworkRetryListener;

import java.util.ArrayList;

/**
 * Only children[0] to children[childCount - 1] are live. The array starts with room for four.
 */
public abstract class ChildContainer
extends AccountHolder implements ChildOwner {
    public AccountHolder[] children;
    public int childCount;

    public ChildContainer() {
        this.children = new AccountHolder[4];
        this.childCount = 0;
    }

    public void dispatchToChildren(ArrayList arrayList, int mode, NetworkRetryListener networkRetryListener) {
        int index;
        // Every child is attached to the listener before any child is collected, so collection
        // never sees an unattached child.
        for (index = 0; index < this.childCount; ++index) {
            networkRetryListener.attach(this.children[index]);
        }
        for (index = 0; index < this.childCount; ++index) {
            FontHelper.collect(this.children[index], mode, arrayList, networkRetryListener);
        }
    }
}
