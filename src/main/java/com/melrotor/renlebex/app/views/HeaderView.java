/*
 * A FrameLayout that inflates the user_pic_layout into itself and hands avatar updates to the
 * CircleAvatarView found in it. Each constructor calls init, so avatarView is set before any
 * setter runs. The setters either load a URL into the avatar's inner image view or delegate to the
 * avatar's own methods.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melrotor.renlebex.app.R;
import image.ImageLoader;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public class HeaderView extends FrameLayout {

    CircleAvatarView avatarView;

    public HeaderView(Context context) {
        super(context);
        init(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true makes the header the parent of the inflated views,
        // so findViewById on the next line can find the avatar.
        inflater.inflate(R.layout.user_pic_layout, this, true);
        avatarView = findViewById(R.id.civ_avatar_view_pic);
    }

    public void setUrl(String url) {
        ImageLoader.load(avatarView.getInnerImageView(), url);
    }

    public void setUserPic(String url, int vImg) {
        avatarView.setAvatar(url, vImg, null);
    }

    public void setIsVip(int isVip){
        // Only the value 1 shows the inner auth view; any other value, such as 0 or 2, hides it
        // with GONE.
        avatarView.getInnerAuthView().setVisibility(isVip==1 ? VISIBLE : GONE);
    }

    public void setUrlAndStatus(String url, int status){
        ImageLoader.load(avatarView.getInnerImageView(), url);
        avatarView.setClickTarget(status, null);
    }
}
