/*
 * Callback with one method, onConfirm, which takes no arguments.
 */
package app.popup;

public interface ConfirmListener {
  void onConfirm();
}
