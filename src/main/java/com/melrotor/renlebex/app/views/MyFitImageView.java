/*
 * Sizes an image view to the full screen width and to a height that keeps the image's aspect
 * ratio, using the background if present and otherwise the image drawable. Screen size is read
 * once at construction, and each measure pass recomputes the height and forces both dimensions as
 * exact.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils;

public class MyFitImageView extends AppCompatImageView {
    private int screenWidth;
    private int viewWidth;
    private int viewHeight;

    public MyFitImageView(Context context) {
        this(context, null);
    }

    public MyFitImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFitImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSize();
    }

    private void initSize() {
        screenWidth = KeyboardUtils.getScreenWidth(getContext());
        viewWidth = screenWidth;
        // Screen height is the fallback height, kept while no image with a positive intrinsic size
        // has been measured.
        viewHeight = KeyboardUtils.getScreenHeight(getContext());
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //只实现高度，宽度固定为全屏
        Drawable background = getBackground();
            // The background takes priority over the image content when both are set.
            if (background == null) {
            background = getDrawable();
        }
        if (background != null) {
            //得到图片的宽高
            int width = background.getIntrinsicWidth();
            int height = background.getIntrinsicHeight();
            if (width > 0 && height > 0) {
                //根据宽高比计算图片高
                viewHeight = (screenWidth * height) / width;
            }
            // Padding is added on top, so the content area stays exactly screen width. With no
            // drawable, the parent's specs pass through unchanged.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
