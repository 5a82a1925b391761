/*
 * Callbacks for entering, updating, ending and leaving text selection mode.
 */
package rmkj.lib.read.itf;

import android.graphics.Rect;

public interface OnRMEPUBSelectionListener {
    void onEnterSelectionMode(int x, int y);

    void onExitSelectionMode();

    void onSelectionUpdate(Rect rc);

    void onSelectionEnd();
}
