/*
 * Static helpers that attach ViewCommand callbacks to Android views and set images, text, colors,
 * backgrounds and selection state from plain values. The listener helpers wrap a command in an
 * Android listener that forwards the view id or event data, checking the command for null each
 * time it fires. Most setters ignore a zero, non-positive or empty argument, which leaves the view
 * as it was. No state is kept between calls.
 */
package com.melrotor.renlebex.app.module.command;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.views.BlurImageView;
import com.melrotor.renlebex.app.views.CollapsibleTextView;
import com.melrotor.renlebex.app.views.ExtendTextView;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.scroll.CScrollView;
import com.melrotor.renlebex.view.scroll.listener.OnScrollChangedListener;

import java.io.File;
import java.util.List;

public class DataBindingAdapter {

    /**
     * The command's boolean decides whether the long click is consumed; a null command returns
     * false. It forwards the id of the bound view captured here, not the callback's v.
     */
    public static void bindLongClickListener(final View view, final ViewCommand.OnLongClickCommand onLongClickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onLongClickCommand != null && onLongClickCommand.onLongClickExecute(view.getId());
            }
        });
    }

    /**
     * Returns the listener rather than installing it, so the caller must attach it. A null command
     * makes clicks do nothing.
     */
    public static View.OnClickListener bindClickListener(final ViewCommand.OnClickCommand onClickCommand) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCommand != null) {
                    onClickCommand.onClick(v.getId());
                }
            }
        };
    }

    public static void bindTouchListener(final View view, final ViewCommand.OnTouchCommand onTouchCommand) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A null command returns false, so the view handles the touch normally.
                return onTouchCommand != null && onTouchCommand.onTouch(v.getId(), event);
            }
        });
    }

    public static void bindLayoutChangedListener(View view, ViewCommand.OnLayoutChangedCommand command) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (command != null) {
                    // Passes the view's width at callback time, then the new bounds, then the old
                    // ones.
                    command.onLayoutChanged(v.getWidth(), left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                }
            }
        });
    }

    public static void bindScrollChangedListener(View view, final ViewCommand.OnScrollChangedCommand command) {
        OnScrollChangedListener listener = new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldL, int oldT) {
                if (command != null) {
                    command.onScrollChanged(l, t, oldL, oldT);
                }
            }
        };
        // Only a CScrollView or a KZRefreshRecyclerView gets the listener; any other view type is
        // left untouched without an error.
        if (view instanceof CScrollView) {
            ((CScrollView) view).setOnScrollChangedListener(listener);

        } else if (view instanceof KZRefreshRecyclerView) {
            ((KZRefreshRecyclerView) view).setOnScrollChangeListener(listener);
        }
    }

    public static void setImageUrl(BlurImageView image, String url) {
        // A null or empty url leaves the current image in place.
        if (!TextUtils.isEmpty(url)) {
            image.setUrl(url);
        }
    }

    public static void setImageRes(BlurImageView image, int resId) {
        // Only positive ids are applied; 0 and negatives are ignored.
        if (resId > 0) {
            image.setResId(resId);
        }
    }


    /**
     * Changes the alpha of the background drawable, not of the view, so the content stays opaque.
     * Drawable alpha runs 0 to 255, and a view with no background is left alone.
     */
    public static void setAlpha(View view, int alpha) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.setAlpha(alpha);
        }
    }

    public static void setImageUrl(CircleAvatarView cavAvatar, String avatarUrl, int cavAuthImg) {
        cavAvatar.show(avatarUrl, cavAuthImg, null);
    }

    /**
     * Unlike setImagePath, this passes an empty or null url straight through.
     */
    public static void setImageUrl(FastImageView image, String url) {
        image.setUrl(url);
    }

    public static void setImageControllerUrl(FastImageView image, String url) {
        image.setControllerUrl(url);
    }

    public static void setImageControllerPath(FastImageView image, String path) {
        if (!TextUtils.isEmpty(path)) {
            if (path.startsWith("http")) {
                image.setControllerUrl(path);
            } else {
                image.setControllerFile(new File(path));
            }
        }
    }

    public static void setImagePath(FastImageView image, String path) {
        if (!TextUtils.isEmpty(path)) {
            image.setFile(new File(path));
        }
    }

    public static void setImageRes(FastImageView image, int resId) {
        // Only zero is skipped here, so a negative value reaches setResource, unlike the positive
        // check used for BlurImageView.
        if (resId != 0) {
            image.setResource(resId);
        }
    }

    public static void setImageBackGround(ImageView image, int imgRes) {
        if (imgRes != 0) {
            image.setBackgroundResource(imgRes);
        }
    }


    public static void setCollapsibleText(CollapsibleTextView textView, String content, String popPageTitle, String url) {
        // content is passed twice, with the literal 1 and the view's own context.
        textView.setDesc(content, TextView.BufferType.NORMAL, 1, textView.getContext(), url, popPageTitle, content);
    }


    public static void bindText(TextView text, int strRes) {
        if (strRes > 0) {
            text.setText(strRes);
        }
    }

    public static void bindExtendText(ExtendTextView text, String strRes) {
        text.setContentText(strRes);
    }

    public static void bindTextColor(TextView text, int color) {
        if (color != 0) {
            // color is a color resource id looked up in the view's resources, not an ARGB value; 0
            // means leave the color unchanged.
            text.setTextColor(text.getContext().getResources().getColor(color));
        }
    }

    public static void bindTextColorSelector(TextView text, int color) {
        if (color != 0) {
            // Expects the id of a color state list resource, so the color can vary with view
            // state.
            text.setTextColor(text.getResources().getColorStateList(color));
        }
    }

    /**
     * Despite its name, this sets the hint text.
     */
    public static void bindTextColor(TextView text, String hint) {
        text.setHint(hint);
    }


    public static void bindTextSize(TextView text, int strRes) {
        if (strRes != 0) {
            // The int is a text size, not a resource id; setTextSize(float) reads it as scaled
            // pixels, so 14 means 14sp.
            text.setTextSize(strRes);
        }
    }

    public static void bindText(Button text, int strRes) {
        if (strRes > 0) {
            text.setText(strRes);
        }
    }

    public static void bindBackground(View view, int nRes) {
        // Non-positive ids leave the current background in place.
        if (nRes > 0)
            view.setBackgroundResource(nRes);
    }

    public static void bindBackground(TextView view, boolean selected) {
        // Only toggles the selected state; the look changes only when the background is a
        // state-aware drawable.
        view.setSelected(selected);
    }

    public static void bindSelected(View image, boolean selected) {
        image.setSelected(selected);
    }

    public static void bindTagCloudView(TagCloudView view, final List<String> data) {
        // Visibility is toggled only when isCanShow() is true; the tags are set either way, even
        // when null or empty.
        if (view.isCanShow()) {
            view.setVisibility(data != null && data.size() > 0 ? View.VISIBLE : View.GONE);
        }
        view.setTags(data);
    }

    public static void setTextCompoundDrawables(TextView textView, final int left, final int top, final int right, final int bottom) {
        // Drawables are loaded through the application's base context, not the TextView's. A side
        // whose id is 0 or negative gets null, which clears that side, and each drawable is sized
        // to its intrinsic bounds.
        Context mContext = App.Companion.get().getBaseContext();
        Drawable leftDraw = null;
        Drawable topDraw = null;
        Drawable rightDraw = null;
        Drawable downDraw = null;
        if (left > 0) leftDraw = mContext.getResources().getDrawable(left);
        if (top > 0) topDraw = mContext.getResources().getDrawable(top);
        if (right > 0) rightDraw = mContext.getResources().getDrawable(right);
        if (bottom > 0) downDraw = mContext.getResources().getDrawable(bottom);
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDraw, topDraw, rightDraw, downDraw);
    }


    public static void setRefreshLoadMoreListener(KZRefreshRecyclerView view, ViewCommand.OnRefreshCommand refreshCommand, ViewCommand.OnLoadMoreCommand loadMoreCommand) {
        // Each listener is set only when its command is non-null, so a null command leaves any
        // listener already on the view in place.
        if (refreshCommand != null) {
            view.setOnPullRefreshListener(() -> refreshCommand.onRefresh());
        }
        if (loadMoreCommand != null) {
            view.setOnAutoLoadListener(() -> loadMoreCommand.onLoadMore());
        }
    }
}
