/*
 * Callback given the image viewer popup and the selected position.
 */
package app.popup;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageViewerItemListener {
  void onSelect(ImageViewerPopupView popupView, int position);
}
