/*
 * Draws sticky group headers for a RecyclerView whose rows match, by position, a list of
 * SuspensionItem. getItemOffsets leaves a suspensionHeight gap above the first item and above each
 * item whose tag differs from the one before, and onDraw paints the tag into that gap. onDrawOver
 * paints the first visible item's tag pinned to the top, pushes it up as the next group's header
 * arrives, and tells the listener. Items whose isShowSuspension is false get neither a gap nor a
 * header, and headerCount is only ever 0, so list and layout positions match. The layout manager
 * must be a LinearLayoutManager.
 */
package suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mqtt.bussiness.utils.L;

/**
 * 吸顶绘制
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    /**
     * Background and text colours are the same for every instance.
     */
    private static int backgroundColor;
    private static int textSize;
    private static int textColor;

    static {
        backgroundColor = Color.parseColor("#FFFFFF");
    }

    static {
        textColor = Color.parseColor("#474747");
    }

    private int suspensionHeight;
    private Paint paint;
    private Rect textBounds;
    private List<? extends SuspensionItem> items;


    private int headerCount = 0;

    public int getHeaderCount() {
        return headerCount;
    }

    private LayoutInflater layoutInflater;


    public SuspensionDecoration(Context context, List<? extends SuspensionItem> items) {

        this.items = items;
        this.paint = new Paint();
        this.textBounds = new Rect();
        // Converts 50 dp and 18 sp to pixels for this screen's density.
        this.suspensionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        this.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        layoutInflater = LayoutInflater.from(context);
    }




    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition() - getHeaderCount();
        // Rows outside the list, before its first or after its last item, get no gap.
        if (items == null || items.isEmpty() || position > items.size() - 1 || position <= -1)
            return;
        SuspensionItem item = items.get(position);

        if (!item.isShowSuspension()) {
            return;
        }

        // For example, tags A, A, B get gaps before positions 0 and 2; after position 0, a null
        // tag never gets one.
        if (position == 0) {
            outRect.set(0, suspensionHeight, 0, 0);
        } else {
            //不是视图的第一个元素时，绘制悬停的区域时需要考虑因子之间的差异
            String tag = item.getSuspensionTag();
            if (tag != null && !(tag.equals(items.get(position - 1).getSuspensionTag()))) {
                outRect.set(0, suspensionHeight, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition() - getHeaderCount();

            // Applies the same rule as getItemOffsets, so a header is drawn only where a gap was
            // reserved.
            if (items == null || items.isEmpty() || position > items.size() - 1 || position < 0) {
                continue;
            } else if (!items.get(position).isShowSuspension()) {
                continue;
            }
            if (position <= -1) {
                continue;
            } else {
                if (position == 0) {
                    drawSuspension(c, left, right, view, params, position);

                } else {
                    String currentTag = items.get(position).getSuspensionTag();
                    String lastTag = items.get(position - 1).getSuspensionTag();
                    if (currentTag != null && (!currentTag.equals(lastTag))) {
                        // item的顶部就是当前item的top减去当前的分隔线的高度以及偏移高度
                        drawSuspension(c, left, right, view, params, position);
                    }
                }
            }
        }
    }

    /**
     * Paints the background over the gap that getItemOffsets reserved above child, then the tag if
     * it is not null.
     */
    private void drawSuspension(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        paint.setColor(backgroundColor);
        c.drawRect(left, child.getTop() - params.topMargin - suspensionHeight, right, child.getTop() - params.topMargin, paint);
        if (items.get(position).getSuspensionTag() == null) return;
        paint.setColor(textColor);
        paint.getTextBounds(items.get(position).getSuspensionTag(), 0, items.get(position).getSuspensionTag().length(), textBounds);
        // The baseline sits suspensionHeight/2 - textHeight/2 above the gap's bottom, which
        // centres the text. With a 150 px gap and 40 px text, that is 55 px above the child, so
        // the text spans from 95 to 55 px above it, centred on 75.
        c.drawText(items.get(position).getSuspensionTag(), child.getPaddingLeft(), child.getTop() - params.topMargin - (suspensionHeight / 2 - textBounds.height() / 2), paint);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // findFirstVisibleItemPosition gives -1 when nothing is visible, which the check below
        // turns into an early return.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) parent.getLayoutManager());
        int firstPosition = layoutManager.findFirstVisibleItemPosition() - getHeaderCount();

        if (items == null || items.isEmpty() || firstPosition > items.size() - 1 || firstPosition < 0) {
            return;
        }

        if (!items.get(firstPosition).isShowSuspension()) {
            return;
        }

        String groupName = items.get(firstPosition).getSuspensionTag();
        if (groupName == null) return;
        //获取第一个的item View
        View child = parent.findViewHolderForLayoutPosition(firstPosition + getHeaderCount()).itemView;

        // Records whether the canvas was saved, so it is restored only in that case.
        boolean flag = false;

        // When the next item starts another group and the first visible row's bottom has risen
        // into the header band, the band is shifted up by the shortfall. With a 150 px band, a top
        // of -60 and a height of 180, the bottom is at 120, so everything is drawn 30 px higher.
        if (firstPosition + 1 < items.size() && groupName != null && !groupName.equals(items.get(firstPosition + 1).getSuspensionTag())) {//如果下一个是另一组的标题了

            Log.d("SuspensionDecoration", "onDrawOver() called with: " + "c = [" + child.getTop());
            if ((child.getHeight() + child.getTop()) < suspensionHeight) {
                flag = true;
                c.save();//矫正悬停view的现实大小
                c.translate(0, (child.getHeight() + child.getTop() - suspensionHeight));
            }
        }

        paint.setColor(backgroundColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + suspensionHeight, paint);
        paint.setColor(textColor);
        paint.getTextBounds(groupName, 0, groupName.length(), textBounds);
        // Uses the same centring as drawSuspension, inside the band that starts at the top
        // padding; x comes from the child's left padding.
        c.drawText(groupName, child.getPaddingLeft(), parent.getPaddingTop() + suspensionHeight - (suspensionHeight / 2 - textBounds.height() / 2), paint);
        L.i("draw item position:" + firstPosition + ";;tag:"+groupName);
        // Called on every draw pass that reaches this point, so the same tag is reported
        // repeatedly while scrolling within a group.
        if (tagListener!=null){
            tagListener.onTagChanged(groupName,firstPosition);
        }
        if (flag) c.restore();
    }

    private OnTagChangedListener tagListener;

    public void setOnTagChangedListener(OnTagChangedListener tagChangedListener) {
        this.tagListener = tagChangedListener;
    }

    /**
     * Receives the tag shown in the pinned header and its list position.
     */
    public interface OnTagChangedListener {
        void onTagChanged(String tag,int postion);
    }
}
