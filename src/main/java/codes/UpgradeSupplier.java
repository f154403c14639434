/*
 * Keeps one shared upgrade response both in memory and in ApmPreferences. It also stores the
 * remaining popup count, the last popup time, and a "strategyId:versionCode:type" record of the
 * app version. getUpgradeResponse loads lazily from the cache and never returns null.
 * updateUpgradeResponse replaces the cached response only when a response with update set brings a
 * different strategy id, and resets the popup counters at the same time.
 */
package codes;

import analytics.storage.ApmPreferences;

import com.google.gson.Gson;

import util.AppUtils;
import log.Logger;

/**
 * 更新信息提供者
 *
 */
public class UpgradeSupplier {
    private static final String TAG = Logger.tag("UpgradeSupplier");

    /**
     * Created eagerly, so getInstance always returns this one object, and every caller shares its
     * upgradeResponse field.
     */
    private static final UpgradeSupplier INSTANCE = new UpgradeSupplier();
    //升级接口响应
    private UpgradeResponse upgradeResponse;

    private UpgradeSupplier() {

    }

    /**
     * 单例
     *
     * @return UpgradeSupplier
     */
    public static UpgradeSupplier getInstance() {
        return INSTANCE;
    }

    /**
     * 获取展示频率次数，未配置或不大于0时返回0
     *
     * @param upgradeResponse 升级接口响应
     * @return 展示次数
     */
    private int getPopupFrequency(UpgradeResponse upgradeResponse) {
        // A missing popup, or a frequency of 0 or less, yields 0. For example, frequency 10 gives
        // 10 and -3 gives 0.
        if (upgradeResponse.popup != null && upgradeResponse.popup.frequency > 0) {
            return upgradeResponse.popup.frequency;
        } else {
            return 0;
        }
    }

    /**
     * 读取本地存储的更新信息
     *
     * @return 解析失败时返回null
     */
    private UpgradeResponse loadCachedResponse() {
        String json = ApmPreferences.getInstance().getString("com.mitera.apm.upgrade.rollout.UpgradeSupplier-key_upgrade_response");
        UpgradeResponse response = null;
        try {
            // A parse failure is logged and leaves response null, which getUpgradeResponse then
            // replaces with an empty response.
            response = new Gson().fromJson(json, UpgradeResponse.class);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        return response;
    }

    /**
     * 获取上次的版本号
     *
     * @return 上次的版本号
     */
    public static String getPreAppVersionCode() {
        return ApmPreferences.getInstance().getString("com.mitera.apm.upgrade.rollout.UpgradeSupplier-key_pre_app_version_code");
    }

    /**
     * 清除预先app版本
     */
    public static void clearPreAppVersionCode() {
        ApmPreferences.getInstance().remove("com.mitera.apm.upgrade.rollout.UpgradeSupplier-key_pre_app_version_code");
    }

    /**
     * 保存预先app版本号
     *
     * @param strategyId 灰度策略id
     * @param type       更新类型
     */
    public static void savePreAppVersionCode(long strategyId, int type) {
        // 格式 : strategyId:versionCode:type
        ApmPreferences.getInstance().putString("com.mitera.apm.upgrade.rollout.UpgradeSupplier-key_pre_app_version_code", strategyId + ":" + AppUtils.getVersionCode() + ":" + type);
    }

    /**
     * 获取更新信息
     *
     * @return UpgradeResponse
     */
    public UpgradeResponse getUpgradeResponse() {
        if (upgradeResponse != null) {
            return upgradeResponse;
        }
        // When nothing usable is cached, an empty response is kept instead. Its strategyId is 0
        // and update is false, so updateUpgradeResponse treats any response with a nonzero
        // strategy and update set as new.
        UpgradeResponse response = loadCachedResponse();
        if (response == null) {
            response = new UpgradeResponse();
        }
        upgradeResponse = response;
        return upgradeResponse;
    }

    /**
     * 记录展示剩余次数
     *
     * @param count 展示剩余次数
     */
    public void saveFrequencyRemainingCount(int count) {
        ApmPreferences.getInstance().putInt("com.mitera.apm.upgrade.rollout.UpgradeSupplier-key_frequency_remaining_count", count);
    }

    /**
     * 记录上次弹窗时间
     *
     * @param time 弹窗时间
     */
    public void saveDialogPopupTime(long time) {
        ApmPreferences.getInstance().putLong("com.mitera.apm.upgrade.rollout.UpgradeSupplier-key_upgrade_dialog_popup_time", time);
    }

    /**
     * 策略变化且有更新时，更新并缓存升级信息
     *
     * @param value 升级响应
     */
    public void updateUpgradeResponse(UpgradeResponse value) {
        // A response is stored only when its strategyId differs from the current one and its
        // update flag is true. For example, current 0 and incoming 1 with update true is stored. A
        // repeat of strategy 1 leaves the remaining count and popup time as they were.
        if (getUpgradeResponse().strategyId != value.strategyId && value.update) {
            //重置展示剩余次数
            saveFrequencyRemainingCount(getPopupFrequency(value));

            //重置弹窗时间
            saveDialogPopupTime(0);

            //记录一下进行缓存
            upgradeResponse = value;

            //记录
            try {
                // Writing the JSON under the same key that loadCachedResponse reads lets the
                // response survive a restart. A serialization failure is only logged, and the
                // in-memory copy has already been replaced.
                ApmPreferences.getInstance().putString("com.mitera.apm.upgrade.rollout.UpgradeSupplier-key_upgrade_response", new Gson().toJson(value));
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
            }
        }
    }
}
