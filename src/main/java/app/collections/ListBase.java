/*
 * Abstract list base that adds one shared static index checker to CollectionBase.
 */
package app.collections;

import java.util.List;

public abstract class ListBase extends CollectionBase implements List {
  // 用于检查索引下标
  public static final o3.a_2 indexChecker = new o3.a_2((b8.a_2) null, 25);
}
