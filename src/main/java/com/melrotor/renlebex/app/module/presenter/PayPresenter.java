/*
 * Pays for a red envelope from the wallet and tops up any shortfall through WeChat pay.
 * startRequestPay and startCommonPay build an EvelopeHelper, fetch the wallet balance from
 * user.wc, split the price between wallet and WeChat and show PayDialog; confirming calls
 * createRedEvelope, which posts rd.create. When the split needs WeChat, the server's signed fields
 * become a PayReq and the detail number is kept. After the WeChat step returns,
 * handleWxRechargeResult must be called to post wc.recharge, recalculate with the new balance and
 * create the envelope again. createRedEvelope reads the shared evelopeHelper and pkid fields, and
 * every failure dismisses the progress dialog and reports onFail.
 */
package com.melrotor.renlebex.app.module.presenter;

import android.app.Activity;

import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.dialog.PayDialog;
import com.melrotor.renlebex.app.module.iview.WXpayCallBack;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.RechargeResult;
import com.melrotor.renlebex.app.network.result.RedEnvelopeCreateResult;
import com.melrotor.renlebex.app.network.result.UserWalletResult;
import com.melrotor.renlebex.utils.toast.T;
import com.melrotor.renlebex.app.utils.preferences.SPUtils;
import com.melrotor.renlebex.app.wxapi.WXUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.text.DecimalFormat;

public class PayPresenter {

    private WXpayCallBack callBack;

    BaseActivity activity;

    EvelopeHelper evelopeHelper;

    /**
     * Holds one payment's price, recipient and wallet/WeChat split. Amounts are in cents: the
     * format methods divide by 100 and print two decimals, so 1234 shows as 12.34.
     */
    public static class EvelopeHelper {

        private long detailNo;

        private int type;

        private int toPayMoney;

        private long toUserId;

        private long wxAmount;

        private long walletAmount;

        private long walletTotalMoney;

        private long redEnvId;

        DecimalFormat df = new DecimalFormat("0.00");
        /**
         * False until caculate runs, after which it says whether any WeChat amount is due.
         */
        private boolean isWeiXinPay = false;
        PayDialog.OnClickListener onClickListener;

        public EvelopeHelper(int toPayMoney, int type, long toUserID) {
            updateMoney(toPayMoney, type, toUserID);

        }

        public long getRedEnvId() {
            return redEnvId;
        }

        public void setRedEnvId(long redEnvId) {
            this.redEnvId = redEnvId;
        }

        public long getDetailNo() {
            return detailNo;
        }

        public void setDetailNo(long detailNo) {
            this.detailNo = detailNo;
        }

        public int getType() {
            return type;
        }

        public void setOnClickListener(PayDialog.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public void updateMoney(int toPayMoney, int type, long toUserID) {
            this.toPayMoney = toPayMoney;
            this.type = type;
            this.toUserId = toUserID;
        }

        public long getToUserId() {
            return toUserId;
        }

        public long getWxAmount() {
            return wxAmount;
        }

        public String getWxAmountFormat() {
            return df.format(wxAmount / 100.0);
        }

        public long getWalletAmount() {
            return walletAmount;
        }

        public String getWalletAmountFormat() {
            return df.format(walletAmount / 100.0);
        }

        public boolean isWxPay() {
            return isWeiXinPay;
        }

        /**
         * Does nothing for a null or finishing activity, so a balance response that arrives after
         * the screen closes shows no dialog.
         */
        public void showAskDialog(Activity context) {
            if (context == null || context.isFinishing()) return;
            PayDialog dialog = new PayDialog(context);
            dialog.initView(onClickListener);
            dialog.setWalletValue(getWalletAmountFormat());
            dialog.setWeiXinValue(getWxAmountFormat());
            dialog.show();
        }

        // 计算金额，并作处理
        public void caculate(long walletTotalAmount) {
            walletTotalMoney = walletTotalAmount;
            // Example: price 500 with balance 800 gives wallet 500 and WeChat 0. Balance 200 gives
            // wallet 200, WeChat 300 and isWeiXinPay true. Equal amounts take the wallet-only
            // branch.
            if (walletTotalAmount >= toPayMoney) {
                wxAmount = 0;
                isWeiXinPay = false;
                walletAmount = toPayMoney;
            } else {
                walletAmount = walletTotalAmount;
                wxAmount = toPayMoney - walletTotalAmount;
                isWeiXinPay = true;
            }

        }
    }

    /**
     * Makes a fresh helper for each call and stores it as the current one; the dialog's confirm
     * listener creates the envelope from it.
     */
    private void caculateAccount(int chatPrice, final int type, final long toId, final long pkId) {
        final EvelopeHelper helper = new EvelopeHelper(chatPrice, type, toId);
        evelopeHelper = helper;
        helper.setOnClickListener(new PayDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                // Reassigns the shared fields so a confirm uses this helper and pkId even if
                // another payment started after this dialog was built.
                evelopeHelper = helper;
                pkid = pkId;
                createRedEvelope(helper);
            }
        });
        caculateAccount(helper, pkId);
    }

    public void caculateAccount(final EvelopeHelper evelopeHelper, long pkId) {
        // Set before the request, so createRedEvelope later sends pk based on this call's pkId.
        pkid = pkId;
        ApiClient.getInstance().post("user.wc", null, new HttpCallBack<ApiResult<UserWalletResult>>() {
            @Override
            public void onHttpSuccess(ApiResult<UserWalletResult> result) {
                // The split must be done before showAskDialog reads the formatted amounts.
                evelopeHelper.caculate(result.resp.getUserWc().getBalance());
                evelopeHelper.showAskDialog(activity);
                // Stores the region code from the wallet response in preferences under a fixed
                // key.
                SPUtils.saveStringData("com.melrotor.renlebex.bundle_phone_region_code", result.resp.getRegionCode());
            }

            @Override
            public void onHttpFail(int errorCode, String errorMessage) {
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissProgressDialog();
                }
                if (callBack != null) {
                    callBack.onFail();
                }
            }
        });

    }

    private long pkid;

    public PayPresenter(WXpayCallBack callBack) {
        this.callBack = callBack;
        // callBack must also be a BaseActivity, because it is cast to one and used as the dialog
        // context.
        activity = (BaseActivity) this.callBack;
    }

    /**
     * Clears callBack so later HTTP results call neither onSuccess nor onFail.
     */
    public void detach() {
        callBack = null;
    }

    // 微信充值返回后
    public void handleWxRechargeResult() {
        // With no current helper there is no detail number to confirm, so nothing is sent.
        if (evelopeHelper == null)
            return;
        Params<String, Object> params = new Params<>();
        params.put("detailNo", evelopeHelper.getDetailNo());
        ApiClient.getInstance().post("wc.recharge", params, new HttpCallBack<ApiResult<RechargeResult>>() {
            @Override
            public void onHttpSuccess(ApiResult<RechargeResult> result) {
                T.ss("微信充值成功");
                if (evelopeHelper != null) {
                    // Example: price 500 with a new balance of 500 gives wallet 500 and WeChat 0,
                    // so createRedEvelope takes the wallet path and calls onSuccess.
                    evelopeHelper.caculate(result.resp.balance);
                    createRedEvelope(evelopeHelper);
                }
            }

            @Override
            public void onHttpFail(int errorCode, String errorMessage) {
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissProgressDialog();
                }

                if (callBack != null) {
                    callBack.onFail();
                }
            }
        });
    }

    // 创建红包
    public void createRedEvelope(final EvelopeHelper evelopeHelper) {

        Params<String, Object> params = new Params<>();
        // pk is 1 for any nonzero pkid: startRequestPay gives 1 and startCommonPay gives 0.
        params.put("pk", pkid == 0 ? 0 : 1);
        // Envelope type is 5 when there is no recipient (toUserId 0) and 1 otherwise; the helper's
        // own type is not sent.
        params.put("type", evelopeHelper.getToUserId() == 0 ? 5 : 1);
        params.put("message", "红包消息");
        params.put("toId", evelopeHelper.getToUserId());
        params.put("wxAmount", evelopeHelper.getWxAmount());
        params.put("wcAmount", evelopeHelper.getWalletAmount());
        params.put("wxPayType", 1);
        ApiClient.getInstance().post("rd.create", params, new HttpCallBack<ApiResult<RedEnvelopeCreateResult>>() {
            @Override
            public void onHttpSuccess(final ApiResult<RedEnvelopeCreateResult> result) {
                if (evelopeHelper.isWxPay()) {
                    // 微信支付
                    evelopeHelper.setDetailNo(result.resp.getDetailNo());
                    PayReq request = new PayReq();
                    request.appId = result.resp.getAppId();
                    request.partnerId = result.resp.getPartnerId();
                    request.prepayId = result.resp.getPrepayId();
                    request.packageValue = result.resp.getPckg();
                    request.nonceStr = result.resp.getNoncestr();
                    request.timeStamp = result.resp.getTimestamp();
                    request.sign = result.resp.getSign();

                    // The WeChat result is not seen here, so the caller must later invoke
                    // handleWxRechargeResult.
                    WXUtils.api.sendReq(request);
                } else {
                    // 钱包支付
                    if (callBack != null) {
                        // Wallet-only payments finish here, with no recharge step.
                        callBack.onSuccess(result.resp);
                    }
                }
            }

            @Override
            public void onHttpFail(int errorCode, String errorMessage) {
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissProgressDialog();
                }

                if (callBack != null) {
                    callBack.onFail();
                }
            }
        });
    }

    /**
     * Both entry points pass type 1 and differ only in the pkId flag.
     */
    public void startRequestPay(int chatPrice, long userId) {
        caculateAccount(chatPrice, 1, userId, 1L);
    }

    public void startCommonPay(int chatPrice, long userId) {
        caculateAccount(chatPrice, 1, userId, 0L);
    }

}
