/*
 * Callback given a popup and the position selected in it.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupItemListener {
  void onSelect(BasePopupView popupView, int position);
}
