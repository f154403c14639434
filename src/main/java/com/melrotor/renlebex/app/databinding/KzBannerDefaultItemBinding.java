/*
 * Binds kz_banner_default_item, whose root is itself an ImageView with no children. bind does no
 * id lookup: it casts the given view, so getRoot() and ivBannerImage return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class KzBannerDefaultItemBinding implements ViewBinding {
	@NonNull
	private final ImageView rootView;
	
	@NonNull
	public final ImageView ivBannerImage;
	
	private KzBannerDefaultItemBinding(
			@NonNull ImageView rootView,
			@NonNull ImageView ivBannerImage) {
		this.rootView = rootView;
		this.ivBannerImage = ivBannerImage;
	}
	
	@Override
	@NonNull
	public ImageView getRoot() {
		return rootView;
	}
	
	@NonNull
	public static KzBannerDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static KzBannerDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.kz_banner_default_item, parent, false);
		            if (attachToParent) {
		                parent.addView(root);
		            }
		return bind(root);
	}
	
	@NonNull
	public static KzBannerDefaultItemBinding bind(@NonNull View rootView) {
		// Casting null succeeds without error, so this check is what keeps a null rootView from
		// producing a binding with null fields.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		// A root that is not an ImageView throws ClassCastException here.
		ImageView ivBannerImage = (ImageView) rootView;
		return new KzBannerDefaultItemBinding((ImageView) rootView, ivBannerImage);
	}
}
