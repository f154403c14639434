/*
 * Renders an article chat message as a card in one of two layouts: an image layout when the
 * message carries a picture URL, otherwise a text-only layout. getChatContentView inflates the
 * card and stores its child views in fields. update fills those fields from the message's
 * ArticleMessage and the inherited contactBean, so getChatContentView has to have run before
 * update. Tapping either layout hands the article URL to PushRouter.handleScheme.
 */
package mqtt.bussiness.chat.message.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.view.image.FastImageView;

import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.model.ArticleMessage;
import mqtt.bussiness.model.ChatMessageBean;

import app.push.PushRouter;

/**
 * Description: 图文消息
 */
public class ArticleRow extends BaseRow {

    /**
     * Views of the image layout (ivPic, tvPic*, llPicParent, ivPicHeader, tvPicCheckMore) and of
     * the text layout (tvText*, llTextParent, ivTextHeader, tvTextCheckMore). They stay null until
     * getChatContentView assigns them.
     */
    FastImageView         ivPic;
    TextView              tvPicTitle;
    TextView              tvPicContent;
    LinearLayout          llPicParent;
    TextView              tvTextTitle;
    TextView              tvTextContent;
    LinearLayout          llTextParent;
    CircleAvatarView      ivPicHeader;
    CircleAvatarView      ivTextHeader;
    TextView              tvTextCheckMore,tvPicCheckMore;

    public ArticleRow(Context context) {
        super(context);
    }

    public ArticleRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getChatContentView() {
        // Inflated with attachToRoot false, so the returned view is not yet added to this row and
        // is handed back to the caller.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.container_article_card, this, false);
        ivPic = view.findViewById(R.id.iv_pic);
        tvPicTitle = view.findViewById(R.id.tv_pic_title);
        tvPicContent = view.findViewById(R.id.tv_pic_content);
        llPicParent = view.findViewById(R.id.ll_pic_parent);
        tvTextTitle = view.findViewById(R.id.tv_text_title);
        tvTextContent = view.findViewById(R.id.tv_text_content);
        llTextParent = view.findViewById(R.id.ll_text_parent);
        ivPicHeader = view.findViewById(R.id.iv_pic_header);
        ivTextHeader = view.findViewById(R.id.iv_text_header);
        tvTextCheckMore = view.findViewById(R.id.tv_text_check_more);
        tvPicCheckMore = view.findViewById(R.id.tv_pic_check_more);
        return view;
    }

    @Override
    public void update(final ChatMessageBean chatMessageBean) {
        // The base update runs first; contactBean, read further down, is a base-class field.
        super.update(chatMessageBean);
        // A message without an ArticleMessage returns here and leaves every view, text and
        // listener as it was.
        if (chatMessageBean.message.getArticleMessage() == null) {
            return;
        }
        final ArticleMessage articleMessage = chatMessageBean.message.getArticleMessage();
        String picUrl = articleMessage.getPicUrl();

        // One listener serves both layouts and captures articleMessage, so a tap opens the URL of
        // the message that was bound when the listener was made.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                PushRouter.handleScheme(articleMessage.getUrl());
            }
        };

        // A null or empty picUrl selects the text layout. For example, picUrl "" hides llPicParent
        // and shows llTextParent, and any non-empty URL does the reverse. Both visibilities are
        // set each time, so switching between messages never leaves both layouts showing.
        if (TextUtils.isEmpty(picUrl)) {
            llPicParent.setVisibility(GONE);
            llTextParent.setVisibility(VISIBLE);
            llTextParent.setOnClickListener(onClickListener);
            tvTextTitle.setText(articleMessage.getTitle());
            tvTextContent.setText(articleMessage.getDescription());
            // The description view is set to GONE, taking no space, when the description is null
            // or empty.
            tvTextContent.setVisibility(TextUtils.isEmpty(articleMessage.getDescription()) ? GONE : VISIBLE);
            // The text layout binds the contact avatar with no user info, unlike the image layout
            // below.
            ivTextHeader.bind(contactBean.getAvatar(),0,null);
            // Falls back to a fixed default label when the message gives no bottom text.
            tvTextCheckMore.setText(TextUtils.isEmpty(articleMessage.getBottomText())?"点击查看":articleMessage.getBottomText());
        } else {
            // The image-layout avatar also gets an AvatarUserInfo built from the contact's id,
            // auth value and name.
            ivPicHeader.bind(contactBean.getAvatar(),0,new CircleAvatarView.AvatarUserInfo(contactBean.getUserId(),contactBean.getAuth(),contactBean.getName(),0,""));
            llPicParent.setVisibility(VISIBLE);
            llTextParent.setVisibility(GONE);
            llPicParent.setOnClickListener(onClickListener);
            tvPicTitle.setText(articleMessage.getTitle());
            tvPicContent.setText(articleMessage.getDescription());
            tvPicContent.setVisibility(TextUtils.isEmpty(articleMessage.getDescription()) ? GONE : VISIBLE);
            // Loads the picture from the same URL that selected this branch.
            ivPic.setUrl(articleMessage.getPicUrl());
            ivPic.setUrl(articleMessage.getPicUrl());
            tvPicCheckMore.setText(TextUtils.isEmpty(articleMessage.getBottomText())?"点击查看":articleMessage.getBottomText());
        }
    }

}
