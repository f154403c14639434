/*
 * Drives the patch check cycle against the APM server. checkPatch first reconciles the stored
 * "strategyId:installedId" string with the id currently reported as installed. If that shows an
 * install or a removal, reportPatchAction posts it and its callback then requests fresh patch
 * info; otherwise patch info is requested at once. The patch-check response is saved through
 * PatchInstaller. It then either publishes a removal event or starts a background download.
 */
package patch;

import android.content.Context;

import com.mitera.apm.Apm;
import com.mitera.apm.event.ApmAnalyzer;
import com.mitera.apm.upgrade.patch.Patcher;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.apm.net.ApmHttpClient;
import app.apm.net.ApmResponse;
import app.apm.net.ApmUrlProvider;
import app.apm.net.ObjectCallbackRequest;
import app.config2.SdkConfig;
import app.functional.ValueSupplier;
import report.ErrorReporter;
import util.AppUtils;
import util.Encryptor;
import log.Logger;
import util.StringUtils2;
import okhttp3.Call;

/**
 * 补丁更新器
 */
public class PatchUpdater {

    private static final String TAG = Logger.makeTag("Patcher");

    /**
     * 补丁请求接口完成，没有补丁可安装或者安装完毕
     */
    static void finishRequest() {
        //至此处理完毕，无可更新补丁或者安装完毕，请求补丁接口。
        requestPatchInfo();
    }

    /**
     * 补丁src在服务端删除，本地补丁也删除
     */
    static void onServerRemoveAction() {
        removePatch();
    }

    /**
     * 上报补丁行为数据。安装/删除
     *
     * @param strategyId strategyId
     * @param action     1 安装，-1 删除
     */
    private static void reportPatchAction(long strategyId, final @Patcher.Action int action, final String tinkerId) {
        // Any exception while building or queuing the request is only logged, and in that case no
        // follow-up patch check is made.
        try {
            final Map<String, String> params = new HashMap<>();
            // The parameters are captured once into a final map, which getParams returns on every
            // call.
            params.put("deviceId", Apm.getInstance().getConfig().getUniqueIdSupplier().get());
            params.put("strategyId", String.valueOf(strategyId));
            params.put("action", String.valueOf(action));
            params.put("appKey", Apm.getInstance().getConfig().getSKey());

            ObjectCallbackRequest<ApmResponse> request = new ObjectCallbackRequest<ApmResponse>() {
                @Override
                public Map<String, String> getParams() {
                    return params;
                }

                @Override
                public String getUrl() {
                    return ApmUrlProvider.getInstance().getPatchActivateUrl();
                }

                @Override
                public void onResponse(Call call, ApmResponse response) {
                    if (response != null) {
                        Logger.debug(ObjectCallbackRequest.TAG, response.toString());
                        // Only code 0 counts as success. It logs an analytics event for installs
                        // (action 1) and clears the stored pair, so the next check does not report
                        // the same change again.
                        if (response.code == 0) {
                            if (action == 1) {
                                ApmAnalyzer.getInstance().setAction("action_patch_installed")
                                        .putParam("", tinkerId)
                                        .commit();
                            }
                            PatchInstaller.clearPreSNewTinkerId();
                        }
                    } else {
                        Logger.debug(ObjectCallbackRequest.TAG, "response is null");
                    }
                    // Whatever the reply is, and also on failure, the flow continues to
                    // requestPatchInfo, so a report never ends the cycle early.
                    PatchUpdater.finishRequest();

                }

                @Override
                public void onFailure(Call call, IOException e) {
                    PatchUpdater.finishRequest();
                }
            };

            ApmHttpClient.enqueueUnsignedObject(request);
        } catch (Throwable throwable) {
            Logger.error(TAG, throwable.getMessage());
        }
    }


    public static synchronized void checkPatch() {
        reconcilePatchState();
    }

    private static void requestPatchInfo() {
        try {
            final Map<String, String> params = new HashMap<>();
            final SdkConfig sdkConfig = Apm.getInstance().getConfig();
            params.put("versionCode", AppUtils.getVersionCode());

            // The user id is converted with String.valueOf and encrypted before it is sent.
            params.put("encryptUid", Encryptor.getInstance().encrypt(String.valueOf(sdkConfig.getUserIdSupplier().get())));
            params.put("deviceId", sdkConfig.getUniqueIdSupplier().get());
            // fromId and installedId are sent only when their suppliers are configured.
            ValueSupplier<String> locateFromIdSupplier = sdkConfig.getTokenSupplier();
            if (locateFromIdSupplier != null) {
                params.put("fromId", locateFromIdSupplier.get());
            }
            ValueSupplier<String> locateInstalledIdSupplier = sdkConfig.getSecondaryStringSupplier();
            if (locateInstalledIdSupplier != null) {
                params.put("installedId", locateInstalledIdSupplier.get());
            }

            params.put("appKey", sdkConfig.getSKey());

            ObjectCallbackRequest<PatchResponse> request = new ObjectCallbackRequest<PatchResponse>() {
                @Override
                public Map<String, String> getParams() {
                    return params;
                }

                @Override
                public String getUrl() {
                    return ApmUrlProvider.getInstance().getPatchCheckUrl();
                }

                @Override
                public void onResponse(Call call, PatchResponse response) {
                    if (response == null) {
                        Logger.error(ObjectCallbackRequest.TAG, "response is null");
                        return;
                    }
                    Logger.debug(ObjectCallbackRequest.TAG, response.toString());
                    // The pair is saved before the response is acted on, so the next checkPatch
                    // can compare it with whatever id is installed by then.
                    PatchInstaller.savePreSNewTinkerId(response.strategyId);
                    // Action -1 publishes a removal event, and action 1 downloads only when update
                    // is true. Any other action does nothing further.
                    if (response.action == -1) { //src文件在服务端被删除，本地补丁也删除
                        PatchUpdater.onServerRemoveAction();
                    } else if (response.action == 1) {
                        if (response.update) {
                            PatchUpdater.installPatch(response);
                        }
                    }
                }
            };

            ApmHttpClient.enqueueUnsignedObject(request);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
            ErrorReporter.report(String.valueOf(e));
        }
    }

    /*
     * 安装补丁
     */
    private static void installPatch(PatchResponse response) {
        Context context = Apm.getContext();
        PatchInstaller.startPatchInstall(context, response);
    }

    /*
     * 删除补丁
     */
    private static void removePatch() {
        // Removal is signalled by publishing this key with a null payload through the SDK config.
        Apm.getInstance().getConfig().publish("key_on_remove_patch", null);
    }

    /**
     * 比较当前补丁状态
     */
    private static void reconcilePatchState() {
        String latestNewTinkerId = null;
        ValueSupplier<String> locateInstalledIdSupplier = Apm.getInstance().getConfig().getSecondaryStringSupplier();
        if (locateInstalledIdSupplier != null) {
            latestNewTinkerId = locateInstalledIdSupplier.get();
        }
        Logger.debug(TAG, "currentNewTinkerId: " + latestNewTinkerId);
        String preSNewTinkerId = PatchInstaller.getPreSNewTinkerId();
        Logger.debug(TAG, "preSNewTinkerId: " + preSNewTinkerId);

        boolean isChecked = false;

        // The stored value is split into a strategy id and the previously installed id: "42:-1"
        // gives 42 and "-1". A value that does not split into exactly two parts skips reporting.
        String[] strings = preSNewTinkerId.split(":");
        if (strings.length == 2) {
            String strategyId = strings[0];
            String preTinkerId = strings[1];

            long sNewStrategyId = StringUtils2.parseLong(strategyId);
            // Only a positive strategy id leads to a report.
            if (sNewStrategyId > 0) {
                // With stored "42:-1" and installed id "abc", the ids differ, so action 1 is
                // reported for "abc". With no installed id but a non-empty stored id such as "-1",
                // action -1 is reported.
                if (!StringUtils2.isEmpty(latestNewTinkerId) && !latestNewTinkerId.equals(preTinkerId)) {
                    //安装状态以最新为准。安装了新补丁。
                    PatchUpdater.reportPatchAction(sNewStrategyId, 1, latestNewTinkerId);
                    isChecked = true;
                } else if (StringUtils2.isEmpty(latestNewTinkerId) && !StringUtils2.isEmpty(preTinkerId)) {
                    //没安装最新补丁。删除了。
                    PatchUpdater.reportPatchAction(sNewStrategyId, -1, "");
                    isChecked = true;
                }
            }
        }

        // When nothing was reported, patch info is requested directly; otherwise the report's
        // callback requests it.
        if (!isChecked) {
            requestPatchInfo();
        }
    }

}
