/*
 * Shows a three-level tree of position categories and returns the chosen one to the caller as an
 * activity result. initData loads the top level from BaseDataDB. The nested
 * PositionCategoryAdapter fetches second and third levels the first time each node is read and
 * caches them in the node's subLevelModelList. A tap on a third-level cell normally returns that
 * cell's name and code at once, but the last cell of the last second-level entry opens
 * SimpleSearchActivity instead; the typed text is then joined with the stored cell's name and code
 * in onActivityResult. The search view offers a second route through onPositionSelected.
 */
package com.melrotor.renlebex.app.module.activity.personal.certification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.db.basedata.BaseDataDB;
import com.melrotor.renlebex.app.kotlin.common.view.titlebar.KZCollapsingTitleBar;
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.network.result.LevelBean;
import com.melrotor.renlebex.app.network.result.PositionSearchResult;
import com.melrotor.renlebex.app.views.JobIntentSearchMatchView;
import com.melrotor.renlebex.app.views.threelevel.ThreeLevelAdapter;
import com.melrotor.renlebex.app.views.threelevel.ThreeLevelListView;

import java.util.List;

public class SelectPositionCategoryActivity extends BaseActivity implements View.OnClickListener,JobIntentSearchMatchView.MatchCallBack,ThreeLevelListView.ThreeLevelItemClickListener {

    @BindView(R.id.rl_search)
    JobIntentSearchMatchView mSearchView;//搜索职位
    @BindView(R.id.search_empty_note)
    View mSearchEmptyNoteView;
    @BindView(R.id.three_level_position_list_view)
    ThreeLevelListView mListView;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title_bar)
    KZCollapsingTitleBar titleBar;
    /**
     * Created in initView and filled in initData, so initData depends on initView having run
     * first.
     */
    PositionCategoryAdapter adapter;
    /**
     * Top-level nodes from getLevelListA; the adapter receives this same list and attaches child
     * lists to its nodes as they are read.
     */
    private List<LevelBean> levels;

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        titleBar.setTitleText("选择职位类别");
        StatusBarUtil.a(this, 0);
        StatusBarUtil.b(this);
        titleBar.collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.collapsedTitleTextStyle);
        titleBar.collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.smallExpandedTitleTextStyle);
        ivBack.setOnClickListener(this);
        adapter = new PositionCategoryAdapter(this);
        mListView.setAdapter(adapter);
        mSearchView.init(this, null);
        mSearchView.setMatchCallBack(this);
        mListView.setThreeLevelItemClickListener(this);
    }

    // 最后一项需要手动输入职位名称时暂存的类别
    private LevelBean selectedLevel;
    /**
     * Name and code of the cell that opened free-text search; these two, not selectedLevel, are
     * what onActivityResult uses and what the saved instance state carries.
     */
    private String selectedLevelName;
    private long selectedLevelCode;

    @Override
    public void initData() {
        // getLevelListA supplies only first-level nodes; their children are loaded on demand by
        // the adapter.
        levels = BaseDataDB.getBaseDataDB().getLevelListA();
        adapter.setData(levels);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_select_position_category;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }


    @Override
    public void setListVisible(boolean visible) {
        if (mListView != null) {
            mListView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setEmptyNoteVisible(boolean visible) {
        if (mSearchEmptyNoteView != null) {
            mSearchEmptyNoteView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPositionSelected(PositionSearchResult bean) {
        if (bean != null) {
            PositionSearchResult.PdBean select = bean.getPd();
            if (select != null) {
                long positionCategoryId = select.getCodeX();
                String positionCategoryName = select.getName();
                Intent intent = new Intent(this, ConfirmUserInfoActivity.class);
                intent.putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY", positionCategoryName);
                intent.putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", positionCategoryId);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {

    }


    @Override
    public void onGroupClick(AdapterView<?> parent, View view, int position) {

    }

    @Override
    public void onThreeLevelItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, int thirdPosition) {
        LevelBean parentPosition = adapter.getFirstLevel(groupPosition);
        LevelBean position = adapter.getSecondLevel(groupPosition, childPosition);
        LevelBean position1 = adapter.getThirdLevel(groupPosition, childPosition, thirdPosition);
        if (position == null || position1 == null || parentPosition == null) {
            return;
        }
        int secondCount = adapter.getSecondCount(groupPosition);
        int thirdCount = adapter.getThirdCount(groupPosition, childPosition);

        // Only the final cell of the whole group qualifies. With 4 second-level entries and 6
        // children under the 4th, only childPosition 3 with thirdPosition 5 opens search;
        // childPosition 3 with thirdPosition 2, or the last child of any other entry, returns
        // directly.
        if (childPosition == secondCount - 1 && thirdPosition == thirdCount - 1) {
            selectedLevel = position1;
            selectedLevelName = position1.name;
            selectedLevelCode = position1.code;
            // The reply is handled in onActivityResult, which acts only on request code 2 with
            // RESULT_OK.
            SimpleSearchActivity.Companion.startForResult(this, 1, 2);
        } else {
            mListView.setVisibility(View.VISIBLE);
            // The third-level name is passed as both the category name and the position name.
            returnResult(position1.name, position1.name, position1.code);
        }
    }

    @Override
    public void onChildClick(AdapterView<?> parent, View view, int groupPosition, int childPosition) {

    }

    /**
     * Puts the category name, its code and the position name under the bundle keys, sets RESULT_OK
     * and closes this screen so the caller receives them.
     */
    private void returnResult(String parentPosition, String position, long code) {
        Intent it = new Intent(this, ConfirmUserInfoActivity.class);
        it.putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY", parentPosition);
        it.putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", code);
        it.putExtra("com.melrotor.renlebex.bundle_POSITION_NAME", position);
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selected_level_name", selectedLevelName);
        outState.putLong("selected_level_code", selectedLevelCode);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If search was never opened, the stored values are null and 0 and come back as such.
        selectedLevelName = savedInstanceState.getString("selected_level_name");
        selectedLevelCode = savedInstanceState.getLong("selected_level_code");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 2) {
            String resultText = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT");
           // The typed text becomes the position name, paired with the stored category name and
           // code.
           returnResult(selectedLevelName, resultText, selectedLevelCode);
        }

        // super runs for every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the tree onto ThreeLevelAdapter's index-based callbacks. Counts, items and views all
     * resolve nodes through getFirstLevel and getSecondLevel, so reading any node loads its
     * children first.
     */
    private static class PositionCategoryAdapter extends ThreeLevelAdapter {

        private List<LevelBean> levels;
        private LayoutInflater inflater;

        PositionCategoryAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        void setData(List<LevelBean> data) {
            levels = data;
            notifyDataSetChanged();
        }

        @Override
        public int getFirstCount() {
            // Zero until setData has supplied a list.
            return levels == null ? 0 : levels.size();
        }

        @Override
        public int getSecondCount(int firstPosition) {
            LevelBean itemName = getFirstLevel(firstPosition);
            // getFirstLevel has already tried to load the children, and a list still null counts
            // as empty.
            return itemName.subLevelModelList == null ? 0 : itemName.subLevelModelList.size();
        }

        @Override
        public int getThirdCount(int firstPosition, int secondPosition) {
            LevelBean itemName = getSecondLevel(firstPosition, secondPosition);
            return itemName.subLevelModelList == null ? 0 : itemName.subLevelModelList.size();
        }


        public LevelBean getFirstLevel(int firstPosition) {
            LevelBean secondLevels = levels.get(firstPosition);
            // On the first read, children come from getLevelListB and are stored on the node, so
            // later reads reuse them without touching the database.
            if (secondLevels.subLevelModelList == null) {
                secondLevels.subLevelModelList = BaseDataDB.getBaseDataDB().getLevelListB(secondLevels);
            }
            return secondLevels;
        }

        public LevelBean getSecondLevel(int firstPosition, int secondPosition) {
            // Third-level children come from getLevelListC on the first read and are cached on the
            // node the same way.
            LevelBean thrLevels = getFirstLevel(firstPosition).subLevelModelList.get(secondPosition);
            if (thrLevels.subLevelModelList == null) {
                thrLevels.subLevelModelList = BaseDataDB.getBaseDataDB().getLevelListC(thrLevels);
            }
            return thrLevels;

        }

        public LevelBean getThirdLevel(int firstPosition, int secondPosition, int thirdPostion) {
            LevelBean levelBean = getSecondLevel(firstPosition, secondPosition);
            // No loading happens at this depth: this adapter treats third-level nodes as leaves.
            return levelBean.subLevelModelList.get(thirdPostion);
        }

        @Override
        public Object getThirdItem(int firstPosition, int secondPosition, int thirdPosition) {
            return getThirdLevel(firstPosition, secondPosition, thirdPosition);
        }

        @Override
        public Object getFirstItem(int firstPosition) {
            return getFirstLevel(firstPosition);
        }

        @Override
        public Object getSecondItem(int firstPosition, int secondPosition) {
            return getSecondLevel(firstPosition, secondPosition);
        }


        @SuppressLint("InflateParams")
        @Override
        public View getFirstView(int groupPosition, View convertView, ViewGroup parent) {
            LevelBean level = getFirstLevel(groupPosition);
            if (level == null) {
                return null;
            }
            // Rows are recycled, so a view is inflated only when none is offered; the layout's
            // root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_first_position, null, false);

            }
            ((TextView) convertView).setText(level.name);
            return convertView;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getSecondView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
            LevelBean level = getSecondLevel(groupPosition, childPosition);
            if (level == null) {
                return null;

            }
            if (convertView == null) {
                // Second- and third-level rows share the same item layout, so that layout's root
                // must also be a TextView.
                convertView = inflater.inflate(R.layout.item_second_third_position, null, false);

            }
            ((TextView) convertView).setText(level.name);

            return convertView;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getThirdView(int groupPosition, int childPosition, int thirdPosition, View convertView, ViewGroup parent) {
            LevelBean level = getThirdLevel(groupPosition, childPosition, thirdPosition);
            if (level == null) {
                return null;

            }
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_second_third_position, null, false);

            }
            ((TextView) convertView).setText(level.name);

            return convertView;
        }
    }

}
