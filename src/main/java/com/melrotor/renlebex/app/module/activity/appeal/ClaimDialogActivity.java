/*
 * Shows a list of help requests passed in by the caller and lets the user claim them one at a time
 * or all at once. initView reads the list from the intent and hands it to RequestAdapter, which
 * draws the rows and posts "claim-help" for a single row. claimAll posts "claim-helps" for every
 * unclaimed request and closes the screen on success. Claims made on a detail page come back as
 * event 25, and the adapter applies them to the row whose content was last tapped. ApiRequest 197
 * is sent when the view is set up and 198 when the activity is destroyed.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.personal.PersonalNavigator;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.HelpDetailResult;
import com.melrotor.renlebex.app.network.result.ListData;
import com.melrotor.renlebex.app.network.result.Request;
import com.melrotor.renlebex.utils.collection.ListUtils;

import java.util.List;

import mqtt.bussiness.utils.EmoticonUtils;

/**
 * Dialog-style list of help requests passed in under "com.melrotor.renlebex.bundle_OBJECT". Each
 * can be claimed on its own, or all unclaimed ones at once.
 */
public class ClaimDialogActivity extends BaseActivity {

    @BindView(R.id.listView2)
    ListView listView2;
    @BindView(R.id.textView3)
    TextView textView3;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_claim_dialog;
    }

    RequestAdapter adapter;
    ListData<Request> requests;

    @Override
    public void initView() {
        // Sent before the intent is read, so it goes out even when no list was passed.
        ApiRequest.send(197, null, null, null);
        requests = (ListData<Request>) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        if (requests != null) {
            // The header count uses the full list size, claimed rows included. A null list leaves
            // the layout's default text.
            if (requests.list != null) {
                textView3.setText("为你推荐" + requests.list.size() + "个紧急求助\n" + "快去认领吧");
            }
            // An adapter is created even for a null list, because getCount reports 0 in that case.
            // With no extra at all, adapter stays null and event 25 is ignored.
            adapter = new RequestAdapter(requests.list);
            listView2.setAdapter(adapter);
        }
    }


    @Override
    public void initData() {

    }


    @Override
    public void handleEventOnMainThread(EventMessage msg) {
        switch (msg.code) {
            case 25:
                // The event is expected to carry a HelpDetailResult; a null payload is skipped.
                HelpDetailResult result = (HelpDetailResult) msg.data;
                if (result != null && adapter != null) {
                    adapter.markClaimed(result.getRequestId());
                }
                break;
        }
    }

    @OnClick({R.id.iv_close, R.id.tvClaim})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvClaim:
                claimAll();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * Does nothing unless the list is non-empty. Example: for requests 7 (claim flag 0), 8 (flag
     * 1) and 9 (flag 0), the loop builds "7,9" and posts that as requestIds.
     */
    private void claimAll() {
        if (requests != null && !ListUtils.isEmpty(requests.list)) {
            showPorgressDailog("", true);
            Params<String, Object> params = new Params<>();
            final StringBuilder builder = new StringBuilder();
            int len = requests.list.size();
            for (int i = 0; i < len; i++) {
                Request request = requests.list.get(i);
                if (request.getClaimFlag() == 0) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(request.getRequestId());
                }

            }
            // When every request is already claimed, the progress dialog is closed and no request
            // is sent.
            if (builder.length() == 0) {
                dismissProgressDialog();
                return;
            }
            params.put("requestIds", builder.toString());
            ApiRequest.send(200, null, builder.toString(), null);
            // Claim flags are not updated locally on success, because the screen finishes right
            // away. On failure only the progress dialog is closed and the list stays as it was.
            ApiClient.getInstance().post("claim-helps", params, new ApiCallback<ApiResult<Object>>() {
                @Override
                public void onHttpFail(int code, String message) {
                    dismissProgressDialog();
                }

                @Override
                public void onHttpSuccess(ApiResult<Object> data) {
                    showToast("已成功认领全部求助");
                    dismissProgressDialog();
                    finish();
                }
            });
        }
    }

    public static class RequestAdapter extends BaseAdapter {
        List<Request> requests;

        public RequestAdapter(List<Request> requests) {
            this.requests = requests;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows.
            return requests == null ? 0 : requests.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        // position of the item whose detail page was last opened
        private int position;

        /**
         * Applies a claim reported from a detail page. It checks only the row stored in position,
         * which starts at 0 and is set when a row's content is tapped. The claim is applied only
         * if that row's id equals requestId and the row is still unclaimed. Example: tapping row 2
         * (id 9) stores 2; an event for 9 then sets that row's flag to 1, raises its claim count
         * by one and redraws.
         */
        public void markClaimed(long requestId) {
            // Skips the update when the stored position is past the end of the list.
            if (requests == null || position >= requests.size()) return;
            Request request = requests.get(position);
            if (request != null && request.getClaimFlag() == 0 && requestId == request.getRequestId()) {
                request.setClaimFlag(1);
                request.setClaimNum(request.getClaimNum() + 1);
                notifyDataSetChanged();
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A new view gets a ViewHolder stored as its tag; a reused view
            // gets its holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_request_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final Request request = requests.get(position);
            if (request != null) {
                holder.ivHeader.setUrl(request.getHeadImg());
                holder.tvUserName.setText(request.getName());
                EmoticonUtils.applyEmoticonSpan(holder.tvContent, request.getContent());
                // Shows at most the first two tags: ["a","b","c"] becomes "#a  #b", and no tags
                // gives an empty string.
                StringBuilder builder = new StringBuilder();
                List<String> tags = request.getTags();
                if (!ListUtils.isEmpty(tags)) {
                    builder.append("#").append(tags.get(0));
                    if (tags.size() > 1) {
                        builder.append("  ").append("#").append(tags.get(1));
                    }
                }
                // The claim button is enabled only while the claim flag is 0.
                holder.btClaim.setEnabled(request.getClaimFlag() == 0);
                holder.btClaim.setText(request.getClaimFlag() == 0 ? "认领" : "已认领");
                holder.tvTags.setText(builder.toString());
                // Listeners are set again on every bind, so on a recycled view they capture this
                // row's request and position rather than an earlier row's.
                holder.ivHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonalNavigator.open(request.getUserId(), request.getAuth(),null);
                    }
                });
                holder.tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored so that markClaimed can find this row when the detail page
                        // reports a claim.
                        RequestAdapter.this.position = position;
                        AppealDetailActivity.start(request.getRequestId());
                    }
                });
                holder.btClaim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApiRequest.send(199, null, request.getRequestId(), null);
                        Params<String, Object> params = new Params<>();
                        params.put("requestId", request.getRequestId());
                        // On success only the claim flag changes here; the claim count is left as
                        // it is. On failure nothing changes and the button stays enabled.
                        ApiClient.getInstance().post("claim-help", params, new ApiCallback<ApiResult<Object>>() {
                            @Override
                            public void onHttpFail(int code, String message) {

                            }

                            @Override
                            public void onHttpSuccess(ApiResult<Object> data) {
                                request.setClaimFlag(1);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
            return convertView;
        }

        static class ViewHolder {
            @BindView(R.id.imageViewHeader)
            FastImageView ivHeader;
            @BindView(R.id.tvUserName)
            CTextView tvUserName;
            @BindView(R.id.btClaim)
            BTextView btClaim;
            @BindView(R.id.tvContent)
            CTextView tvContent;
            @BindView(R.id.tvTags)
            CTextView tvTags;
            @BindView(R.id.itemDivider)
            View itemDivider;

            /**
             * ButterKnife.bind fills the annotated fields through the generated ViewHolder binding
             * class.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiRequest.send(198, null, null, null);
    }

    /**
     * Every exit goes through this, including the close button and a successful claim-all, so each
     * one uses the same closing animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.default_in, R.anim.image_out);
    }
}
