/*
 * Callbacks the chat list presenter uses to show messages, scroll, end refresh and show dialogs.
 */
package mqtt.bussiness.chat.fragment;

import java.util.List;

import mqtt.bussiness.model.ChatMessageBean;

public interface IChatListView {
    void setChatList(List<ChatMessageBean> list);
    void refreshChatList();
    void stopRefresh();
    void scrollTo(int position);
    void showDialog(String msg);
    void disMissDialog();
}
