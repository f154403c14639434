/*
 * Declares a binder interface with two string lookups and a client-side proxy that sends them to a
 * remote service. asInterface returns the in-process object if the binder already hosts one;
 * otherwise it wraps the binder in Proxy2, whose calls write their arguments into a Parcel, make a
 * blocking transact and read back the string reply.
 */
package app.device.id2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getId();

    String getIdForPackage(String packageName);

    public abstract static class Stub extends Binder implements DeviceIdService {
        public static DeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            // A null binder gives null, and a local object is used only if it also implements
            // DeviceIdService; otherwise a proxy is built, even around a local binder.
            return iInterface != null && iInterface instanceof DeviceIdService ? (DeviceIdService) iInterface : new DeviceIdService.Stub.Proxy2(binder);
        }

        private static class Proxy2 implements DeviceIdService {
            private IBinder remote;

            @Override
            public String getIdForPackage(String packageName) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    data.writeString(packageName);
                    // Flag 0 makes a blocking two-way call; the code 3 and the descriptor written
                    // above must match what the remote side expects for this lookup.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                    return _result;
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                // Reached only after a RemoteException; the finally block has already recycled
                // both parcels on this path and on the early return.
                _result = null;
                return _result;
            }

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getId() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    _result = reply.readString();
                    return _result;
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                _result = null;
                return _result;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
