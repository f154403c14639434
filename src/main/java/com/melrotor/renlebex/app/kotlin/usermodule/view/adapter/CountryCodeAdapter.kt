/*
 * Shows one row per country with its name and code. Tapping a row logs the pick and hands the code
 * back to the activity that opened this list as the "country_code" result extra, then closes that
 * activity.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import analytics.ActiveLogRequest
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.module.adapter.BaseHeaderFooterAdapter
import com.melrotor.renlebex.app.network.result.CountryCodeDataBean

class CountryCodeAdapter : BaseHeaderFooterAdapter<CountryCodeDataBean>() {

    /**
     * Acts only when the row's context is an Activity; in any other context the tap does nothing.
     */
    private fun onCountryClick(dataBean:CountryCodeDataBean, view:View){
        val context = view.context
        if(context is Activity){
            ActiveLogRequest.builder().action("login_country_c").detail(dataBean.code).build().send()
            val data = Intent()
            data.putExtra("country_code", dataBean.code)
            context.apply {
                // setResult has to run before finish so the caller receives RESULT_OK together
                // with the "country_code" extra.
                setResult(Activity.RESULT_OK,data)
                finish()
            }
        }
    }


    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CountryCodeViewHolder(inflater.inflate(R.layout.layout_item_country, parent, false))
    }

    override fun onBindContentHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a null or empty list, binding leaves the holder untouched.
        if (mDatas != null && mDatas.size > 0) {
            (holder as CountryCodeViewHolder).apply {
                // The !! throws if the entry at this position is null.
                val dataBean = mDatas[position]!!
                nameView.text = dataBean.name
                codeView.text = dataBean.code
                // The listener is set again on every bind, so a recycled holder always reports the
                // item it currently shows.
                containerView.setOnClickListener {
                    onCountryClick(dataBean,it)
                }
            }
        }

    }

    class CountryCodeViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        /**
         * These properties are non-null types, so a layout without one of these ids fails when the
         * holder is built.
         */
        val nameView: TextView = itemView.findViewById<TextView>(R.id.tv_country_name)
        val codeView: TextView = itemView.findViewById<TextView>(R.id.tv_country_code)
        val containerView: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rl_country_container)

    }

    /**
     * Each position becomes its own view type; getContentViewHolder ignores viewType and always
     * inflates the same layout.
     */
    override fun getContentViewType(position: Int): Int {
        return position
    }


}
