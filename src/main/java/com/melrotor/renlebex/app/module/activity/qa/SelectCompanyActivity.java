/*
 * Lets the user pick at most two companies by search and hands the picks back to the caller.
 * intent() starts the screen for a result, with the current map in an extra, and initData reads
 * that map back. Every edit in the search box asks the presenter for matches, which arrive in
 * showSearchResult. Tapping a result stores it under "company1" or "company2", tapping a shown
 * company removes it, and refreshCompanies redraws both entries, the title count and whether the
 * box takes input. Save returns the map with RESULT_OK, while the back arrow finishes without
 * setting a result.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.activity.search.SearchPresenter;
import com.melrotor.renlebex.app.module.adapter.SearchResultAdapter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.contract.SelectCompanyView;
import com.melrotor.renlebex.app.network.result.SearchData;
import com.melrotor.renlebex.app.network.result.SearchHistory;

import java.util.HashMap;
import java.util.List;

public class SelectCompanyActivity extends MvpBaseActivity<SelectCompanyView,SearchPresenter> implements View.OnClickListener, AdapterView.OnItemClickListener, SelectCompanyView {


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
    @BindView(R.id.tvCompnay1)
    TextView tvCompnay1;
    @BindView(R.id.tvCompnay2)
    TextView tvCompnay2;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.lvResult)
    ListView lvResult;

    @BindView(R.id.activity_select_company)
    LinearLayout activitySelectCompany;

    private SearchResultAdapter resultAdapter;

    /**
     * Each edit searches with the trimmed text, the number 2 and an empty string, so emptying the
     * box also triggers a search with "".
     */
    private TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null) {
                return;
            }
            String content = editable.toString().trim();
            presenter.search(content, 2, "");
        }
    };

    /**
     * Arrives and leaves through the "com.melrotor.renlebex.bundle_OBJECT" extra. Only the keys
     * "company1" and "company2" are read or written.
     */
    private HashMap<String, SearchData> selectedCompanies;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_select_company;
    }

    @Override
    public void initView() {
        etInput.addTextChangedListener(inputWatcher);
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();

        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);

        tvSave.setTextColor(ContextCompat.getColor(this, R.color.color_50d27d));

        lvResult.setOnItemClickListener(this);
        // Asks the window to show the soft keyboard on open, to go with the focus request on the
        // input above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        tvCompnay1.setOnClickListener(this);
        tvCompnay2.setOnClickListener(this);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The other handlers work on selectedCompanies, so this must run before they do;
        // refreshCompanies skips redrawing when the extra is absent.
        selectedCompanies = (HashMap<String, SearchData>) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        refreshCompanies();
    }

    private void updateTitle() {
        // The count comes from the map's size; with one company picked, the green part reads
        // (1/2).
        tvTitle.setText(Html.fromHtml("选择公司 <font color=#50d27d>("+selectedCompanies.size()+"/2)</font>"));
    }


    @Override
    public void showHistory(List<SearchHistory> data) {

    }

    @Override
    public void showSearchResult(List<SearchData> data) {
        // With both slots full, the delivered list is emptied in place, so no result appears to
        // tap. A fresh adapter is set for each delivery.
        if (selectedCompanies.size() >= 2){
            data.clear();
        }
        resultAdapter = new SearchResultAdapter(data);
        lvResult.setAdapter(resultAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCompnay1:
                // Removing a key frees that slot; refreshCompanies then hides its entry and allows
                // typing again.
                selectedCompanies.remove("company1");
                refreshCompanies();
                break;
            case R.id.tvCompnay2:
                selectedCompanies.remove("company2");
                refreshCompanies();
                break;
            case R.id.tvSave:
                // The whole map, including untouched entries, goes back under the same extra key
                // that carried it in on launch.
                Intent intent = new Intent();
                intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", selectedCompanies);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    /**
     * Each empty slot hides its entry and allows typing, and with both filled the input is
     * switched off. For example, with only company2 set, the company1 entry is hidden, typing is
     * allowed and the title shows (1/2).
     */
    private void refreshCompanies() {

        if (selectedCompanies != null) {
            SearchData data1 = selectedCompanies.get("company1");
            boolean allowInput = false;
            if (data1 == null) {
                tvCompnay1.setVisibility(View.GONE);
                allowInput = true;
            } else {
                tvCompnay1.setVisibility(View.VISIBLE);
                tvCompnay1.setText(data1.getValue());
            }
            SearchData data2 = selectedCompanies.get("company2");
            if (data2 == null) {
                tvCompnay2.setVisibility(View.GONE);
                allowInput = true;
            } else {
                tvCompnay2.setVisibility(View.VISIBLE);
                tvCompnay2.setText(data2.getValue());
            }

            updateTitle();
            setInputFocusable(allowInput);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A full map shows a toast and adds nothing.
        if (selectedCompanies.size() >= 2) {
            showToast("最多只能选择两个公司~");
            return;
        }
        SearchData data = resultAdapter.getItem(position);
        if (data != null) {
            SearchData data1 = selectedCompanies.get("company1");
            SearchData data2 = selectedCompanies.get("company2");

            // A result whose searchId matches either slot is rejected with a toast, so one company
            // cannot fill both slots.
            if ((data1 != null && data1.getSearchId() == data.getSearchId())
                    || (data2 != null && data2.getSearchId() == data.getSearchId())) {
                showToast("你已经选择该公司");
                return;
            }

            // The first free slot wins: if company1 was removed while company2 remains, the new
            // pick goes into company1.
            if (data1 == null) {
                selectedCompanies.put("company1", data);
            } else {
                selectedCompanies.put("company2", data);
            }
            refreshCompanies();
            // Clearing the box fires the watcher, which runs another search with an empty string.
            etInput.setText("");
        }
    }

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter();
    }

    /**
     * Request code 1 marks the result in the caller's onActivityResult, and the map passed in is
     * what initData later reads.
     */
    public static void intent(Activity activity, HashMap<String, SearchData> hashMapCompany) {
        Intent intent = new Intent(activity, SelectCompanyActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", hashMapCompany);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Focus is requested only when enabling; disabling just stops the box from taking focus.
     */
    private void setInputFocusable(boolean focusable) {
        etInput.setFocusable(focusable);
        etInput.setFocusableInTouchMode(focusable);
        if (focusable) {
            etInput.requestFocus();
        }
    }
}
