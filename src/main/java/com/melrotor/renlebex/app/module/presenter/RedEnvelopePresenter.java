/*
 * Drives a red-envelope payment. showPayDialog builds a RedEnvelopeAmount, then loadBalance
 * fetches the wallet balance, splits the total between wallet and WeChat Pay, and shows a confirm
 * dialog whose confirm button calls createRedEnvelope. When the wallet covers the whole total, the
 * view gets onSuccess directly. Otherwise the server's pay fields are sent to WeChat as a PayReq
 * and detailNo is kept; a later recharge call posts that detailNo, takes the new balance and calls
 * createRedEnvelope again. The amount and pk fields carry state across these asynchronous steps,
 * and each shown request failure dismisses the progress dialog and calls view.onFail.
 */
package com.melrotor.renlebex.app.module.presenter;

import android.app.Activity;

import app.api.ApiClient;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.dialog.AlertDialogHelper;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.RechargeResult;
import com.melrotor.renlebex.app.network.result.RedEnvelopeCreateResult;
import com.melrotor.renlebex.app.network.result.UserWalletResult;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import app.prefs.PreferenceStore;
import app.share2.WeChatShareHelper;
import ui.RedEnvelopeView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.text.DecimalFormat;

public class RedEnvelopePresenter {

    private RedEnvelopeView view;
    /**
     * The envelope currently in progress; recharge reads it, so it stays null until a dialog flow
     * has been started.
     */
    RedEnvelopeAmount amount;
    /**
     * Set by loadBalance and read by createRedEnvelope, which only sends whether it is zero.
     */
    private long pk;

    /**
     * The view must also be a BaseActivity, because it is cast for dialog and progress handling;
     * any other view type throws ClassCastException here.
     */
    public RedEnvelopePresenter(RedEnvelopeView view) {
        this.view = view;
        activity = (BaseActivity) view;
    }

    BaseActivity activity;

    /**
     * Amounts are whole hundredths: the Text getters divide by 100 and format with two decimals,
     * so 700 shows as 7.00.
     */
    public static class RedEnvelopeAmount {

        private long wxAmount;
        private long wcAmount;
        private int totalAmount;
        private long balance;
        private long detailNo;
        private int type;
        private long toId;
        DecimalFormat formatter = new DecimalFormat("0.00");
        private boolean insufficient = false;

        public RedEnvelopeAmount(int totalAmount,int type,long toId) {
            init(totalAmount,type,toId);
        }

        /**
         * Splits totalAmount between wallet (wc) and WeChat Pay (wx). For example, total 1000 with
         * balance 300 gives wcAmount 300, wxAmount 700 and insufficient true, while balance 1200
         * gives wcAmount 1000 and wxAmount 0.
         */
        public void setBalance(long balance) {
            this.balance = balance;
            if (balance >= totalAmount) {
                wxAmount = 0;
                insufficient = false;
                wcAmount = totalAmount;
            } else {
                wcAmount = balance;
                wxAmount = totalAmount - balance;
                insufficient = true;
            }
        }

        public long getDetailNo() {
            return detailNo;
        }

        public long getToId() {
            return toId;
        }

        public long getWcAmount() {
            return wcAmount;
        }

        public String getWcAmountText() {
            return formatter.format(wcAmount / 100.0);
        }

        public long getWxAmount() {
            return wxAmount;
        }

        public String getWxAmountText() {
            return formatter.format(wxAmount / 100.0);
        }

        public boolean isInsufficient() {
            return insufficient;
        }

        public void setDetailNo(long detailNo) {
            this.detailNo = detailNo;
        }

        /**
         * Does nothing for a missing or finishing activity. The wallet share is shown as the extra
         * price and the WeChat share as the base price, so setBalance must run first or both read
         * 0.00.
         */
        public void show(Activity activity){
            if(activity==null || activity.isFinishing())
                return;
            AlertDialogHelper helper=new AlertDialogHelper(activity);
            helper.initView(clickListener);
            helper.setExtraPrice(getWcAmountText());
            helper.setBasePrice(getWxAmountText());
            helper.show();
        }

        AlertDialogHelper.OnConfirmListener clickListener;

        public void init(int totalAmount,int type,long toId) {
            this.totalAmount=totalAmount;
            this.type=type;
            this.toId=toId;
        }

        public void setOnClickListener(AlertDialogHelper.OnConfirmListener clickListener) {
            this.clickListener=clickListener;
        }
    }

    private void showRedEnvelopeDialog(int totalAmount,int type,long toId,long pk) {
        final RedEnvelopeAmount envelope = new RedEnvelopeAmount(totalAmount,type, toId);
        amount = envelope;
        // The listener captures this envelope and puts it back into amount on confirm, so a later
        // recharge works on the envelope that was confirmed.
        amount.setOnClickListener(new AlertDialogHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {
                amount = envelope;
                createRedEnvelope(envelope);
            }
        });
        loadBalance(amount, pk);
    }

    /**
     * The callback works on the amount parameter, not the field. On success the dialog appears
     * only after the balance split has been computed, and the response's region code is stored in
     * preferences.
     */
    public void loadBalance(RedEnvelopeAmount amount, long pk) {
        this.pk = pk;
        ApiClient.getInstance().postAsync("user.wc", null, new ApiCallback<ApiResult<UserWalletResult>>() {
            @Override
            public void onHttpFail(int code, String message) {
                if(activity!=null && !activity.isFinishing()){
                    activity.dismissProgressDialog();
                }
                if (view != null)
                    view.onFail();
            }

            @Override
            public void onHttpSuccess(ApiResult<UserWalletResult> result) {
                amount.setBalance(result.resp.getUserWc().getBalance());
                amount.show(activity);
                PreferenceStore.putString2("com.melrotor.renlebex.bundle_phone_region_code",result.resp.getRegionCode());
            }

        });
    }

    /**
     * pk is sent only as a 0/1 flag, and type is sent as 5 when there is no recipient (toId 0),
     * otherwise as 1.
     */
    public void createRedEnvelope(final RedEnvelopeAmount amount) {
        Params<String, Object> params = new Params<>();
        params.put("pk", pk == 0 ? 0 : 1);
        params.put("type", amount.getToId() == 0 ? 5 : 1);
        params.put("message", "红包消息");
        params.put("toId", amount.getToId());
        params.put("wxAmount", amount.getWxAmount());
        params.put("wcAmount", amount.getWcAmount());
        params.put("wxPayType", 1);
        ApiClient.getInstance().postAsync("rd.create", params, new ApiCallback<ApiResult<RedEnvelopeCreateResult>>() {
            @Override
            public void onHttpFail(int code, String message) {
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissProgressDialog();
                }
                if (view != null) {
                    view.onFail();
                }
            }

            @Override
            public void onHttpSuccess(ApiResult<RedEnvelopeCreateResult> result) {
                // An insufficient envelope keeps detailNo for recharge and copies the response's
                // pay fields into a PayReq for WeChat. A fully covered one goes straight to
                // onSuccess.
                if (amount.isInsufficient()) {
                    amount.setDetailNo(result.resp.getDetailNo());
                    PayReq req = new PayReq();
                    req.appId = result.resp.getAppId();
                    req.partnerId = result.resp.getPartnerId();
                    req.prepayId = result.resp.getPrepayId();
                    req.packageValue = result.resp.getPckg();
                    req.nonceStr = result.resp.getNoncestr();
                    req.timeStamp = result.resp.getTimestamp();
                    req.sign = result.resp.getSign();
                    WeChatShareHelper.api.sendReq(req);
                } else if (view != null) {
                    view.onSuccess(result.resp);
                }
            }
        });
    }

    /**
     * Continues after the WeChat payment started by createRedEnvelope and needs that envelope's
     * detailNo; it returns quietly when no envelope exists. On success it applies the new balance
     * and creates the envelope again, which reports onSuccess if the balance now covers the total.
     */
    public void recharge() {
        if (amount == null) {
            return;
        }
        Params<String, Object> params = new Params<>();
        params.put("detailNo", amount.getDetailNo());
        ApiClient.getInstance().postAsync("wc.recharge", params, new ApiCallback<ApiResult<RechargeResult>>() {
            @Override
            public void onHttpFail(int code, String message) {
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissProgressDialog();
                }
                if (view != null) {
                    view.onFail();
                }
            }

            @Override
            public void onHttpSuccess(ApiResult<RechargeResult> result) {
                ToastUtils.show("微信充值成功");
                if (amount != null) {
                    amount.setBalance(result.resp.balance);
                    createRedEnvelope(amount);
                }
            }

        });
    }

    /**
     * Always passes pk 0 and type 1, so envelopes started here are sent with pk flag 0.
     */
    public void showPayDialog(int totalAmount, long toId) {
        showRedEnvelopeDialog(totalAmount,1,toId,0);
    }
}
