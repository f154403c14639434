/*
 * Tracks at most one binder, linked for death notifications. On death it forwards the event to the
 * given listener and sets AppConfig's flag to false.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.core.AppConfig;

public class BinderDeathWatcher implements IBinder.DeathRecipient {
  IBinder.DeathRecipient listener;
  private volatile IBinder binder;

  public BinderDeathWatcher(IBinder.DeathRecipient listener) {
    this.listener = listener;
  }

  public boolean isAlive() {
    IBinder binder = this.binder;
    return binder != null && binder.isBinderAlive();
  }

  public void setBinder(IInterface object) {
    IBinder binder = object == null ? null : object.asBinder();
    IBinder current = this.binder;
    if (current == binder) {
      return;
    }

    // The old binder is unlinked before a new one is linked, so only one link exists at a time.
    if (current != null) {
      current.unlinkToDeath(this, 0);
      this.binder = null;
    }

    if (binder == null || !binder.isBinderAlive()) {
      return;
    }

    try {
      binder.linkToDeath(this, 0);
      // Stored only after linkToDeath succeeds; a null, dead or failing binder leaves the field
      // null, so isAlive returns false.
      this.binder = binder;
    } catch (RemoteException ignored) {
    }
  }

  @Override
  public void binderDied() {
    IBinder current = binder;
    if (current != null) {
      current.unlinkToDeath(this, 0);
      binder = null;
    }
    IBinder.DeathRecipient listener = this.listener;
    if (listener != null) {
      listener.binderDied();
    }
    AppConfig.setFlag(false);

  }
}
