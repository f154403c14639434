/*
 * Lets the user name a profession and returns it, with an id, to the calling screen. The user can
 * pick a match from the search view or report the typed text as a new entry. setupViews wires the
 * cancel button, the title, the search view and the prompt view. The search view calls back here
 * to pick a result and to show or hide the prompt. Picking finishes at once with the match's name
 * and code. Tapping the prompt first posts the typed name to the server and finishes only if the
 * post succeeds.
 */
package com.melrotor.renlebex.app.module.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.PositionSearchResult;
import com.melrotor.renlebex.app.views.JobIntentSearchMatchView;

public class ExpectPositionOtherActivity extends BaseActivity implements View.OnClickListener, JobIntentSearchMatchView.SearchMatchCallback {

    private JobIntentSearchMatchView searchView;
    private View promptView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_expect_position_other;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {

    }

    @Override
    public void initView() {
        setupViews();
    }

    @Override
    public void initData() {

    }


    private void setupViews() {
        findViewById(R.id.other_position_cancel).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_tv_text)).setText(R.string.please_input_profession);
        searchView = (JobIntentSearchMatchView) findViewById(R.id.rl_search);
        // The search view is set up, given this activity as its match callback and then loaded.
        // After that it drives onPositionPicked and setPromptVisible.
        searchView.setup(this, null);
        searchView.setMatchCallBack(this);
        searchView.load();
        promptView = findViewById(R.id.no_position_prompt);
        promptView.setOnClickListener(this);
    }


    @Override
    public void onSearchChanged(boolean hasText) {

    }

    @Override
    public void onPositionPicked(PositionSearchResult result) {
        // The picked result must carry a pd bean; its name and code become the returned position
        // and id.
        PositionSearchResult.PdBean pd = result.getPd();
        long codeX = pd.getCodeX();
        finishWithResult(pd.getName(), codeX);
    }

    @Override
    public void setPromptVisible(boolean visible) {
        // GONE also removes the prompt from layout, so it takes up no space while hidden.
        promptView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.other_position_cancel:
                finish();
                break;
            case R.id.no_position_prompt:
                // Reports whatever text the search view holds at the moment of the tap.
                reportPosition(searchView.getInputString());
                break;
            default:
                break;
        }
    }

    /**
     * The id is the matched code for a picked position, or 0 for a reported one.
     */
    private void finishWithResult(String position, long id) {
        Intent intent = new Intent();
        // Callers read these extra keys. The result is always RESULT_OK, even for the report
        // case.
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", position);
        intent.putExtra("com.melrotor.renlebex.bundle_LONG", id);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Sends the typed name with flag 1. On failure only the dialog closes and the screen stays
     * open. On success it finishes with the typed name and id 0.
     */
    private void reportPosition(final String positionName) {
        // The progress dialog is closed in both callbacks, so it never outlives the request.
        showPorgressDailog("正在上报中，请稍候", true);
        final Params<String, Object> p = new Params<>();
        p.put("name", positionName);
        p.put("flag", 1);
        ApiClient.getInstance().post("comOrPoscitionCreate", p, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpFail(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onHttpSuccess(ApiResult<Object> object) {
                dismissProgressDialog();
                // Uses the application context because the activity finishes right after this
                // toast is shown.
                Toast.makeText(App.get().getApplicationContext(), "上报职位成功", Toast.LENGTH_SHORT).show();
                finishWithResult(positionName, 0);
            }
        });
    }

}
