/*
 * Adds every element of an iterable to a collection and reports whether the collection changed.
 */
package app.collections;

import java.util.Collection;

public abstract class MutableCollectionsKt  extends IterableBase {
  public static final boolean addAllTo(Collection receiver, Iterable elements) {
    i6.j_2.p(receiver, "$this$addAll");
    if (elements instanceof Collection) {
      return receiver.addAll((Collection) elements);
    } else {
      boolean result = false;
      // Without a Collection to pass to addAll, items are added one at a time, and any true result
      // from add marks a change.
      for (Object item : elements) {
        if (receiver.add(item)) {
          result = true;
        }
      }
      return result;
    }
  }
}
