/*
 * Binds the country name, country code and row container fields of
 * CountryListAdapter.CountryListViewHolder to views found by ID in one row, and nulls them again
 * in unbind().
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class CountryListAdapter$CountryListViewHolder_ViewBinding implements Unbinder {
  private CountryListAdapter.CountryListViewHolder target;

  public CountryListAdapter$CountryListViewHolder_ViewBinding(
      CountryListAdapter.CountryListViewHolder target, View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    // rlCountry is read from R.id.rl_item, so that view in the layout must be a RelativeLayout or
    // construction throws.
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlCountry'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CountryListAdapter.CountryListViewHolder target = this.target;
    // A second unbind() throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.tvCountryCode = null;
    target.rlCountry = null;
  }
}
