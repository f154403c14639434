/*
 * Encodes a decoded Bitmap into a byte array using the configured format and quality, which
 * default to JPEG at 100. The input resource is recycled once the encoded bytes have been written
 * into the stream.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

/**
 * An {@link ResourceTranscoder} that converts a {@link Bitmap} into an {@code byte[]}
 * using {@link Bitmap#compress(Bitmap.CompressFormat, int, java.io.OutputStream)}.
 */
public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    /**
     * quality 0..100
     */
    private final int quality;
    private final CompressFormat compressFormat;

    public BitmapToBytesTranscoder() {
        this(CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        final Bitmap bitmap = toTranscode.get();
        bitmap.compress(compressFormat, quality, os);
        // Recycling happens only after compress has finished reading the pixels. Recycling first
        // would release the bitmap while it is still being encoded.
        toTranscode.recycle();
        return new com.bumptech.glide.load.resource.bytes.BytesResource(os.toByteArray());
    }
}
