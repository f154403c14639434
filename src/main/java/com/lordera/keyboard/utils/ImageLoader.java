// The emoticon keyboard library (the maker's own, written from the app's calls): shows an emoticon image from its path: a resource id, a file, or an asset.
package com.lordera.keyboard.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public final class ImageLoader {
    private static final String FILE = "file://";
    private static final String ASSETS = "assets://";
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** Loads the image at uri into imageView; a path that names no readable image throws. */
    public void load(String uri, ImageView imageView) throws IOException {
        if (uri == null || uri.isEmpty()) {
            throw new IOException("no image path");
        }
        if (uri.matches("\\d+")) {
            imageView.setImageResource(Integer.parseInt(uri));
            return;
        }
        Bitmap bitmap;
        if (uri.startsWith(ASSETS)) {
            try (InputStream in = context.getAssets().open(uri.substring(ASSETS.length()))) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else {
            bitmap = BitmapFactory.decodeFile(uri.startsWith(FILE) ? uri.substring(FILE.length()) : uri);
        }
        if (bitmap == null) {
            throw new IOException("cannot read image " + uri);
        }
        imageView.setImageBitmap(bitmap);
    }
}
