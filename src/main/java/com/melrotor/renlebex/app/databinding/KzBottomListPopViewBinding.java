/*
 * Binds the kz_bottom_list_pop_view layout, whose root is a ShadowLayout holding a close icon, a
 * RecyclerView and a title. inflate creates the tree and passes it to bind, which finds the three
 * children by id in order. The first child not found ends the search and is named in a
 * NullPointerException; if all are found the root is cast and the binding built.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class KzBottomListPopViewBinding implements ViewBinding {
	@NonNull
	private final ShadowLayout rootView;
	
	@NonNull
	public final ImageView ivCloseDialog;
	
	@NonNull
	public final RecyclerView rclBottomList;
	
	@NonNull
	public final TextView tvDialogTitle;
	
	private KzBottomListPopViewBinding(
			@NonNull ShadowLayout rootView,
			@NonNull ImageView ivCloseDialog,
			@NonNull RecyclerView rclBottomList,
			@NonNull TextView tvDialogTitle) {
		this.rootView = rootView;
		this.ivCloseDialog = ivCloseDialog;
		this.rclBottomList = rclBottomList;
		this.tvDialogTitle = tvDialogTitle;
	}
	
	@Override
	@NonNull
	public ShadowLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KzBottomListPopViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KzBottomListPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is false so the returned view is the layout root, not parent; parent only
		// supplies layout params. A manual addView then attaches it, which needs a non-null
		// parent.
		View root = inflater.inflate(R.layout.kz_bottom_list_pop_view, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static KzBottomListPopViewBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		// Order matters for the error: if ivCloseDialog is present but rclBottomList is missing,
		// id becomes R.id.rclBottomList and tvDialogTitle is never searched.
		missingId:
		{
			ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, R.id.ivCloseDialog);
		    if (ivCloseDialog == null) {
		        id = R.id.ivCloseDialog;
		        break missingId;
		    }
			RecyclerView rclBottomList = ViewBindings.findChildViewById(rootView, R.id.rclBottomList);
			if (rclBottomList == null) {
				id = R.id.rclBottomList;
				break missingId;
			}
			TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, R.id.tvDialogTitle);
			if (tvDialogTitle == null) {
				id = R.id.tvDialogTitle;
				break missingId;
			}
			// The root must be a ShadowLayout; any other type throws ClassCastException even after
			// every child was found.
			return new KzBottomListPopViewBinding((ShadowLayout) rootView, ivCloseDialog, rclBottomList, tvDialogTitle);
		}
		// Only the break path reaches this; the stored id is turned into its resource name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
