// Stand-in for androidx.collection's ArrayMap, which app/work/WorkSpecQueryTask.java fills.
package app.collection;

import java.util.HashMap;

public class IndexedMap extends HashMap {
}
