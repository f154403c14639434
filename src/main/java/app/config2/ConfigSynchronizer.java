/*
 * Fetches the per-user configuration from a remote endpoint and applies it. syncConfig builds
 * request parameters from an SdkConfig and enqueues a signed request to the user-config URL. The
 * parameters are the app key, the encrypted user id and, when stored, the encrypted "did" and
 * "umid" values. The response goes to handleResponse, which parses its JSON content into
 * ConfigData, passes it to the upgrade manager, and then refreshes the config cache and the city
 * group categories. Exceptions at each stage are logged and not thrown to the caller.
 */
package app.config2;

import android.text.TextUtils;

import app.apm.net.ApmHttpClient;
import app.apm.net.ApmUrlProvider;
import app.apm.net.ObjectCallbackRequest;

import app.cache.ConfigCacheManager;

import app.category.CityGroupCategoryProvider;

import app.model.ConfigData;
import app.model.ConfigResponse;

import app.upgrade.UpgradeManager;

import app.util.Encryptor;
import log.Logger;

import com.google.gson.Gson;
import com.mitera.apm.Apm;

import java.util.HashMap;
import java.util.Map;

import okhttp3.e_2;

public class ConfigSynchronizer {

    private static final String TAG = Logger.createTag("ConfigSynchronizer");

    // Applies the user config from the response and notifies the registered callback.
    private static void handleResponse(ConfigResponse response) {
        try {
            String content = response.content;
            if (TextUtils.isEmpty(content)) {
                Logger.e(TAG, "'content' is empty");
            } else {
                ConfigData data;
                try {
                    data = new Gson().fromJson(content, ConfigData.class);
                } catch (Throwable e) {
                    Logger.e(TAG, "parse error: " + e.getMessage());
                    // Returning here on a parse error also skips the cache and category refresh
                    // below, so stale cached data stays in place.
                    return;
                }
                // The done-callback fires only when applyConfig returns non-null. It is looked up
                // on the config held by Apm, not on the config passed to syncConfig.
                if (UpgradeManager.getInstance().applyConfig(data) != null) {
                    try {
                        SdkConfig config = Apm.getInstance().getConfig();
                        if (config != null) {
                            config.runCallback("key_get_user_config_done");
                        }
                    } catch (Throwable e) {
                        Logger.e(TAG, e.getMessage());
                    }
                }

                // These refreshes run whether or not applyConfig returned a result, as long as the
                // content parsed.
                ConfigCacheManager.refresh();
                CityGroupCategoryProvider.getInstance().refresh();
            }
        } catch (Throwable e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    public static void syncConfig(SdkConfig config) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("appKey", config.getSKey());
            params.put("userId", Encryptor.getInstance().encrypt(String.valueOf(config.getUserIdSupplier().get())));

            // getStoredValue returns null when no supplier is registered under the key, so the
            // optional parameter is simply left out. A non-String value fails this cast and is
            // caught below.
            String did = (String) config.getStoredValue("did");
            if (did != null) {
                params.put("did", Encryptor.getInstance().encrypt(did));
            }

            String umid = (String) config.getStoredValue("umid");
            if (umid != null) {
                params.put("umid", Encryptor.getInstance().encrypt(umid));
            }

            ApmHttpClient.enqueueSignedObject(new ObjectCallbackRequest<ConfigResponse>() {
                @Override
                public Map<String, String> getParams() {
                    // The same map built above is returned on every call, so the parameters are
                    // fixed when syncConfig runs.
                    return params;
                }

                @Override
                public String getUrl() {
                    return ApmUrlProvider.getInstance().getUserConfigUrl();
                }

                @Override
                public void onResponse(e_2 call, ConfigResponse response) {
                    handleResponse(response);
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }
}
