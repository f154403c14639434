/*
 * Turns typed text into a position search and shows the hits as a list with highlighted names and
 * a parent/grandparent path under each. Text goes from the watcher, trimmed, into TextDelayHelper.
 * The helper calls back onTextDelayChanged, which either hides the list or calls searchPosition,
 * and the response is loaded through updateAdapter. setup must run before any text or callback
 * arrives, because it inflates the layout and assigns searchInput and listView, which every later
 * step uses. The owner learns through MatchCallback when to show the no-result and clear views and
 * which row was picked.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.api.ApiClient;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import app.ui.text.TextFormatUtils;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.BaseListAdapter;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.HighlightPosition;
import com.melrotor.renlebex.app.network.result.LevelBean;
import com.melrotor.renlebex.app.network.result.ListData;
import com.melrotor.renlebex.app.network.result.PositionSearchResult;
import input.TextDelayHelper;
import util.screen.ScreenUtils;

import java.util.List;

public class JobIntentSearchMatchView extends RelativeLayout implements AdapterView.OnItemClickListener, View.OnClickListener, TextDelayHelper.OnTextDelayChangedListener {

    private ListView listView;

    private PositionAdapter adapter;

    /**
     * Only afterTextChanged does work. It trims the text, so input made only of spaces reaches the
     * helper as an empty string.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }
            String input = s.toString().trim();
            presenter.textChanged(input);
        }
    };

    /**
     * Event key sent on each row tap. When it is null or empty, no event is tracked.
     */
    private String umengKey;

    private EditText searchInput;

    /**
     * May stay null; every use below checks it first, so the view still searches and lists results
     * without an owner.
     */
    private MatchCallback matchCallBack;

    private TextDelayHelper presenter;

    public JobIntentSearchMatchView(Context context) {
        this(context, null);
    }

    public JobIntentSearchMatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobIntentSearchMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created here rather than in setup, so it exists before the watcher can fire.
        presenter = new TextDelayHelper(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Inflates the search box and result list into this view and wires typing and picks.
     */
    public void setup(Context context, String umengKey) {
        // Attaching to this view makes the inflated children part of it, and root is this view
        // itself.
        View root = LayoutInflater.from(context).inflate(R.layout.view_jobintent_search_match, this, true);
        searchInput = root.findViewById(R.id.et_search);
        listView = root.findViewById(R.id.lv_search);
        listView.setOnItemClickListener(this);
        searchInput.addTextChangedListener(textWatcher);
        this.umengKey = umengKey;
    }

    /**
     * Sends positionDimSearch with the name as the only parameter. A failed request is ignored, so
     * the list keeps its previous rows.
     */
    private void searchPosition(String positionName) {
        Params<String, Object> params = new Params<>();
        params.put("positionName", positionName);
        ApiClient.getInstance().postAsync("positionDimSearch", params, new ApiCallback<ApiResult<ListData<PositionSearchResult>>>() {
            @Override
            public void onHttpSuccess(ApiResult<ListData<PositionSearchResult>> result) {
                // The list is refreshed before the callbacks run, even when the response holds no
                // items.
                updateAdapter(result.resp.list);

                boolean hasResult = result.resp.list != null && result.resp.list.size() > 0;
                // Re-reads the box instead of using positionName, so a response that arrives after
                // the box was emptied sends no signals. Otherwise, no hits sends true to both
                // callbacks, and one or more hits sends false to both.
                String input = searchInput.getText().toString().trim();
                if (matchCallBack != null && !StringUtils.isEmpty(input)) {
                    matchCallBack.onResultVisibilityChanged(!hasResult);
                    matchCallBack.onClearVisibilityChanged(!hasResult);
                }
            }

            @Override
            public void onHttpFail(int statusCode, String message) {
            }
        });
    }

    /**
     * The adapter is made on the first response and attached to the list once. Later responses
     * only swap its items and notify.
     */
    private void updateAdapter(List<PositionSearchResult> items) {
        if (adapter == null) {
            adapter = new PositionAdapter(getContext());
            adapter.setItems(items);
            listView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    private static class PositionAdapter extends BaseListAdapter<PositionSearchResult> {

        private int highlightColor;

        private Context context;

        public PositionAdapter(Context context) {
            this.context = context;
            // Resolved once per adapter and used for every highlighted title.
            highlightColor = ContextCompat.getColor(context, R.color.cs_ff7800);
        }

        @Override
        public View getItemView(int position, View convertView, PositionSearchResult positionSearchResult, LayoutInflater inflater) {
            ViewHolder holder;
            // A new row is inflated only when none is recycled. Its ViewHolder rides in the tag so
            // that recycled rows skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_oscillation_position, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (positionSearchResult != null) {
                bindHighlightText(holder.titleView, positionSearchResult);
                // Subtitle is grandparent then parent, joined by a dash only when both names are
                // non-empty. For example, "Tech" and "Backend" give "Tech-Backend", a parent alone
                // gives "Backend", and a grandparent alone gives "Tech".
                LevelBean hierarchyPd1 = positionSearchResult.getParentPd();
                LevelBean hierarchyPd2 = positionSearchResult.getGParentPd();
                String strHierarchy1 = "";
                if (hierarchyPd2 != null) {
                    strHierarchy1 = hierarchyPd2.name;
                }
                String strHierarchy2 = "";
                if (hierarchyPd1 != null) {
                    if (!StringUtils.isEmpty(strHierarchy1) && !StringUtils.isEmpty(hierarchyPd1.name)) {
                        strHierarchy1 += "-";
                    }
                    strHierarchy2 = hierarchyPd1.name;
                }
                // With no parent, the grandparent part is shown alone, or an empty string when
                // that is missing too.
                holder.subtitleView.setText(hierarchyPd1 != null ? strHierarchy1 + strHierarchy2 : strHierarchy1);
            }
            return convertView;
        }

        static class ViewHolder {
            TextView titleView;

            TextView subtitleView;

            public ViewHolder(View container) {
                titleView = container.findViewById(R.id.position_title_tv);
                subtitleView = container.findViewById(R.id.position_sub_title_tv);
            }
        }

        /**
         * Title is the pd name, with the given highlight ranges coloured through TextFormatUtils.
         * A result without a pd leaves the title as it was.
         */
        private void bindHighlightText(TextView textView, PositionSearchResult result) {
            if (result == null || result.getPd() == null) {
                return;
            }
            List<HighlightPosition> highlightPositions = result.getHighlightPositions();
            if (highlightPositions != null && highlightPositions.size() > 0) {
                CharSequence highLightText = TextFormatUtils.applyHighlights(result.getPd().name,
                                highlightPositions, highlightColor);

                textView.setText(highLightText);
            } else {
                textView.setText(result.getPd().name);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tracked before the row is looked up, so a tap counts even when the row has no item.
        if (!StringUtils.isEmpty(umengKey)) {
            EventTracker.track(umengKey, null, null);
        }
        Object object = parent.getItemAtPosition(position);
        if (object == null) {
            return;
        }
        PositionSearchResult result = (PositionSearchResult) object;
        if (matchCallBack != null) {
            // The keyboard is hidden only when an owner will receive the pick.
            ScreenUtils.hideSoftInput(getContext(), searchInput);
            matchCallBack.onPositionSelected(result);
        }
    }

    /**
     * Empty text hides the list, tells the owner to show its result view and hide the clear view,
     * and sends no request. Any other text shows the list and searches.
     */
    @Override
    public void onTextDelayChanged(String text) {
        if (StringUtils.isEmpty(text)) {
            listView.setVisibility(View.GONE);
            if (matchCallBack != null) {
                matchCallBack.onResultVisibilityChanged(true);
                matchCallBack.onClearVisibilityChanged(false);
            }
        } else {
            listView.setVisibility(View.VISIBLE);
            searchPosition(text);
        }
    }

    public interface MatchCallback {
        void onResultVisibilityChanged(boolean visibility);

        void onClearVisibilityChanged(boolean visibility);

        void onPositionSelected(PositionSearchResult result);
    }

    public void setMatchCallBack(MatchCallback matchCallBack) {
        this.matchCallBack = matchCallBack;
    }

    /**
     * Needs setup first; returns the trimmed box text.
     */
    public String getInputString() {
        return searchInput.getText().toString().trim();
    }

    public void setUmengKey(String umengKey) {
        this.umengKey = umengKey;
    }
}
