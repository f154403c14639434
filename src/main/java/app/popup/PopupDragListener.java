/*
 * Callback for the start of a drag and its later state and fraction updates.
 */
package app.popup;

public interface PopupDragListener {
  void onDragStart();

  void onDragging(int state, float fraction, float upOrLeft);
}
