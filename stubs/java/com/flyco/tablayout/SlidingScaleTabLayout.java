// Stand-in for the SlidingScaleTabLayout of a FlycoTabLayout fork (not in the served FlycoTabLayout): a SlidingTabLayout (served) whose
// selected title grows from the unselected text size to the selected one while the pager scrolls.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class SlidingScaleTabLayout extends SlidingTabLayout {
    private float selectSize;
    private float unselectSize;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        selectSize = 18 * density;
        unselectSize = 14 * density;
        int select = context.getResources().getIdentifier("tl_textSelectSize", "attr", context.getPackageName());
        int unselect = context.getResources().getIdentifier("tl_textUnSelectSize", "attr", context.getPackageName());
        if (attrs != null && select != 0 && unselect != 0) {
            int[] ids = select < unselect ? new int[]{select, unselect} : new int[]{unselect, select};
            TypedArray a = context.obtainStyledAttributes(attrs, ids);
            float first = a.getDimension(0, -1);
            float second = a.getDimension(1, -1);
            a.recycle();
            float s = select < unselect ? first : second;
            float u = select < unselect ? second : first;
            if (s > 0) {
                selectSize = s;
            }
            if (u > 0) {
                unselectSize = u;
            }
        }
    }

    public void setTextSelectSize(float px) {
        this.selectSize = px;
        applySizes(getCurrentTab(), 0);
    }

    public void setTextUnselectSize(float px) {
        this.unselectSize = px;
        applySizes(getCurrentTab(), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        applySizes(position, positionOffset);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        applySizes(getCurrentTab(), 0);
    }

    private void applySizes(int position, float offset) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title == null) {
                continue;
            }
            float fraction = i == position ? 1 - offset : i == position + 1 ? offset : 0;
            title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, unselectSize + (selectSize - unselectSize) * fraction);
        }
    }
}
