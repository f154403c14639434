/*
 * Declares the three identifier queries and a Binder client for them. DidAidlStub.asInterface
 * returns the binder's local DidAidlInterface when it has one in the same process, and otherwise
 * wraps the binder in a DidAidlProxy. Each proxy method writes the interface token, sends a
 * synchronous transaction with its own fixed code, then reads the reply. Both parcels are recycled
 * in finally. No exception reaches the caller: the string queries fall back to an empty string and
 * the tracking flag falls back to true.
 */
package app.device.id;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface DidAidlInterface extends IInterface {
    String getOaid();

    boolean isTrackingLimited();

    String getAaid();

    public abstract class DidAidlStub extends Binder implements DidAidlInterface {
        public static DidAidlInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Looking up the descriptor lets an in-process implementation be called directly,
            // without parceling.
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
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // Flag 0 makes the call block until the reply is filled; the code must match
                    // the one the service assigns to this method.
                    remote.transact(3, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, so the catch
                    // turns it into the empty-string fallback.
                    reply.readException();
                    // Can still return null if the service wrote a null string; AsusIdSupplier
                    // maps that to empty.
                    return reply.readString();
                } catch (Throwable ignored) {
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return "";
            }

            @Override
            public boolean isTrackingLimited() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Starts as limited, so any failure reports tracking as limited.
                boolean limited = true;
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    // The boolean arrives as an int; only 0 clears the flag, and any other value
                    // keeps it true.
                    if (reply.readInt() == 0) {
                        limited = false;
                    }
                } catch (Exception ignored) {
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return limited;
            }

            @Override
            public String getAaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    remote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Throwable ignored) {
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return "";
            }
        }
    }

}
