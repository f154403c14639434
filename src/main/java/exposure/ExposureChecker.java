package exposure;

import android.graphics.Rect;
import android.view.View;

/** Decides whether a list row counts as seen: shown, with at least half of its height on screen. */
public class ExposureChecker {

    public static boolean isExposed(View view) {
        if (!view.isShown() || view.getHeight() == 0) return false;
        Rect visible = new Rect();
        return view.getLocalVisibleRect(visible) && visible.height() * 2 >= view.getHeight();
    }
}
