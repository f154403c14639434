/*
 * Binds the protocol confirmation dialog layout. `inflate` builds the view tree from
 * `publish_reveiw_protocol_dialog`. `bind` then collects the cancel and ok texts, the protocol
 * checkbox, two divider views, and the title and message texts under the `LinearLayout` root. All
 * seven children are required: `bind` checks them one by one and throws with the resource name of
 * the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishReveiwProtocolDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final CheckBox cbProtocol;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView tvProtocolmessage;
    @NonNull
    public final TextView tvProtocoltitle;

    private PublishReveiwProtocolDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                               @NonNull CheckBox cbProtocol, @NonNull View divider, @NonNull View divider1,
                                               @NonNull TextView ok, @NonNull TextView tvProtocolmessage,
                                               @NonNull TextView tvProtocoltitle) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.cbProtocol = cbProtocol;
        this.divider = divider;
        this.divider1 = divider1;
        this.ok = ok;
        this.tvProtocolmessage = tvProtocolmessage;
        this.tvProtocoltitle = tvProtocoltitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishReveiwProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishReveiwProtocolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToRoot` is false so that `inflate` returns the layout root itself rather than the
        // parent. The attach, when requested, is done by `addView`, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.publish_reveiw_protocol_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishReveiwProtocolDialogBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block turns each failed lookup into a jump to the throw below. Control
        // reaches the return inside it only when all seven lookups succeed.
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cb_protocol;
            CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
            if (cbProtocol == null) {
                break missingId;
            }

            id = R.id.divider;
            // The dividers are looked up as plain `View`, so a widget of any type carrying these
            // ids passes the check.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.tvProtocolmessage;
            TextView tvProtocolmessage = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocolmessage == null) {
                break missingId;
            }

            id = R.id.tvProtocoltitle;
            TextView tvProtocoltitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocoltitle == null) {
                break missingId;
            }

            return new PublishReveiwProtocolDialogBinding((LinearLayout) rootView, cancel, cbProtocol,
                    divider, divider1, ok, tvProtocolmessage, tvProtocoltitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if cancel, `cb_protocol` and both dividers are found but ok is not, `id`
        // still holds `R.id.ok` here. The exception message then ends with ok's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
