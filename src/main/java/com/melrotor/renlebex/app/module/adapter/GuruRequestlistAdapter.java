/*
 * Fills RecyclerView rows from a list of help requests. Each row shows the author, publish time,
 * emoticon text, up to three tags, a claim count and a claim button. Tapping the author opens a
 * personal page and tapping the row opens the request detail. A claim tap goes to the presenter
 * for certified users; other users get a toast or an auth dialog. selectedPosition holds the row
 * last opened or claimed, and updateClaimStatus acts on that row alone, so it must be called
 * before another row tap changes it.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.kotlin.common.view.dialog.CommonDialog;
import com.melrotor.renlebex.app.module.activity.appeal.AppealDetailActivity;
import com.melrotor.renlebex.app.module.activity.auth.AuthNavigator;
import com.melrotor.renlebex.app.module.activity.guru.GuruFragment;
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageLauncher;
import com.melrotor.renlebex.app.module.presenter.GuruRequestPresenter;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.Request;
import com.melrotor.renlebex.app.views.UserInfoView;
import com.melrotor.renlebex.utils.collection.CollectionUtils;

import java.util.List;

import mqtt.bussiness.utils.EmoticonUtils;

public class GuruRequestlistAdapter extends BaseContentAdapter<Request> {
    /**
     * Receives claim actions, together with the request and its content position.
     */
    private GuruRequestPresenter presenter;
    /**
     * Cast to Activity and to FragmentActivity when the auth dialog is used, so it must be an
     * activity of that kind.
     */
    private Context context;
    /**
     * Index into mDatas, without any header offset. It defaults to 0 and is set only from bound
     * positions, so it is never negative.
     */
    private int selectedPosition;

    public GuruRequestlistAdapter(Context context, GuruRequestPresenter presenter) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public int getContentViewType(int position) {
        // Every content row uses the same layout, so one view type is enough.
        return 0;
    }

    @Override
    public RecyclerView.w getContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_home_fragment_guru_trends, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.w holder, int position) {
        final Request request = mDatas.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry in mDatas leaves the row's views as they were.
        if (request == null || viewHolder == null) {
            return;
        }
        final long userId = request.getUserId();
        final long requestId = request.getRequestId();
        viewHolder.userInfo.setTitle(request.getName());
        viewHolder.userInfo.setAvatar(request.getHeadImg(), request.getvImg());
        viewHolder.userInfo.refresh();
        viewHolder.tvTime.setText("创建于 " + request.getPublishTimeDesc());
        // Null or empty content is turned into an empty string before the emoticon spans are
        // applied.
        String content = TextUtils.isEmpty(request.getContent()) ? "" : request.getContent();
        EmoticonUtils.applyEmoticonSpan(viewHolder.tvIntro, content);
        // A count of zero or less shows the no-claims text. A count of 3, for example, shows
        // "3位老鸟认领".
        if (request.getClaimNum() <= 0) {
            viewHolder.tvAcceptCount.setText("暂无认领");
        } else {
            viewHolder.tvAcceptCount.setText(request.getClaimNum() + "位老鸟认领");
        }
        List<String> tags = request.getTags();
        // Each of the three tag slots shows "#" plus its tag or is cleared. With tags ["a","b"]
        // you get "#a", "#b" and "". Clearing is needed because recycled rows would otherwise keep
        // the previous request's tags.
        for (int i = 0; i < 3; i++) {
            switch (i) {
                case 0:
                    if (CollectionUtils.isEmpty(tags)) {
                        viewHolder.tvTag1.setText("");
                    } else {
                        viewHolder.tvTag1.setText("#"+request.getTags().get(0));
                    }
                    break;
                case 1:
                    if (CollectionUtils.isEmpty(tags) || tags.size() < 2) {
                        viewHolder.tvTag2.setText("");
                    } else {
                        viewHolder.tvTag2.setText("#"+request.getTags().get(1));
                    }
                    break;
                case 2:
                    if (CollectionUtils.isEmpty(tags) || tags.size() < 3) {
                        viewHolder.tvTag3.setText("");
                    } else {
                        viewHolder.tvTag3.setText("#"+request.getTags().get(2));
                    }
                    break;
                default:
                    break;
            }
        }
        // Listeners are set again on every bind, so each one captures this row's request, ids and
        // position.
        viewHolder.userInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionTracker.track(164,null,request.getUserId(),null,null);
                PersonalPageLauncher.start(userId, request.getAuth());
            }
        });
        viewHolder.llRequestRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionTracker.track(111,null,request.getRequestId(),GuruFragment.requestType,position);
                // A row tap also records the position, so a claim finished from the detail screen
                // can be applied through updateClaimStatus.
                selectedPosition = position;
                AppealDetailActivity.start(requestId);
            }
        });
        // users cannot claim their own requests
        if (userId == UserSession.getUserId()) {
            // The author's own request keeps the button disabled and shows the unclaimed label.
            viewHolder.btAccept.setEnabled(false);
            viewHolder.btAccept.setText("认领");
        } else {
            // A claimFlag of 0 is treated as not yet claimed. updateClaimStatus sets it to 1 after
            // a claim.
            if (request.getClaimFlag() == 0) {
                viewHolder.btAccept.setEnabled(true);
                viewHolder.btAccept.setText("认领");
                viewHolder.btAccept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionTracker.track(112,null,request.getRequestId(),GuruFragment.requestType,position);
                        // Certified users claim directly. The position is recorded first so that
                        // updateClaimStatus can find the row afterwards.
                        if (UserSession.isCertified()) {
                            selectedPosition = position;
                            presenter.claimRequest(request, position);
                        } else {
                            // Uncertified users with identity 2 only see a toast. All other
                            // uncertified users get a dialog that offers authentication.
                            if (UserSession.getIdentity() == 2) {
                                ToastUtil.show("职场人才能认证并认领求助哦");
                            } else {
                                CommonDialog.Companion.newBuilder()
                                        .setTitle("提示")
                                        .setMessage((CharSequence) "成为认证老鸟才可以认领求助哦~")
                                        .setPositiveButton("认证", new View.OnClickListener() {
                                            @Override public void onClick(View v) {
                                                ActionTracker.track(129,null,1,null,null);
                                                // The auth flow receives the current certify status
                                                // and the ID card and position values from the
                                                // session's user info.
                                                AuthNavigator.startAuth((Activity) context, UserSession.getCertifyStatus(), UserSession.getUserInfo().getCaIdCard(), UserSession.getUserInfo().getCaPosition());

                                            }
                                        })
                                        .setNegativeButton("取消", new View.OnClickListener() {
                                            @Override public void onClick(final View v) {
                                                // Cancelling only records the tracking event and
                                                // closes the dialog.
                                                ActionTracker.track(129,null,0,null,null);


                                            }
                                        })
                                        .show(((FragmentActivity) context).getSupportFragmentManager());
                            }
                        }

                    }
                });
            } else {
                viewHolder.btAccept.setEnabled(false);
                viewHolder.btAccept.setText("已认领");
            }
        }
    }

    static class ViewHolder extends RecyclerView.w {
        @BindView(R.id.userInfo)
        UserInfoView userInfo;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvIntro)
        TextView tvIntro;
        @BindView(R.id.tvTag1)
        TextView tvTag1;
        @BindView(R.id.tvTag2)
        TextView tvTag2;
        @BindView(R.id.tvTag3)
        TextView tvTag3;
        @BindView(R.id.llRequestRoot)
        LinearLayout llRequestRoot;
        @BindView(R.id.tvAcceptCount)
        TextView tvAcceptCount;
        @BindView(R.id.btAccept)
        TextView btAccept;
        @BindView(R.id.btAlsoAsk)
        TextView btAlsoAsk;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Marks the request at selectedPosition as claimed, but only if its id matches and it is still
     * unclaimed. A repeated call or a different id changes nothing. For example, claimNum 4 with
     * flag 0 becomes 5 with flag 1. The changed index adds getHeaderCount() because adapter
     * positions count the header rows before the content. The rebind then shows the disabled "已认领"
     * button.
     */
    public void updateClaimStatus(long requestId) {
        // A size check guards against a list that has shrunk since the position was recorded.
        if (mDatas != null && selectedPosition < mDatas.size()) {
            Request request = mDatas.get(selectedPosition);
            if (request != null) {
                if (request.getClaimFlag() == 0 && requestId == request.getRequestId()) {
                    request.setClaimFlag(1);
                    request.setClaimNum(request.getClaimNum() + 1);
                    notifyItemChanged(getHeaderCount() + selectedPosition);
                }
            }
        }

    }
}
