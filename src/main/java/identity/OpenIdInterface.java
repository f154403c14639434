/*
 * Binder client for a remote id service. asInterface returns the local object when the binder
 * lives in this process and an OpenIdProxy otherwise. The proxy's getOpenId writes the interface
 * token and three strings, runs transaction code 1 and reads back one string.
 */
package identity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {
    abstract class OpenIdStub extends Binder implements OpenIdInterface{
        public static class OpenIdProxy implements OpenIdInterface{
            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }
            public IBinder remote;
            @Override
            public IBinder asBinder() {
                return remote;
            }
            /**
             * Returns "" when the call fails with a RemoteException, while other exceptions still
             * propagate. On either path both Parcels are recycled exactly once.
             */
            public String getOpenId(String packageName, String AppID, String AppSecret) {
                String result = "";
                Parcel _data = Parcel.obtain();
                Parcel _reply= Parcel.obtain();
                try{
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");//描述符，代表当前操作对应的aidl接口
                    _data.writeString(packageName);
                    _data.writeString(AppID);
                    _data.writeString(AppSecret);
                    remote.transact(1,_data,_reply,0);
                    // Rethrows any exception the remote side wrote into the reply, before its
                    // string is read.
                    _reply.readException();
                    result = _reply.readString();

                }catch (Throwable throwable){
                     _reply.recycle();
                     _data.recycle();
                     try{
                         // Rethrowing lets a RemoteException be caught just below, while unchecked
                         // exceptions pass up to the caller.
                         throw throwable;

                     } catch (RemoteException e) {
                        e.printStackTrace();
                        return result;
                    }
                }
                _reply.recycle();
                _data.recycle();
              return result;
            }
        }
        public static  OpenIdInterface asInterface(IBinder obj){
           if (obj==null) return  null;
           // A match here means the binder is in this process, so calls skip parceling.
           IInterface iInterface = obj.queryLocalInterface("com.heytap.openid.IOpenID");
           if (iInterface!=null&&iInterface instanceof OpenIdInterface)
               return (OpenIdInterface) iInterface;
           else {
               return  new OpenIdProxy(obj);
           }
        }
    }
}
