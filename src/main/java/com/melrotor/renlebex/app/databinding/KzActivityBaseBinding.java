/*
 * Binds the kz_activity_base layout, a LinearLayout root holding one FrameLayout found by the
 * fl_content_root id. inflate creates the tree and calls bind, which either returns a binding
 * exposing that frame or throws naming the missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class KzActivityBaseBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final FrameLayout flContentRoot;
	
	private KzActivityBaseBinding(
			@NonNull LinearLayout rootView,
			@NonNull FrameLayout flContentRoot) {
		this.rootView = rootView;
		this.flContentRoot = flContentRoot;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KzActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KzActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater does not attach, so it returns this layout's root; parent only supplies
		// layout params. With attachToParent true, parent must be non-null for addView.
		View root = inflater.inflate(R.layout.kz_activity_base, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static KzActivityBaseBinding bind(@NonNull View rootView) {

		@SuppressWarnings("ConstantConditions")
		int id;
		// A missing frame sets id and breaks to the throw; otherwise the root is cast to
		// LinearLayout, which throws ClassCastException for any other root type.
		missingId:
		{
			FrameLayout flContentRoot = ViewBindings.findChildViewById(rootView, R.id.fl_content_root);
		    if (flContentRoot == null) {
		        id = R.id.fl_content_root;
		        break missingId;
		    }
			return new KzActivityBaseBinding((LinearLayout) rootView, flContentRoot);
		}
		// Reached only when the lookup failed; the id becomes a resource name in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
