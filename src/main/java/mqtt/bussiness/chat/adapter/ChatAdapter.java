package mqtt.bussiness.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import mqtt.bussiness.chat.IRetryClickListener;
import mqtt.bussiness.chat.message.BaseRow;
import mqtt.bussiness.chat.message.ChatRowProvider;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.sound.OnPlayerSoundCallback;

/**
 *
 *聊天会话的adapter
 */

public class ChatAdapter extends BaseAdapter {

    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000. A gap of 300001 ms between two
     * neighbouring messages shows a timestamp; a gap of exactly 300000 does not.
     */
    private static final int SHOW_TIMESTAMP_MIN_TIME = 5 * 60 * 1000;
    private ContactBean contactBean;
    private OnPlayerSoundCallback soundCallback;
    private List<ChatMessageBean> mChatLists;
    public IRetryClickListener retryClickListener;

    public ChatAdapter(ContactBean contactBean,OnPlayerSoundCallback soundCallback) {
        this.contactBean = contactBean;
        this.soundCallback = soundCallback;
    }


    public void setDatas(List<ChatMessageBean> chatLists) {
        this.mChatLists = chatLists;
        notifyDataSetChanged();
    }

    /**
     * Prepends older messages. If no list was set yet, the given list itself is kept and is not
     * copied. No notifyDataSetChanged is called here, so the caller must trigger the redraw.
     */
    public void addDatasAtFirst(List<ChatMessageBean> chatLists) {
        if (mChatLists == null) {
            mChatLists = chatLists;
        }else {
            mChatLists.addAll(0,chatLists);
        }
    }

    public void setRetryClickListener(IRetryClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }
    @Override
    public int getCount() {
        return mChatLists == null ? 0 : mChatLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mChatLists.get(position);
    }


    @Override
    public int getItemViewType(int position) {
        // The result must be below getViewTypeCount(), because ListView recycles rows per type.
        return ChatRowProvider.getItemType(mChatLists.get(position));
    }

    @Override
    public int getViewTypeCount() {
        return ChatRowProvider.getItemTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessageBean chatMessageBean = mChatLists.get(position);
        // needShowTime is recomputed on every bind from the row above, so it stays correct after
        // prepends. The first row always shows its time.
        if (position == 0) {
            chatMessageBean.needShowTime = true;
        } else {
            ChatMessageBean lastBean = mChatLists.get(position - 1);
            long lastTime = lastBean.message.getCreateTime().getTime();
            long currentTime = chatMessageBean.message.getCreateTime().getTime();
            if (currentTime - lastTime > SHOW_TIMESTAMP_MIN_TIME) {
                // Rows of view type 13 never show a time, even after a long gap.
                if(getItemViewType(position) == ChatRowProvider.MESSAGE_TYPE_ACTION_HIDE) {
                    chatMessageBean.needShowTime = false;
                }else {
                    chatMessageBean.needShowTime = true;
                }
            } else {
                chatMessageBean.needShowTime = false;
            }
        }
        // A recycled convertView has the same view type, so it is already the matching row and the
        // cast below holds.
        if (convertView == null) {//根据不同的type需要inflate不同的布局
            convertView = ChatRowProvider.getChatRow(parent.getContext(), getItemViewType(position), contactBean,soundCallback);
        }
        if(convertView != null) {
            BaseRow chatRow = (BaseRow)convertView;
            // This is set on every bind because recycled rows keep the listener and data of the
            // position they last showed.
            chatRow.setRetryClickListener(retryClickListener);
            chatRow.update(chatMessageBean);//更新当前数据
            chatRow.updateTime();
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when older messages are prepended.
        return position;
    }
}
