// Stand-in for an R8-renamed class of kotlin-stdlib (Sequence) that app/collections/SwitchIterable.java implements.
package g8;

import java.util.Iterator;

public interface f_2 {
    Iterator iterator();
}
