/*
 * Crops a Glide bitmap, centred, to the aspect ratio of the requested output size and draws it
 * through a rounded-rectangle path with a separate radius per corner. The constructor keeps the
 * radii and Glide's bitmap pool. transform sizes the crop, scales the radii to it, paints the
 * source through a shader into a pooled or new bitmap and returns that bitmap as a pooled
 * resource. The result keeps the source's resolution, not the requested size.
 */
package com.melrotor.renlebex.app.kotlin.common.view.shadowlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

class RoundCornerTransformation implements Transformation<Bitmap> {
    private BitmapPool bitmapPool;
    private float topLeftRadius;
    private boolean hasTopLeft;
    private float bottomRightRadius;
    private boolean hasBottomRight;
    private float bottomLeftRadius;
    private boolean hasBottomLeft;
    private float topRightRadius;
    private boolean hasTopRight;

    /**
     * Radii come in the order top-left, bottom-left, top-right, bottom-right, not the clockwise
     * order of the path radii, and they are measured against the requested output size.
     */
    public RoundCornerTransformation(Context context, float topLeft, float bottomLeft, float topRight, float bottomRight) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeft;
        if(topLeft != 0){
            this.hasTopLeft = true;
        }
        this.bottomLeftRadius = bottomLeft;
        if(bottomLeft != 0){
            this.hasBottomLeft = true;
        }
        this.topRightRadius = topRight;
        if(topRight != 0){
            this.hasTopRight = true;
        }
        this.bottomRightRadius = bottomRight;
        if(bottomRight != 0){
            this.hasBottomRight = true;
        }

    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width ;
        int height ;
        if(outWidth > outHeight){
            //宽度大 裁剪宽边

            width = source.getWidth();
            // Wide target: the crop keeps the full source width and takes its height from the
            // target ratio, so a 1000x800 source with a 400x200 target gives 1000x500. A 1000x300
            // source gives a height of 500, which is more than 300, so the height is capped and
            // the crop becomes 600x300.
            height = (int)(source.getWidth() * (outHeight / (float) outWidth));
            //高度过宽
            if(height > source.getHeight()){
                height = source.getHeight();
                width = (int)(source.getHeight() * (outWidth / (float) outHeight));
            }

        }else if(outWidth < outHeight){
            // 高度大

            height = source.getHeight();
            width = (int)(source.getHeight() * (outWidth / (float) outHeight));
            //宽度过高
            if(width > source.getWidth()){
                width = source.getWidth();
                height = (int)(source.getWidth() * (outHeight / (float) outWidth));
            }

        }else{//等宽等高

            // With a square target, the crop is a square with the side of the shorter source edge.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }

        // 按裁剪后的尺寸缩放圆角
        float scale = (float)height / outHeight;
        float topLeft = topLeftRadius * scale;
        float bottomLeft = bottomLeftRadius * scale;
        float topRight = topRightRadius * scale;
        float bottomRight = bottomRightRadius * scale;

        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //图片居中裁剪处理
        int dx = (source.getWidth() - width) / 2;
        int dy = (source.getHeight() - height) / 2;
        if(dx != 0 || dy != 0){//不一样宽高
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, - dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rect = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        float[] radii = new float[8];
        // addRoundRect takes x,y radius pairs clockwise from top-left. Each pair gets one value
        // here, so every corner is circular.
        radii[1]= radii[0]= topLeft;
        radii[3]= radii[2] = topRight;
        radii[5] = radii[4] = bottomRight;
        radii[7] = radii[6] = bottomLeft;

        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);

        canvas.drawPath(path, paint);

        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
