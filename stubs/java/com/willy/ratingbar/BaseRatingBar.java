// Stand-in for SimpleRatingBar (not served): a row of stars that shows a rating and lets the user set it by tapping or dragging.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    protected List<PartialView> mPartialViews = new ArrayList<>();
    private int numStars = 5;
    private float rating;
    private float minimumStars;
    private float stepSize = 1f;
    private int starWidth;
    private int starHeight;
    private int starPadding;
    private boolean scrollable = true;
    private boolean clickable = true;
    private boolean clearRatingEnabled = true;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private float startX;
    private float startY;
    private float previousRating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        readAttributes(context, attrs);
        initStars();
        setRating(rating);
    }

    /** The srb_* attributes of the app's layouts, looked up by name (this view ships no resources). */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        String[] names = {"srb_numStars", "srb_rating", "srb_minimumStars", "srb_stepSize", "srb_starWidth",
                "srb_starHeight", "srb_starPadding", "srb_drawableEmpty", "srb_drawableFilled",
                "srb_isIndicator", "srb_scrollable", "srb_clickable", "srb_clearRatingEnabled"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        int[] sorted = java.util.Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
        if (sorted.length == 0) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            numStars = a.getInt(at(sorted, ids[0]), numStars);
            rating = a.getFloat(at(sorted, ids[1]), 0f);
            minimumStars = a.getFloat(at(sorted, ids[2]), 0f);
            stepSize = a.getFloat(at(sorted, ids[3]), stepSize);
            starWidth = a.getDimensionPixelSize(at(sorted, ids[4]), 0);
            starHeight = a.getDimensionPixelSize(at(sorted, ids[5]), 0);
            starPadding = a.getDimensionPixelSize(at(sorted, ids[6]), 0);
            emptyDrawable = at(sorted, ids[7]) >= 0 ? a.getDrawable(at(sorted, ids[7])) : null;
            filledDrawable = at(sorted, ids[8]) >= 0 ? a.getDrawable(at(sorted, ids[8])) : null;
            boolean indicator = a.getBoolean(at(sorted, ids[9]), false);
            scrollable = a.getBoolean(at(sorted, ids[10]), true) && !indicator;
            clickable = a.getBoolean(at(sorted, ids[11]), true) && !indicator;
            clearRatingEnabled = a.getBoolean(at(sorted, ids[12]), true);
        } finally {
            a.recycle();
        }
    }

    private static int at(int[] sorted, int id) {
        return id == 0 ? -1 : java.util.Arrays.binarySearch(sorted, id);
    }

    private void initStars() {
        removeAllViews();
        mPartialViews = new ArrayList<>();
        for (int i = 1; i <= numStars; i++) {
            PartialView view = new PartialView(getContext(), starWidth, starHeight);
            view.setTag(i);
            view.setPadding(starPadding, starPadding, starPadding, starPadding);
            view.setEmptyDrawable(drawableFor(getEmptyDrawable(i - 1), emptyDrawable, 0xFFDDDDDD));
            view.setFilledDrawable(drawableFor(getFilledDrawable(i - 1), filledDrawable, 0xFFFFB400));
            addView(view);
            mPartialViews.add(view);
        }
    }

    private static Drawable drawableFor(Drawable perStar, Drawable given, int color) {
        if (perStar != null) {
            return perStar;
        }
        if (given != null) {
            return given;
        }
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(color);
        dot.setIntrinsicWidth(48);
        dot.setIntrinsicHeight(48);
        return dot;
    }

    /** The empty image of the star at {@code position} (0-based); null uses the common one. */
    protected Drawable getEmptyDrawable(int position) {
        return null;
    }

    /** The filled image of the star at {@code position} (0-based); null uses the common one. */
    protected Drawable getFilledDrawable(int position) {
        return null;
    }

    protected void emptyRatingBar() {
        fillRatingBar(0);
    }

    protected void fillRatingBar(float rating) {
        for (PartialView view : mPartialViews) {
            int star = (Integer) view.getTag();
            double ceil = Math.ceil(rating);
            if (star > ceil) {
                view.setEmpty();
            } else if (star == ceil) {
                view.setPartialFilled(rating);
            } else {
                view.setFilled();
            }
        }
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) {
            return;
        }
        this.numStars = numStars;
        initStars();
        setRating(rating);
    }

    public int getNumStars() {
        return numStars;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    protected void setRating(float rating, boolean fromUser) {
        if (rating > numStars) {
            rating = numStars;
        }
        if (rating < minimumStars) {
            rating = minimumStars;
        }
        this.rating = rating;
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
        fillRatingBar(rating);
    }

    public float getRating() {
        return rating;
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = Math.max(0, Math.min(minimumStars, numStars));
        if (rating < this.minimumStars) {
            setRating(this.minimumStars);
        }
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    public void setClearRatingEnabled(boolean enabled) {
        this.clearRatingEnabled = enabled;
    }

    public boolean isClearRatingEnabled() {
        return clearRatingEnabled;
    }

    public void setEmptyDrawable(Drawable drawable) {
        this.emptyDrawable = drawable;
        initStars();
        fillRatingBar(rating);
    }

    public void setFilledDrawable(Drawable drawable) {
        this.filledDrawable = drawable;
        initStars();
        fillRatingBar(rating);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || (!clickable && !scrollable)) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                previousRating = rating;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollable) {
                    ratingAt(x, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (clickable && Math.abs(x - startX) < 10 && Math.abs(y - startY) < 10) {
                    ratingAt(x, false);
                }
                performClick();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void ratingAt(float x, boolean dragging) {
        for (PartialView view : mPartialViews) {
            if (x < view.getLeft() || x > view.getRight()) {
                continue;
            }
            int star = (Integer) view.getTag();
            float step = stepSize > 0 ? stepSize : 1f;
            float fraction = (x - view.getLeft()) / Math.max(1, view.getWidth());
            float value = (star - 1) + (float) Math.ceil(fraction / step) * step;
            if (!dragging && clearRatingEnabled && previousRating == value) {
                value = minimumStars;
            }
            setRating(value, true);
            return;
        }
    }
}
