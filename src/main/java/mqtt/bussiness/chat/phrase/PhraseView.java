/*
 * Controls the quick-phrase panel inside a ConstraintLayout. It loads saved phrases from the
 * database newest first, shows them through PhraseAdapter, and switches between a normal mode and
 * an edit mode. In normal mode, tapping a phrase passes its text to the selection callback. In
 * edit mode, phrases can be edited or deleted. Adds and edits go through an EditTextDialog whose
 * onSave callback writes to both the adapter and the database. The setting icon and its divider
 * are refreshed after each change.
 */
package mqtt.bussiness.chat.phrase;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitera.orm.library.db.assit.QueryBuilder;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.dialog.DialogHelper;
import com.melrotor.renlebex.app.views.EditTextDialog;

import app.activelog.ActiveLogReporter;

public class PhraseView implements View.OnClickListener, PhraseAdapter.IPhraseItemOnClick, EditTextDialog.OnSaveListener<PhraseInfo> {

    /**
     * Adding is refused once the adapter reports this many items.
     */
    private static final int MAX_LIMIT = 10;

    public TextView tvAdd;
    public RecyclerView rvPhraseList;
    public TextView tvSave;
    public ImageView ivSetting;
    public View settingDidiver;

    private ConstraintLayout mConstraintLayout;
    private PhraseAdapter mPhraseAdapter;

    private boolean mEditMode = false;

    private EditTextDialog<PhraseInfo> mPhraseDialog = null;
    private IOnPhraseItemSelect mOnPhraseItemSelect;

    public PhraseView(ConstraintLayout constraintLayout, IOnPhraseItemSelect onPhraseItemSelect) {
        mConstraintLayout = constraintLayout;
        mOnPhraseItemSelect = onPhraseItemSelect;
        rvPhraseList = constraintLayout.findViewById(R.id.rv_phrase_list);
        ivSetting = constraintLayout.findViewById(R.id.iv_setting);
        tvAdd = constraintLayout.findViewById(R.id.tv_add);
        tvSave = constraintLayout.findViewById(R.id.tv_save);
        settingDidiver = constraintLayout.findViewById(R.id.setting_didiver);
        rvPhraseList.setLayoutManager(new LinearLayoutManager(constraintLayout.getContext(), RecyclerView.VERTICAL, false));
        tvAdd.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        init();
    }

    private void init() {
        mPhraseAdapter = new PhraseAdapter(this, mEditMode);
        QueryBuilder<PhraseInfo> queryBuilder = new QueryBuilder<>(PhraseInfo.class);
        // Descending id order puts the most recently saved phrase first.
        queryBuilder.orderBy("id desc");
        mPhraseAdapter.updataData(App.Companion.getInstance().getDatabase().query(queryBuilder), true);
        rvPhraseList.setAdapter(mPhraseAdapter);
        // The settings control is set up only after the data is loaded, since it depends on
        // whether the list is empty.
        showOrHideSetting();
    }

    private void showEditMode(boolean editMode) {
        mEditMode = editMode;
        // In edit mode the setting icon and divider hide, and Save replaces Add. They also stay
        // hidden while the list is empty.
        ivSetting.setVisibility(editMode || mPhraseAdapter.getDatas().size() == 0 ? View.GONE : View.VISIBLE);
        settingDidiver.setVisibility(mEditMode || mPhraseAdapter.getDatas().size() == 0 ? View.GONE : View.VISIBLE);
        tvAdd.setVisibility(mEditMode ? View.GONE : View.VISIBLE);
        tvSave.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
        mPhraseAdapter.setEditMode(editMode);
    }


    private void showOrHideSetting() {
        ivSetting.setVisibility(mEditMode || mPhraseAdapter.getDatas().size() == 0 ? View.GONE : View.VISIBLE);
        // Besides hiding the icon, this disables it when no phrases remain, so edit mode cannot be
        // entered on an empty list.
        ivSetting.setEnabled(mPhraseAdapter.getDatas().size() == 0 ? false : true);
        settingDidiver.setVisibility(mEditMode || mPhraseAdapter.getDatas().size() == 0 ? View.GONE : View.VISIBLE);
    }

    public void show() {
        mConstraintLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mConstraintLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                ActiveLogReporter.report(202, null, null, null);
                // Example: with 10 items the check fails and a limit toast is shown instead of the
                // dialog.
                if (mPhraseAdapter.getItemCount() < MAX_LIMIT) {
                    mPhraseDialog = new EditTextDialog<>(mConstraintLayout.getContext(), this);
                    // A null entity tells onSave to create a new phrase.
                    mPhraseDialog.show(null, null, R.string.phrase_edit_hint);
                } else {
                    Toast.makeText(mConstraintLayout.getContext(), R.string.phrase_edit_limit, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_save:
                showEditMode(false);
                break;
            case R.id.iv_setting:
                ActiveLogReporter.report(203, null, null, null);
                showEditMode(true);
                break;
        }
    }

    @Override
    public void onContentClick(PhraseInfo phraseInfo) {
        if (!mEditMode) {
            // Selection works only outside edit mode; in edit mode, content taps do nothing.
            mOnPhraseItemSelect.onItemSelect(phraseInfo.content);
        }
    }

    @Override
    public void onDelClick(PhraseInfo phraseInfo) {
        if (mEditMode) {
            // The layout's context must be an Activity for this cast. Deletion waits for
            // confirmation in a dialog.
            new DialogHelper.DialogBuilder((Activity) mConstraintLayout.getContext()).setListType()
                    .setMessageRes(R.string.phrase_delete_hint)
                    .setSecondaryButtonRes(R.string.cancel, null)
                    .setPrimaryButtonResWithListener(R.string.delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row is dropped from the adapter before the database delete. The
                            // settings control is then refreshed in case the list is now empty.
                            mPhraseAdapter.remove(phraseInfo);
                            App.Companion.getInstance().getDatabase().delete(phraseInfo);
                            showOrHideSetting();
                        }
                    })
                    .build().show();
        }
    }

    @Override
    public void onEditClick(PhraseInfo phraseInfo) {
        if (mEditMode) {
            mPhraseDialog = new EditTextDialog<>(mConstraintLayout.getContext(), this);
            // The dialog is prefilled with the current text and carries the entity back to onSave.
            mPhraseDialog.show(phraseInfo, phraseInfo.content, R.string.phrase_edit_hint);
        }
    }

    public void onCancel() {
    }

    @Override
    public void onSave(PhraseInfo data, String text) {
        // A null entity means the add path. The new phrase goes to the top of the list before it
        // is saved.
        if (data == null) {
            data = new PhraseInfo();
            data.content = text;
            mPhraseAdapter.add(data);
            mPhraseAdapter.notifyDataSetChanged();
        } else {
            data.content = text;
            // An edited phrase is changed in place, and only its row is rebound.
            mPhraseAdapter.update(data);
        }
        // The same save call persists both new and edited phrases.
        App.Companion.getInstance().getDatabase().save(data);
        showOrHideSetting();
    }

    public interface IOnPhraseItemSelect {
        void onItemSelect(String content);
    }
}
