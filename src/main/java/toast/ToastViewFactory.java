/*
 * Supplies a toast style to the toast library. createView builds a centered TextView with
 * near-white text on a translucent black rounded background, adding padding, elevation and a
 * five-line limit. Each value comes from a protected resolve or createBackground hook, so a
 * subclass can override one without touching the rest. Gravity, margins and offsets fall back to
 * the interface defaults.
 */
package toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 * 用来显示Toast的工厂
 */
public class ToastViewFactory implements IToastStyle<TextView> {

    public ToastViewFactory() {
    }

    @Override
    public TextView createView(Context context) {
        TextView textView = new TextView(context);
        // Gives the view the platform message id, so code that looks up a toast's message view by
        // that id can find this TextView.
        textView.setId(android.R.id.message);
        textView.setGravity(resolveGravity(context));
        textView.setTextColor(resolveTextColor(context));
        // The size is passed in pixels because resolveTextSize has already converted 14sp using
        // the display metrics. Passing it as sp would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resolveTextSize(context));
        int horizontalPadding = resolveHorizontalPadding(context);
        int verticalPadding = resolveVerticalPadding(context);
        // Relative padding swaps start and end in right-to-left layouts and needs API 17. Older
        // versions use plain padding. Since the left and right values are equal, the result looks
        // the same either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setPaddingRelative(horizontalPadding,
                    verticalPadding, horizontalPadding, verticalPadding);
        } else {
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        ViewGroup.LayoutParams layoutParam;
        layoutParam = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParam);
        Drawable background = createBackground(context);
        // setBackground exists from API 16, so older versions fall back to the deprecated setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.setBackground(background);
        } else {
            //noinspection deprecation
            textView.setBackgroundDrawable(background);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setZ is available from Lollipop. On older versions the toast is drawn with no
            // elevation shadow.
            textView.setZ(resolveElevation(context));
        }
        textView.setMaxLines(resolveMaxLines(context));
        return textView;
    }

    protected Drawable createBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        // The color is ARGB with alpha 0x88, about 53% opaque, over black. The 10dp corner radius
        // becomes 20 px on a screen of density 2.0.
        drawable.setColor(0x88000000);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics()));
        return drawable;
    }

    protected int resolveHorizontalPadding(Context context) {
        // The cast truncates toward zero. For example, 24dp is 36 px at density 1.5 and 63 px at
        // density 2.625.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
    }

    protected float resolveTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
    }

    protected float resolveElevation(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
    }

    protected int resolveVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
    }

    protected int resolveMaxLines(Context context) {
        return 5;
    }

    protected int resolveTextColor(Context context) {
        // ARGB white with alpha 0xee, so the text is nearly opaque.
        final int textColor = 0xeeffffff;
        return textColor;
    }

    protected int resolveGravity(Context context) {
        return Gravity.CENTER;
    }

    @Override
    public int getGravity() {
        // Each of these getters defers to the interface default, keeping the library's own
        // position, margins and offsets.
        return IToastStyle.super.getGravity();
    }

    @Override
    public float getHorizontalMargin() {
        return IToastStyle.super.getHorizontalMargin();
    }

    @Override
    public float getVerticalMargin() {
        return IToastStyle.super.getVerticalMargin();
    }

    @Override
    public int getXOffset() {
        return IToastStyle.super.getXOffset();
    }

    @Override
    public int getYOffset() {
        return IToastStyle.super.getYOffset();
    }
}
