/*
 * Binds kz_bottom_share_dialog_item, a LinearLayout root with an icon and a name label. inflate
 * creates the tree and hands it to bind, which finds the icon and then the label by id. The first
 * one missing is named in a NullPointerException; otherwise the root is cast and the binding
 * built.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class KzBottomShareDialogItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final ImageView tvShareIcon;
	
	@NonNull
	public final TextView tvShareName;
	
	private KzBottomShareDialogItemBinding(
			@NonNull LinearLayout rootView,
			@NonNull ImageView tvShareIcon,
			@NonNull TextView tvShareName) {
		this.rootView = rootView;
		this.tvShareIcon = tvShareIcon;
		this.tvShareName = tvShareName;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KzBottomShareDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KzBottomShareDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating without attaching returns the layout root; parent only supplies layout params.
		// With attachToParent true, parent must be non-null because addView is called on it.
		View root = inflater.inflate(R.layout.kz_bottom_share_dialog_item, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static KzBottomShareDialogItemBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		// Lookups run icon first, then label, and a miss stops at once. tvShareIcon is typed
		// ImageView, so a view with that id of another type makes the assignment throw
		// ClassCastException instead of returning null.
		missingId:
		{
			ImageView tvShareIcon = ViewBindings.findChildViewById(rootView, R.id.tvShareIcon);
		    if (tvShareIcon == null) {
		        id = R.id.tvShareIcon;
		        break missingId;
		    }
			TextView tvShareName = ViewBindings.findChildViewById(rootView, R.id.tvShareName);
			if (tvShareName == null) {
				id = R.id.tvShareName;
				break missingId;
			}
			// The root must be a LinearLayout; any other type throws ClassCastException here.
			return new KzBottomShareDialogItemBinding((LinearLayout) rootView, tvShareIcon, tvShareName);
		}
		// Reached only through a break; the id becomes its resource name in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
