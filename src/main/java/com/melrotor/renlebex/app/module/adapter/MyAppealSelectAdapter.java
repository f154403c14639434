/*
 * Lists SeekHelpInfo help requests for a contact and lets the user check at most one of them.
 * BaseRecyclerAdapter supplies mDatas, the header count and view-type dispatch. This subclass
 * creates one row type, fills it from the item, and keeps the single selection in selectedPosition
 * and selectedInfo. Tapping a row toggles its check and refreshes the previously checked row
 * through notifyItemChanged. getSelectedItem hands the chosen item to the caller.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.SeekHelpInfo;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;

import java.util.List;

import mqtt.bussiness.model.ContactBean;

public class MyAppealSelectAdapter extends BaseRecyclerAdapter<SeekHelpInfo> {

    /**
     * Content index of the checked row, not counting headers, or -1 when nothing is checked; it is
     * kept in step with selectedInfo.
     */
    private int selectedPosition = -1;
    SeekHelpInfo selectedInfo;

    /**
     * Only its user id is read, for the tracking call on row taps.
     */
    ContactBean contact;

    public MyAppealSelectAdapter(ContactBean contact) {
        this.contact = contact;
    }

    /**
     * Returns null when no row has been checked, or when the last tap unchecked the row.
     */
    public SeekHelpInfo getSelectedItem() {
        return selectedInfo;
    }

    @Override
    public int getContentViewType(int position) {
        // There is a single row type, so every content position maps to 0.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot false lets RecyclerView attach the row itself while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_appeal_select_item, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SeekHelpInfo info = mDatas.get(position);
        // For a null entry the recycled row keeps whatever it last showed.
        if (info == null) {
            return;
        }

        holder.tvTitle.setText(info.getContent());
        List<String> tags = info.getTags();
        // At most the first two tags are shown, each prefixed with '#'. For example, [a, b, c]
        // gives '#a' and '#b'. A single tag blanks the second slot, so a recycled row does not
        // keep an old tag.
        if (tags != null && tags.size() > 0) {
            if (tags.size() == 1) {
                holder.tvTag1.setText("#" + tags.get(0));
                holder.tvTag2.setText("");
            } else if (tags.size() >= 2) {
                holder.tvTag1.setText("#" + tags.get(0));
                holder.tvTag2.setText("#" + tags.get(1));
            }
        } else {
            holder.tvTag1.setText("");
            holder.tvTag2.setText("");
        }
        // Rebinding restores the check from selectedPosition, so a recycled holder does not show
        // another row's state.
        holder.tvSelect.setChecked(selectedPosition == position);
        holder.tvTime.setText(info.getTimeStr());
        // getSolved 0 shows the first label in green; any other value shows the second label in
        // grey.
        holder.tvIsSolved.setText(info.getSolved() == 0 ? "未解决" : "已解决");
        holder.tvIsSolved.setTextColor(Color.parseColor(info.getSolved() == 0 ? "#50d27d" : "#999999"));

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionTracker.track(95, null, contact.getUserId(), null);
                // Tapping the checked row again unchecks it and clears both selection fields.
                if (selectedPosition == position) {
                    holder.tvSelect.setChecked(false);
                    selectedPosition = -1;
                    selectedInfo = null;
                } else {
                    // The old index is saved before selectedPosition is overwritten, so that row
                    // can still be refreshed.
                    int previousPosition = selectedPosition;
                    selectedPosition = position;
                    // refresh the previously selected row so its check mark is cleared
                    if (previousPosition != -1) {
                        // Adds the header count to turn the content index into an adapter
                        // position. For example, with one header and previous index 2, position 3
                        // is refreshed.
                        notifyItemChanged(getHeaderCount() + previousPosition);
                    }
                    // The tapped row is checked directly on its holder rather than through a
                    // rebind.
                    holder.tvSelect.setChecked(true);
                    selectedInfo = info;
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTag1)
        TextView tvTag1;
        @BindView(R.id.tvTag2)
        TextView tvTag2;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvIsSolved)
        TextView tvIsSolved;
        @BindView(R.id.divider1)
        View divider1;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;
        @BindView(R.id.tvSelect)
        CheckedTextView tvSelect;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
