/*
 * Shows one row per country with its name and code. Tapping a row builds a RenleBexPointer record
 * from the action "login_country_c" and that row's code, then calls point(). The code is then
 * handed back to the hosting Activity as its result, and that Activity closes.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.module.adapter.BaseListAdapter
import com.melrotor.renlebex.app.network.result.CountryCodeDataBean

class CountryListAdapter : BaseListAdapter<CountryCodeDataBean>() {
    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CountryListViewHolder(inflater.inflate(R.layout.item_country, parent, false))

    override fun onBindContentHolder(h: RecyclerView.ViewHolder, position: Int) {
        // A null or empty list binds nothing and leaves the recycled row showing whatever it held
        // before.
        if (mDatas == null || mDatas.size <= 0) {
            return
        }
        var holder: CountryListViewHolder = h as CountryListViewHolder
        var bean = mDatas.get(position)
        holder.tvCountry.text = bean.name
        holder.tvCountryCode.text = bean.code
        // The lambda captures this row's bean, so each row sends back its own code even after
        // recycling rebinds it.
        holder.rlCountry.setOnClickListener {
            val curContext = it.context
            // Only an Activity can set a result and finish, so a tap from any other kind of
            // context does nothing.
            if (curContext is Activity) {
                curContext.apply {
                    RenleBexPointer
                        .builder()
                        .addAction("login_country_c")
                        .addP2(bean.code)
                        .build()
                        .point()
                    var intent = Intent()
                    intent.putExtra("country_code", bean.code)
                    // The caller reads the code from the result intent under "country_code". The
                    // result must be set before finish() for the caller to receive it.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

    }

    /**
     * Each position becomes its own view type, so rows never share recycled holders.
     * getContentViewHolder ignores viewType, so every row still inflates item_country.
     */
    override fun getContentViewType(position: Int): Int {
        return position
    }

    class CountryListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCountry: TextView = itemView.findViewById(R.id.tv_country)
        var tvCountryCode: TextView = itemView.findViewById(R.id.tv_country_code)
        var rlCountry: RelativeLayout = itemView.findViewById(R.id.rl_item)
    }
}
