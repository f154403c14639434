/*
 * Lets the user pick one or more service tags and forwards the picks to
 * ConfirmPositionAuthInfoActivity. Tags come from AppealTagPresenter: initData asks it to load
 * them, and the outcome arrives through showTags or showLoadError. ServiceTypeAdapter keeps the
 * selection itself and hands its own list to the activity's listener on every toggle. The listener
 * stores that list in selectedTags and enables btnNext only while the list is non-empty. Pressing
 * next starts the confirm screen with the tags and reports their ids to ActionTracker.
 */
package com.melrotor.renlebex.app.module.activity.personal.certification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.module.activity.auth.ConfirmPositionAuthInfoActivity;
import com.melrotor.renlebex.app.module.adapter.BaseListAdapter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.contract.SignView;
import com.melrotor.renlebex.app.module.presenter.AppealTagPresenter;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.AppealTagBean;
import com.melrotor.renlebex.app.network.result.AppealTagResult;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.view.image.FastImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 选择认证类别
 */
public class SelectServiceTypeActivity extends MvpBaseActivity implements View.OnClickListener, SignView<AppealTagResult> {
    private SelectServiceTypeActivity.ServiceTypeAdapter adapter;
    /**
     * Null before the first toggle; afterwards it is the adapter's own selected list, so later
     * toggles change it in place.
     */
    ArrayList<AppealTagBean> selectedTags;
    @BindView(R.id.activity_select_service_type)
    LinearLayout activitySelectServiceType;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btnNext)
    TextView btnNext;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvFunc)
    TextView tvFunc;
    @BindView(R.id.titleDivider)
    View titleDivider;

    @Override
    public BasePresenter initPresenter() {
        // initData casts the base presenter to AppealTagPresenter, which matches the type created
        // here.
        return createPresenter();
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        titleDivider.setVisibility(View.GONE);
        btnNext.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        adapter = new SelectServiceTypeActivity.ServiceTypeAdapter();
        listView.setAdapter(adapter);
        adapter.setOnServicesSelectListener(
                new ServicesSelectListener() {

                    @Override
                    public void onServicesSelected(ArrayList<AppealTagBean> selectedTags1) {
                        selectedTags = selectedTags1;
                        // Enabled only while at least one tag is selected; deselecting the last
                        // tag disables it again.
                        btnNext.setEnabled(!CollectionUtils.isEmpty(selectedTags));
                    }
                });
    }

    @Override
    public void initData() {
        ((AppealTagPresenter) presenter).loadTags();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_select_service_type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnNext:
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this,
                        ConfirmPositionAuthInfoActivity.class);
                bundle.putSerializable("com.melrotor.renlebex.bundle_SELECT_TYPE", selectedTags);
                intent.putExtras(bundle);
                startActivity(intent);
                // A HashSet drops duplicate ids and has no fixed order, so the reported order may
                // differ from selection order; for example, ids 3 and 7 print as "[3, 7]" and are
                // reported as "3, 7".
                Set set = new HashSet();
                for (AppealTagBean tag : selectedTags) {
                    set.add(tag.getId());
                }
                // 去掉 Set.toString() 两端的方括号后上报
                ActionTracker.track(
                        130, null, NumberFormatter.substring(set.toString(), 1, set.toString().length() - 1), null, null);
                break;
        }
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {

    }


    /**
     * Non-static inner adapter holding the selection; because the selection is kept per item
     * rather than per view, it survives row recycling.
     */
    public class ServiceTypeAdapter extends BaseListAdapter<AppealTagBean> {

        private ArrayList<AppealTagBean> selected = new ArrayList<>();

        private ServicesSelectListener listener;

        public void setOnServicesSelectListener(ServicesSelectListener listener) {
            this.listener = listener;
        }

        @Override
        public View getItemView(final int position, View convertView, final AppealTagBean item, LayoutInflater inflater) {
            ViewHolder holder;
            // View lookups happen only when a row is first inflated; recycled rows reuse the
            // holder stored in the view's tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.auth_select_service_item, null, false);
                holder = new ViewHolder();
                holder.icon = convertView.findViewById(R.id.iv_icon);
                holder.check = convertView.findViewById(R.id.iv_select);
                holder.name = convertView.findViewById(R.id.tv_name);
                holder.divider = convertView.findViewById(R.id.divider);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (item != null) {
                holder.name.setText(item.getName());
                holder.icon.setUrl(item.getIconUrl());
                // The check mark is redrawn from selected on every bind, so a recycled row never
                // keeps the previous item's mark; membership relies on AppealTagBean's equals.
                if (selected.contains(item)) {
                    holder.check.setImageResource(R.mipmap.ic_check);
                } else {
                    holder.check.setImageResource(R.mipmap.ic_uncheck);
                }
                final ViewHolder holderRef = holder;
                // Each bind installs a new listener, so a click always toggles the item currently
                // shown in this row.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selected.contains(item)) {
                            selected.remove(item);
                            holderRef.check.setImageResource(R.mipmap.ic_uncheck);
                        } else {
                            selected.add(item);
                            holderRef.check.setImageResource(R.mipmap.ic_check);
                        }
                        if (listener != null) {
                            // The adapter's own list is passed, not a copy.
                            listener.onServicesSelected(selected);
                        }
                    }
                });
            }

            // Example: with 4 items, only position 3 hides its divider; this runs even when item
            // is null.
            holder.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
            return convertView;
        }

        private class ViewHolder {
            public FastImageView icon;
            public TextView name;
            public ImageView check;
            public View divider;
        }
    }

    public interface ServicesSelectListener {
        void onServicesSelected(ArrayList<AppealTagBean> items);
    }

    public AppealTagPresenter createPresenter() {
        return new AppealTagPresenter();
    }

    @Override
    public void showTags(AppealTagResult data) {
        // Tags that arrive before initView has created the adapter are dropped.
        if (adapter != null) {
            adapter.setData(data.getHelpTags());
        }
    }

    @Override
    public void showLoadError() {
        showToast("网络异常，获取服务类型失败");
    }
}
