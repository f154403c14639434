/*
 * Supplies a fixed set of messaging components: one server endpoint with an empty extra list, a
 * listener and chat config built fresh on each call, and a null user info.
 */
package com.lordera.mms.wrapper;

import app.messaging.ChatConfig;
import app.messaging.ComponentProvider;
import app.messaging.EmptyConnectionListener;
import app.messaging.ServerEndpoints;
import app.messaging.UserInfo;

import java.util.Collections;

public class DefaultServerProfile implements ComponentProvider {

  @Override
  public ServerEndpoints getServerEndpoints() {
    return new ServerEndpoints(
            "192.168.1.166", 2345, Collections.emptyList());
  }

  @Override
  public EmptyConnectionListener getListener() {
    return new EmptyConnectionListener();
  }

  @Override
  public ChatConfig getChatConfig() {
    return new ChatConfig();
  }

  @Override
  public UserInfo getUserInfo() {
    return null;
  }
}
