/*
 * Drives a screen for adding tags to a help request. It fetches the available help tags for the
 * view to show. It also builds a listener that submits the request with its content, the optional
 * position and company dimensions, and the selected tag ids joined by commas. The public fields
 * are filled from outside before a submit, and the getters return the selection lists themselves
 * rather than copies. A submitting flag blocks a second submit until the first request succeeds or
 * fails.
 */
package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.module.adapter.AppealTagAdapter;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.view.AppealAddTagView;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.AppealTagResult;
import com.melrotor.renlebex.app.network.result.CreateAppealResult;

import java.util.ArrayList;
import java.util.List;

public class AppealAddTagPresenter extends BaseBindingPresenter<AppealAddTagView> {
    private List<Long> selectedTagIds = new ArrayList<>();
    private List<String> selectedTagNames = new ArrayList<>();

    /**
     * Submit does nothing unless this is true; nothing in this class sets it.
     */
    public boolean canSubmit;
    /**
     * Sent only when greater than zero, so zero or a negative value leaves the parameter out. The
     * same applies to companyDimensions.
     */
    public long positionDimensions;
    public long companyDimensions;
    public String tagLabel;
    public String tagHint;
    public String content;
    /**
     * Set just before the request is sent and cleared in both callbacks, so at most one submit
     * request is in flight at a time.
     */
    private boolean submitting;

    public void requestHelpTags() {
        // The tag list request carries no parameters. A failure toasts the server's message even
        // when no view is attached.
        ApiClient.getInstance().request("seek.helpTag", (Params) null, new ApiCallback<ApiResult<AppealTagResult>>() {

            @Override
            public void onHttpFail(int reason, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onHttpSuccess(ApiResult<AppealTagResult> result) {
                if (view != null) {
                    view.showHelpTags(result.resp);
                }
            }
        });
    }

    public AppealTagAdapter.OnActionListener createSubmitListener() {
        return new AppealTagAdapter.OnActionListener() {
            @Override
            public void onAction(int position) {
                // The position argument from the adapter is not used.
                if (canSubmit && !submitting) {
                    submitting = true;
                    view.showDefaultProgressDialog();
                    Params<String, Object> params = new Params<>();
                    params.put("content", content);
                    if (positionDimensions > 0) {
                        params.put("positionDimensions", positionDimensions);
                    }
                    if (companyDimensions > 0) {
                        params.put("companyDimensions", companyDimensions);
                    }
                    // Example: ids [3, 7, 12] give "3,7,12". An empty selection gives an empty
                    // string, which is still sent as helpDimensions.
                    String helpTas = joinTagIds();
                    params.put("helpDimensions", helpTas);
                    ApiClient.getInstance().request("seekhelp-add-v2", params, new ApiCallback <ApiResult<CreateAppealResult>>() {

                        @Override
                        public void onHttpFail(int reason, String msg) {
                            if (view != null) {
                                view.dismissProgressDialog();
                            }
                            submitting = false;
                            // A fixed failure message is shown rather than the server's msg.
                            ToastUtil.show("发布失败");
                        }

                        @Override
                        public void onHttpSuccess(ApiResult<CreateAppealResult> result) {
                            // Cleared before the view check, so a detached view cannot leave the
                            // presenter stuck in the submitting state.
                            submitting = false;
                            if (view != null) {
                                view.dismissProgressDialog();
                                view.onAppealCreated(result.resp);
                            }
                        }
                    });
                    // Tracked right after the request is issued, without waiting for its result,
                    // so failed submissions are counted too.
                    ActionTracker.track(114, companyDimensions, helpTas, positionDimensions);
                }
            }
        };
    }

    public List<Long> getSelectedTagIds() {
        return selectedTagIds;
    }

    public List<String> getSelectedTagNames() {
        return selectedTagNames;
    }

    /**
     * A comma follows every id except the last, and an empty list returns an empty string.
     */
    private String joinTagIds() {
        StringBuilder helpTas = new StringBuilder();
        for (int i = 0; i < selectedTagIds.size(); i++) {
            helpTas.append(selectedTagIds.get(i));
            if (i != selectedTagIds.size() - 1) {
                helpTas.append(",");
            }
        }
        return helpTas.toString();
    }
}
