package com.melrotor.renlebex.app.module.activity.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.iview.ISearchView;
import com.melrotor.renlebex.app.network.result.SearchData;
import com.melrotor.renlebex.app.network.result.SearchHistory;

import java.util.ArrayList;
import java.util.List;

import app.search.data.SearchType;

/**
 * A search screen of one type: the typed text is searched as it changes, the matches are listed
 * and a picked one is handed to setSearchResult. The views are bound by BaseSearchActivity_ViewBinding.
 */
public abstract class BaseSearchActivity extends MvpBaseActivity<ISearchView, SearchHistoryPresenter> implements ISearchView {
    ImageView ivBack;
    EditText etInput;
    TextView tvSave;
    ListView lvResult;
    View emptyView;

    private final List<String> names = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public abstract void setSearchResult(String result, long resultId);

    public SearchType searchType() {
        return (SearchType) getIntent().getSerializableExtra("com_melrotor_renlebex_SEARCH_TYPE_KEY");
    }

    public TextView getSaveButton() {
        return tvSave;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_simple_search;
    }

    @Override
    public void initView() {
        presenter.selectedId = getIntent().getLongExtra("com_melrotor_renlebex_SEARCH_COMPANY_ID", 0);
        String encCompanyId = getIntent().getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID");
        presenter.selectedName = encCompanyId == null ? "" : encCompanyId;
        String title = getIntent().getStringExtra("com_melrotor_renlebex_SEARCH_TITLE_KEY");
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null && title != null) {
            tvTitle.setText(title);
        }
        etInput.setHint(getIntent().getStringExtra("com_melrotor_renlebex_SEARCH_INPUT_EDIT_HINT"));
        ivBack.setOnClickListener(v -> finish());
        adapter = new ArrayAdapter<>(this, R.layout.simple_search_keyword_item, R.id.tv_search_item, names);
        lvResult.setAdapter(adapter);
        lvResult.setOnItemClickListener((parent, view, position, id) -> setSearchResult(names.get(position), ids.get(position)));
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    presenter.onSearchSelected(s.toString().trim(), searchType().getValue(), "");
                }
            }
        });
        String defaultValue = getIntent().getStringExtra("com_melrotor_renlebex_SEARCH_INPUT_DEFAULT_VALUE");
        if (!TextUtils.isEmpty(defaultValue)) {
            etInput.setText(defaultValue);
        }
    }

    @Override
    public void showHistory(List<SearchHistory> result) {
        names.clear();
        ids.clear();
        for (SearchHistory history : result) {
            names.add(history.searchWord);
            ids.add(history.searchId);
        }
        show();
    }

    @Override
    public void showSearchResult(List<SearchData> result) {
        names.clear();
        ids.clear();
        for (SearchData data : result) {
            names.add(data.getValue());
            ids.add(data.getSearchId());
        }
        show();
    }

    private void show() {
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {
    }
}
