/*
 * Turns a list into a zzoj built from settings fixed at construction, and returns null instead
 * when the list is null or empty.
 */
package app.ads.support;

import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzoj;

import java.util.List;

public final class ListTransformer implements zzank {
    public final String name;
    public final Integer minSize;
    public final Integer maxSize;
    public final int limit;
    public final int offset;
    public final int extraOffset;
    public final int pageSize;
    public final boolean flag;

    public ListTransformer(String name, Integer minSize, Integer maxSize, int limit, int offset, int extraOffset, int pageSize, boolean flag) {
        this.name = name;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.limit = limit;
        this.offset = offset;
        this.extraOffset = extraOffset;
        this.pageSize = pageSize;
        this.flag = flag;
    }

    @Override
    public final Object a(Object input) {
        List list = (List) input;
        if (list != null && !list.isEmpty()) {
            // A limit of 0 or less is passed on as null, and the two offsets are added together:
            // offset 10 with extraOffset 5 gives 15.
            return new zzoj(name, list, minSize, maxSize, limit > 0 ? Integer.valueOf(limit) : null, offset + extraOffset, pageSize, flag);
        }
        return null;
    }
}
