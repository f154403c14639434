/*
 * Operations the chat presenter calls on its screen: dialog, title, chat-state reload and
 * contact-success animation.
 */
package mqtt.bussiness.chat.activity;

import com.melrotor.renlebex.app.network.result.CheckChatResult;

public interface IChatView {
    void showDialog(String dialog);

    void disMissDialog();

    void setTitle(String title);

    void reload(CheckChatResult result);

    void playContactSuccessAnimation();
}
