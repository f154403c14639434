package popup;

import android.widget.PopupWindow;

/** The popup a chat text row shows on a long press (copy and similar actions), sized by its caller. */
public class TextPopupWindow extends PopupWindow {
    public TextPopupWindow(int width, int height) {
        super(width, height);
    }
}
