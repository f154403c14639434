/*
 * Receives connection, delivery, push and identity events from the transport and forwards each to
 * a remote IMMServicePushFilter over Binder when that callback is set and its binder is alive.
 * When it is not, the event goes to the in-process EmptyConnectionListener fallback instead. A
 * TransactionTooLargeException from the remote side reroutes the call to a lazily built
 * LocalConnectionCallback. The last status passed to onConnected is kept in a volatile field that
 * the service stub polls before auto-connecting. Every handler catches Throwable and logs it, so
 * failures never propagate back into the transport.
 */
package com.lordera.mms.service;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Log;

import com.lordera.mms.MMSMessage;

import com.lordera.mms.IMMServicePushFilter;

import app.core.LocalConnectionCallback;

import app.messaging.EmptyConnectionListener;

import ipc.binder.BinderDeathWatcher;

import app.lanlevik.ExceptionThrottle;
import app.lanlevik.MMSLog;
import app.lanlevik.MmsException;

class ClientProxy implements IMMServicePushFilter, IBinder.DeathRecipient {
    private Context context;
    /**
     * Set through setRemoteCallback, which also hands its binder to connectionMonitor for liveness
     * checks.
     */
    private IMMServicePushFilter remoteCallback;
    /**
     * Used whenever the remote callback is absent or dead. It must be set before events arrive;
     * otherwise the resulting NullPointerException is only logged.
     */
    private EmptyConnectionListener fallbackCallback;
    private IMMServicePushFilter localCallback;
    private BinderDeathWatcher connectionMonitor = new BinderDeathWatcher(this);
    // -1 until the first onConnected call
    private volatile int connectionState = -1;
    /**
     * Once the remote side returns null identity data, later calls return null without asking it
     * again while it stays alive. Only getIdentifyData updates this flag.
     */
    private boolean identityDataMissing = false;

    public ClientProxy(Context context) {
        this.context = context;
    }

    /**
     * Built on first use only, so processes that never hit an oversized transaction do not create
     * it.
     */
    private IMMServicePushFilter getLocalCallback() {
        if (localCallback == null) {
            localCallback = new LocalConnectionCallback(this.context);
        }

        return localCallback;
    }

    /**
     * Both conditions are needed: a callback may be set while its binder has died.
     */
    private boolean isRemoteAlive() {
        return remoteCallback != null && connectionMonitor.isAlive();
    }

    @Override
    public void onDelivered(int messageId, boolean b) throws RemoteException {

        try {
            MMSLog.debugFormatted("LanleVikProxy", "onDelivered() called with: id = [%d], result = [%b]", messageId, b);
            if (this.isRemoteAlive()) {
                try {
                    this.remoteCallback.onDelivered(messageId, b);
                } catch (RemoteException e) {
                    // A dead client is expected and is not reported; other remote failures are
                    // reported with code 21003.
                    if (!(e instanceof DeadObjectException)) {
                        ExceptionThrottle.report(new MmsException(21003, e));
                    }


                    // An oversized payload is retried in-process; other remote errors drop the
                    // delivery result.
                    if (e instanceof TransactionTooLargeException) {

                        this.getLocalCallback().onDelivered(messageId, b);
                    }

                }
            } else {

                this.fallbackCallback.onDelivered(messageId, b);
            }
        } catch (Throwable e) {

            MMSLog.errorWithThrowable("LanleVikProxy", e, "onDelivered");

        }
    }

    @Override
    public void onConnectionLost(int reason) throws RemoteException {
        try {

            MMSLog.debugFormatted("LanleVikProxy", "onConnectionLost() called with: code = [%d]", reason);
            if (this.isRemoteAlive()) {
                try {

                    this.remoteCallback.onConnectionLost(reason);
                } catch (RemoteException e) {
                    MMSLog.errorWithThrowable("LanleVikProxy", e, "onConnectionLost");

                    if (e instanceof TransactionTooLargeException) {
                        this.getLocalCallback().onConnectionLost(reason);
                    }
                }
            } else {

                this.fallbackCallback.onConnectionLost(reason);
            }
        } catch (Throwable e) {
            MMSLog.errorWithThrowable("LanleVikProxy", e, "onConnectionLost");
        }


    }

    @Override
    public byte[] getIdentifyData() throws RemoteException {
        MMSLog.debugFormatted("LanleVikProxy", "getIdentifyData() called  mIdentityDataIsNull = [%b] <", identityDataMissing);
        byte[] data = null;
        try {
            if (this.isRemoteAlive()) {
                if (this.identityDataMissing) {
                    return  null;

                }  else {

                    data = this.remoteCallback.getIdentifyData();

                    this.identityDataMissing = data == null;

                }
            } else {
                // The fallback supplies identity through getAuthData rather than a method of the
                // same name.
                data = fallbackCallback.getAuthData();
            }
        } catch (Throwable e) {
            MMSLog.errorWithThrowable("LanleVikProxy", e, "getIdentifyData");
        }
        MMSLog.debugFormatted("LanleVikProxy", "getIdentifyData() called %s >", data);
        return data;
    }

    @Override
    public void onPush(MMSMessage message) throws RemoteException {
        try {

            MMSLog.debugFormatted("LanleVikProxy", "onPush message id = [%d]", message.getMessageId());
            if (this.isRemoteAlive()) {
                try {
                    this.remoteCallback.onPush(message);
                } catch (RemoteException e) {

                    // An oversized push is handed to the local callback, and the code then still
                    // falls through to the liveness check below.
                    if (e instanceof TransactionTooLargeException) {
                        this.getLocalCallback().onPush(message);
                    }
                    Log.e("LanleVikProxy", "wait isAlive = [" + this.isRemoteAlive() + "]");
                    // Gives a dying binder 100 ms to register as dead, so the push goes to the
                    // fallback only when the client is really gone.
                    Thread.sleep(100L);

                    if (!this.isRemoteAlive()) {
                        // The fallback receives only the raw payload bytes, not the id or flags.
                        this.fallbackCallback.onPush(message.getData());
                    }

                    if (!(e instanceof DeadObjectException)) {
                        Log.e("LanleVikProxy", "After wait isAlive = [" + this.isRemoteAlive() + "]");
                        ExceptionThrottle.report(new MmsException(21003, e));
                    }
                } finally {
                    // Releases shared memory only after the remote attempt, so the client can read
                    // the descriptor during the call. The fallback-only branch below does not
                    // release.
                    MMSMessage.release(message);
                }
            } else {
                this.fallbackCallback.onPush(message.getData());
            }
        } catch (Throwable e) {
            MMSLog.errorWithThrowable("LanleVikProxy", e, "onPush");
        }
    }

    @Override
    public void onConnected(int status) {

        try {
            // Stored before forwarding, so getConnectionState reflects the status even if
            // forwarding fails.
            connectionState = status;
            MMSLog.debugFormatted("LanleVikProxy", "onConnected() called with: result = [%d]", status);

            // Without a live remote, status 0 maps to onReconnected, 1 to onConnectionFailed and 2
            // to onConnectSuccess, and any other value is only logged.
            if (isRemoteAlive()) {
                try {
                    remoteCallback.onConnected(status);
                } catch (RemoteException e) {
                    MMSLog.errorWithThrowable("LanleVikProxy", e, "onConnected");
                    if (e instanceof TransactionTooLargeException) {
                        getLocalCallback().onConnected(status);
                    }
                }
            } else if (0 == status)
                fallbackCallback.onReconnected();
            else if (1 == status)
                fallbackCallback.onConnectionFailed();
            else if (2 == status)
                fallbackCallback.onConnectSuccess();
            else {
                MMSLog.error("LanleVikProxy", "onConnected unknow Code!");
            }

        } catch (Throwable e) {

            MMSLog.errorWithThrowable("LanleVikProxy", e, "onConnected");
        }
    }


    public int getConnectionState() {
        return connectionState;
    }

    public void setFallbackCallback(EmptyConnectionListener fallbackCallback) {
        this.fallbackCallback = fallbackCallback;
    }

    public void setRemoteCallback(IMMServicePushFilter remoteCallback) {
        this.remoteCallback = remoteCallback;
        // Replacing the callback also replaces the binder being watched, so liveness always refers
        // to the current client.
        this.connectionMonitor.setBinder(this.remoteCallback);

    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void binderDied() {

    }
}
