package app.device.id;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder client for a device ID service. Each call sends the interface descriptor as token plus
 * its own transaction code: 1 for the tracking flag, 3 for OAID, 5 for AAID.
 */
public interface DidAidlInterface extends IInterface {
    String getOaid();

    boolean isTrackingLimited();

    String getAaid();

    public abstract class DidAidlStub extends Binder implements DidAidlInterface {
        /**
         * Null binder gives null. A same-process binder that implements this interface is returned
         * directly; otherwise it is wrapped in a proxy.
         */
        public static DidAidlInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof DidAidlInterface)) ? new DidAidlProxy(iBinder) : (DidAidlInterface) queryLocalInterface;
        }

        public static class DidAidlProxy implements DidAidlInterface {

            public IBinder remote;

            public DidAidlProxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getOaid() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } catch (Throwable ignored) {
                } finally {
                    // Both parcels are recycled on every path, including the early return.
                    obtain2.recycle();
                    obtain.recycle();
                }
                // Any failure, a remote exception included, yields an empty string. A null reply
                // string is still passed through.
                return "";
            }

            @Override
            public boolean isTrackingLimited() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                // Defaults to limited, so a failed call reports tracking as limited. Only a reply
                // int of 0 clears it.
                boolean z = true;
                try {
                    obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                } catch (Exception ignored) {
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                return z;
            }

            @Override
            public String getAaid() {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    remote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } catch (Throwable ignored) {
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                return "";
            }
        }
    }

}
