/*
 * Shows a user's work and education experiences in one list, with work rows first and education
 * rows after them, and maps each adapter position to an index in one of the two lists. getView
 * fills a recycled row through ViewHolder, then attaches a tap listener that opens the matching
 * edit screen and a long-press listener that confirms a deletion through a shared
 * DeleteExperiencePresenter. When the presenter reports a removal, the item is taken out of the
 * held list and notifyDataSetChanged makes the list view call getCount and getView again. A null
 * list counts as empty.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.views.dialog.ConfirmDialog;
import com.melrotor.renlebex.app.module.activity.personal.personal_center.EditEducationActivity;
import com.melrotor.renlebex.app.module.activity.personal.personal_center.EditExperienceActivity;
import com.melrotor.renlebex.app.module.presenter.DeleteExperiencePresenter;
import com.melrotor.renlebex.app.network.result.EduExperience;
import com.melrotor.renlebex.app.network.result.WorkExperience;
import com.melrotor.renlebex.app.user.UserManager;

import java.util.List;

public class EditMyAdapter extends BaseAdapter {

    /**
     * Must be a FragmentActivity, because every dialog is shown through a cast to
     * FragmentActivity; any other Context throws ClassCastException on the first tap or long
     * press.
     */
    Context context;
    /**
     * Held by reference, not copied: deletions remove items from this same list, so it must be
     * mutable.
     */
    List<WorkExperience> workExperiences;
    List<EduExperience> eduExperiences;
    /**
     * One presenter, created in the constructor and shared by the delete actions of every row.
     */
    DeleteExperiencePresenter presenter;


    /**
     * Rewritten by each getCount call with the combined size of both lists.
     */
    int itemCount = 0;

    /**
     * Cached in the row's tag so a recycled row skips the view lookups.
     */
    static class ViewHolder {
        @BindView(R.id.tvCompanyOrPosition)
        CTextView tvCompanyOrPosition;
        @BindView(R.id.tvWorkTime)
        CTextView tvWorkTime;
        @BindView(R.id.llItem)
        RelativeLayout llItem;
        @BindView(R.id.divider)
        View divider;

        @BindView(R.id.iv_company_certified)
        ImageView ivCompanyCertified;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Swaps both list references and redraws at once; either argument may be null and then counts
     * as empty.
     */
    public void setExperiences(List<WorkExperience> workExperiences , List<EduExperience> eduExperiences){
        this.workExperiences = workExperiences;
        this.eduExperiences = eduExperiences;
        notifyDataSetChanged();
    }

    public EditMyAdapter(Context context, List<WorkExperience> workExperiences, List<EduExperience> eduExperiences) {
        this.workExperiences = workExperiences;
        this.eduExperiences = eduExperiences;
        this.context = context;
        presenter = new DeleteExperiencePresenter();
    }

    @Override
    public int getCount() {
        // Reset first, because the field keeps the previous total. Example: 3 work and 2 education
        // items give 5; a null education list gives 3.
        itemCount = 0;
        if(null != workExperiences ){
            itemCount = itemCount + workExperiences.size();
        }
        if(null != eduExperiences ){
            itemCount = itemCount + eduExperiences.size();
        }
        return itemCount;
    }

    // Work experiences come first, education experiences follow them.
    @Override
    public Object getItem(int position) {
        // Positions from 0 to workCount-1 are work items.
        if(null != workExperiences && position < workExperiences.size() && position >= 0){
            return workExperiences.get(position) ;
        }
        int workCount = workExperiences == null ? 0 : workExperiences.size();
        // Positions from workCount up to the total are education items, offset by workCount.
        // Example: 3 work and 2 education, position 4 gives education index 1. Anything outside
        // both ranges, including negatives, gives null.
        if(null != eduExperiences && position >= workCount && position < getCount()){
            return eduExperiences.get(position - workCount);
        }
        return null;

    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across deletions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates and tags a new row only when there is nothing to recycle; otherwise the holder
        // stored in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.swipe_experience_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The three branches below mirror getItem's mapping: a work row; an education row when
        // there is no work list, so position is the education index as is; an education row after
        // the work rows, offset by the work count.
        if(null != workExperiences && position < workExperiences.size()){
            WorkExperience workExperience = workExperiences.get(position);
            viewHolder.tvCompanyOrPosition.setText(workExperience.getCompanyName() + " · " + workExperience.getJobTitle());
            // Both values come from isCertified: the text gets a narrower em limit when the
            // certified icon next to it is visible.
            viewHolder.tvCompanyOrPosition.setMaxEms(workExperience.isCertified() ? 10 : 12);
            viewHolder.ivCompanyCertified.setVisibility(workExperience.isCertified() ? View.VISIBLE : View.GONE);
            viewHolder.tvWorkTime.setText(workExperience.getWorkYearDesc());
            // Listeners are set again on every bind, so a recycled row never keeps the previous
            // item's handlers; each captures this bind's position and item.
            viewHolder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View view) {
                    // The last remaining work item cannot be deleted: with one item left, only an
                    // information dialog is shown. The confirmation text depends on whether the
                    // item is certified.
                    if (workExperiences.size() > 1) {
                        String  confirmTip = workExperience.isCertified()
                                ? "是否要删除当前认证工作经历？删除后老鸟认证身份将被取消"
                                : "您确定删除本条教育或者工作经历?";

                        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance()
                                .setTitle("提示")
                                .setMessage(confirmTip)
                                .setOkButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // type 1: work experience
                                        presenter.deleteExperience(1, workExperience.getWorkId(), position, new DeleteExperiencePresenter.Callback() {
                                            // Only the dialog's OK action reaches here, through
                                            // the presenter with the row's adapter position.
                                            @Override
                                            public void onError(String msg) {

                                            }

                                            @Override
                                            public void onItemRemoved(int itemPosition) {
                                                // For a work row the reported position is the list
                                                // index itself; the bounds check skips a position
                                                // that is no longer in the list.
                                                if(null != workExperiences && itemPosition < workExperiences.size()){
                                                    workExperiences.remove(itemPosition);
                                                    notifyDataSetChanged();
                                                }

                                            }
                                        });
                                    }
                                })
                                .setCancelButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                        confirmDialog.show(((FragmentActivity)context).getSupportFragmentManager());
                    } else {
                        ConfirmDialog.Companion.newSimpleInstance()
                                .setTitle("提示")
                                .setMessage("请至少保留一条教育和工作经历")
                                .show(((FragmentActivity)context).getSupportFragmentManager());

                    }
                    // Returning true consumes the long press, so the row's click listener does not
                    // also fire.
                    return true;
                }
            });
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the first row, and only for a certified user, needs a confirmation
                    // before editing; that path passes 1 as the sixth argument to
                    // EditExperienceActivity.start, the direct path below passes 0.
                    if (position == 0 && UserManager.isCertifiedUser()) {
                        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance()
                                .setTitle("提示")
                                .setMessage("已认证老鸟修改当前工作经历要重新申请认证?")
                                .setOkButton("修改", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EditExperienceActivity.start(workExperience.getWorkId(), workExperience.getCompanyId(), workExperience.getCompanyName(), workExperience.getPositionName(), workExperience.getJobTitle(), 1, workExperience.getPositionId(), workExperience.getWorkYearDesc(), workExperience.getWorkBeginYear(), workExperience.getWorkEndYear());
                                    }
                                }).setCancelButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                        confirmDialog.show(((FragmentActivity)context).getSupportFragmentManager());
                    } else {
                        EditExperienceActivity.start(workExperience.getWorkId(), workExperience.getCompanyId(), workExperience.getCompanyName(), workExperience.getPositionName(), workExperience.getJobTitle(), 0, workExperience.getPositionId(), workExperience.getWorkYearDesc(), workExperience.getWorkBeginYear(), workExperience.getWorkEndYear());
                    }
                }
            });
        } else if (null == workExperiences && eduExperiences != null){
            // With no work list, education items start at position 0 and need no offset.
            final EduExperience eduExperience = eduExperiences.get(position);
            viewHolder.tvCompanyOrPosition.setText(eduExperience.getUniversity() + " · " + eduExperience.getMajor());
            viewHolder.ivCompanyCertified.setVisibility(View.GONE);
            viewHolder.tvCompanyOrPosition.setMaxEms(12);
            viewHolder.tvWorkTime.setText(eduExperience.getEduYearDesc());

            viewHolder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Same rule as for work rows, counted on the education list alone: its last
                    // item cannot be deleted.
                    if (eduExperiences.size() > 1) {
                        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance()
                                .setTitle("提示")
                                .setMessage("您确定删除本条教育或者工作经历?")
                                .setOkButton("修改", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // type 2: education experience
                                        presenter.deleteExperience(2, eduExperience.getEduId(), position, new DeleteExperiencePresenter.Callback() {
                                            @Override
                                            public void onError(String msg) {

                                            }

                                            @Override
                                            public void onItemRemoved(int itemPosition) {
                                                // The work list is checked again when the callback
                                                // runs, so the offset uses its size at that moment.
                                                // Example: a null work list removes index
                                                // itemPosition unchanged.
                                                eduExperiences.remove(workExperiences == null ? itemPosition : itemPosition - workExperiences.size());
                                                notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }).setCancelButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                        confirmDialog.show(((FragmentActivity)context).getSupportFragmentManager());
                    } else {
                        ConfirmDialog.Companion.newSimpleInstance()
                                .setTitle("提示")
                                .setMessage("请至少保留一条教育和工作经历")
                                .show(((FragmentActivity)context).getSupportFragmentManager());

                    }
                    // Consumes the long press so the tap handler does not run as well.
                    return true;
                }
                });

            // Education rows open the education editor directly, with no certification check.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        EditEducationActivity.start(eduExperience.getEduId(), eduExperience.getSchoolId(), eduExperience.getUniversity(), eduExperience.getDegree(), eduExperience.getMajor(), eduExperience.getEduYearDesc(), eduExperience.getEduBeginYear(), eduExperience.getEduEndYear());
                        Log.i("didi", "11eduId=" + eduExperience.getEduId());
                }
            });

        } else if (null != workExperiences && position >= workExperiences.size()){
            // Work rows come first, so the education index is the position minus their count.
            // Example: 3 work items, position 4 gives education index 1.
            final EduExperience eduExperience = eduExperiences.get(position - workExperiences.size());
            viewHolder.tvCompanyOrPosition.setText(eduExperience.getUniversity() + " · " + eduExperience.getMajor());
            viewHolder.ivCompanyCertified.setVisibility(View.GONE);
            viewHolder.tvCompanyOrPosition.setMaxEms(12);
            viewHolder.tvWorkTime.setText(eduExperience.getEduYearDesc());

            viewHolder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
                                                         @Override
                                                         public boolean onLongClick(View view) {
                                                             // Deletion needs at least two education items;
                                                             // otherwise an information dialog is shown.
                                                             if (eduExperiences.size() > 1) {
                                                                 ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance()
                                                                         .setTitle("提示")
                                                                         .setMessage("您确定删除本条教育或者工作经历?")
                                                                         .setOkButton("确定", new View.OnClickListener() {
                                                                             @Override
                                                                             public void onClick(View v) {
                                                                                 // Type 2 marks an education item, and the adapter
                                                                                 // position is passed on to come back in
                                                                                 // onItemRemoved.
                                                                                 presenter.deleteExperience(2, eduExperience.getEduId(), position, new DeleteExperiencePresenter.Callback() {
                                                                                     @Override
                                                                                     public void onError(String msg) {

                                                                                     }

                                                                                     @Override
                                                                                     public void onItemRemoved(int itemPosition) {
                                                                                         // Converts the reported adapter position back to an
                                                                                         // education index using the current work count.
                                                                                         // Example: 2 work items, itemPosition 3 removes
                                                                                         // education index 1.
                                                                                         eduExperiences.remove(itemPosition - workExperiences.size());
                                                                                         notifyDataSetChanged();

                                                                                     }
                                                                                 });
                                                                             }
                                                                         }).setCancelButton("取消", new View.OnClickListener() {
                                                                             @Override
                                                                             public void onClick(View v) {
                                                                             }
                                                                         });
                                                                 confirmDialog.show(((FragmentActivity)context).getSupportFragmentManager());
                                                             } else {
                                                                 ConfirmDialog.Companion.newSimpleInstance()
                                                                         .setTitle("提示")
                                                                         .setMessage("请至少保留一条教育和工作经历")
                                                                         .show(((FragmentActivity)context).getSupportFragmentManager());

                                                             }
                                                             return true;
                                                         }
                                                     });

            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditEducationActivity.start(eduExperience.getEduId(), eduExperience.getSchoolId(), eduExperience.getUniversity(), eduExperience.getDegree(), eduExperience.getMajor(), eduExperience.getEduYearDesc(), eduExperience.getEduBeginYear(), eduExperience.getEduEndYear());
                    Log.i("didi", "12eduId=" + eduExperience.getEduId());
                }
            });

        }
        // Hides the divider on the final row only; getCount is recomputed here, so a deletion that
        // shortens the list moves the hidden divider on the next redraw.
        viewHolder.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
