/*
 * Lists saved chat phrases in a RecyclerView through a header/footer base adapter. Each row shows
 * the phrase text, with edit and delete icons that appear only in edit mode. Each ViewHolder is
 * itself the click listener for its three views. It forwards clicks, with its bound phrase, to a
 * callback interface. Insert, remove and update change the list and send matching notifications so
 * row dividers stay correct.
 */
package mqtt.bussiness.chat.phrase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.BaseHeaderFooterAdapter;

public class PhraseAdapter extends BaseHeaderFooterAdapter<PhraseInfo> {

    /**
     * The holder keeps the phrase and callback from its latest bind. A recycled holder therefore
     * reports clicks for whatever phrase it now shows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;
        ImageView ivEdit;
        ImageView ivDel;
        View bottomDivider;

        PhraseInfo mPhraseInfo;
        IPhraseItemOnClick mPhraseItemOnClick;

        ViewHolder(View itemView) {
            super(itemView);
            ivDel = itemView.findViewById(R.id.iv_del);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            tvTitle = itemView.findViewById(R.id.tv_title);
            bottomDivider = itemView.findViewById(R.id.divider);
        }

        @Override
        public void onClick(View v) {
            // Clicks arriving before the first bind, or without a callback, are ignored. The view
            // id decides which callback runs.
            if (mPhraseInfo != null && mPhraseItemOnClick != null) {
                switch (v.getId()) {
                    case R.id.iv_del:
                        mPhraseItemOnClick.onDelClick(mPhraseInfo);
                        break;
                    case R.id.iv_edit:
                        mPhraseItemOnClick.onEditClick(mPhraseInfo);
                        break;
                    case R.id.tv_title:
                        mPhraseItemOnClick.onContentClick(mPhraseInfo);
                        break;
                }
            }
        }
    }

    /**
     * All content rows share this one view type.
     */
    private static final int VIEW_TYPE = 201;
    private boolean mEditMode = false;
    private IPhraseItemOnClick mPhraseItemOnClick;

    public PhraseAdapter(IPhraseItemOnClick click) {
        this(click, false);
    }

    public PhraseAdapter(IPhraseItemOnClick click, boolean editMode) {
        mEditMode = editMode;
        mPhraseItemOnClick = click;
    }

    public void add(PhraseInfo phraseInfo) {
        // New phrases go to the top, matching the newest-first order used when the list is loaded.
        mDatas.add(0, phraseInfo);
        notifyItemInserted(0);
        // Positions after the insert shift, and divider visibility depends on being last, so the
        // whole range is rebound.
        notifyItemRangeChanged(0, mDatas.size());
    }

    public void remove(PhraseInfo phraseInfo) {
        // The phrase is found with indexOf, so by equals. A phrase not in the list is ignored.
        int index = mDatas.indexOf(phraseInfo);
        if (index >= 0) {
            mDatas.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, getItemCount());
        }
    }

    public void update(PhraseInfo phraseInfo) {
        // Only rebinds a phrase that is already in the list. Content changes are made on the
        // object by the caller beforehand.
        int index = mDatas.indexOf(phraseInfo);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public void setEditMode(boolean editMode) {
        // A full refresh is needed because every row's icons depend on the mode. Setting the same
        // mode again does nothing.
        if (mEditMode != editMode) {
            mEditMode = editMode;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getContentViewType(int position) {
        return VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_phrase, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PhraseInfo phraseInfo = mDatas.get(position);
        // A null entry leaves the holder with its previous binding.
        if (phraseInfo == null) {
            return;
        }
        viewHolder.mPhraseInfo = phraseInfo;
        viewHolder.mPhraseItemOnClick = mPhraseItemOnClick;
        viewHolder.ivEdit.setOnClickListener(viewHolder);
        viewHolder.ivDel.setOnClickListener(viewHolder);
        viewHolder.tvTitle.setOnClickListener(viewHolder);

        viewHolder.tvTitle.setText(phraseInfo.content);
        viewHolder.ivDel.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
        viewHolder.ivEdit.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
        // Example: with 3 phrases, rows 0 and 1 show a divider and row 2 does not.
        viewHolder.bottomDivider.setVisibility(position == (mDatas.size() - 1) ? View.GONE : View.VISIBLE);
    }

    public interface IPhraseItemOnClick {
        void onDelClick(PhraseInfo phraseInfo);

        void onEditClick(PhraseInfo phraseInfo);

        void onContentClick(PhraseInfo phraseInfo);
    }
}
