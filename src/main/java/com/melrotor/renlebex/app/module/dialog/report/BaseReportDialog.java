/*
 * Shows a bottom-sheet list of report reasons using NiceDialog. Subclasses supply the title text,
 * the left-button text, the reason strings and the action to take on a picked reason. show()
 * builds a fresh dialog each time and wires the views in the convert callback, where the left
 * button calls ReportListener.onConfirm and then dismisses. Tapping a reason dismisses first and
 * then, through ViewClickKt.runAfterLogin, tells the listener and calls onReasonSelected with the
 * row index. The listener field is shared with subclasses, which set it themselves.
 */
package com.melrotor.renlebex.app.module.dialog.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.ktx.ViewClickKt;

import java.util.List;

import kotlin.Unit;

public abstract class BaseReportDialog {
    /**
     * Holds the dialog from the latest show(); subclasses read it after a pick.
     */
    BaseNiceDialog dialog;
    protected TextView titleView;
    ListView reasonList;
    AppCompatActivity activity;
    protected ReportListener listener;
    private View headerView;

    public BaseReportDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void show() {
        // A new NiceDialog is built on every call, replacing this field and the cached views.
        dialog = NiceDialog.init()
                .setLayoutId(R.layout.dlg_picker_base)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(com.othershe.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {
                        titleView = (TextView) holder.getView(R.id.dlg_toolbar_title);
                        headerView = holder.getView(R.id.dlg_report_header);
                        // The toolbar title shows getConfirmText(), and the left button shows
                        // getCancelText().
                        holder.setText(R.id.dlg_toolbar_title, getConfirmText());
                        holder.setText(R.id.dlg_left_button, getCancelText());
                        holder.getView(R.id.dlg_left_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener is called before the dismiss.
                                if (listener != null) {
                                    listener.onConfirm();
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        reasonList = (ListView) holder.getView(R.id.dlg_list_view);
                        reasonList.setAdapter(new ReportAdapter(getReasons()));
                        reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            // Returns null only to fit the Unit return type the lambda needs. The
                            // listener hears about the pick before the subclass hook runs.
                            private Unit pickReason(int position) {
                                if (listener != null) {
                                    listener.onReasonPicked(position);
                                }
                                onReasonSelected(position);
                                return null;
                            }

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // runAfterLogin is given a prompt string, false and pickReason as
                                // the callback. The position passed is the index into
                                // getReasons().
                                ViewClickKt.runAfterLogin(activity, "登录后举报", false, () -> pickReason(position));
                            }
                        });
                    }
                })
                .setDimAmount(0.3F)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.AppDrawer_Base).show(activity.getSupportFragmentManager());
    }

    public abstract String getCancelText();

    public abstract List<String> getReasons();

    public abstract String getConfirmText();

    /**
     * Receives the zero-based row index of the picked reason.
     */
    public abstract void onReasonSelected(int reason);

    private static class ReportAdapter extends BaseAdapter {

        List<String> reasons;

        public ReportAdapter(List<String> reasons) {
            this.reasons = reasons;
        }

        @Override
        public int getCount() {
            // A null list gives an empty list view rather than an error.
            return reasons == null ? 0 : reasons.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows carry no item object or id; the click handler uses the row position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when there is no recycled view to reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dlg_report_item, null);
            }
            String reason = reasons.get(position);
            TextView reasonText = convertView.findViewById(R.id.dlg_reason_view);
            reasonText.setText(reason);
            return convertView;
        }
    }

    public interface ReportListener {
        void onConfirm();

        void onReasonPicked(int reason);
    }
}
