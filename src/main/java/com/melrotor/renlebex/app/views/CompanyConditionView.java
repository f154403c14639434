/*
 * Builds a filter panel for a company search with industry, city, scale and sort-order sections,
 * shown one at a time through setCuttrentType. The chosen values live in one mutable Condition
 * object. Lists are filled at construction from the local database helper and from JSON cached in
 * preferences. Taps update ListView check states and the adapters' own selection models. Confirm
 * buttons and tag or row taps then write codes and labels into that Condition and pass the same
 * instance to the registered ConditionSelectListener, while city data is refreshed on the app
 * thread pool and posted back to the main handler.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.activelog.ActiveLogReporter;
import app.api.ApiClient;
import app.data.BaseDataDbHelper;
import app.prefs.PreferenceStore;
import com.google.gson.reflect.TypeToken;
import log.Logger;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.network.result.CityInfo;
import com.melrotor.renlebex.app.network.result.IndustryInfo;
import com.melrotor.renlebex.app.network.result.ScaleVO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements OnClickListener itself so the four footer buttons share one dispatch in onClick; the
 * list and tag listeners are anonymous classes that write into the shared condition field.
 */
public class CompanyConditionView extends FrameLayout implements View.OnClickListener {
    /**
     * Tag grid for the hot cities parsed from cached preferences JSON; stays null when no cached
     * list exists.
     */
    private TagGridAdapter hotCityAdapter;
    private ParentIndustryAdapter parentIndustryAdapter;
    /**
     * Replaced by a new instance each time a parent industry is picked or the selection is reset,
     * so selection state never carries over between parents.
     */
    private ChildIndustryAdapter childIndustryAdapter;
    /**
     * Created lazily on the main thread by updateCityView over cityList; null until the first
     * background refresh has posted back.
     */
    private TagGridAdapter defaultCityAdapter;
    /**
     * Rebuilt for every non-zero row tapped in hotCityList; null until the first such tap.
     */
    private TagGridAdapter subCityAdapter;
    /**
     * Built once over the sub-cities of cities[0] and placed in subCityGrid until a province row
     * replaces it.
     */
    private TagGridAdapter regionCityAdapter;
    GridView defaultCityGrid;
    View allCityView;
    ListView hotCityList;
    GridView hotCityGrid;
    GridView subCityGrid;
    TextView emptyHint;
    View emptyContainer;
    /**
     * Top-level cities from the database with a 热门 placeholder inserted at index 0, so positions
     * match hotCityList rows.
     */
    List<CityInfo> cities;
    /**
     * Parent industries with a 所有行业 placeholder at index 0; emitIndustryCondition treats index 0
     * as no industry filter.
     */
    List<IndustryInfo> industries;
    /**
     * Parsed from cached JSON; stays null when preferences hold nothing, and emitScaleCondition
     * then returns early.
     */
    List<ScaleVO> scales;
    ListView industryList;
    ListView childIndustryList;
    Button industryResetButton;
    Button confirmButton;
    Button scaleResetButton;
    Button scaleConfirmButton;
    LinearLayout optionsContainer;
    View scaleSection;
    ListView scaleList;
    ListView orderList;
    View industrySection;
    View citySection;
    /**
     * Gates the ActiveLogReporter events 83 to 86; defaults to true.
     */
    private boolean isLookCompany = true;
    /**
     * Read when each TagGridAdapter is built; regionCityAdapter and hotCityAdapter are built in
     * the constructor, so a later change reaches only the lazily built default and sub-city
     * adapters.
     */
    public boolean multiSelect = false;
    /**
     * Taken from styleable attribute index 0 and passed to every TagGridAdapter as toggleable,
     * which lets a second tap deselect a tag.
     */
    private boolean exclusive = false;
    /**
     * Section currently shown (0 industry, 1 city, 2 scale, 3 order), or -1 when the view is
     * hidden; setVisibility(GONE) resets it.
     */
    private int currentType = -1;
    /**
     * Single entry of cityList shown in defaultCityGrid; updateCityView overwrites its name and
     * code, and the default grid's listener copies them into condition.
     */
    private CityInfo selectedCity = new CityInfo();
    /**
     * Holds only selectedCity once initCityList runs; refreshInBackground does nothing while it is
     * empty.
     */
    private List<CityInfo> cityList = new ArrayList<>();
    /**
     * One instance shared with listeners and getCondition callers; every selection mutates it in
     * place rather than creating a new one.
     */
    private Condition condition = new Condition();
    private ConditionSelectListener conditionListener;
    /**
     * The 不限 entry inserted at index 0 of each child list queried from the database; the same
     * instance is shared by all those lists.
     */
    IndustryInfo anyIndustry;
    public CompanyConditionView(Context context) {
        this(context, null);
    }

    public CompanyConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads exclusive from attribute index 0 before inflating, because initCityList below passes
     * it to the tag adapters it creates; the TypedArray is recycled right after the read.
     */
    public CompanyConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompanyConditionView, defStyleAttr, 0);
        exclusive = a.getBoolean(0, false);
        a.recycle();
        View root = LayoutInflater.from(context).inflate(R.layout.company_condition_layout, this, true);
        defaultCityGrid = (GridView) root.findViewById(R.id.gv_city_list);
        allCityView = root.findViewById(R.id.lv_2rd_city_content);
        hotCityList = (ListView) root.findViewById(R.id.lv_city_list);
        hotCityGrid = (GridView) root.findViewById(R.id.gv_tips_hot);
        subCityGrid = (GridView) root.findViewById(R.id.gv_tips);
        emptyHint = (TextView) root.findViewById(R.id.tv_fav_cities);
        emptyContainer = root.findViewById(R.id.fl_tips_hot);
        industryList = (ListView) root.findViewById(R.id.lv_industry_list);
        childIndustryList = (ListView) root.findViewById(R.id.lv_child_industry_list);
        industryResetButton = (Button) root.findViewById(R.id.btn_reset);
        confirmButton = (Button) root.findViewById(R.id.btn_confirm);
        scaleResetButton = (Button) root.findViewById(R.id.btn_reset_scale);
        scaleConfirmButton = (Button) root.findViewById(R.id.btn_confirm_scale);
        optionsContainer = (LinearLayout) root.findViewById(R.id.fl_company_condition);
        scaleSection = root.findViewById(R.id.lv_scale_container);
        scaleList = (ListView) root.findViewById(R.id.lv_scale_list);
        orderList = (ListView) root.findViewById(R.id.lv_order_list);
        industrySection = root.findViewById(R.id.lv_industry_container);
        citySection = root.findViewById(R.id.lv_city_container);
        // All four buttons route to onClick, which tells them apart by view id.
        confirmButton.setOnClickListener(this);
        industryResetButton.setOnClickListener(this);
        scaleConfirmButton.setOnClickListener(this);
        scaleResetButton.setOnClickListener(this);
        // initCityList also starts the first background city refresh, so updateCityView runs on
        // the main thread shortly after construction.
        initCityList();
        initIndustryList();
        initScaleList();
        initOrderList();
    }

    /**
     * Replaces the scale adapter with a fresh one, dropping the old check states, and re-checks
     * row 0. It runs when scales is null, giving an empty list, or non-empty, and is skipped only
     * for an empty list. condition.scaleCode is not touched, so the old value stays until the
     * scale confirm button is pressed.
     */
    private void resetScaleList() {
        if (scales == null || scales.size() != 0) {
            scaleList.setAdapter(new ScaleAdapter(scales));
            scaleList.setItemChecked(0, true);
        }
    }

    /**
     * ListView has already flipped the tapped row's check state before calling the item click
     * listener, so row 0 is read in its new state. Checking 不限 (row 0) unchecks every other row;
     * tapping any other row unchecks row 0. toggleSelection then mirrors the tap in the adapter's
     * selection list, which emitIndustryCondition reads later.
     */
    private void onChildIndustryClick(int position) {
        boolean isItemChecked = childIndustryList.getCheckedItemPositions().get(0);
        if (position == 0 && isItemChecked) {
            int count = childIndustryList.getAdapter().getCount();
            if (count > 1) {
                for (int i = 1; i < count; i++) {
                    childIndustryList.setItemChecked(i, false);
                }
            }
        } else if (position > 0) {
            childIndustryList.setItemChecked(0, false);
        }
        childIndustryAdapter.toggleSelection(position);
        Logger.logWithTag("选择行业", "2级" + childIndustryAdapter.getSelectedIndustries());
    }

    /**
     * Turns the industry selection into condition.industryCode and industryName, then notifies the
     * listener. Parent index 0 means no filter: empty code and name 所有行业. Otherwise the child
     * adapter decides: nothing selected shows a toast and returns without notifying, and other
     * selections set code and name as below. Example: tapping row 4 (code 105) then row 2 (code
     * 101) gives industryCode "105,101" in tap order, and the name from row 2 followed by 等.
     */
    private void emitIndustryCondition(boolean fromUser) {
        if (industries == null || industries.size() == 0) {
            return;
        }
        int industryIndex = parentIndustryAdapter.getSelectedPosition();
        if (industryIndex == 0) {
            condition.industryName = "所有行业";
            condition.industryCode = "";
        } else {
            List<IndustryInfo> industryInfos = childIndustryAdapter.getSelectedIndustries();
            if (industryInfos.size() == 0) {
                ToastUtils.show("请至少选择一个行业");
                return;
            }
            // A lone code-0 selection stands for the whole parent category, so the parent's name
            // and code are used instead of the child's.
            if (industryInfos.size() == 1 && industryInfos.get(0).getCode() == 0) {
                condition.industryName = industries.get(industryIndex).getName();
                condition.industryCode = String.valueOf(industries.get(industryIndex).getCode());
            } else {
                // The label comes from the row at selectedIndex, the lowest selected row, not from
                // the first entry of industryInfos, which is in tap order.
                IndustryInfo industryInfo = (IndustryInfo) childIndustryAdapter.getItem(childIndustryAdapter.getSelectedIndex());
                condition.industryName = industryInfo.getName();
                if (industryInfos.size() > 1) {
                    condition.industryName += "等";
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < industryInfos.size(); i++) {
                    sb.append(industryInfos.get(i).getCode());
                    if (i != industryInfos.size() - 1) {
                        sb.append(",");
                    }
                }
                condition.industryCode = sb.toString();
            }
            // Event 84 is sent only for confirm taps (fromUser) and never in the 所有行业 case, which
            // skips this block.
            if (isLookCompany && fromUser) {
                ActiveLogReporter.reportWithExtra(84, null, industries.get(industryIndex).getCode(), condition.industryCode, null);
            }
        }
        Logger.log("行业小类选择码= " + condition.industryCode);
        if (conditionListener != null) {
            conditionListener.onConditionSelected(condition);
        }
    }

    /**
     * Builds condition.scaleCode from the checked rows of scaleList in ascending position order,
     * notifies the listener, then reports event 85 if isLookCompany. Example: rows 1 and 3 checked
     * with codes 20 and 40 build "20,40," and the trailing comma is cut to give "20,40". With no
     * row checked the code becomes an empty string. scaleName is not set here.
     */
    private void emitScaleCondition() {
        if (scales == null || scales.size() == 0) {
            return;
        }
        // The ListView keeps entries with value false for rows that were unchecked, hence the
        // valueAt test before reading a key.
        SparseBooleanArray array = scaleList.getCheckedItemPositions();
        StringBuilder sb = new StringBuilder();

        if (array != null && array.size() > 0) {
            for (int i = 0; i < array.size(); i++) {
                if (array.valueAt(i)) {
                    int key = array.keyAt(i);
                    sb.append(scales.get(key).getCode());
                    sb.append(",");
                }
            }
        }
        String code = sb.toString();
        // Every appended code is followed by a comma, so any non-empty result ends in one and its
        // last character is dropped.
        if (!TextUtils.isEmpty(code) && code.length() > 0 && code.split(",").length > 0) {
            code = code.substring(0, code.length() - 1);
        }
        condition.scaleCode = code;

        if (conditionListener != null) {
            conditionListener.onConditionSelected(condition);
        }
        if (isLookCompany) {
            ActiveLogReporter.report(85, null, condition.scaleCode, null);
        }

    }

    /**
     * Returns false, so postRefresh hands false to updateCityView, which then takes its branch
     * that hides the default city.
     */
    private synchronized boolean isBusy() {
        return false;
    }

    /**
     * Uses the tapped parent's own child list when present. Otherwise it queries the database and
     * inserts anyIndustry at index 0, which needs the returned list to be mutable. A new
     * ChildIndustryAdapter starts with row 0 selected, so ListView row 0 is checked to match. The
     * position is stored on the parent adapter because emitIndustryCondition reads it there, not
     * from the ListView.
     */
    private void onParentIndustryClick(int position) {
        if (industries == null) {
            return;
        }
        if (position < industries.size()) {
            IndustryInfo parentIndustry = industries.get(position);
            List<IndustryInfo> childIndustries = parentIndustry.getChildIndustry();
            if (childIndustries == null) {
                childIndustries = BaseDataDbHelper.getInstance().queryChildIndustries(parentIndustry);
                childIndustries.add(0, anyIndustry);
            }
            childIndustryAdapter = new ChildIndustryAdapter(childIndustries);
            childIndustryList.setAdapter(childIndustryAdapter);
            parentIndustryAdapter.setSelectedPosition(position);
            childIndustryList.setItemChecked(0, true);
            Logger.logWithTag("选择行业", "1级" + parentIndustryAdapter.getSelectedPosition());
        }
    }

    /**
     * Loads parent industries, puts the 所有行业 placeholder at index 0 and prepares the child list
     * for that first row. Because of the placeholder, parent position n maps to database entry
     * n-1. The parent adapter's selectedPosition starts at 0, matching the row-0 check set below.
     */
    private void initIndustryList() {
        industries = BaseDataDbHelper.getInstance().queryIndustries();
        anyIndustry = new IndustryInfo();
        anyIndustry.setName("不限");
        // A null result becomes an empty list so the placeholder can still be inserted.
        if (industries == null) {
            industries = new ArrayList<>();
        }
        IndustryInfo allIndustry = new IndustryInfo();
        allIndustry.setName("所有行业");
        industries.add(0, allIndustry);
        parentIndustryAdapter = new ParentIndustryAdapter(industries);
        industryList.setAdapter(parentIndustryAdapter);
        industryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                onParentIndustryClick(position);
            }
        });
        childIndustryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                onChildIndustryClick(position);
            }
        });
        industryList.setItemChecked(0, true);
        if (industries != null && !industries.isEmpty()) {
            List<IndustryInfo> childIndustries = industries.get(0).getChildIndustry();
            if (childIndustries == null) {
                childIndustries = BaseDataDbHelper.getInstance().queryChildIndustries(industries.get(0));
                childIndustries.add(0, anyIndustry);
            }
            childIndustryAdapter = new ChildIndustryAdapter(childIndustries);
            childIndustryList.setAdapter(childIndustryAdapter);
        }
    }

    /**
     * Sets up the province list with a 热门 placeholder at row 0, the region grid for that row, the
     * default-city grid through a background refresh, and the hot-city grid from cached JSON. The
     * sub-city, hot-city and default-city grids write the picked city into condition. Each grid
     * clears the others' highlight when one of its tags becomes selected, so only one city looks
     * chosen across grids.
     */
    private void initCityList() {
        cities = BaseDataDbHelper.getInstance().queryTopCities();
        CityInfo hotCity = new CityInfo();
        hotCity.setName("热门");
        cities.add(0, hotCity);
        CityAdapter cityAdapter = new CityAdapter(cities);
        hotCityList.setAdapter(cityAdapter);
        hotCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows are restyled by hand: the tapped row turns bold in text_secondary, and the
                // row tracked in cityAdapter.selectedView goes back to text_primary.
                if (view instanceof TextView) {
                    TextView row = (TextView) view;
                    row.setTextColor(view.getResources().getColor(R.color.text_secondary));
                    row.getPaint().setFakeBoldText(true);
                    if (cityAdapter.selectedView != null && row != cityAdapter.selectedView) {
                        cityAdapter.selectedView.setTextColor(view.getResources().getColor(R.color.text_primary));
                        cityAdapter.selectedView.getPaint().setFakeBoldText(false);
                    }
                    cityAdapter.selectedView = row;
                }
                // Row 0 (热门) shows the all-city panel. Any other row swaps in a new sub-city grid
                // built from the row's own sub-cities, or from a database query when those are
                // null.
                if (position == 0) {
                    allCityView.setVisibility(View.VISIBLE);
                    subCityGrid.setVisibility(View.GONE);
                } else {
                    allCityView.setVisibility(View.GONE);
                    subCityGrid.setVisibility(View.VISIBLE);
                    CityInfo cityInfo = cities.get(position);
                    List<CityInfo> subrCities = cityInfo.getSubCities();
                    List<CityInfo> shownCities = subrCities == null
                            ? BaseDataDbHelper.getInstance().querySubCities(cityInfo) : subrCities;
                    subCityAdapter = new TagGridAdapter(shownCities, multiSelect, false, exclusive);
                    subCityAdapter.selectionListener = new TagGridAdapter.SelectionListener() {
                        @Override
                        public void onSelect(boolean fromUser, int subCityPosition) {
                            if (fromUser) {
                                if (defaultCityAdapter != null) {
                                    defaultCityAdapter.clearSelection();
                                }
                                if (regionCityAdapter != null) {
                                    regionCityAdapter.clearSelection();
                                }
                                if (hotCityAdapter != null) {
                                    hotCityAdapter.clearSelection();
                                }
                            }
                            condition.cityCode = shownCities.get(subCityPosition).getCode();
                            condition.cityName = shownCities.get(subCityPosition).getName();
                            if (conditionListener != null) {
                                condition.fromUser = fromUser;
                                conditionListener.onConditionSelected(condition);
                            }
                        }
                    };
                    subCityGrid.setAdapter(subCityAdapter);
                }
            }
        });
        // Row 0 is checked to match CityAdapter, which styles row 0 as chosen when it binds it.
        hotCityList.setItemChecked(0, true);
        if (cities != null && !cities.isEmpty()) {
            // The region grid shows the sub-cities of the 热门 placeholder and fills subCityGrid
            // until a province row is tapped. Its listener only clears the other grids and does
            // not write to condition.
            regionCityAdapter = new TagGridAdapter(cities.get(0).getSubCities(), multiSelect, false, exclusive);
            regionCityAdapter.selectionListener = new TagGridAdapter.SelectionListener() {
                @Override
                public void onSelect(boolean selected, int position) {
                    if (selected) {
                        defaultCityAdapter.clearSelection();
                        subCityAdapter.clearSelection();
                        hotCityAdapter.clearSelection();
                    }
                }
            };
            subCityGrid.setAdapter(regionCityAdapter);
        }

        // cityList must hold selectedCity before refreshInBackground, which returns early on an
        // empty list.
        cityList.add(selectedCity);
        refreshInBackground();
        // Hot cities are parsed with the shared Gson instance from JSON cached under this key;
        // with no cached value hotCityGrid gets no adapter and hotCityAdapter stays null.
        String hotCityListJson = PreferenceStore.getString("com_renlebex_HOT_CITY_LIST_TYPE_KEY", null);
        if (!TextUtils.isEmpty(hotCityListJson)) {
            Type cityListType = new TypeToken<List<CityInfo>>() {
            }.getType();
            final List<CityInfo> hotCities = ApiClient.gson.fromJson(hotCityListJson, cityListType);
            hotCityAdapter = new TagGridAdapter(hotCities, multiSelect, false, exclusive);
            hotCityAdapter.selectionListener = new TagGridAdapter.SelectionListener() {
                @Override
                public void onSelect(boolean selected, int position) {
                    if (selected) {
                        if (defaultCityAdapter != null) {
                            defaultCityAdapter.clearSelection();
                        }
                        if (subCityAdapter != null) {
                            subCityAdapter.clearSelection();
                        }
                        if (regionCityAdapter != null) {
                            regionCityAdapter.clearSelection();
                        }
                    }
                    // hotCities is captured by the listener, so positions index the parsed list
                    // that backs this adapter.
                    condition.cityCode = hotCities.get(position).getCode();
                    condition.cityName = hotCities.get(position).getName();
                    if (conditionListener != null) {
                        condition.fromUser = selected;
                        conditionListener.onConditionSelected(condition);
                    }
                }

            };
            hotCityGrid.setAdapter(hotCityAdapter);
        }
    }


    /**
     * Sort options come from the company_sort_orders string array. Picking a row stores its
     * position as orderType and its label as orderName, and notifies at once with no confirm
     * button.
     */
    private void initOrderList() {
        List<String> orders = Arrays.asList(App.Companion.getInstance().getApplicationContext().getResources().getStringArray(R.array.company_sort_orders));
        orderList.setAdapter(new SortOrderAdapter(orders));
        orderList.setItemChecked(0, true);
        orderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                condition.orderType = position;
                condition.orderName = orders.get(position);
                // Only the list turns INVISIBLE while the panel itself stays visible, so
                // currentType keeps its value.
                orderList.setVisibility(INVISIBLE);
                if (isLookCompany) {
                    // Event 86 carries the 1-based position; the second option reports 2.
                    ActiveLogReporter.report(86, null, (position + 1), null);
                }
                if (conditionListener != null) {
                    conditionListener.onConditionSelected(condition);
                }
            }
        });
    }

    /**
     * Scale options are parsed from JSON cached in preferences. Without a cached value the scale
     * list gets no adapter or click handler and scales stays null. The first scale's code becomes
     * the initial condition.scaleCode.
     */
    private void initScaleList() {
        String scaleListJson = PreferenceStore.getString("com_renlebex_SCALE_LIST_TYPE_KEY", null);
        if (!TextUtils.isEmpty(scaleListJson)) {
            Type scaleListType = new TypeToken<List<ScaleVO>>() {
            }.getType();
            scales = ApiClient.gson.fromJson(scaleListJson, scaleListType);
            scaleList.setAdapter(new ScaleAdapter(scales));
            scaleList.setItemChecked(0, true);
            if (scales != null && scales.size() > 0) {
                condition.scaleCode = String.valueOf(scales.get(0).getCode());
            }
            scaleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Same row-0-versus-rest rule as onChildIndustryClick, but only the check
                    // states change here; the scale codes are read from them when the scale
                    // confirm button is pressed.
                    boolean isItemChecked = scaleList.getCheckedItemPositions().get(0);
                    if (position == 0 && isItemChecked) {
                        int count = scaleList.getAdapter().getCount();
                        if (count > 1) {
                            for (int i = 1; i < count; i++) {
                                scaleList.setItemChecked(i, false);
                            }
                        }
                    } else if (position > 0) {
                        scaleList.setItemChecked(0, false);
                    }
                }
            });
        }
    }

    private void refreshCityList(boolean busy) {
        updateCityView(busy);
    }

    /**
     * Runs on the thread pool: isBusy is evaluated there, and the view update is posted to the
     * main handler because Android views may only be touched on the main thread.
     */
    private void postRefresh() {
        boolean busy = isBusy();
        App.Companion.getInstance().getMainHandler().post(() -> refreshCityList(busy));
    }

    /**
     * Builds defaultCityAdapter on first use over cityList with showCheck set, then refreshes it.
     * With filterBusy false, selectedCity becomes 未知 with code 0 and the hint, default grid and
     * its container are hidden; with true all three are shown. Tapping the default tag copies
     * selectedCity into condition and reports event 83 with its code.
     */
    private void updateCityView(boolean filterBusy) {
        // defaultCityGrid only ever gets the defaultCityAdapter set below, so a non-null adapter
        // means it already exists.
        BaseAdapter adapter = (BaseAdapter) defaultCityGrid.getAdapter();
        if (adapter == null) {
            adapter = defaultCityAdapter = new TagGridAdapter(cityList, multiSelect, true, exclusive);
            defaultCityAdapter.selectionListener = new TagGridAdapter.SelectionListener() {
                @Override
                public void onSelect(boolean selected, int position) {
                    if (selected) {
                        if (subCityAdapter != null) {
                            subCityAdapter.clearSelection();
                        }
                        if (regionCityAdapter != null) {
                            regionCityAdapter.clearSelection();
                        }
                        if (hotCityAdapter != null) {
                            hotCityAdapter.clearSelection();
                        }
                    }
                    if (isLookCompany) {
                        ActiveLogReporter.report(83, null, selectedCity.getCode(), null);
                    }
                    condition.cityCode = selectedCity.getCode();
                    condition.cityName = selectedCity.getName();
                    if (conditionListener != null) {
                        condition.fromUser = selected;
                        conditionListener.onConditionSelected(condition);
                    }
                }

            };
            defaultCityGrid.setAdapter(adapter);
        }
        // Rebinds the default tag on every refresh, including the first.
        adapter.notifyDataSetChanged();
        if (!filterBusy) {
            selectedCity.setName("未知");
            selectedCity.setCode(0);
            emptyHint.setVisibility(GONE);
            defaultCityGrid.setVisibility(View.GONE);
            emptyContainer.setVisibility(GONE);
        } else {
            emptyHint.setVisibility(VISIBLE);
            defaultCityGrid.setVisibility(VISIBLE);
            emptyContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns the industry section to the 所有行业 row. Unlike onParentIndustryClick it takes the
     * placeholder's own child list directly, with no database query and no 不限 row inserted;
     * ChildIndustryAdapter treats a null list as empty. condition changes only when confirm is
     * pressed.
     */
    private void resetIndustrySelection() {
        industryList.setItemChecked(0, true);
        parentIndustryAdapter.setSelectedPosition(0);
        if (industries != null && !industries.isEmpty()) {
            childIndustryAdapter = new ChildIndustryAdapter(industries.get(0).getChildIndustry());
            childIndustryList.setAdapter(childIndustryAdapter);
            childIndustryList.setItemChecked(0, true);
        }
    }

    /**
     * Can be called again to re-run the city refresh; the work runs on the app thread pool and
     * reaches the main thread through postRefresh.
     */
    public void refreshInBackground() {
        if (cityList.size() < 1) {
            return;
        }
        App.Companion.getInstance().getThreadPool().execute(() -> postRefresh());
    }

    /** Clears the industry and scale picks, e.g. when the search starts over. */
    public void reset() {
        resetIndustrySelection();
        resetScaleList();
    }

    /**
     * Returns the live instance, so later selections keep changing what the caller holds.
     */
    public Condition getCondition() {
        return condition;
    }

    @Override
    public void onClick(View v) {
        // Confirm buttons emit to the listener; reset buttons only restore the lists and do not
        // notify.
        switch (v.getId()) {
            case R.id.btn_confirm:
                emitIndustryCondition(true);
                break;
            case R.id.btn_reset:
                resetIndustrySelection();
                break;
            case R.id.btn_reset_scale:
                resetScaleList();
                break;
            case R.id.btn_confirm_scale:
                emitScaleCondition();
                break;
            default:
        }
    }

    /**
     * Replaces the shared instance, and every later write and listener callback uses the new one.
     * Condition is an inner class, so a caller creates one with view.new Condition().
     */
    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    /**
     * Works as a toggle: asking for the type already shown, or for -1, hides the whole view, and
     * the setVisibility override then resets currentType to -1. Example: 1 shows the city section,
     * a second 1 hides the view, and a third 1 shows it again. Types 0 to 3 each show one section
     * after all four are hidden; any other value shows the view with every section hidden.
     */
    public void setCuttrentType(int type) {
        if (currentType == type || type == -1) {
            setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        this.currentType = type;
        industrySection.setVisibility(View.GONE);
        citySection.setVisibility(View.GONE);
        scaleSection.setVisibility(View.GONE);
        orderList.setVisibility(View.GONE);
        switch (type) {
            case 0:
                industrySection.setVisibility(View.VISIBLE);
                break;
            case 1:
                citySection.setVisibility(View.VISIBLE);
                break;
            case 2:
                scaleSection.setVisibility(View.VISIBLE);
                break;
            case 3:
                orderList.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    public void setIsLookCompany(boolean isLookCompany) {
        this.isLookCompany = isLookCompany;
    }

    public void setOnConditionSelectListener(ConditionSelectListener conditionSelectListener) {
        this.conditionListener = conditionSelectListener;
    }

    /**
     * Only GONE clears currentType; INVISIBLE keeps it, so a later setCuttrentType with the same
     * type hides the view instead of showing it.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            this.currentType = -1;
        }
    }

    /**
     * Every callback receives the same Condition instance, so a receiver that keeps it sees later
     * changes.
     */
    public interface ConditionSelectListener {
        void onConditionSelected(Condition condition);

    }

    /**
     * Defaults are display labels and empty picks: cityCode 0, industryCode "0", orderType 0.
     * fromUser holds the selected flag last passed by a city tag listener; the industry, scale and
     * order emitters leave it unchanged.
     */
    public class Condition {
        public long cityCode;
        public String cityName = "城市";
        public String industryCode = "0";
        public String industryName = "行业";
        public String scaleCode;
        public String scaleName;
        public int orderType = 0;
        public String orderName = "综合排序";
        public boolean fromUser = true;

        @Override
        public String toString() {
            return "Condition{" +
                    "cityCode=" + cityCode +
                    ", cityName='" + cityName + '\'' +
                    ", industroyCode='" + industryCode + '\'' +
                    ", industroyName='" + industryName + '\'' +
                    ", scaleCode='" + scaleCode + '\'' +
                    ", scaleName='" + scaleName + '\'' +
                    ", orderType=" + orderType +
                    ", orderName='" + orderName + '\'' +
                    '}';
        }
    }

    /**
     * getItem returns null and getItemId 0 for every row, so callers index the list they passed
     * in; the inflated row must be a TextView.
     */
    private static class SortOrderAdapter extends BaseAdapter {
        List<String> items;

        public SortOrderAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_list_item, parent, false);
            }
            TextView tvTitle = (TextView) convertView;
            tvTitle.setText(items.get(position));
            return convertView;
        }
    }

    /**
     * Shows each scale's desc and treats a null list as empty, which resetScaleList relies on when
     * scales is null.
     */
    private static class ScaleAdapter extends BaseAdapter {
        List<ScaleVO> scales;

        public ScaleAdapter(List<ScaleVO> scales) {
            this.scales = scales;
        }

        @Override
        public int getCount() {
            return scales == null ? 0 : scales.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.scale_list_item, parent, false);
            }
            TextView tvTabTitle = (TextView) convertView;
            tvTabTitle.setText(scales.get(position).getDesc());
            return convertView;
        }
    }

    /**
     * selectedPosition is set by callers, not by getView, and starts at 0, the placeholder row.
     */
    private static class ParentIndustryAdapter extends BaseAdapter {
        List<IndustryInfo> items;
        private int selectedPosition;

        public ParentIndustryAdapter(List<IndustryInfo> items) {
            this.items = items;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.first_industroy_item, parent, false);
            }
            TextView tvTitle = (TextView) convertView;
            tvTitle.setText(items.get(position).getName());
            return convertView;
        }
    }

    /**
     * Keeps its own selection list apart from the ListView's check states. The constructor
     * pre-selects the first item, so a new adapter starts with row 0 chosen, matching
     * setItemChecked(0, true) in the callers; selectedIndex starts at 0.
     */
    private static class ChildIndustryAdapter extends BaseAdapter {
        List<IndustryInfo> items;
        private int selectedIndex;
        private List<IndustryInfo> selectedIndustries = new LinkedList<>();

        public ChildIndustryAdapter(List<IndustryInfo> items) {
            this.items = items;
            if (items != null && items.size() > 0) {
                selectedIndustries.add(items.get(0));
            }
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public List<IndustryInfo> getSelectedIndustries() {
            return selectedIndustries;
        }

        /**
         * Keeps the "any" row (index 0) and the specific rows mutually exclusive in
         * selectedIndustries. A second click on an already selected row removes it. selectedIndex
         * only moves to a smaller position once it is non-zero, and removing the entry at
         * selectedIndex moves it to the lowest remaining selected row, or to 0 when none is left.
         * Example: clicking rows 3 then 1 leaves selectedIndex at 1, and a later click
         * on row 0 sets it to min(0, 1) = 0.
         */
        public void toggleSelection(int position) {
            if (selectedIndustries.contains(items.get(position))) {
                selectedIndustries.remove(items.get(position));
                if (position == selectedIndex) {
                    selectedIndex = 0;
                    // Scanning down from the end, the last match is the lowest selected row; with
                    // rows 2 and 5 selected and row 2 removed, selectedIndex ends at 5.
                    for (int i = items.size() - 1; i > 0; i--) {
                        if (selectedIndustries.contains(items.get(i))) {
                            selectedIndex = i;
                        }
                    }
                }
            } else {
                // Position 0 ("any") excludes all specific industries and vice versa
                if (position == 0) {
                    selectedIndustries.clear();
                } else {
                    selectedIndustries.remove(items.get(0));
                }
                if (selectedIndex == 0) {
                    selectedIndex = position;
                } else {
                    selectedIndex = Math.min(position, selectedIndex);
                }
                selectedIndustries.add(items.get(position));
            }

        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Unlike the other adapters here, getItem returns the row's object; emitIndustryCondition
         * depends on that.
         */
        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.second_industroy_item, parent, false);
            }
            TextView mTvTitle = (TextView) convertView;
            mTvTitle.setText(items.get(position).getName());
            return convertView;
        }
    }

    /**
     * selectedView is the row currently styled as chosen; getView sets it for row 0, and the
     * hotCityList click listener sets it for tapped rows.
     */
    private static class CityAdapter extends BaseAdapter {
        TextView selectedView;
        List<CityInfo> cities;

        public CityAdapter(List<CityInfo> cities) {
            this.cities = cities;
        }

        @Override
        public int getCount() {
            return cities == null ? 0 : cities.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_provice, parent, false);
            }
            TextView tvName = (TextView) convertView;
            tvName.setText(cities.get(position).getName());
            // Row 0 is styled as chosen and becomes selectedView whenever it is bound, so binding
            // it again moves the tracked view back to row 0.
            if (position == 0) {
                tvName.setTextColor(tvName.getResources().getColor(R.color.text_secondary));
                tvName.getPaint().setFakeBoldText(true);
                selectedView = tvName;
            }
            return convertView;
        }

    }

    /**
     * Draws city tags so that only one looks checked: selectedView tracks the checked tag, and
     * checking another tag unstyles it first. A tag starts checked only when showCheck is true and
     * checkedDefault, taken from multiSelect, is false; without showCheck the compound drawables
     * are removed.
     */
    private static class TagGridAdapter extends BaseAdapter {
        public SelectionListener selectionListener;
        public boolean checkedDefault;
        List<CityInfo> items;
        public boolean showCheck;
        public boolean toggleable;
        private SuperTextView selectedView;

        public TagGridAdapter(List<CityInfo> items, boolean multiSelect, boolean show, boolean exclusive) {
            this.items = items;
            this.checkedDefault = multiSelect;
            this.showCheck = show;
            this.toggleable = exclusive;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_my_location_layout, parent, false);
            }
            SuperTextView tvTag = (SuperTextView) convertView;
            tvTag.setText(items.get(position).getName());
            boolean checked = false;
            if (showCheck) {
                checked = !checkedDefault;
            } else {
                tvTag.setCompoundDrawables(null, null, null, null);
            }
            updateTagState(tvTag, checked);
            tvTag.setSelected(checked);
            // The click listener is set again on each bind with the current position, so recycled
            // views report the right row.
            convertView.setOnClickListener(v -> onTagClicked(position, v));
            return convertView;
        }

        /**
         * The recursive call passes false and so never recurses again. A checked tag gets green
         * text and stroke; an unchecked one gets text_secondary with a gray stroke.
         */
        private void updateTagState(SuperTextView tvTag, boolean checked) {
            tvTag.setSelected(checked);
            if (checked) {
                if (selectedView != null && tvTag != selectedView) {
                    selectedView.setSelected(false);
                    updateTagState(selectedView, false);
                }
                tvTag.setTextColor(tvTag.getResources().getColor(R.color.selected_green));
                tvTag.setStrokeColor(tvTag.getResources().getColor(R.color.selected_green));
                selectedView = tvTag;
            } else {
                tvTag.setTextColor(tvTag.getResources().getColor(R.color.text_secondary));
                tvTag.setStrokeColor(tvTag.getResources().getColor(R.color.city_stroke_gray));
            }
        }

        /**
         * The new state is the inverse of the view's selected flag, forced to true unless
         * toggleable. The listener runs before the tag is restyled, so any clearSelection calls it
         * makes on other adapters happen first. Example: with toggleable false, tapping an already
         * selected tag still reports true.
         */
        private void onTagClicked(int position, View v) {
            boolean selected = v.isSelected();
            selected = !selected;
            // Only toggleable tags can be deselected by a click
            if (!toggleable) {
                selected = true;
            }
            if (selectionListener != null) {
                selectionListener.onSelect(selected, position);
            }
            updateTagState((SuperTextView) v, selected);
        }

        /**
         * Unstyles the tracked tag but keeps the selectedView reference.
         */
        public void clearSelection() {
            if (selectedView != null) {
                updateTagState(selectedView, false);
            }
        }

        /**
         * selected is the tag's new state after the tap, not whether the tap came from the user.
         */
        public interface SelectionListener {
            void onSelect(boolean selected, int position);
        }
    }
}
