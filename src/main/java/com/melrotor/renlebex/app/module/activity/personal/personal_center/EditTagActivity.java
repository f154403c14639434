/*
 * Lets the user pick up to six skill tags from common and personal tags, add new personal tags,
 * and send the choice to the server. initView builds tagNames from two JSON lists read from
 * preferences and appends a final create entry. It marks the user's current tags as selected and
 * hands the list to TagAdapter, which shares that same list and owns the selected positions. The
 * adapter reports count changes and add requests through TagSelectListener, and the activity then
 * updates the counter, enables saving, opens the input dialog and stores new personal tags.
 * saveTags joins the selected names, posts them, and finishes on success.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.UserSession;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.event.SkillTagEvent;
import com.melrotor.renlebex.app.module.dialog.InputDialog;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.util.log.AppLogger;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.utils.display.DensityUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditTagActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_divider)
    View titleDivider;
    @BindView(R.id.tcvTag)
    RecyclerView tcvTag;

    private TagAdapter tagAdapter;

    List<String> selectedTags;
    /**
     * Ordered as common tags, then personal tags, then the create entry last. The adapter holds
     * this same list, so inserts here show once the adapter is notified.
     */
    ArrayList<String> tagNames;
    InputDialog tagInputDialog;
    /**
     * Index where personal tags begin in tagNames; it is used to cut them back out when a new tag
     * is saved to preferences.
     */
    private int commonTagCount;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_tag;
    }

    @Override
    public void initView() {
        tvSave.setVisibility(View.VISIBLE);

        // A missing key yields null, and Gson returns null for null input, hence the null checks
        // after each parse below.
        String commonTags = PreferenceStore.getString("com_renlebex_COMMON_SKILL_TAG_LIST", null);
        String personalTags = PreferenceStore.getString("com_renlebex_PERSONAL_SKILL_TAG_LIST", null);

        AppLogger.log("2技能标签" + commonTags);

        Type type = new TypeToken<List<String>>() {
        }.getType();

        tagNames = ApiClient.gson.fromJson(commonTags, type);
        if (tagNames == null) {
            tagNames = new ArrayList<>();
        }

        // Counted before personal tags are appended. With 3 common and 2 personal tags,
        // commonTagCount is 3, personal tags sit at 3 and 4, and the create entry lands at 5.
        commonTagCount = tagNames.size();

        List<String> personalTagList = ApiClient.gson.fromJson(personalTags, type);
        if (personalTagList != null) {
            tagNames.addAll(personalTagList);
        }
        // the last item is the "create tag" entry
        tagNames.add("+创建标签");

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.f(0);
        flexboxLayoutManager.m(1);
        flexboxLayoutManager.n(0);
        flexboxLayoutManager.o(0);
        tcvTag.setLayoutManager(flexboxLayoutManager);
        selectedTags = UserSession.getUserInfo().getWorkEmphasis();
        if (selectedTags == null) {
            selectedTags = new ArrayList<>();
        }

        List<Integer> selectedPositions = new ArrayList<>();
        tagAdapter = new TagAdapter(tagNames);
        // The inner bound stops before the create entry. Every matching index is added, so a name
        // present in both stored lists selects both rows, and names found in neither list get no
        // position.
        for (String selectedTag : selectedTags) {
            for (int i = 0; i < tagNames.size() - 1; i++) {
                if (tagNames.get(i).equals(selectedTag)) {
                    selectedPositions.add(i);
                }
            }
        }
        // The adapter takes this list as its own selection, so later toggles change it in place
        // and saveTags reads the same list back.
        tagAdapter.setSelectedPositions(selectedPositions);
        tvCount.setText(String.valueOf(selectedPositions.size()));
        updateSaveButton(selectedPositions.size());
        tagAdapter.setListener(new TagAdapter.TagSelectListener() {
            @Override
            public void onAddTagClicked() {
                // The dialog is built once and reused. Its dismiss listener reads the input on
                // every close; a cancel has cleared it.
                if (tagInputDialog == null) {
                    tagInputDialog = new InputDialog(EditTagActivity.this);
                    tagInputDialog.setDialogTitle("添加标签");
                    tagInputDialog.setLabel("输入新标签");
                    tagInputDialog.setHint("请输入，最多6个字");
                    tagInputDialog.setMaxLength(6);
                    tagInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            String text = tagInputDialog.getInputText();
                            if (!TextUtils.isEmpty(text) && !text.trim().equals("")) {
                                // Exact string match against every current name, the create entry
                                // included.
                                if (tagNames.contains(text)) {
                                    showToast("技能标签已经存在");
                                    return;
                                }

                                // The new tag is inserted just before the create entry so that
                                // entry stays last. With 6 items (create at 5), the tag goes to 5,
                                // size becomes 7 and the create entry moves to 6, which is why the
                                // row notified and selected is size - 2.
                                tagNames.add(tagNames.size() - 1, text);
                                tagAdapter.notifyItemInserted(tagNames.size() - 2);

                                // select the item
                                tagAdapter.selectPosition(tagNames.size() - 2);

                                // Positions from commonTagCount up to the create entry hold all
                                // personal tags, the new one included, and the whole sublist
                                // replaces the stored JSON. In the example, subList(3, 6) covers
                                // indices 3 to 5.
                                List<String> personalTags = tagNames.subList(commonTagCount, tagNames.size() - 1);
                                String json = ApiClient.gson.toJson(personalTags);
                                PreferenceStore.putString("com_renlebex_PERSONAL_SKILL_TAG_LIST", json);
                            }
                        }
                    });
                }
                // The create entry only calls this while fewer than six tags are selected, so
                // automatically selecting the new tag stays within the limit.
                tagInputDialog.showDialog();
            }

            @Override
            public void onSelectedCountChanged(int count) {
                tvCount.setText(String.valueOf(count));
                updateSaveButton(count);
            }
        });
        tcvTag.setAdapter(tagAdapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Rebinding every row when the window regains focus, as after the input dialog closes,
            // also refreshes the position each row's click listener captured at bind time.
            tagAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                saveTags();
                break;
        }
    }

    /**
     * Saving is enabled only while at least one tag is selected.
     */
    private void updateSaveButton(int selectedCount) {
        tvSave.setEnabled(selectedCount > 0);
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {
    }

    @Override
    public void initData() {
    }

    private void saveTags() {
        Params<String, Object> params = new Params<>();

        // This is the adapter's live list, in selection order: initial matches first, then tags in
        // the order they were picked.
        final List<Integer> selectedPositions = tagAdapter.getSelectedPositions();
        if (CollectionUtils.isEmpty(selectedPositions)) {
            showToast("至少选择一个标签");
            return;
        }

        // selected tags are joined with "#&#"
        StringBuilder sb = new StringBuilder();
        // Joins names in that order. For example, positions [2, 0] over tags A, B, C give "C#&#A";
        // no separator follows the last name.
        for (int i = 0; i < selectedPositions.size(); i++) {
            sb.append(tagNames.get(selectedPositions.get((i))));

            if (i != (selectedPositions.size() - 1)) {
                sb.append("#&#");
            }
        }

        params.put("workEmphasis", sb.toString());
        ApiClient.getInstance().request("userCenterUpdateV2", params, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
                // On success the cached user info is refreshed and a SkillTagEvent carrying the
                // count and the joined string is posted on the default EventBus before the screen
                // closes.
                UserSession.refreshUserInfo(300);
                EventBus.getDefault().post(new BaseEvent(new SkillTagEvent(selectedPositions.size(), sb.toString()), 47));

                EditTagActivity.this.finish();
            }

            @Override
            public void onHttpFail(int errCode, String reason) {
                // A blank server reason falls back to a generic retry message; the screen stays
                // open with the selection intact.
                showToast(TextUtils.isEmpty(reason) ? "保存失败，请重试" : reason);

            }
        });

        // Reported on every save that passes the empty check, whatever the request's outcome.
        EventTracker.getInstance().event("user-info-skill").build().report();
    }

    /**
     * Renders tag chips and keeps the selection as positions into tags. The last position is
     * always the create entry, which is given the add listener instead of toggling.
     */
    public static class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

        private List<String> tags;
        /**
         * Replaced wholesale by setSelectedPositions; getSelectedPositions hands out this same
         * list rather than a copy.
         */
        private List<Integer> selectedPositions = new LinkedList<>();
        public TagSelectListener listener;

        /**
         * Both colors are resolved once from the application context in the constructor.
         */
        int unselectedTextColor;
        int selectedTextColor;

        @Override
        public void onBindViewHolder(TagViewHolder holder, int position) {
            bindTag(holder, position);
        }

        @Override
        public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createTagViewHolder(parent, viewType);
        }

        public interface TagSelectListener {
            void onAddTagClicked();
            void onSelectedCountChanged(int selectedCount);
        }

        public static class TagViewHolder extends RecyclerView.ViewHolder {

            TextView tagText;

            public TagViewHolder(View itemView) {
                super(itemView);
                tagText = itemView.findViewById(R.id.tag);
            }
        }

        public TagAdapter(List<String> tags) {
            this.tags = tags;

            unselectedTextColor = ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), R.color.color_474747);
            selectedTextColor = ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), R.color.base_green);
        }

        public List<Integer> getSelectedPositions() {
            return selectedPositions;
        }

        public void setSelectedPositions(List<Integer> selectedPositions) {
            this.selectedPositions = selectedPositions;
        }

        /**
         * Used for a newly created tag. It skips the six-tag check, relying on the create entry
         * refusing to open the dialog at six.
         */
        public void selectPosition(int position) {
            selectedPositions.add(position);

            if (listener != null) {
                listener.onSelectedCountChanged(selectedPositions.size());
            }

            notifyItemChanged(position);
        }

        public void setListener(TagSelectListener listener) {
            this.listener = listener;
        }

        public TagViewHolder createTagViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_tag_item, parent, false);
            return new TagViewHolder(view);
        }

        public void bindTag(TagViewHolder holder, final int position) {
            String tag = tags.get(position);
            holder.tagText.setText(tag);

            // Styling is set on every bind in both branches because holders are recycled and may
            // still carry another row's look.
            if (selectedPositions.contains(position)) {
                holder.tagText.setBackgroundResource(R.drawable.green_stroke_corner_rectangle_shape);
                holder.tagText.setTextColor(selectedTextColor);
            } else {
                holder.tagText.setBackgroundResource(R.drawable.tag_background2);
                holder.tagText.setTextColor(unselectedTextColor);
            }

            // Spacing applies only when the row sits in a FlexboxLayoutManager: 12 dp left and 14
            // dp top margins, converted to pixels.
            if (holder.tagText.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.tagText.getLayoutParams();
                layoutParams.a((float) 0);
                layoutParams.leftMargin = DensityUtils.dp2px(12.0F);
                layoutParams.topMargin = DensityUtils.dp2px(14.0F);
            }

            // Ordinary rows toggle selection; the final row is the create entry.
            if (position != (tags.size() - 1)) {
                holder.tagText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectedPositions.contains(position)) {
                            // The cast makes this remove by value; remove(int) would drop the
                            // element at that index instead.
                            selectedPositions.remove((Integer) position);
                            holder.tagText.setBackgroundResource(R.drawable.tag_background2);
                            holder.tagText.setTextColor(unselectedTextColor);
                        } else {
                            // Adding is refused once six are selected, while deselecting is always
                            // allowed.
                            if (selectedPositions.size() >= 6) {
                                Toast.makeText(holder.tagText.getContext(), "最多选择6个", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            selectedPositions.add(position);
                            // The row is restyled directly instead of notifying the adapter. The
                            // new count goes to the listener afterwards in both branches.
                            holder.tagText.setBackgroundResource(R.drawable.green_stroke_corner_rectangle_shape);
                            holder.tagText.setTextColor(selectedTextColor);
                        }
                        if (listener != null) {
                            listener.onSelectedCountChanged(selectedPositions.size());
                        }
                    }
                });
            } else {
                if (listener != null) {
                    holder.tagText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new tag is selected on creation, so the dialog is not offered when
                            // six are already chosen.
                            if (selectedPositions.size() >= 6) {
                                Toast.makeText(holder.tagText.getContext(), "最多选择6个", Toast.LENGTH_SHORT).show();
                            } else {
                                listener.onAddTagClicked();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null tag list shows no rows.
            return tags == null ? 0 : tags.size();
        }
    }
}
