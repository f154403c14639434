/*
 * Callbacks for each stage of a popup's life, from creation through showing, dismissing and
 * hiding, plus scroll and page changes. onBackPressed returns a boolean, and every other method
 * returns void.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupLifecycleListener {
  void onCreated(BasePopupView popupView);

  void onShowing(BasePopupView popupView);

  void onShow(BasePopupView popupView);

  void onDismissing(BasePopupView popupView);

  void onDismiss(BasePopupView popupView);

  boolean onBackPressed(BasePopupView popupView);

  void onHide(BasePopupView popupView);

  void onScrolled(BasePopupView popupView, int position, float positionOffset,
                  boolean isLeft);

  void onPageChanged(BasePopupView popupView, int position);
}
