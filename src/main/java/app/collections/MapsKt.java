/*
 * Copies a map by its size: an empty map gives t7.l_2.l, one entry goes to i6.j_2.V, and larger
 * maps get an order-keeping LinkedHashMap copy.
 */
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapsKt extends i6.j_2 {

  public static final Map toMap(Map receiver) {
    i6.j_2.p(receiver, "$this$toMap");
    int size = receiver.size();
    switch(size) {
      case 0:
        return (Map) t7.l_2.l;
      case 1:
        return i6.j_2.V(receiver);
      default:
        return new LinkedHashMap<Object, Object>(receiver);
    }
  }
}
