package app.collections;

import java.util.Collection;

/**
 * Base class for collection implementations.
 */
public abstract class CollectionBase implements Collection, c8.a_2 {
}
