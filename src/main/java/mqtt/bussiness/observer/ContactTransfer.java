/*
 * Relays a changed contact to every live registered ContactObserver, in registration order, and is
 * itself a ContactObserver, so a producer calls it like any observer. Observers are held by weak
 * reference, so registering does not keep them alive, and collected ones are skipped. One lock
 * guards registration, removal and notification.
 */
package mqtt.bussiness.observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqtt.bussiness.model.ContactBean;

public class ContactTransfer implements ContactObserver, ITransfer<ContactObserver> {

  private List<WeakReference<ContactObserver>> list =
      new ArrayList<WeakReference<ContactObserver>>();

  private Object lock = new Object();

  /**
   * 联系人数据变化通知
   */
  @Override
  public void notifyContactChange(ContactBean contact) {
    // Callbacks run while the lock is held, so a slow observer holds up register and unregister
    // calls on other threads.
    synchronized (lock) {
      for (WeakReference<ContactObserver> ref : list) {
        ContactObserver observer = ref.get();
        if (observer != null) {
          observer.notifyContactChange(contact);
        }
      }
    }
  }

  /**
   * 注册联系人变化通知
   */
  @Override
  public void register(final ContactObserver observer) {
    if (observer == null) {
      return;
    }
    synchronized (lock) {
      for (WeakReference<ContactObserver> ref : list) {
        ContactObserver obs = ref.get();
        // Identity, not equals, decides duplicates, so each live observer is stored at most once.
        if (obs != null && obs == observer) {
          return;
        }
      }
      list.add(new WeakReference<ContactObserver>(observer));
    }
  }

  /**
   * 解注册联系人变化通知
   */
  @Override
  public void unregister(ContactObserver observer) {
    if (observer == null) {
      return;
    }
    synchronized (lock) {
      Iterator<WeakReference<ContactObserver>> iterator = list.iterator();
      while (iterator.hasNext()) {
        ContactObserver obs = iterator.next().get();
        if (obs != null && obs == observer) {
          iterator.remove();
        }
      }
    }
  }
}
