// Stand-in for an R8-renamed class of play-services-basement (DynamiteModule's access marker)
// that app/data/CursorHolder.java takes.
package com.google.android.gms.dynamite;

public final class a_2 {
}
