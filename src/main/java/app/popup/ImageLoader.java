package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * Image sources are typed Object, so each implementation decides which source types it accepts.
 */
public interface ImageLoader {
  void loadImage(Object uri, PhotoView image, ImageView background);

  /**
   * Looks up the local cached file for the same source passed to loadImage.
   */
  File getCacheFile(Context context, Object uri);

  /**
   * @param position 当前view的index
   * @param url      当前view对象的url
   * @param popupView 当前ImageViewer弹窗
   * @param photoView 当前显示大图的view
   * @param progressBar 显示进度的progressbar
   */
  View createView(int position, Object url, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar);

}
