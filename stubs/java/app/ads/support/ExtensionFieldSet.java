// Stand-in for protobuf-lite's FieldSet (its SmallSortedMap in fields) as app/ads/support/MessageSetSchema.java uses it (shaded into play-services-ads); only the members called there.
package app.ads.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExtensionFieldSet {
    public final Fields fields = new Fields();
    public boolean immutable;

    public static int entrySize(Map.Entry entry) {
        return 0;
    }

    public Iterator iterator() {
        return fields.entries.iterator();
    }

    public boolean isInitialized() {
        return true;
    }

    public void makeImmutable() {
        immutable = true;
    }

    public static class Fields {
        public final List<Map.Entry> entries = new ArrayList<>();

        public int entryCount() {
            return entries.size();
        }

        public Map.Entry entryAt(int index) {
            return entries.get(index);
        }

        public Iterable overflowEntries() {
            return Collections.emptyList();
        }
    }
}
