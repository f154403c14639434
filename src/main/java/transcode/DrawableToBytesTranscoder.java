/*
 * Chooses an encoder by the drawable's runtime type. A bitmap drawable goes to the bitmap
 * transcoder, and a GIF goes to the GIF transcoder. Any other drawable type makes transcode return
 * null.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

/**
 * Convert resource to  encoded byte array data.
 */
public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool,
                                     ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                     ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    /**
     * Only reinterprets the generic type. transcode calls it only after checking that the held
     * drawable is a GifDrawable, which is what keeps the unchecked cast sound.
     */
    @SuppressWarnings("unchecked")
    private static Resource<GifDrawable> asGifResource(Resource<Drawable> bitmap) {
        //強制轉換
        return (Resource<GifDrawable>) (Resource<?>) bitmap;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        final Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is taken out of the drawable and wrapped in a new resource backed by
            // bitmapPool. A bitmap transcoder that recycles its input, such as
            // BitmapToBytesTranscoder, recycles that wrapper and leaves toTranscode untouched.
            return bitmapTranscoder.transcode(BitmapResource.obtain(
                    ((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            final Resource<GifDrawable> gifData = asGifResource(toTranscode);
            return gifTranscoder.transcode(gifData, options);
        }
        return null;
    }
}
