/*
 * Shows an image message as a sized thumbnail on the sender's or the friend's side, and opens a
 * zoomable full-screen viewer of the original image when tapped. getChatContentView computes the
 * size bound and caches the views, so it must run before update. update picks the side, sizes the
 * thumbnail from the original image's width and height, sets its URL, attaches the viewer and
 * finally calls showStatus. The two overrides hand the retry view and the friend image to BaseRow.
 */
package mqtt.bussiness.chat.message.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.views.frescoimageviewer.ImageViewer;
import com.melrotor.renlebex.view.image.FastImageView;

import java.util.ArrayList;
import java.util.List;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ImageInfo;
import mqtt.bussiness.model.ImageMessage;
import mqtt.bussiness.model.Message;

import util.screen.ScreenUtils;

public class ImageRow extends BaseRow {
    /**
     * Bound for the thumbnail's longer side, in pixels converted from 140dp. It is set in
     * getChatContentView and stays 0 until that runs.
     */
    int imgMinWH;

    RelativeLayout viewMy;
    FastImageView ivMyImage;


    FastImageView ivFriendImage;
    CircleAvatarView ivFriendAvatar;
    RelativeLayout viewFriend;

    ImageView ivRetry;

    public ImageRow(Context context) {
        super(context);
    }

    @Override
    public View getChatContentView() {
        imgMinWH = ScreenUtils.dpToPx(140.0F);
        View contentView = inflater.inflate(R.layout.item_msg_image_chat, this, false);

        viewMy = contentView.findViewById(R.id.view_my);
        ivMyImage = contentView.findViewById(R.id.iv_my_img);

        ivFriendAvatar = contentView.findViewById(R.id.iv_friend_avatar);
        ivFriendImage = contentView.findViewById(R.id.iv_friend_img);

        viewFriend = contentView.findViewById(R.id.view_friend);

        ivRetry = contentView.findViewById(R.id.iv_retry);
        return contentView;
    }

    @Override
    protected View getFriendHeaderView() {
        // The friend's image, not the avatar view, is returned as the friend header view.
        return ivFriendImage;
    }

    @Override
    protected View getRetryView() {
        return ivRetry;
    }

    /**
     * Does nothing when the original image info is null, so the view keeps its earlier size and
     * URL.
     */
    public void setFriendImage(ImageMessage imageMessage, FastImageView ivImage) {
        ImageInfo imageInfo = imageMessage.getOriginImage();
        if (imageInfo != null) {

            // These floors are raw pixels, not converted from dp the way imgMinWH is.
            int minWidth = 100;
            int minHeight = 100;

            int imgW = minWidth;
            int imgH = minHeight;

            // A portrait image gets the full bound as height and a width scaled by the aspect
            // ratio. With imgMinWH 420 and a 1000x2000 image, width is 420*1000/2000 = 210 and
            // height is 420. Integer division rounds down.
            if (imageInfo.getHeight() > imageInfo.getWidth()) {
                imgW = imgMinWH * imageInfo.getWidth() / imageInfo.getHeight();
                imgH = imgMinWH;

                if (imgW < minWidth) {
                    imgW = minWidth;
                }
            } else {
                // For a landscape or square image, width takes the bound and height scales, and a
                // zero width skips the division and gives a square. A 4000x500 image gives
                // 420*500/4000 = 52, which the floor raises to 100.
                imgH = imageInfo.getWidth() == 0 ? imgMinWH : imgMinWH * imageInfo.getHeight() / imageInfo.getWidth();
                imgW = imgMinWH;

                if (imgH < minHeight) {
                    imgH = minHeight;
                }
            }

            // LinearLayout params with an 18dp left margin. setMyImage differs only in using
            // RelativeLayout params aligned right with an 18dp right margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgW, imgH);

            layoutParams.setMargins(ScreenUtils.dpToPx(18.0F), 0, 0, 0);
            ivImage.setLayoutParams(layoutParams);

            ivImage.setUrl(imageInfo.getUrl());
        }
    }

    /**
     * Same sizing as setFriendImage; the worked numbers there apply here too.
     */
    public void setMyImage(ImageMessage imageMessage, FastImageView ivImage) {
        ImageInfo imageInfo = imageMessage.getOriginImage();
        if (imageInfo != null) {
            int minWidth = 100;
            int minHeight = 100;

            int imgW = minWidth;
            int imgH = minHeight;
            if (imageInfo.getHeight() > imageInfo.getWidth()) {
                imgW = imgMinWH * imageInfo.getWidth() / imageInfo.getHeight();
                imgH = imgMinWH;

                if (imgW < minWidth) {
                    imgW = minWidth;
                }
            } else {
                imgH = imageInfo.getWidth() == 0 ? imgMinWH : imgMinWH * imageInfo.getHeight() / imageInfo.getWidth();
                imgW = imgMinWH;

                if (imgH < minHeight) {
                    imgH = minHeight;
                }
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgW, imgH);

            // Pins the sender's image to the right edge of its RelativeLayout parent.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, 0, ScreenUtils.dpToPx(18.0F), 0);
            ivImage.setLayoutParams(layoutParams);

            ivImage.setUrl(imageInfo.getUrl());
        }
    }

    @Override
    public void update(ChatMessageBean chatMessageBean) {
        super.update(chatMessageBean);

        // A null bean, message or image message returns before any view is touched, so showStatus
        // is skipped as well.
        if (chatMessageBean == null) {
            return;
        }
        Message message = chatMessageBean.message;
        if (message == null || message.getImageMessage() == null) {
            return;
        }

        if (isMySendMessage(chatMessageBean)) {
            viewMy.setVisibility(View.VISIBLE);
            viewFriend.setVisibility(View.GONE);

            setMyImage(chatMessageBean.message.getImageMessage(), ivMyImage);

            // The listener captures the bean, so a click opens only this message's original image,
            // at position 0 of a one-item list. The status bar stays visible, and zooming and
            // swipe-to-dismiss are both on.
            ivMyImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> temImages = new ArrayList<>();
                    temImages.add(chatMessageBean.message.getImageMessage().getOriginImage().getUrl());

                    new ImageViewer.ImageViewerBuilder<>(v.getContext(), temImages)
                            .hideStatusBar(false)
                            .allowZooming(true)
                            .allowSwipeToDismiss(true)
                            .setStartPosition(0)
                            .show();
                }
            });
        } else {
            viewMy.setVisibility(View.GONE);
            viewFriend.setVisibility(View.VISIBLE);

            setFriendImage(chatMessageBean.message.getImageMessage(), ivFriendImage);

            // Same viewer as in the sender branch, opened from the friend's image.
            ivFriendImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> temImages = new ArrayList<>();
                    temImages.add(chatMessageBean.message.getImageMessage().getOriginImage().getUrl());

                    new ImageViewer.ImageViewerBuilder<>(v.getContext(), temImages)
                            .hideStatusBar(false)
                            .allowZooming(true)
                            .allowSwipeToDismiss(true)
                            .setStartPosition(0)
                            .show();
                }
            });

            // The avatar is bound only on the friend side, from the message's sender.
            ivFriendAvatar.bind(chatMessageBean.message.getFrom().getAvatar(), 0, null);
        }

        // Runs last, after either branch has set up its views.
        showStatus(chatMessageBean);
    }




    public ImageRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
