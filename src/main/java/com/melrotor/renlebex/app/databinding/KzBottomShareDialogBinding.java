/*
 * Binds the kz_bottom_share_dialog layout: a LinearLayout root holding a GridView and a cancel
 * TextView. inflate creates the tree and calls bind, which looks up the grid, then the cancel
 * view, and throws naming the first id not found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class KzBottomShareDialogBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final GridView gridView;
	
	@NonNull
	public final TextView tvCancel;
	
	private KzBottomShareDialogBinding(
			@NonNull LinearLayout rootView,
			@NonNull GridView gridView,
			@NonNull TextView tvCancel) {
		this.rootView = rootView;
		this.gridView = gridView;
		this.tvCancel = tvCancel;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KzBottomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KzBottomShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater does not attach, so it returns this layout's root; parent only supplies
		// layout params. Attaching is done by hand, so attachToParent true needs a non-null
		// parent.
		View root = inflater.inflate(R.layout.kz_bottom_share_dialog, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static KzBottomShareDialogBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		// A null lookup stores its id and breaks out. If gridView is missing, tvCancel is never
		// searched and the message names gridView.
		missingId:
		{
			GridView gridView = ViewBindings.findChildViewById(rootView, R.id.gridView);
		    if (gridView == null) {
		        id = R.id.gridView;
		        break missingId;
		    }
			TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
			if (tvCancel == null) {
				id = R.id.tvCancel;
				break missingId;
			}
			return new KzBottomShareDialogBinding((LinearLayout) rootView, gridView, tvCancel);
		}
		// The id is converted to its resource name so the exception message is readable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
