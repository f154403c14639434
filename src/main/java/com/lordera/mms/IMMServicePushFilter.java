/*
 * Defines a Binder interface through which a remote MMS service hands events to a client filter:
 * connection up and lost, pushed messages, delivery results, and a request for identity bytes.
 * Stub runs on the implementing side: it checks the interface token, unpacks arguments from the
 * Parcel and calls the matching method. Proxy runs on the calling side: it packs arguments and
 * sends them with transaction codes 1 to 5. Both sides must agree on these codes, on DESCRIPTOR
 * and on the order in which each argument is written and read. When a transaction returns false,
 * Proxy uses a process-wide default implementation if one is set, and Default offers empty methods
 * for that role.
 */
package com.lordera.mms;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * mms服务消息接收过滤器
 */
public interface IMMServicePushFilter extends IInterface {

    /**
     * Proxy sends this one-way, so the caller does not wait for it and gets no exception back from
     * the implementation.
     */
    void onConnected(int version) throws RemoteException;

    /**
     * Synchronous call; a null message is carried across and arrives as null.
     */
    void onPush(MMSMessage message) throws RemoteException;

    /**
     * remote-process 呼叫 主程序 来进行远端的外调 并提供一个name
     */
    byte[] getIdentifyData() throws RemoteException;

    /**
     * Sent one-way like onConnected, so the caller learns nothing about how the implementation
     * handled it.
     */
    void onDelivered(int messageId, boolean isDelivered) throws RemoteException;

    /**
     * Also one-way; the version argument travels as a single int.
     */
    void onConnectionLost(int version) throws RemoteException;

    /**
     * Base class for the implementing side; subclasses supply the five methods, and Binder routes
     * incoming calls to them through onTransact.
     */
    abstract class Stub extends Binder implements IMMServicePushFilter {

        /**
         * Transaction codes that Proxy writes and onTransact switches on; changing a value on only
         * one side sends calls to the wrong method.
         */
        static final int TRANSACTION_getIdentifyData = 1;
        static final int TRANSACTION_onConnected = 2;
        static final int TRANSACTION_onPush = 3;
        static final int TRANSACTION_onDelivered = 4;
        static final int TRANSACTION_onConnectionLost = 5;

        /**
         * Interface token written first in every request and checked by enforceInterface; it is
         * also the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.lordera.mms.IMMServicePushFilter";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object so that queryLocalInterface with DESCRIPTOR returns it, which
            // lets asInterface skip the Proxy inside the same process.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an com.lordera.mms.IMMServicePushFilter interface,
         * generating a proxy if needed.
         */
        public static IMMServicePushFilter asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null result means the binder lives in this process, so the object is used
            // directly without parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IMMServicePushFilter))) {
                return ((IMMServicePushFilter) iin);
            }
            // Otherwise calls go through a Proxy that marshals them over the binder.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            // Unknown codes fall to Binder's default handling; a false result there is what makes
            // Proxy try the default implementation.
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Two-way call: the reply carries the no-exception marker and then the byte array,
                // which may be null, and Proxy reads them in that order.
                case TRANSACTION_getIdentifyData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.getIdentifyData();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_onConnected: {
                    // enforceInterface throws SecurityException if the token does not match, so
                    // the request is rejected before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int version = data.readInt();
                    this.onConnected(version);
                    // No reply is written because Proxy sends this code one-way with no reply
                    // parcel.
                    return true;
                }
                case TRANSACTION_onPush: {
                    data.enforceInterface(DESCRIPTOR);
                    MMSMessage _arg0;
                    // An int flag comes before the message: 0 means null, and any other value
                    // means a parceled MMSMessage follows.
                    if ((0 != data.readInt())) {
                        _arg0 = MMSMessage.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onPush(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDelivered: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // The boolean travels as an int, so any non-zero value reads as true.
                    boolean _arg1 = (0 != data.readInt());
                    this.onDelivered(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_onConnectionLost: {
                    data.enforceInterface(DESCRIPTOR);
                    int version = data.readInt();
                    this.onConnectionLost(version);
                    return true;
                }
            }
        }

        private static class Proxy implements IMMServicePushFilter {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this proxy, so callers reach the real
                // object.
                return mRemote;
            }

            @Override
            public byte[] getIdentifyData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getIdentifyData, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a default is set, is the call served locally.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getIdentifyData();
                    }
                    // readException rethrows any exception the remote wrote in place of
                    // writeNoException, before the array is read.
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void onConnected(int version) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(version);
                    // FLAG_ONEWAY returns without waiting, so no reply parcel is obtained and
                    // remote failures are not reported back.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onConnected, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onConnected(version);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onPush(MMSMessage message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((message != null)) {
                        _data.writeInt(1);
                        // Flag 1 followed by the message's own fields, which matches what
                        // onTransact reads with MMSMessage.CREATOR.
                        message.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onPush, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onPush(message);
                        // Returns early so readException is never run on a reply that the remote
                        // did not fill.
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            @Override
            public void onDelivered(int messageId, boolean isDelivered) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(messageId);
                    // Example: isDelivered true is written as 1, and onTransact reads it back as
                    // true.
                    _data.writeInt(((isDelivered) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onDelivered, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDelivered(messageId, isDelivered);
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onConnectionLost(int version) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(version);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onConnectionLost, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onConnectionLost(version);
                    }
                } finally {
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Process-wide fallback shared by every Proxy and set through setDefaultImpl.
             */
            public static IMMServicePushFilter sDefaultImpl;
        }

        /**
         * Stores only the first non-null implementation and returns true; null returns false and
         * leaves the fallback unset, and any call after a successful one throws
         * IllegalStateException.
         */
        public static boolean setDefaultImpl(IMMServicePushFilter impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IMMServicePushFilter getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * No-op implementation: its void methods do nothing, and getIdentifyData and asBinder return
     * null, so it works without any binder.
     */
    class Default implements IMMServicePushFilter {
        @Override
        public void onConnected(int version) throws RemoteException {

        }

        @Override
        public void onPush(MMSMessage message) throws RemoteException {

        }

        @Override
        public byte[] getIdentifyData() throws RemoteException {
            return null;
        }

        @Override
        public void onDelivered(int messageId, boolean isDelivered) throws RemoteException {

        }

        @Override
        public void onConnectionLost(int version) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
