package app.collections;

import java.util.Iterator;

/** Iterates a wrapped Iterable (kind 0) or returns a wrapped Iterator. */
public final class SwitchIterable implements g8.f_2 {
  /**
   * Kind 0 gives a fresh iterator per call; any other kind returns the same iterator, usable once.
   */
  public final Object source;
  public final int kind;
  public SwitchIterable(Object source, int kind){
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Iterator iterator() {
    switch (kind){
      case 0:
        return ((Iterable)source).iterator();
      case 1:
      default:
        return ((Iterator)source);
    }
  }
}
