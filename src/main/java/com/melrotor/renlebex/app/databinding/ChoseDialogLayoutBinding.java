/*
 * Binds the chose_dialog_layout layout: a RelativeLayout root with two Buttons and two TextViews,
 * held as final public fields. inflate creates the views and passes the root to bind, which finds
 * each child once by id and either builds the holder or throws with the first missing id's
 * resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChoseDialogLayoutBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final Button btComfirm;

   @NonNull
   public final Button btGiveup;

   @NonNull
   public final TextView tvSubtitle;

   @NonNull
   public final TextView tvTitle;

   private ChoseDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btComfirm,
       @NonNull Button btGiveup, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
     this.rootView = rootView;
     this.btComfirm = btComfirm;
     this.btGiveup = btGiveup;
     this.tvSubtitle = tvSubtitle;
     this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChoseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChoseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so the call returns the dialog's RelativeLayout for bind; when
     // attachToParent is true, parent must be non-null for addView.
     View root = inflater.inflate(R.layout.chose_dialog_layout, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChoseDialogLayoutBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing view.
     int id;
     // Lookups run bt_comfirm, bt_giveup, tv_subtitle, tv_title, with id set before each; if
     // bt_giveup and tv_title are both missing, the error names bt_giveup.
     missingId: {
       id = R.id.bt_comfirm;
       Button btComfirm = ViewBindings.findChildViewById(rootView, id);
       if (btComfirm == null) {
         break missingId;
       }

       id = R.id.bt_giveup;
       Button btGiveup = ViewBindings.findChildViewById(rootView, id);
       if (btGiveup == null) {
         break missingId;
       }

       id = R.id.tv_subtitle;
       TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (tvSubtitle == null) {
         break missingId;
       }

       id = R.id.tv_title;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       // ClassCastException here unless the layout root is a RelativeLayout.
       return new ChoseDialogLayoutBinding((RelativeLayout) rootView, btComfirm, btGiveup,
           tvSubtitle, tvTitle);
     }
     // getResourceName gives the package:id/name form, which the message appends.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
