/*
 * Shows an avatar with a title and a subtitle. The layout resource, avatar size and end margin,
 * text sizes and top margins come from UserInfoView styleable attributes, with defaults of 35, 15,
 * 14, 12, 0 and 0 dp. The constructor reads the attributes first, and initView then inflates the
 * chosen layout and applies them. A custom layout must therefore contain the same view ids, and
 * the title, subtitle and avatar container must have LinearLayout layout params. Setters pass
 * images, avatar data and text to the inner views.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import java.io.File;

import util.screen.ScreenUtils;

import image.ImageLoader;

public class UserInfoView extends LinearLayout {
    public CircleAvatarView avatarView;
    private TextView titleView;
    private TextView subTitleView;
    private FrameLayout avatarContainer;

    private int layoutRes;
    private int avatarSize, avatarMarginEnd;
    private int titleTextSize;
    private int subTitleTextSize;
    private int subTitleMarginTop;
    private int titleMarginTop;

    public UserInfoView(Context context) {
        this(context, null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values are read by raw index, so they depend on the attribute order in
        // R.styleable.UserInfoView: index 1 sizes the avatar, 2 picks the layout, and 6 and 4 size
        // the title and subtitle text.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserInfoView);
        layoutRes = ta.getResourceId(2, R.layout.view_user_info);
        avatarSize = ta.getDimensionPixelSize(1, ScreenUtils.dpToPxWithContext(getContext(), 35.0F));
        avatarMarginEnd = ta.getDimensionPixelSize(0, ScreenUtils.dpToPxWithContext(getContext(), 15.0F));
        titleTextSize = ta.getDimensionPixelSize(6, ScreenUtils.dpToPxWithContext(getContext(), 14.0F));
        subTitleTextSize = ta.getDimensionPixelSize(4, ScreenUtils.dpToPxWithContext(getContext(), 12.0F));
        subTitleMarginTop = ta.getDimensionPixelSize(3, ScreenUtils.dpToPxWithContext(getContext(), 0.0F));
        titleMarginTop = ta.getDimensionPixelSize(5, ScreenUtils.dpToPxWithContext(getContext(), 0.0F));
        // Recycled only after every value has been copied into fields.
        ta.recycle();
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        avatarView = root.findViewById(R.id.header_icon);
        titleView = root.findViewById(R.id.accepted);
        subTitleView = root.findViewById(R.id.nick_name);
        avatarContainer = root.findViewById(R.id.layout_avatar_container);

        // Compared with 35 dp. When the size matches, the layout's own avatar sizing and margins
        // are kept, and avatarMarginEnd is not applied.
        int defaultAvatarSize = ScreenUtils.dpToPx(35.0F);
        if (avatarSize != defaultAvatarSize) {
            LinearLayout.LayoutParams avatarParams = ((LinearLayout.LayoutParams) avatarContainer.getLayoutParams());
            avatarParams.setMargins(0, 0, avatarMarginEnd, 0);
            // The container is one pixel larger than the avatar: a 105-pixel avatar sits in a
            // 106-pixel container.
            avatarParams.width = avatarParams.height = (avatarSize + 1);
            avatarContainer.setLayoutParams(avatarParams);

            ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
            layoutParams.width = layoutParams.height = avatarSize;
            avatarView.setLayoutParams(layoutParams);
            // The avatar's internal size is given in dp, converted back from the pixel value.
            avatarView.setAvatarSize(getContext(), ScreenUtils.pxToDp(avatarSize), 0);
        }

        // Set in pixels because the sizes were read as dimension pixel sizes.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        LinearLayout.LayoutParams titleLayoutParams = (LayoutParams) titleView.getLayoutParams();
        // Replaces all four margins, so any left, right or bottom margin from the layout is
        // cleared. The subtitle below is handled the same way.
        titleLayoutParams.setMargins(0, titleMarginTop, 0 ,0);
        titleView.setLayoutParams(titleLayoutParams);

        LinearLayout.LayoutParams subtitleLayoutParams = (LayoutParams) subTitleView.getLayoutParams();
        subtitleLayoutParams.setMargins(0, subTitleMarginTop, 0 ,0);
        subTitleView.setLayoutParams(subtitleLayoutParams);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleTextSize);
    }

    public void setIcon(String url) {
        // The URL goes through ImageLoader, while the resource and file overloads set the inner
        // image directly.
        ImageLoader.load(avatarView.getInnerImageView(), url);
    }

    public void setIcon(int resId) {
        avatarView.getInnerImageView().setResource(resId);
    }

    public void setIcon(File file) {
        avatarView.getInnerImageView().setFile(file);
    }

    public void setAvatar(String url, int vImg) {
        avatarView.setAvatar(url, vImg, null);
    }

    /** Shows the verified mark on the avatar. */
    public void showVerifyIcon() {
        avatarView.getInnerAuthView().setVisibility(View.VISIBLE);
    }

    public CircleAvatarView getAvatarView() {
        return avatarView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }

    @Deprecated
    public void setIsVip(int isVip) {
        // Only the value 1 shows the mark. Any other value hides it and frees its space (GONE).
        avatarView.getInnerAuthView().setVisibility(isVip == 1 ? VISIBLE : GONE);
    }
}
