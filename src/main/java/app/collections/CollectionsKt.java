/*
 * Static helpers that copy, convert and inspect iterables, each building a new collection or
 * returning one element; toList and reversed work through toMutableListFromIterable, which uses
 * toMutableList for collections and toCollection for everything else.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionsKt extends MutableCollectionsKt {

  public static final List toMutableListFromIterable(Iterable receiver) {
    // A Collection is copied in one step through the ArrayList constructor, while other iterables
    // are added element by element.
    if (receiver instanceof Collection) {
      return toMutableList((Collection) receiver);
    } else {
      List<Object> result = new ArrayList();
      toCollection(receiver, result);
      return result;
    }
  }

  public static final List toMutableList(Collection receiver) {
    i6.j_2.p(receiver, "$this$toMutableList");
    return new ArrayList<Object>(receiver);
  }

  public static final Object first(List receiver) {
    i6.j_2.p(receiver, "$this$first");
    if (receiver.isEmpty()) {
      throw new NoSuchElementException("List is empty.");
    } else {
      return receiver.get(0);
    }
  }

  public static final Object last(List receiver) {
    i6.j_2.p(receiver, "$this$last");
    if (receiver.isEmpty()) {
      throw new NoSuchElementException("List is empty.");
    } else {
      return receiver.get(c6.a_2.V(receiver));
    }
  }

  /**
   * Returns null when there are no elements; a later element replaces max only when it is strictly
   * greater, so among equal maxima the first one is kept.
   */
  public static final Comparable max(Iterable receiver) {
    Iterator iterator = receiver.iterator();
    if (!iterator.hasNext()) {
      return null;
    } else {
      Comparable max = (Comparable)iterator.next();
      while(iterator.hasNext()) {
        Comparable e = (Comparable)iterator.next();
        if (max.compareTo(e) < 0) {
          max = e;
        }
      }
      return max;
    }
  }

  public static final List plus(Collection receiver, Object element) {
    i6.j_2.p(receiver, "$this$plus");
    // The capacity is one above the source size, so the copied elements and the added one fit
    // without growing the list.
    ArrayList<Object> result = new ArrayList(receiver.size() + 1);
    result.addAll(receiver);
    result.add(element);
    return result;
  }

  public static final Collection toCollection(Iterable receiver, Collection collection) {
    Iterator iterator = receiver.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      collection.add(element);
    }
    return collection;
  }

  public static final HashSet toHashSet(Iterable receiver) {
    HashSet<Object> result = new HashSet<>(i6.j_2.F(g8.h_2.k1(receiver, 12)));
    toCollection(receiver, result);
    return result;
  }

  public static final List reversed(Iterable receiver) {
    i6.j_2.p(receiver, "$this$reversed");
    // Collections of zero or one element need no reversing, so they go straight to toList.
    if (receiver instanceof Collection && ((Collection)receiver).size() <= 1) {
      return toList(receiver);
    } else {
      List<Object> list = toMutableListFromIterable(receiver);
      Collections.reverse(list);
      return list;
    }
  }

  public static final List toList(Iterable receiver) {
    i6.j_2.p(receiver, "$this$toList");
    if (receiver instanceof Collection) {
      Collection<Object> coll = (Collection) receiver;
      int size = coll.size();
      // Size 0 returns t7.k_2.l, size 1 passes the single element to c6.a_2.l0, and larger sizes
      // get an ArrayList copy; a List yields that element through get(0), other collections
      // through their iterator.
      return size != 0 ? (size != 1 ? toMutableList(coll) : c6.a_2.l0(receiver instanceof List ? ((List) receiver).get(0) : receiver.iterator().next())) : (List) t7.k_2.l;
    } else {
      // Other iterables are copied first, and the copy then goes through c6.a_2.x0.
      List<Object> mutableListFromIterable = toMutableListFromIterable(receiver);
      return c6.a_2.x0(mutableListFromIterable);
    }
  }
}
