package ui;

/**
 * The screen a third-party account binding reports a refused binding to (the server's code and
 * message); a binding that succeeds is posted as EVENT_WE_CHAT_BOUND instead.
 */
public interface BindThirdView {
    void bindThirdAccount(int code, String message);
}
