package app.tree;

import java.util.ArrayList;

import app.lists.EmptyList;

public abstract class ListContainer
extends AccountHolder {
    public ArrayList items = new ArrayList();

    @Override
    public void clear() {
        // Own items are dropped before the superclass clear runs.
        this.items.clear();
        super.clear();
    }

    public abstract void prepare();

    @Override
    public void propagate(EmptyList emptyList) {
        // Own state propagates first, then each item in list order. Every item must be an
        // AccountHolder or the cast throws.
        super.propagate(emptyList);
        int size = this.items.size();
        for (int i = 0; i < size; ++i) {
            AccountHolder accountHolder = (AccountHolder)this.items.get(i);
            accountHolder.propagate(emptyList);
        }
    }
}
