/*
 * Supplies the endpoints, chat settings, connection listener and user info the messaging layer
 * works with.
 */
package app.messaging;

public interface ComponentProvider {
    ServerEndpoints getServerEndpoints();
    ChatConfig getChatConfig();
    EmptyConnectionListener getListener();
    UserInfo getUserInfo();
}
