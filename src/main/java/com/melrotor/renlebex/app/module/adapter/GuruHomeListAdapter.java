/*
 * Feeds a list of Request items into a RecyclerView, where each row shows the author's avatar,
 * name, publish time, content and up to two tags. Rows are inflated from one layout and filled on
 * bind. Tapping the avatar opens the author's personal page, and tapping the content opens the
 * request's detail screen. Row data and the inflater come from BaseContentAdapter through mDatas
 * and inflater.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.utils.collection.CollectionUtils;
import com.melrotor.renlebex.app.module.activity.appeal.AppealDetailActivity;
import com.melrotor.renlebex.app.module.activity.personal.PersonalActivityLauncher;
import com.melrotor.renlebex.app.network.result.Request;

import java.util.List;

public class GuruHomeListAdapter extends BaseContentAdapter<Request> {

    /**
     * Passed to PersonalActivityLauncher when an avatar is tapped.
     */
    private String source;


    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.guru_home_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry binds nothing, so the holder keeps whatever it last showed.
        final Request request = mDatas.get(position);
        if (request != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.ivHeader.setUrl(request.getHeadImg());
            viewHolder.tvUserName.setText(request.getName());
            String content = request.getContent();
            // TextUtils.isEmpty is true for both null and an empty string, and either case shows
            // the fixed placeholder message instead.
            viewHolder.tvContent.setText(TextUtils.isEmpty(content) ? "此用户与老鸟直接开聊，没有发布求助！" : request.getContent());
            viewHolder.tvTime.setText(request.getPublishTimeDesc());
            StringBuilder labelStr = new StringBuilder();
            List<String> tags = request.getTags();
            // Only the first two tags are shown. For example, [a, b, c] gives "#a  #b", [a] gives
            // "#a  " with its trailing spaces, and no tags give an empty string, which also clears
            // text left over from a recycled row.
            if (!CollectionUtils.isEmpty(tags)) {
                labelStr.append("#").append(tags.get(0)).append("  ");
                if (tags.size() > 1) {
                    labelStr.append("#").append(tags.get(1));
                }
            }
            viewHolder.tvTags.setText(labelStr.toString());

            // Listeners are set again on every bind, replacing those of the row's previous item,
            // and each captures this position's request.
            viewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalActivityLauncher.start(request.getUserId(), request.getAuth(), source);
                }
            });

            viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids of zero or below do not open the detail screen.
                    if(request.getRequestId()>0){
                        AppealDetailActivity.a(request.getRequestId());
                    }
                }
            });
        }

    }

    @Override
    public int getContentViewType(int position) {
        // Every row uses the same view type.
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.tvUserName)
        CTextView tvUserName;
        @BindView(R.id.tvTime)
        CTextView tvTime;
        @BindView(R.id.tvComment)
        CTextView tvComment;
        @BindView(R.id.tvContent)
        CTextView tvContent;
        @BindView(R.id.tvTags)
        CTextView tvTags;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
