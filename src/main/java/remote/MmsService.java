package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.lordera.mms.IMMServicePushFilter;
import com.lordera.mms.MMSMessage;

/**
 * Binder interface of the chat service (MMSServiceNative's ServiceStub), as AIDL generates it.
 */
public interface MmsService extends IInterface {

    void setPushFilter(IMMServicePushFilter filter) throws RemoteException;

    void setUserInfo(String clientId, String userName, String token) throws RemoteException;

    void sendMessage(MMSMessage message) throws RemoteException;

    void notifyStatus(int messageId) throws RemoteException;

    void disconnect() throws RemoteException;

    void setMultiProcess(int enable) throws RemoteException;

    void flush() throws RemoteException;

    void shutdown() throws RemoteException;

    abstract class Stub extends Binder implements MmsService {
        static final int TRANSACTION_setPushFilter = 1;
        static final int TRANSACTION_setUserInfo = 2;
        static final int TRANSACTION_sendMessage = 3;
        static final int TRANSACTION_notifyStatus = 4;
        static final int TRANSACTION_disconnect = 5;
        static final int TRANSACTION_setMultiProcess = 6;
        static final int TRANSACTION_flush = 7;
        static final int TRANSACTION_shutdown = 8;

        private static final String DESCRIPTOR = "remote.MmsService";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static MmsService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof MmsService) {
                return (MmsService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_setPushFilter || code > TRANSACTION_shutdown) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_setPushFilter:
                    setPushFilter(IMMServicePushFilter.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_setUserInfo:
                    setUserInfo(data.readString(), data.readString(), data.readString());
                    break;
                case TRANSACTION_sendMessage:
                    sendMessage(data.readInt() != 0 ? MMSMessage.CREATOR.createFromParcel(data) : null);
                    break;
                case TRANSACTION_notifyStatus:
                    notifyStatus(data.readInt());
                    break;
                case TRANSACTION_disconnect:
                    disconnect();
                    break;
                case TRANSACTION_setMultiProcess:
                    setMultiProcess(data.readInt());
                    break;
                case TRANSACTION_flush:
                    flush();
                    break;
                default:
                    shutdown();
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements MmsService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel begin() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPushFilter(IMMServicePushFilter filter) throws RemoteException {
                Parcel data = begin();
                data.writeStrongBinder(filter != null ? filter.asBinder() : null);
                call(TRANSACTION_setPushFilter, data);
            }

            @Override
            public void setUserInfo(String clientId, String userName, String token) throws RemoteException {
                Parcel data = begin();
                data.writeString(clientId);
                data.writeString(userName);
                data.writeString(token);
                call(TRANSACTION_setUserInfo, data);
            }

            @Override
            public void sendMessage(MMSMessage message) throws RemoteException {
                Parcel data = begin();
                if (message != null) {
                    data.writeInt(1);
                    message.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_sendMessage, data);
            }

            @Override
            public void notifyStatus(int messageId) throws RemoteException {
                Parcel data = begin();
                data.writeInt(messageId);
                call(TRANSACTION_notifyStatus, data);
            }

            @Override
            public void disconnect() throws RemoteException {
                call(TRANSACTION_disconnect, begin());
            }

            @Override
            public void setMultiProcess(int enable) throws RemoteException {
                Parcel data = begin();
                data.writeInt(enable);
                call(TRANSACTION_setMultiProcess, data);
            }

            @Override
            public void flush() throws RemoteException {
                call(TRANSACTION_flush, begin());
            }

            @Override
            public void shutdown() throws RemoteException {
                call(TRANSACTION_shutdown, begin());
            }
        }
    }
}
