/*
 * Adapts a list of CompanyBean objects to a grid of logo-and-name cells and tracks which companies
 * the user has marked. Tapping a logo toggles that company in selectedCompanies and shows or hides
 * its mark at once. getView redraws the mark from the same list, so recycled cells stay correct.
 * setCompanies does not clear the selection.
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
import com.melrotor.renlebex.app.network.result.CompanyBean;

import java.util.ArrayList;
import java.util.List;

public class RecomandCompanyAdapter extends BaseAdapter{

    List<CompanyBean> companies;

    /**
     * Membership is tested with List.contains, so matching relies on CompanyBean's equals.
     * getSelectedCompanies hands out this same list.
     */
    List<CompanyBean> selectedCompanies = new ArrayList<>();

    public void setCompanies(List<CompanyBean> companies) {
        this.companies = companies;
        notifyDataSetChanged();
    }

    public List<CompanyBean> getSelectedCompanies(){
        return selectedCompanies;
    }

    @Override
    public int getCount() {
        // A null list yields an empty grid rather than a failure.
        return companies == null ? 0 : companies.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only a newly inflated cell gets a new ViewHolder, while a recycled cell carries its
        // holder in the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recomand_company_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final CompanyBean company = companies.get(position);
        if (selectedCompanies.contains(company)) {
            vh.selectLabel.setVisibility(View.VISIBLE);
        } else {
            vh.selectLabel.setVisibility(View.GONE);
        }
        vh.ivLogo.setUrl(company.logo);
        vh.tvCompany.setText(company.companyName);

        final ViewHolder capturedHolder= vh;
        // A new listener is set on every bind and replaces the one left from the cell's previous
        // position, so a tap always toggles the company now shown. For example, the first tap adds
        // the company and shows the mark, and a second tap removes it and hides the mark.
        vh.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedCompanies.contains(company)) {
                    selectedCompanies.remove(company);
                    capturedHolder.selectLabel.setVisibility(View.GONE);
                } else {
                    selectedCompanies.add(company);
                    capturedHolder.selectLabel.setVisibility(View.VISIBLE);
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
