/*
 * Static helpers that construct the platform CursorWindow and DisplayCutout types; noop does
 * nothing.
 */
package unnamed;

import android.database.CursorWindow;
import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeObjectFactory {

    public static void noop() {
    }

    /**
     * Takes the size before the name, the reverse of the CursorWindow constructor it calls.
     */
    public static CursorWindow createCursorWindow(long windowSizeBytes, String name) {
      return new CursorWindow(name, windowSizeBytes);
    }

    public static DisplayCutout createDisplayCutout(Rect rect, ArrayList arrayList) {
      return new DisplayCutout(rect, arrayList);
    }

    /**
     * Same as createDisplayCutout, but accepts any List of bounding rectangles.
     */
    public static DisplayCutout createDisplayCutoutFromList(Rect rect, List list) {
      return new DisplayCutout(rect, list);
    }
}
