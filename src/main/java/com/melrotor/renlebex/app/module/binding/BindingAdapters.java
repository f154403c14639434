package com.melrotor.renlebex.app.module.binding;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrotor.renlebex.app.homemodule.presenter.model.CompanyFeedItem;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType;
import com.melrotor.renlebex.app.views.BlurImageView;
import com.melrotor.renlebex.app.views.CollapsibleTextView;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;
import com.melrotor.renlebex.view.refresh.AutoLoadListener;
import com.melrotor.renlebex.view.refresh.PullRefreshListener;
import com.melrotor.renlebex.view.image.FastImageView;

import java.io.File;
import java.util.List;

/**
 * Static helpers that the generated bindings call for their custom attributes.
 */
public class BindingAdapters {

    /** A local file path or a URI string. */
    /** Hands a refresh list's pull and load-more to the presenter's callbacks; null ones do nothing. */
    public static void bindRefresh(KZRefreshRecyclerView view, final BindingCallbacks.RefreshState refresh,
                                   final BindingCallbacks.RefreshListener loadMore) {
        view.setOnPullRefreshListener(refresh == null ? null : new PullRefreshListener() {
            @Override
            public void onRefresh() {
                refresh.onRefresh();
            }
        });
        view.setOnAutoLoadListener(loadMore == null ? null : new AutoLoadListener() {
            @Override
            public void onAutoLoad() {
                loadMore.onLoadMore();
            }
        });
    }

    public static void loadLocalImage(FastImageView view, String localUrl) {
        if (TextUtils.isEmpty(localUrl)) {
            return;
        }
        if (localUrl.contains("://")) {
            view.setImageURI(Uri.parse(localUrl));
        } else {
            view.setFile(new File(localUrl));
        }
    }

    /** A remote image URL; null clears the image. */
    public static void setImageUrl(FastImageView view, String url) {
        view.setImageURI(url);
    }

    public static void setTouchListener(View view, final BindingCallbacks.TouchListener listener) {
        view.setOnTouchListener(listener == null ? null : (v, event) -> listener.onTouch(0, event));
    }

    public static View.OnClickListener createClickListener(final BindingCallbacks.ActionListener listener) {
        return listener == null ? null : v -> listener.onAction(0);
    }

    /** colorRes is a colour resource id; 0 leaves the colour as it is. */
    public static void setTextColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /** A string resource id; 0 leaves the text as it is. */
    public static void setTextRes(TextView view, int textRes) {
        if (textRes != 0) {
            view.setText(textRes);
        }
    }

    /** A drawable resource id; 0 leaves the image as it is. */
    public static void setImageRes(ImageView view, int imageRes) {
        if (imageRes != 0) {
            view.setImageResource(imageRes);
        }
    }

    /** A remote image URL, blurred; an empty one leaves the image as it is. */
    public static void loadImage(BlurImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            view.setUrl(url);
        }
    }

    /** A remote image URL. */
    public static void loadImage(com.mitera.view.library.image.FastImageView view, String url) {
        view.setUrl(url);
    }

    /** The text, and the dialog that shows all of it under title (headerUrl is the dialog's header picture). */
    public static void setCollapsibleText(CollapsibleTextView view, String text, String title, String headerUrl) {
        view.setText(text, headerUrl, title);
    }

    /** Drawable resource ids around the text; 0 puts none on that side. */
    public static void setCompoundDrawables(TextView view, int left, int top, int right, int bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /** Tells the listener each time the list is laid out at a new place. */
    public static void bindAxisListener(KZRefreshRecyclerView view, final PresenterActions.AxisSizeListener listener) {
        if (listener == null) {
            return;
        }
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                listener.onSizeChanged(left, top, oldLeft, oldTop));
    }

    /** The hold-to-talk label is pressed while recording. */
    public static void setRecording(TextView view, boolean recording) {
        view.setSelected(recording);
        view.setPressed(recording);
    }

    /** auth is the avatar's verification mark; 0 shows none. */
    public static void loadAvatar(CircleAvatarView view, String url, int auth) {
        view.bind(url, auth, null);
    }

    /** A dimension resource id; 0 leaves the size as it is. */
    public static void setTextSizeRes(TextView view, int sizeRes) {
        if (sizeRes != 0) {
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(sizeRes));
        }
    }

    public static void setHintText(TextView view, String hint) {
        view.setHint(hint);
    }

    /** A hot-feed row's rating or interview-result icon; 0 shows none. */
    public static void setGradeRes(ImageView view, int gradeRes) {
        view.setImageResource(gradeRes);
    }

    /** A company logo URL; null clears the logo. */
    public static void setLogoUrl(FastImageView view, String url) {
        view.setImageURI(url);
    }

    /** A hot-feed review (type 0) or interview row's praise: its id, count and state. */
    public static void setPraised(HeartPraisedView view, CompanyFeedItem item) {
        if (item == null) {
            return;
        }
        boolean interview = item.getType() == 1;
        view.bind(interview ? item.getInterviewId() : item.getReViewId(), interview ? PraiseType.INTERVIEW : PraiseType.REVIEW,
                item.getPraiseNum(), item.isPraised(), item.getPraiseCount() == null ? "" : item.getPraiseCount());
    }

    /** A hot-feed answer row's praise; the count comes as text, shown as it is until it changes. */
    public static void bindPraise(HeartPraisedView view, CompanyFeedItem item) {
        if (item == null) {
            return;
        }
        String count = item.getPraiseCount() == null ? "" : item.getPraiseCount().trim();
        long num = count.matches("\\d{1,18}") ? Long.parseLong(count) : 0L;
        view.bind(item.getReplyId(), PraiseType.ANSWER, num, item.isPraised(), count);
    }

    /** A round avatar picture URL. */
    public static void loadAvatar(FastImageView view, String url) {
        view.setImageURI(url);
    }

    /** The tags of a tag cloud; null shows none. */
    public static void setTagsArray(TagCloudView view, List<String> tags) {
        view.setTags(tags);
    }
}
