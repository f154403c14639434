/*
 * Adds a clear button to an EditText. A delete icon shows at the right end whenever there is text,
 * and a touch released over the right edge empties the field and notifies an optional listener. A
 * TextWatcher installed by every constructor refreshes the icon after each edit. The touch handler
 * does its hit test and then lets normal EditText touch handling run.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.melrotor.renlebex.app.R;

public class DeleteEditText extends EditText {

    private Context context;
    /**
     * Loaded from the same resource as deleteDrawable but never displayed; onTouchEvent only
     * checks that it is non-null.
     */
    private Drawable deleteIconDrawable;

    private Drawable deleteDrawable;

    private int deleteImgRes = R.mipmap.little_delete;

    private OnDeleteClickListener onDeleteClickListener;

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    public DeleteEditText(Context context) {
        super(context);
        this.context = context;
        initDeleteIcon();
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDeleteIcon();
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initDeleteIcon();
    }

    /**
     * The new drawables appear only at the next call to updateDeleteIcon, such as after the next
     * edit.
     */
    public void setDeleteImgResource(int deleteImgRes) {
        this.deleteImgRes = deleteImgRes;

        deleteDrawable = context.getResources().getDrawable(this.deleteImgRes);
        deleteIconDrawable = context.getResources().getDrawable(this.deleteImgRes);
    }

    public void initDeleteIcon() {
        deleteDrawable = context.getResources().getDrawable(deleteImgRes);
        deleteIconDrawable = context.getResources().getDrawable(deleteImgRes);

        // Text set before this watcher is added, for example from layout attributes in the super
        // constructor, does not show the icon until the next change.
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteIcon();
            }
        });
    }

    public void updateDeleteIcon() {
        if (length() >= 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null,
                    deleteDrawable, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (deleteIconDrawable != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Raw screen coordinates are compared with the global visible rect. With the view
                // at x 0 to 1080, the hit zone spans x 990 to 1080 over the view's full height.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                rect.left = rect.right - 90;
                if (rect.contains(x, y)) {
                    // Clearing the text fires the watcher, which removes the icon.
                    setText("");
                    if (onDeleteClickListener != null) onDeleteClickListener.onDeleteClick();
                }
            }
        }

        return super.onTouchEvent(event);
    }

}
