/*
 * Wraps the item_wheel_view_text layout, a RelativeLayout root holding one TextView, and exposes
 * that TextView as a final field. Both inflate overloads lead into bind, which looks up the child
 * by id and either builds the binding or throws.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemWheelViewTextBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;
	
	@NonNull
	public final TextView tvItemText;
	
	private ItemWheelViewTextBinding(
			@NonNull RelativeLayout rootView,
			@NonNull TextView tvItemText) {
		this.rootView = rootView;
		this.tvItemText = tvItemText;
	}
	
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ItemWheelViewTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ItemWheelViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is told not to attach, so it returns the inflated root rather than parent;
		// parent only supplies layout params here. When attachToParent is true, parent must be
		// non-null because addView is called on it.
		View root = inflater.inflate(R.layout.item_wheel_view_text, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static ItemWheelViewTextBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		// If the TextView is missing, its id is stored and control leaves this block for the throw
		// below.
		missingId:
		{
			TextView tvItemText = ViewBindings.findChildViewById(rootView, R.id.tvItemText);
		    if (tvItemText == null) {
		        id = R.id.tvItemText;
		        break missingId;
		    }
			return new ItemWheelViewTextBinding((RelativeLayout) rootView, tvItemText);
		}
		// Reached only through the break; the numeric id is turned into its resource name so the
		// message is readable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
