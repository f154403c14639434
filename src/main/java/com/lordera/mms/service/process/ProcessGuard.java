/*
 * Watches one remote binder for death: setBinder unlinks the previous binder and links the new one
 * only if it is still alive; binderDied drops the link, forwards to the wrapped recipient and
 * marks the app as not in foreground; isAlive is true only while a linked binder is alive.
 */
package com.lordera.mms.service.process;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.lordera.mms.service.AppStatus;

public class ProcessGuard implements IBinder.DeathRecipient {
    IBinder.DeathRecipient mDeathRecipient;
    private volatile IBinder mBinder;

    public ProcessGuard(IBinder.DeathRecipient deathRecipient) {
        mDeathRecipient = deathRecipient;
    }

    @Override
    public void binderDied() {
        IBinder binder = mBinder;
        if (binder != null) {
            binder.unlinkToDeath(this, 0);
            mBinder = null;
        }

        IBinder.DeathRecipient deathRecipient = mDeathRecipient;
        if (deathRecipient != null) {
            deathRecipient.binderDied();
        }

        AppStatus.setForeground(false);
    }

    public void setBinder(IInterface service) {
        // A null service just clears the current link.
        IBinder newBinder = service == null ? null : service.asBinder();
        IBinder oldBinder = mBinder;

        if (oldBinder != newBinder) {
            if (oldBinder != null) {
                oldBinder.unlinkToDeath(this, 0);

                mBinder = null;
            }

            // A binder that is already dead is never stored, so isAlive stays false for it.
            if (newBinder != null && newBinder.isBinderAlive()) {
                try {
                    newBinder.linkToDeath(this, 0);

                    mBinder = newBinder;
                } catch (RemoteException e) {
                }
            }
        }
    }

    public boolean isAlive() {
        IBinder binder = mBinder;
        return binder != null && binder.isBinderAlive();
    }
}
