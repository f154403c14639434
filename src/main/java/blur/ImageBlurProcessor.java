package blur;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Fresco postprocessor that blurs the decoded image in place with a box blur of about 8dp.
 */
public class ImageBlurProcessor extends BasePostprocessor {
    private static final int ITERATIONS = 3;
    private static final int MAX_RADIUS = 25;
    private final int radius;

    public ImageBlurProcessor(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        radius = Math.max(1, Math.min(MAX_RADIUS, Math.round(8 * density)));
    }

    @Override
    public void process(Bitmap bitmap) {
        IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, ITERATIONS, radius);
    }

    @Override
    public String getName() {
        return "ImageBlurProcessor";
    }
}
