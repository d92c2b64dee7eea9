// Stand-in for androidx core's InputContentInfoCompat.InputContentInfoCompatImpl, which app/work/TypedWrapper.java implements.
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoAccess {
    void requestPermission2();

    Object getInputContentInfo();

    ClipDescription getDescription2();

    Uri getContentUri2();

    Uri getLinkUri2();
}
