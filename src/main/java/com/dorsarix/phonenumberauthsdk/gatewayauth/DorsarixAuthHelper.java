/*
 * Entry point of a phone-number auth SDK built around one shared instance that holds the
 * application context and a TokenResultListener. init() reports the SIM's line number and whether
 * gateway auth over the mobile network looks possible. getAuthToken() reads the first
 * VendorConfig, creates one of three helper singletons and starts its auth. Results go to the
 * listener, and failures raised here are TokenFailRet objects serialized with fastjson.
 * onDestroy() releases any helpers that were created and clears the instance, so the next
 * getInstance builds a new one.
 */
package com.dorsarix.phonenumberauthsdk.gatewayauth;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dorsarix.phonenumberauthsdk.gatewayauth.cmcc.CmccAuthHelper;
import com.dorsarix.phonenumberauthsdk.gatewayauth.ctcc.CtccAuthHelper;
import com.dorsarix.phonenumberauthsdk.gatewayauth.cucc.CuccAuthHelper;
import com.dorsarix.phonenumberauthsdk.gatewayauth.utils.CryptUtils;
import com.dorsarix.phonenumberauthsdk.gatewayauth.utils.LogUtils;
import com.dorsarix.phonenumberauthsdk.gatewayauth.utils.NetworkUtils;
import com.dorsarix.phonenumberauthsdk.gatewayauth.model.InitResult;
import com.dorsarix.phonenumberauthsdk.gatewayauth.model.TokenFailRet;
import com.dorsarix.phonenumberauthsdk.gatewayauth.model.VendorConfig;

import java.util.List;

public class DorsarixAuthHelper {

    /**
     * Volatile so that double-checked locking in getInstance never hands another thread a partly
     * constructed object.
     */
    private static volatile DorsarixAuthHelper instance = null;
    /**
     * Only the application context is kept, so the long-lived instance does not hold on to an
     * Activity.
     */
    private Context appContext = null;

    private TokenResultListener listener;

    private CmccAuthHelper cmAuthHelper;
    private CuccAuthHelper cuAuthHelper;
    private CtccAuthHelper ctAuthHelper;

    private DorsarixAuthHelper(Context context, TokenResultListener listener) {
        appContext = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * The context and listener are used only on the call that creates the instance. Later calls
     * return the existing instance with its first listener until onDestroy sets instance back to
     * null.
     */
    public static DorsarixAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            synchronized (DorsarixAuthHelper.class) {
                if (instance == null) {
                    instance = new DorsarixAuthHelper(context, listener);
                }
            }
        }
        return instance;
    }

    public String getVersion() {
        return "2.0";
    }

    public InitResult init() {
        InitResult retModel = new InitResult();
        String simPhoneNumber = ((TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        // Drops a three-character country prefix only when it is "+86" or "086", so "+8612345"
        // becomes "12345". A null or empty number is stored as it is.
        if(!TextUtils.isEmpty(simPhoneNumber) && (simPhoneNumber.startsWith("+86") || simPhoneNumber.startsWith("086"))){
            simPhoneNumber = simPhoneNumber.substring(3);
        }
        retModel.setSimPhoneNumber(simPhoneNumber);
        // Gateway auth is reported as possible only when the SIM state is READY and NetworkUtils
        // also reports the mobile network as available.
        boolean can4GAuth = ((TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE)).getSimState() == TelephonyManager.SIM_STATE_READY;
        retModel.setCan4GAuth(can4GAuth && NetworkUtils.isMobileNetworkAvailable(appContext));
        return retModel;
    }

    public void setDebugMode(boolean mode) {
        LogUtils.setDebug(mode);
    }

    /**
     * Only configs.get(0) is read, and any later entries are ignored. Its vendor key is decrypted
     * with its key param and compared against three constants in turn. The first match decrypts
     * the access id and secret with the same key param, passes them to that helper's getInstance,
     * calls startAuth and returns. A null or empty list, or a key that matches none of the
     * constants, reports a failure to the listener instead.
     */
    public void getAuthToken(List<VendorConfig> configs) {
        if(configs == null || configs.size() == 0){
            TokenFailRet retFailToken = new TokenFailRet();
            retFailToken.setMsg("TokenFailedRet: vendor config illegal!");
            listener.onTokenFailed(com.alibaba.fastjson.JSON.toJSONString(retFailToken));
            return;
        }

        // The literal is the receiver of equals, so a null result from decrypt matches nothing and
        // falls through to the next check.
        if("cm_zyhl".equals(CryptUtils.decrypt(configs.get(0).getVendorKey(), configs.get(0).getKeyParam()))) {
            cmAuthHelper = CmccAuthHelper.getInstance(appContext, listener,
                    CryptUtils.decrypt(configs.get(0).getVendorAccessId(), configs.get(0).getKeyParam()),
                    CryptUtils.decrypt(configs.get(0).getVendorAccessSecret(), configs.get(0).getKeyParam()));
            cmAuthHelper.startAuth();
            return;
        }

        if("cu_xw".equals(CryptUtils.decrypt(configs.get(0).getVendorKey(), configs.get(0).getKeyParam()))){
            cuAuthHelper = CuccAuthHelper.getInstance(appContext, listener,
                    CryptUtils.decrypt(configs.get(0).getVendorAccessId(), configs.get(0).getKeyParam()),
                    CryptUtils.decrypt(configs.get(0).getVendorAccessSecret(), configs.get(0).getKeyParam()));
            cuAuthHelper.startAuth();
            return;
        }

        if("ct_sjl".equals(CryptUtils.decrypt(configs.get(0).getVendorKey(), configs.get(0).getKeyParam()))){
            ctAuthHelper = CtccAuthHelper.getInstance(appContext, listener,
                    CryptUtils.decrypt(configs.get(0).getVendorAccessId(), configs.get(0).getKeyParam()),
                    CryptUtils.decrypt(configs.get(0).getVendorAccessSecret(), configs.get(0).getKeyParam()));
            ctAuthHelper.startAuth();
            return;
        }

        // Reached only when the decrypted key matched none of the three constants.
        TokenFailRet retFailToken = new TokenFailRet();
        retFailToken.setMsg("TokenFailedRet: vendor key illegal");
        listener.onTokenFailed(com.alibaba.fastjson.JSON.toJSONString(retFailToken));

    }

    /**
     * Each helper is released and nulled, then the listener and the shared instance are cleared.
     * After this, getInstance builds a new instance with the context and listener passed on that
     * call.
     */
    public void onDestroy() {
        if(cmAuthHelper != null){
            cmAuthHelper.release();
            cmAuthHelper = null;
        }
        if(cuAuthHelper != null){
            cuAuthHelper.release();
            cuAuthHelper = null;
        }
        if(ctAuthHelper != null){
            ctAuthHelper.release();
            ctAuthHelper = null;
        }
        listener = null;
        instance = null;
    }
}
