/*
 * Removes an element by list position from an object that the code casts to t7.e_2, reading and
 * writing that object's fields m, l and n directly, and reports the size as its field n.
 */
package app.collections;

import java.util.AbstractList;
import java.util.NoSuchElementException;

public abstract class ArrayDequeList extends AbstractList implements c8.b_2 {

  @Override
  public final Object remove(int index) {
    // The cast requires every instance to also be a t7.e_2; any other subclass fails here with a
    // ClassCastException.
    t7.e_2 deque = ((t7.e_2) this);
    ListBase.indexChecker.j(index, deque.size()); //对索引下标检查

    final Object removed;
    if (index == c6.a_2.V(deque)) { //指定位置是最后一个
      removed = deque.r(); // 删除队列尾部元素

    } else if (index == 0) { //指定位置是第一个
      if (deque.isEmpty()) throw new NoSuchElementException("ArrayDeque is empty.");
      removed = deque.m[deque.l];
      deque.m[deque.l] = null; // 删除队列头元素，清空
      deque.l = deque.o(deque.l);
      deque.n = size() - 1;

    } else { //指定位置index在中间
      // A position maps to a slot by adding deque.l and wrapping once past deque.m.length; with
      // length 8, l of 6 and index 2, the sum 8 wraps to slot 0.
      int internalIndex = deque.l + index;
      if (internalIndex >= deque.m.length) internalIndex -= deque.m.length;

      removed = deque.m[internalIndex];
      // An index below half the size takes this branch, others take the second; with size 6 and
      // index 2, 2 < 3 picks this one, and slot 0 being below l of 6 picks its split path.
      if (index < (size() >> 1)) { //靠左
        if (internalIndex >= deque.l) {
          g8.h_2.l1(deque.m,deque.m,deque.l + 1,deque.l,internalIndex);

        } else {
          g8.h_2.l1(deque.m,deque.m,1,0,internalIndex);
          deque.m[0] = deque.m[deque.m.length-1];
          g8.h_2.l1(deque.m,deque.m,deque.l + 1,deque.l,deque.m.length-1);
        }
        deque.m[deque.l] = null;  //清空
        deque.l = deque.o(deque.l);
      } else { // in the last half - 靠右
        int lastIndex = c6.a_2.V(deque);
        int internalLastIndex = deque.l + lastIndex;
        if (internalLastIndex >= deque.m.length) {
          internalLastIndex -= deque.m.length;
        }

        if (internalIndex <= internalLastIndex) {
          g8.h_2.l1(deque.m,deque.m,internalIndex,internalIndex + 1,internalLastIndex + 1);

        } else {
          g8.h_2.l1(deque.m,deque.m,internalIndex,internalIndex + 1,deque.m.length);
          deque.m[deque.m.length-1] = deque.m[0];
          g8.h_2.l1(deque.m,deque.m,0,1, internalLastIndex+1);
        }
        deque.m[internalLastIndex] = null;  //清空
      }
      deque.n = size() - 1;
    }
    return removed;
  }

  @Override
  public final int size() {
    return ((t7.e_2) this).n;
  }
}
