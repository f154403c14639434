package com.melrotor.renlebex.app.module.view;

/** Starting a chat, which first creates a red envelope. */
public interface StartChatView extends RedEnvelopeView {
    void onChatStarted();
    void onChatFailed();
}
