// Stand-in for AndroidPdfViewer (not served): shows a PDF's pages one under another, rendered with the platform PdfRenderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends ScrollView {
    private final LinearLayout pages;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pages.getChildCount();
    }

    public void recycle() {
        pages.removeAllViews();
    }

    public final class Configurator {
        private final InputStream stream;
        private final File file;
        private OnErrorListener onError;

        Configurator(InputStream stream) {
            this.stream = stream;
            this.file = null;
        }

        Configurator(File file) {
            this.stream = null;
            this.file = file;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        /** Copies the document to a cache file, renders each page to the view's width off the main thread, then shows them. */
        public void load() {
            final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            new Thread(() -> {
                try {
                    File source = file != null ? file : copyToCache(stream);
                    List<Bitmap> rendered = new ArrayList<>();
                    try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY);
                         PdfRenderer renderer = new PdfRenderer(fd)) {
                        for (int i = 0; i < renderer.getPageCount(); i++) {
                            try (PdfRenderer.Page page = renderer.openPage(i)) {
                                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                bitmap.eraseColor(Color.WHITE);
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                rendered.add(bitmap);
                            }
                        }
                    }
                    main.post(() -> {
                        pages.removeAllViews();
                        for (Bitmap bitmap : rendered) {
                            ImageView image = new ImageView(getContext());
                            image.setAdjustViewBounds(true);
                            image.setImageBitmap(bitmap);
                            pages.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                        }
                    });
                } catch (Exception | LinkageError e) {
                    if (onError != null) {
                        main.post(() -> onError.onError(e));
                    }
                }
            }).start();
        }

        private File copyToCache(InputStream in) throws java.io.IOException {
            File out = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            try (InputStream input = in; OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            }
            return out;
        }
    }
}
