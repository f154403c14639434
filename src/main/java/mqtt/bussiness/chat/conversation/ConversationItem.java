package mqtt.bussiness.chat.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import log.Logger;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import ea.CountDownHelper;

import java.util.Date;

import mqtt.bussiness.utils.EmoticonUtils;

import app.util4.TimeTextUtils;

/**
 * Header row for one conversation. Every setter returns this so that calls can be chained.
 */
public class ConversationItem extends LinearLayout {
    CircleAvatarView ivItemLogo;
    FrameLayout flImage;
    TextView tvItemName;
    View isOfficial;
    TextView tvItemDesc;
    TextView tvLastUpdateTime;
    TextView tvUnreadNumber;
    RelativeLayout rlConversationItem;
    CountDownHelper countDown;
    long countDownTime;
    Drawable greenPayStatus, redPayDrawable;

    private static final String MAX_NUMBER_LABEL = "99+";

    public ConversationItem(Context context) {
        this(context, null);
    }

    public ConversationItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the layout becomes this view's children and the returned view
        // is this. Each lookup below searches the inflated layout.
        View view = LayoutInflater.from(context).inflate(R.layout.common_item_afw_chat_layout, this, true);
        ivItemLogo = view.findViewById(R.id.iv_item_logo);
        flImage = view.findViewById(R.id.fl_image);
        tvItemName = view.findViewById(R.id.tv_item_name);
        isOfficial = view.findViewById(R.id.iv_is_official);
        tvItemDesc = view.findViewById(R.id.tv_item_desc);
        tvLastUpdateTime = view.findViewById(R.id.tv_last_update_time);
        tvUnreadNumber = view.findViewById(R.id.tv_unread_number);
        rlConversationItem = view.findViewById(R.id.rl_conversation_item);
        greenPayStatus = ContextCompat.getDrawable(context, R.mipmap.icon_pay_blue);
        // setCompoundDrawables draws nothing unless bounds are set. Both pay icons get their
        // bounds once here, at their minimum size, so setPayType can reuse them.
        greenPayStatus.setBounds(0, 0, greenPayStatus.getMinimumWidth(), greenPayStatus.getMinimumHeight());
        redPayDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_pay_red);
        redPayDrawable.setBounds(0, 0, redPayDrawable.getMinimumWidth(), redPayDrawable.getMinimumHeight());
    }

    public static void main(String[] args) {
        Date start = new Date(1502958659000L);
        System.out.print(start);
    }

    public ConversationItem setCountdownTime(long countdownTime, int type) {
        // Remaining milliseconds until the deadline. For example, a deadline 90 000 ms from now
        // gives time = 90 000.
        long time = countdownTime - System.currentTimeMillis();
        // A zero or past deadline shows the idle text and stops any running countdown, so an old
        // timer can no longer overwrite the description. The type argument is not read.
        if (countdownTime == 0 || time <= 0) {
            tvItemDesc.setTextColor(Color.parseColor("#666666"));
            tvItemDesc.setText("暂无新请求");
            try {
                if (countDown != null) {
                    countDown.cancel();
                }
            } catch (Exception e) {
            }
        } else {
            // Cancel the previous countdown before replacing it. Otherwise both timers would keep
            // writing into tvItemDesc. Failures from cancel are ignored.
            try {
                if (countDown != null) {
                    countDown.cancel();
                }
            } catch (Exception e) {
            }
            Logger.debug("剩余时间 = " + time);
            // Ticks once a minute with the remaining milliseconds. The finish callback restores
            // the idle text and colour.
            countDown = new CountDownHelper(time, 60 * 1000, new CountDownHelper.Callback() {

                @Override
                public void timeCallback(long millisUntilFinishedTime1) {
                    String downTimeText = "新的收费沟通请求 " + TimeTextUtils.formatMinuteDuration(millisUntilFinishedTime1);
                    Logger.debug("剩余时间 = " + downTimeText);
                    tvItemDesc.setTextColor(Color.parseColor("#ff6d50"));
                    tvItemDesc.setText(downTimeText);
                }

                @Override
                public void finishClaaBack() {
                    tvItemDesc.setTextColor(Color.parseColor("#666666"));
                    tvItemDesc.setText("暂无新请求");
                }
            });
            countDown.start();
        }
        return this;
    }

    public ConversationItem setItemDesc(String desc) {
        // Null or empty becomes "", so both setText and the emoticon span receive a non-null
        // string.
        if (TextUtils.isEmpty(desc)) {
            desc = "";
        }
        tvItemDesc.setText(desc);
        // Called after setText with the same string that was just displayed.
        EmoticonUtils.applyEmoticonSpan(tvItemDesc, desc);
        return this;
    }

    public ConversationItem setItemLogoResource(int resId) {
        ivItemLogo.getInnerImageView().setResource(resId);
        return this;
    }

    public ConversationItem setItemLogoUrl(String url) {
        ivItemLogo.getInnerImageView().setUrl(url);
        return this;
    }

    public ConversationItem setItemName(String name) {
        tvItemName.setText(name);
        return this;
    }

    public ConversationItem setUnreadNumber(int unreadNumber) {
        // Only 0 hides the badge. Any other value, including a negative one, shows it.
        if (unreadNumber == 0) {
            tvUnreadNumber.setVisibility(GONE);
        } else {
            tvUnreadNumber.setVisibility(VISIBLE);
            // For example, 99 shows "99", while 100 or more shows "99+".
            String numberLabel = unreadNumber < 100 ? String.valueOf(unreadNumber) : MAX_NUMBER_LABEL;
            tvUnreadNumber.setText(numberLabel);
        }
        return this;
    }

    public ConversationItem setUserId(long userId) {
        // Ids up to and including 500 show the isOfficial view. All larger ids hide it.
        if (userId <= 500) {
            isOfficial.setVisibility(VISIBLE);
        } else {
            isOfficial.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置是否显示会员标识
     * @param isVip true 显示 false 隐藏
     */
    @Deprecated
    public ConversationItem showVip(boolean isVip) {
        ivItemLogo.getInnerAuthView().setVisibility(isVip ? VISIBLE : GONE);
        return this;
    }

    public ConversationItem setUpdateTime(String name) {
        tvLastUpdateTime.setText(name);
        return this;
    }

    /**
     * 根据付费类型设置名称右侧的图标
     */
    public ConversationItem setPayType(int payType) {
        // 0 and any unknown value clear the right-hand icon. 1 shows greenPayStatus, which is
        // loaded from icon_pay_blue. 2 shows redPayDrawable.
        switch (payType) {
            case 0:
                tvItemName.setCompoundDrawables(null, null, null, null);
                break;
            case 1:
                tvItemName.setCompoundDrawables(null, null, greenPayStatus, null);
                break;
            case 2:
                tvItemName.setCompoundDrawables(null, null, redPayDrawable, null);
                break;
            default:
                tvItemName.setCompoundDrawables(null, null, null, null);
        }
        return this;
    }

    public ConversationItem showAvatar(String url,int type) {
        ivItemLogo.bind(url,type,null);
        return this;
    }
}
