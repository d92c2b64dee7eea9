/*
 * Walks the bytes of a zzbah from index 0 up to size() - 1 and returns each one boxed as a Byte;
 * remove is refused, so the iterator is read-only.
 */
package app.ads.support;

import com.google.android.gms.internal.ads.zzbah;

import java.util.Iterator;
import java.util.NoSuchElementException;

@SuppressWarnings("unchecked")
public final class ByteStringIterator implements Iterator {

    public final zzbah bytes;
    public int position;
    /**
     * size() is read once in the constructor, and hasNext compares position against this stored
     * count.
     */
    public final int size;

    public ByteStringIterator(zzbah bytes) {
        this.bytes = bytes;
        this.position = 0;
        this.size = bytes.size();

    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        try {
            // position++ runs before n is called, so the index moves on even if n throws. An
            // out-of-range index becomes NoSuchElementException, as the Iterator contract
            // requires.
            byte value = this.bytes.n(this.position++);
            return value;
        } catch (IndexOutOfBoundsException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
