/*
 * Carries one flat set of request values (device, app, user, network and session fields) as a
 * mutable bean that callers fill through setters and read back through getters, with no logic of
 * its own. Only three fields get non-null defaults when an instance is made: os and platform start
 * as "android" and appid as 1001, while every other field stays null or zero until set. Two static
 * timestamps are shared by all instances, and wid and sid are public fields that can also be
 * reached through their accessors.
 */
package com.melrotor.renlebex.app.network.parmas;

public class CommonParam {

    public CommonParam(){
    }

    private String did;

    private String version;

    private int channel;

    private String sdkkey;

    private String ticket;

    private String ua;

    /**
     * Stays "android" unless setOs overwrites it; passing null replaces it rather than restoring
     * the default.
     */
    private String os = "android";

    private String osVersion;

    private String screen;

    private String adcode;

    private long userid;

    /**
     * Starts at 1001 and, being a primitive int, can be changed to zero or another number but
     * never to null.
     */
    private int appid = 1001;

    private String t;

    private String key;

    private String network;

    /**
     * A plain long; no unit or clock is enforced here, so the value is whatever the caller passes
     * to setDatetime, and zero until then.
     */
    private long datetime;

    private String ssid;

    private String mac;

    private String idfa;

    private String bsssid;

    /**
     * Has the same default as os, but the two are independent: changing one through its setter
     * leaves the other at its own value.
     */
    private String platform = "android";

    private String model;

    private String scAndroidId;

    private String oaid;

    //启动参数
    private String orialCparam;

    /**
     * Static and public, so one value is shared by every CommonParam and by any code that writes
     * it directly; it has no accessor here and is not reset when a new instance is created.
     */
    public static long START_TIME;
    /**
     * Follows the same rules as START_TIME: one value for the whole process, read and written
     * directly and never touched by instance methods.
     */
    public static long RESUME_TIME;
    /**
     * Public and also exposed through getWid and setWid, so direct writes bypass the setter; both
     * paths reach the same field.
     */
    public long wid;
    /**
     * Has the same double access as wid: getSid, setSid and direct field writes all reach this one
     * long, which is zero until set.
     */
    public long sid;

    public String getAdcode() {
        return adcode;
    }

    public int getAppid() {
        return appid;
    }

    public String getBsssid() {
        return bsssid;
    }

    public int getChannel() {
        return channel;
    }

    public long getDatetime() {
        return datetime;
    }

    public String getDid() {
        return did;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getKey() {
        return key;
    }

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getNetwork() {
        return network;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOrialCparam() {
        return orialCparam;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public String getScAndroidId() {
        return scAndroidId;
    }

    public String getScreen() {
        return screen;
    }

    public String getSdkkey() {
        return sdkkey;
    }

    public long getSid() {
        return sid;
    }

    public String getSsid() {
        return ssid;
    }

    public String getT() {
        return t;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUa() {
        return ua;
    }

    public long getUserid() {
        return userid;
    }

    public String getVersion() {
        return version;
    }

    public long getWid() {
        return wid;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setBsssid(String bsssid) {
        this.bsssid = bsssid;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOrialCparam(String orialCparam) {
        this.orialCparam = orialCparam;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setScAndroidId(String scAndroidId) {
        this.scAndroidId = scAndroidId;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setSdkkey(String sdkkey) {
        this.sdkkey = sdkkey;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWid(long wid) {
        this.wid = wid;
    }
}
