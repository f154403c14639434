/*
 * Lays out tag views in a custom ViewGroup and positions every child during onMeasure, while
 * onLayout stays empty. setTags inflates one TextView per string, marks it with tag value 1 and
 * reports clicks by index; outside edit mode an add button marked the same way follows. In edit
 * mode addIconViews appends an arrow and a delete icon, and layoutWrapped fits tags on one row,
 * stopping at the first that overflows; otherwise layoutColumn flows them into rows. Clicks on the
 * delete icon report -1 and clicks on the add button report -2.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import java.util.List;

/**
 * 标签云
 **/
public class TagView extends ViewGroup {
    private static final String TAG = "TagView";

    /*List of tags*/
    private List<String> tags;

    /*Current style*/
    private float textSize;/*tag文字大小*/
    private int textColor;/*tag文字颜色*/
    private int tagBackground;/*tag背景色*/
    private int padding;
    private int tagSpacing;/*tag之间水平方向的间距*/
    private int lineSpacing;/*行间距*/
    private boolean wrapEnabled;
    private int arrowResId;/*箭头图标*/
    private boolean editMode;
    private boolean showArrow;
    private boolean showAddButton;
    private LayoutInflater inflater;
    private String labelText;
    private int itemLayoutRes;
    private int deleteResId;
    private int addResId;
    private int arrowWidth;
    private int arrowHeight;
    private ImageView arrowView = null;
    private int deleteWidth = 0;
    private int deleteHeight = 0;
    private ImageView deleteView = null;
    private ImageView addedDeleteView = null;

    private int viewWidth;
    private int viewHeight;

    /*Listeners*/
    private OnTagClickListener onTagClickListener;
    private OnTagInflateListener onTagInflateListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.TagCloudView,
                        defStyleAttr, defStyleAttr);
        // Attributes are read by position in the TagCloudView styleable array, so these indices
        // must follow that array's order; the defaults of the dimension reads are raw pixels, and
        // textSize is later applied in sp.
        textSize = typedArray.getInteger(18, 14);
        textColor = typedArray.getColor(17, Color.WHITE);
        tagBackground = typedArray.getResourceId(0, R.drawable.tag_background);
        padding = typedArray.getDimensionPixelSize(1, 6);
        tagSpacing = typedArray.getDimensionPixelSize(7, 10);
        lineSpacing = typedArray.getDimensionPixelSize(8, 5);
        wrapEnabled = typedArray.getBoolean(3, true);
        arrowResId = typedArray.getResourceId(12, R.mipmap.ic_home_arrow);
        editMode = typedArray.getBoolean(15, false);
        showArrow = typedArray.getBoolean(14, true);
        showAddButton = typedArray.getBoolean(13, true);
        labelText = typedArray.getString(5);

        itemLayoutRes = typedArray.getResourceId(16, R.layout.item_tag);
        deleteResId = typedArray.getResourceId(11, 0);
        addResId = typedArray.getResourceId(4, 0);
        //释放资源
        typedArray.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不换行且处于编辑模式时拦截触摸事件
        if (!wrapEnabled && editMode) {
            // Returning true routes every touch to this view, so in single-row edit mode the tags
            // and icons get no touches and their click listeners do not fire.
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Width is always the spec size, whatever the mode; viewWidth is kept in a field because
        // both layout helpers read it.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeight;
        // 计算所有子View的高度和宽度
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        addIconViews(widthMeasureSpec, heightMeasureSpec);
        // ct starts at lineSpacing, but both helpers overwrite it at the first child; with no
        // children layoutColumn returns lineSpacing plus padding.
        int cl = 0, ct = lineSpacing;
        if (editMode) {
            measuredHeight = layoutWrapped(cl, ct);
        } else {
            measuredHeight = layoutColumn(cl, ct);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = viewHeight;
        }
        // 设置宽高
        setMeasuredDimension(viewWidth, measuredHeight);
    }

    /**
     * 添加arrowView 和 deleteView
     */
    private void addIconViews(int widthMeasureSpec, int heightMeasureSpec) {
        if (!editMode)
            return;
        if (showArrow) {
            // A new arrow is made when none exists or the old one was detached, as removeAllViews
            // in setTags does.
            if (arrowView == null || arrowView.getParent() != this) {
                arrowView = new ImageView(getContext());
                arrowView.setImageResource(arrowResId);
                arrowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                arrowView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                addView(arrowView);
            }
            measureChild(arrowView, widthMeasureSpec, heightMeasureSpec);
            arrowWidth = arrowView.getMeasuredWidth();
            arrowHeight = arrowView.getMeasuredHeight();
        }
        if (showAddButton) {
            // addedDeleteView keeps the attached delete icon because layoutWrapped may set
            // deleteView to null; the else branch restores it for this pass.
            if (addedDeleteView == null || addedDeleteView.getParent() != this) {
                deleteView = new ImageView(getContext());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                deleteView.setLayoutParams(lp);
                deleteView.setImageResource(deleteResId);
                addView(deleteView);
                deleteView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onTagClickListener != null)
                            onTagClickListener.onTagClick(-1);
                    }
                });
                addedDeleteView = deleteView;
            } else {
                deleteView = addedDeleteView;
            }
            measureChild(deleteView, widthMeasureSpec, heightMeasureSpec);
            deleteHeight = deleteView.getMeasuredHeight();
            deleteWidth = deleteView.getMeasuredWidth();
        }
    }

    /**
     * 将tag排在一行，放不下的tag不再布局
     */
    private int layoutWrapped(int cl, int ct) {
        cl += padding;
        int textWidth = getTextTotalWidth();
        // When all tags fit beside the arrow, no width is reserved for the delete icon and it is
        // not positioned. Example: tags 40 and 60 wide with padding 6 and tagSpacing 10 total 46 +
        // 66 + 20 = 132, below 300 - 24 for a 300-pixel view with a 24-pixel arrow.
        if (textWidth < viewWidth - arrowWidth) {
            // 所有tag都能放下时不显示delete按钮
            deleteView = null;
            deleteWidth = 0;
        }
        // Every child advances cl, but only children tagged 1 are positioned; the icons, appended
        // last, are skipped.
        for (int i = 0; i < getChildCount(); i++) {
            final View childView = getChildAt(i);
            int cw = childView.getMeasuredWidth();
            int ch = childView.getMeasuredHeight();
            if (i == 0) {
                cl = cl + cw;
                ct = padding + ch;
            } else {
                cl = cl + tagSpacing + cw;
            }
            // 设置Tag的坐标
            if (childView.getTag() != null && (Integer) childView.getTag() == 1) {
                // 超出宽度则停止布局
                if (cl + tagSpacing + padding + padding + deleteWidth + arrowWidth >= viewWidth) {
                    // Reached when cl plus tagSpacing, two paddings, the delete width and the
                    // arrow width reach viewWidth: cl 250, tagSpacing 10, padding 6, delete 20 and
                    // arrow 24 sum to 316, so a 300-pixel view stops. When the stopping tag is not
                    // the first, the rollback puts the delete icon, at cl + padding + lineSpacing,
                    // tagSpacing to the right of the last placed tag.
                    cl -= cw + padding;
                    break;
                } else {
                    // Tags are shifted right by lineSpacing, so in this method lineSpacing acts as
                    // a horizontal offset.
                    int l = cl - cw + lineSpacing;
                    int t = ct - ch;
                    int r = cl + lineSpacing;
                    int b = ct;
                    childView.layout(l, t, r, b);
                }
            }
        }
        if (deleteView != null) {
            int l = cl + padding + lineSpacing;
            int t = ct - deleteHeight;
            int r = l + deleteWidth;
            int b = ct;
            deleteView.layout(l, t, r, b);
        }
        // Height is top padding, first child height and bottom padding; the arrow sits
        // right-aligned inside the padding and centred vertically in that height.
        ct = ct + padding;
        int l, t, r, b;
        if (arrowView != null) {
            l = viewWidth - arrowWidth - padding;
            t = (ct - arrowHeight) / 2;
            r = viewWidth - padding;
            b = t + arrowHeight;
            arrowView.layout(l, t, r, b);
        }
        return ct;
    }

    /**
     * 依次排列tag，放不下时换行
     */
    private int layoutColumn(int cl, int ct) {
        // cl tracks the right edge of the current tag including its leading padding, and a tag
        // wraps when that edge plus tagSpacing and padding exceeds viewWidth. Example with width
        // 200, padding 6, tagSpacing 10: widths 80 and 90 land at 16–96 and 102–192, and a third
        // tag of 50 gives cl 238, so it wraps to 16–66 on the next row.
        for (int i = 0, n = getChildCount(); i < n; i++) {
            final View childView = getChildAt(i);
            int cw = childView.getMeasuredWidth();
            int ch = childView.getMeasuredHeight();
            cl = cl + padding + cw;
            if (i == 0) {
                ct = padding + ch;
            }
            // 设置子View的位置
            // 换行
            if (cl + tagSpacing + padding > viewWidth) {
                // A new row advances by lineSpacing plus the wrapping tag's height, not the
                // tallest tag of the row before; a tag wider than the row is still placed.
                ct = ct + lineSpacing + ch;
                cl = padding + cw;
                int l = padding + tagSpacing;
                int t = ct - ch;
                int r = cl + tagSpacing;
                int b = ct;
                childView.layout(l, t, r, b);
            } else {
                int l = cl - cw + tagSpacing;
                int t = ct - ch;
                int r = cl + tagSpacing;
                int b = ct;
                childView.layout(l, t, r, b);
            }
        }
        return ct + padding;
    }

    /**
     * Positions are set in onMeasure, so nothing is done here; children move only when a measure
     * pass runs.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * 获取所有tag的宽度
     */
    private int getTextTotalWidth() {
        if (getChildCount() == 0)
            return 0;
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            Object object = view.getTag();
            if (object != null && (Integer) object == 1) {
                int width = view.getMeasuredWidth();
                count += width + padding;
            }
        }
        // Sum of width plus padding over children tagged 1, plus two tagSpacing; the icons are not
        // counted.
        return count + tagSpacing * 2;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return super.generateLayoutParams(attrs);
    }

    /**
     * Replaces every child, the icons included, so the next edit-mode measure creates them again;
     * null or empty tags leave only the add button where it applies.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
        removeAllViews();
        if (null != this.tags && this.tags.size() > 0) {
            for (int i = 0; i < this.tags.size(); i++) {
                TextView textView = (TextView) inflater.inflate(itemLayoutRes, null);
                final int position = i;
                // Background, size and colour attributes are applied only to the default item
                // layout; a custom layout keeps its own styling.
                if (itemLayoutRes == R.layout.item_tag) {
                    textView.setBackgroundResource(tagBackground);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    textView.setTextColor(textColor);
                }
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(lp);
                textView.setText(this.tags.get(i));
                textView.setTag(1);
                if (onTagInflateListener != null) {
                    onTagInflateListener.onInflate(i, textView);
                }
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onTagClickListener != null)
                            onTagClickListener.onTagClick(position);
                    }
                });
                addView(textView);
            }
        }
        addAddButton();
        postInvalidate();
    }

    public void addAddButton() {
        // Skipped in edit mode, where the delete icon appears instead; each call outside edit mode
        // appends another add button.
        if (!showAddButton || editMode)
            return;
        ImageView addView = new ImageView(getContext());
        addView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView.setImageResource(addResId);
        addView.setTag(1);
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null)
                    onTagClickListener.onTagClick(-2);
            }
        });
        addView(addView);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebuilds the children from the stored list so the add button and edit-mode icons match
        // the new mode.
        setTags(tags);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnTagInflateListener(OnTagInflateListener onTagInflateListener) {
        this.onTagInflateListener = onTagInflateListener;
    }

    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    public interface OnTagInflateListener {
        void onInflate(int position, TextView tagView);
    }

}
