/*
 * Supplies NetworkService instances to BaseFactory. Every call to create builds a new service from
 * the context, cloud data, client and handler it is given.
 */
package app.network;

import android.content.Context;
import android.os.Handler;

import com.renlebex.zpcloud.CloudClient;
import com.renlebex.zpcloud.data.CloudData;
import common.error.ClientException;
import factory.BaseFactory;

public class NetworkFactory extends BaseFactory<NetworkService>
{
    @Override
    public NetworkService create(Context context, CloudData data,
                                                 CloudClient client, Handler handler) throws ClientException
    {
        return new NetworkService(context, data, client, handler);
    }
}
