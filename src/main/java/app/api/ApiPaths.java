/*
 * Supplies the URLs ApiClient sends to, built from HostManager's current host, and the method list
 * that ApiClient.sign checks to choose its hash input.
 */
package app.api;

import java.util.Arrays;
import java.util.List;

import app.host.HostManager;

public class ApiPaths {

    /**
     * These three URLs are fixed when the class first loads; a later host change shows up only in
     * getApiBase(), not in these fields.
     */
    public static final String apiBase = getApiBase() + "/api";
    public static final String uploadImgUrl = getApiBase() + "/upload/img";
    public static final String uploadSoundUrl = getApiBase() + "/upload/sound";

    public static String getApiBase() {
        return HostManager.INSTANCE.getCurrentHost().getApiHost();
    }

    // 这些接口签名时不拼接用户密钥
    public static final String[] apiMethods = {
            "applyActiveCode",
            "userRegist",
            "universitySearch",
            "companySearch",
            "majorSearch",
            "userAccountLogin",
            "userPhoneLogin",
            "forceUpdate",
            "foneBanner",
            "bannerConfig",
            "appActiveLog",
            "userRegistOrLogin",
            "validActiveCode",
            "appConfig",
            "positionDimSearch",
            "positionDimSearch",
            "userForgetPwd",
            "noTraceLog",
            "upload.location",
            "receive.push",
            "user.registOrLogin.v3",
            "login.phone.ali.ident.init",
            "user.agreement.set",
            "user.agreement.show.v2",
            "upload.active",
            "push.token.upload.v3",
            "guest",
            "user.agreement.inner.show",
            "cRed",
            "f1.recommend.ab",
            "app.mine.config.v3.un_login",
            "apply.active.code.v2",
            "geInit",
            "company.toplist",
    };

    /**
     * Fixed-size view backed by the apiMethods array, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> apiMethodList = Arrays.asList(apiMethods);
}
