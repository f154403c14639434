// Stand-in for XPopup 2.x (not served): loads the viewer's images and finds their cached files.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
