/*
 * Shows a fixed list of industries, each with a logo, a name and a selection mark, and tracks
 * which industry codes the user has picked. Names and codes are read from two resource string
 * arrays and paired by index with the logo array. The constructor rejects the data if the three
 * lengths differ. Selected codes live in one list that callers can fill in advance with
 * addSelectedItem and read back with getSelectedItems, while tapping a logo toggles its code in
 * that same list.
 */
package com.melrotor.renlebex.app.module.activity.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.image.FastImageView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;

import java.util.ArrayList;
import java.util.List;

public class SelectInterestAdapter extends BaseAdapter {

    /**
     * Holds industry codes, not names. addSelectedItem does not skip duplicates, so a code can
     * appear here more than once.
     */
    List<String> selectedItems = new ArrayList<>();

    String[] industryNames;
    String[] industryCodes;
    /**
     * Entry i pairs with entry i of industryNames and industryCodes, so reordering one array means
     * reordering the other two.
     */
    int[] logoResIds = new int[]{
            R.mipmap.internetwork, R.mipmap.electronic_communication, R.mipmap.finance, R.mipmap
            .consumer_goods, R.mipmap
            .mechanics, R.mipmap.realestate_construction, R.mipmap.education, R.mipmap
            .professional_services, R.mipmap.medical_pharmacy,
            R.mipmap.transportation_logistics,
            R.mipmap
                    .energy_chemical, R.mipmap.automobile, R.mipmap.advertising_media, R.mipmap.life_service
    };

    public SelectInterestAdapter() {
        industryNames = App.get().getResources().getStringArray(R.array.industroy_data);
        industryCodes = App.get().getResources().getStringArray(R.array.industroy_code);
        // getView indexes all three arrays by the same position, so this check comes first. With
        // 14 logos, a 13-entry name array throws here instead of causing an out-of-bounds read
        // later.
        if (industryNames == null || industryNames.length != logoResIds.length || industryNames.length != industryCodes.length) {
            throw new IllegalArgumentException("");
        }
    }

    /**
     * Returns the live list, so taps made after this call still show up through the caller's
     * reference.
     */
    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public void addSelectedItem(String item) {
        this.selectedItems.add(item);
    }

    @Override
    public int getCount() {
        // The row count follows the logo array, which the constructor has already matched to the
        // name and code arrays.
        return logoResIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder hold;
        // A recycled row carries its holder in the tag, so the view lookups happen once per
        // inflated view.
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(parent.getContext()).inflate(R.layout.select_interest_item,
                            parent, false);
            hold = new ViewHolder(convertView);
            convertView.setTag(hold);
        } else {
            hold = (ViewHolder) convertView.getTag();
        }
        // The mark is set on every bind because a recycled row may still show the state of the row
        // it displayed before.
        if (selectedItems.contains(industryCodes[position])) {
            hold.selectLabel.setVisibility(View.VISIBLE);
        } else {
            hold.selectLabel.setVisibility(View.GONE);
        }
        hold.tvCompany.setText(industryNames[position]);
        hold.ivLogo.setResource(logoResIds[position]);

        final ViewHolder boundHolder = hold;
        // Each bind replaces the listener, so a recycled view always toggles the code of its
        // current position.
        hold.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedItems.contains(industryCodes[position])) {
                    // remove deletes only the first equal entry, so a code added twice is still
                    // listed once after one tap.
                    selectedItems.remove(industryCodes[position]);
                    boundHolder.selectLabel.setVisibility(View.GONE);
                } else {
                    selectedItems.add(industryCodes[position]);
                    boundHolder.selectLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ivLogo)
        FastImageView ivLogo;
        @BindView(R.id.selectLabel)
        ImageView selectLabel;
        @BindView(R.id.tvCompany)
        TextView tvCompany;

        ViewHolder(View hold) {
            ButterKnife.bind(this, hold);
        }
    }

}
