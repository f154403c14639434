/*
 * Binds kz_default_error_full_screen, a ConstraintLayout root with a logo ImageView and a hint
 * TextView. inflate builds the tree and passes it to bind, which finds the logo, then the hint,
 * and throws naming the first id not found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class KzDefaultErrorFullScreenBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ImageView kzBaseEmptyLogo;
	
	@NonNull
	public final TextView tvBaseEmptyHint;
	
	private KzDefaultErrorFullScreenBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull ImageView kzBaseEmptyLogo,
			@NonNull TextView tvBaseEmptyHint) {
		this.rootView = rootView;
		this.kzBaseEmptyLogo = kzBaseEmptyLogo;
		this.tvBaseEmptyHint = tvBaseEmptyHint;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KzDefaultErrorFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KzDefaultErrorFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is false so the inflater returns the layout root, not parent; parent only
		// supplies layout params. The manual addView needs a non-null parent when attachToParent
		// is true.
		View root = inflater.inflate(R.layout.kz_default_error_full_screen, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static KzDefaultErrorFullScreenBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		// A null lookup records that id and breaks out of this block. If kzBaseEmptyLogo is
		// missing, tvBaseEmptyHint is never searched and the message names the logo.
		missingId:
		{
			ImageView kzBaseEmptyLogo = ViewBindings.findChildViewById(rootView, R.id.kzBaseEmptyLogo);
		    if (kzBaseEmptyLogo == null) {
		        id = R.id.kzBaseEmptyLogo;
		        break missingId;
		    }
			TextView tvBaseEmptyHint = ViewBindings.findChildViewById(rootView, R.id.tvBaseEmptyHint);
			if (tvBaseEmptyHint == null) {
				id = R.id.tvBaseEmptyHint;
				break missingId;
			}
			// A root that is not a ConstraintLayout throws ClassCastException here even after both
			// children were found.
			return new KzDefaultErrorFullScreenBinding((ConstraintLayout) rootView, kzBaseEmptyLogo, tvBaseEmptyHint);
		}
		// Only the break path reaches this; the id becomes its resource name in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
