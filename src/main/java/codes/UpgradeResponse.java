/*
 * Holds the upgrade check result that Gson parses, with fields mapped by their @SerializedName
 * keys. It covers whether an update exists and is mandatory, the dialog text, download URL,
 * rollout strategy id, target version, popup limits, update type and the nested incremental patch
 * data. UpgradeSupplier compares strategyId and update to decide whether to cache a response, and
 * reads popup.frequency to reset its popup counter. mock() builds a fixed sample from inline JSON,
 * and PopupBean nests the popup interval and frequency.
 */
package codes;

import app.apm.net.ApmResponse;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * 升级响应结果
 *
 */
public class UpgradeResponse extends ApmResponse {
    private static final long serialVersionUID = 719188571106042698L;
    //是否有更新
    @SerializedName("update")
    public boolean update;

    //是否强制更新
    @SerializedName("mandatory")
    public boolean mandatory;

    //标题
    @SerializedName("title")
    public String title;

    //文案
    @SerializedName("desc")
    public String desc;

    //更新地址
    @SerializedName("url")
    public String url;

    //策略id
    @SerializedName("strategyId")
    public long strategyId;

    //版本号
    @SerializedName("versionCode")
    public String versionCode;

    //版本名称
    @SerializedName("version")
    public String version;

    //弹窗配置
    @SerializedName("popup")
    public PopupBean popup;

    //增量升级参数
    @SerializedName("incrementalParam")
    public IncrementalParam incrementalParam;

    //更新类型
    @SerializedName("type")
    public int type;


    /**
     * Builds a sample response without any network call by parsing a hard-coded JSON document. The
     * result has update true, mandatory false, strategyId 1, versionCode "9999999", version
     * "99.99", type 0, popup interval 1 and frequency 10, and a filled incrementalParam. Because
     * strategyId is 1 and update is true, passing this to UpgradeSupplier.updateUpgradeResponse
     * when the stored strategy is still the default 0 stores it and resets the remaining popup
     * count to 10.
     */
    public static UpgradeResponse mock() {
        String content = "{\n" +
                "    \"update\": true,\n" +
                "    \"mandatory\": false,\n" +
                "    \"title\": \"Demo App v10.11\",\n" +
                "    \"desc\": \"One thing was consistent in my Android journey and that was connecting with good Android developers. BlrDroid, GDG Bangalore, Udacity Nanodegree and the Android community helped me to connect with people and learn every day. Solving tech problems and Android tech discussions are part of daily life. I like to develop Android apps because of its reach in countries like India. Open source is also one of the reasons to love Android. I got trained in my first job from my seniors on Android and that motivated me to share my Android knowledge in the community.Ravi, Arun, and Kiran became friends while living and working together. They never realised Arun used to stutter until he explained he taught himself speech therapy exercises to overcome the disorder. This motivated the trio to found their company Stamurai Speech Therapy, creating an app to help thousands of people just like Arun. Their inspirational story becomes our latest to be featured in #WeArePlay, our campaign celebrating the people behind apps and games around the world.2022 was a year of uncertainty, with challenges to the global economy leaving many people and businesses looking for ways to adapt to difficult circumstances. But despite these difficult circumstances, your apps and games continued to help people manage, live and enjoy their lives.In the US, Sam Carter used his passion to support local communities to create GiftAMeal, a fantastic app which encourages restaurant customers to take photos of their meal, following which a meal is given to someone at a local food bank. Sam estimates that 500 restaurants have donated over 1 million meals to date, which is an amazing achievement. We’re excited to continue spotlighting your stories from all over the world throughout next year.For select titles, another efficient way to engage with new and existing users is by utilizing Promotional content cards, which games have been using for a while. This is a great way to reach users on Google Play with offers, launches, and events. For example, Three Kingdoms Tactics used the cards for exposure on all major events like pre-registration, new version release, and new season. The cards released during their first anniversary event in Hong Kong SAR and Taiwan increased their game’s exposure in the Play Store by 35%.\",\n" +
                "    \"url\": \"https://aliyun.com/...\",\n" +
                "    \"strategyId\": 1,\n" +
                "    \"versionCode\": \"9999999\",\n" +
                "    \"version\": \"99.99\",\n" +
                "    \"popup\": {\n" +
                "        \"interval\": 1,\n" +
                "        \"frequency\": 10\n" +
                "    },\n" +
                "    \"type\": 0,\n" +
                "    \"incrementalParam\": {\n" +
                "        \"packageName\": \"com.example.demoapp\",\n" +
                "        \"abi64\": 1,\n" +
                "        \"oldApkVersionCode\": 1013010,\n" +
                "        \"oldApkVersionName\": \"10.130\",\n" +
                "        \"oldApkSize\": 137027129,\n" +
                "        \"oldApkMd5\": \"08e15973e7fbf2e388755b4d10aa2bed\",\n" +
                "        \"newApkVersionCode\": 1014010,\n" +
                "        \"newApkVersionName\": \"10.140\",\n" +
                "        \"newApkSize\": 135832972,\n" +
                "        \"newApkMd5\": \"4487e77abbc7e3ce4bbd1ce7cfc550e2\",\n" +
                "        \"patchSize\": 53649522,\n" +
                "        \"patchMd5\": \"a7691df0f66dfb226a5799eb5260f11f\"\n" +
                "    }\n" +
                "}";
        // Gson maps each JSON key to the field carrying the matching @SerializedName. versionCode
        // arrives as a JSON string and strategyId as a number, which fit the String and long field
        // types; the nested popup and incrementalParam objects become PopupBean and
        // IncrementalParam instances. A new Gson is created on each call.
        return new Gson().fromJson(content, UpgradeResponse.class);
    }

    /**
     * 弹窗配置
     */
    public static class PopupBean extends ApmResponse {
        private static final long serialVersionUID = 4108121863733356662L;
        //弹窗间隔
        @SerializedName("interval")
        public int interval;

        //出现次数
        @SerializedName("frequency")
        public int frequency;

        @Override
        public String toString() {
            // Prints both counts, for logging, and is also what the outer toString shows for
            // popup.
            return "PopupBean{" +
                    "interval=" + interval +
                    ", frequency=" + frequency +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Lists update, mandatory, title, desc, url, strategyId and popup. The popup appears
        // through PopupBean.toString, or as "null" when the response had no popup object.
        return "UpgradeResponse{" +
                "update=" + update +
                ", mandatory=" + mandatory +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", url='" + url + '\'' +
                ", strategyId=" + strategyId +
                ", popup=" + popup +
                '}';
    }
}
