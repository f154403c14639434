/*
 * Shows a dialog that lists companies, marks the current choice and reports the user's pick
 * through OnChooseChangedListener before closing. newInstance stores the chosen id and the list in
 * the arguments, and intLayoutId reads them back into fields. convertView wires a "none" option,
 * limits the list height and installs the adapter built by createAdapter. That adapter uses
 * companyId to decide which row, or the "none" icon, starts selected. If no listener is set, a
 * click only dismisses the dialog.
 */
package com.melrotor.renlebex.app.infomodule.view;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.display.DensityUtils2;
import com.melrotor.renlebex.app.databinding.ItemChooseCompanyBinding;
import com.melrotor.renlebex.app.module.base.BindingListAdapter;
import com.melrotor.renlebex.app.network.result.WorkCompanyInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择公司的dialog
 */
public class ChooseCompanyDialog extends BaseNiceDialog {

    private RecyclerView recyclerView;
    /**
     * Null until intLayoutId reads the arguments; createAdapter replaces a still-null value with
     * an empty list, so the adapter never gets null.
     */
    private List<WorkCompanyInfoResult.WorkCompanyInfoBean> companyList;
    /**
     * May stay null, in which case clicks only close the dialog.
     */
    private OnChooseChangedListener listener;
    /**
     * Icon of the "none" option; it is marked selected when that option is clicked or when
     * companyId is -1.
     */
    private ImageView checkedIcon;
    //选中的公司的id
    private long companyId;

    /**
     * The id and list travel in the argument Bundle under "company_id" and "company_list"; the
     * list must be an ArrayList so it can be stored as Serializable.
     */
    public static ChooseCompanyDialog newInstance(long companyId, ArrayList<WorkCompanyInfoResult.WorkCompanyInfoBean> companys) {
        ChooseCompanyDialog fragment = new ChooseCompanyDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("company_id", companyId);
        bundle.putSerializable("company_list", companys);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        // Without arguments the fields keep their defaults, companyId 0 and a null list, so the
        // adapter later falls into its first-row-selected case.
        if (null != getArguments()) {
            companyId = getArguments().getLong("company_id");
            // Unchecked cast; it holds because newInstance stores an ArrayList of these beans
            // under this key.
            companyList = (List<WorkCompanyInfoResult.WorkCompanyInfoBean>) getArguments().getSerializable("company_list");
        }
        return R.layout.view_choose_company;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        recyclerView = holder.getView(R.id.rv_company_list);
        checkedIcon = holder.getView(R.id.iv_checked);

        //都不需要公司
        holder.getView(R.id.ic_choose_none).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!v.isSelected()) {
                    checkedIcon.setSelected(true);
                }
                if (listener != null) {
                    // The id -1 with an empty name means "no company"; passing -1 back into
                    // newInstance makes the adapter select this option's icon.
                    listener.onCompanyChosen(-1, "");
                }
                dismiss();
            }
        });

        BindingListAdapter<WorkCompanyInfoResult.WorkCompanyInfoBean, ItemChooseCompanyBinding> adapter = createAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Above four entries the list gets a fixed 328dp height so it scrolls inside the dialog;
        // with four or fewer it keeps the layout's own height.
        if (companyList != null && companyList.size() > 4) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = DensityUtils2.dp2px(getContext(), 328.0F);
            recyclerView.setLayoutParams(params);
        }

        recyclerView.setAdapter(adapter);
    }

    private BindingListAdapter<WorkCompanyInfoResult.WorkCompanyInfoBean, ItemChooseCompanyBinding> createAdapter() {
        if (null == companyList) {
            companyList = new ArrayList<>();
        }
        return new BindingListAdapter<WorkCompanyInfoResult.WorkCompanyInfoBean, ItemChooseCompanyBinding>(companyList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_choose_company;
            }

            @Override
            protected void convert(ItemChooseCompanyBinding binding, WorkCompanyInfoResult.WorkCompanyInfoBean item) {
                final ImageView checkedView = binding.ivChecked;
                // indexOf matches by equals, so two equal beans both get the first one's position.
                int pos = dataList.indexOf(item);
                // A positive id selects only the row with that id, e.g. companyId 7 with rows 3
                // and 7 selects the second. An id of -1 selects the "none" icon. Any other value
                // (0 or another negative) selects row 0.
                if (companyId > 0) {
                    boolean isSelected = companyId == item.getId();
                    checkedView.setSelected(isSelected);
                    binding.tvCompanyName.setSelected(isSelected);
                } else if (companyId == -1) {
                    checkedIcon.setSelected(true);
                } else {
                    //默认选中第一项
                    checkedView.setSelected(pos == 0);
                    binding.tvCompanyName.setSelected(pos == 0);
                }
                binding.ivLogo.setUrl(item.getFullLogo());
                binding.tvCompanyName.setText(item.getName());
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // v is the row's root view; the selection is shown before the listener is
                        // told and the dialog closes.
                        if (!v.isSelected()) {
                            //选中状态改变
                            checkedView.setSelected(true);
                            binding.tvCompanyName.setSelected(true);
                        }
                        if (listener != null) {
                            listener.onCompanyChosen(item.getId(), item.getName());
                        }
                        dismiss();
                    }
                });
            }
        };
    }

    public void setOnChooseChangedListener(OnChooseChangedListener listener) {
        this.listener = listener;
    }

    public interface OnChooseChangedListener {
        void onCompanyChosen(long id, String name);
    }
}
