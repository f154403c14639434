/*
 * Receives a changed contact, as forwarded by ContactTransfer to registered observers.
 */
package mqtt.bussiness.observer;

import mqtt.bussiness.model.ContactBean;

public interface ContactObserver {

  /*
   * 联系人列表变化通知
   */
  void notifyContactChange(ContactBean contact);
}
