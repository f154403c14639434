/*
 * Feeds pie slices into an AdapterView row by row, showing each slice's color, name and share of
 * the summed percent. update replaces the list and recomputes total before notifying. getView then
 * formats percent/total with the one-decimal percent pattern.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.chart.bean.PieBean
import java.text.DecimalFormat

class HomePieViewDescAdapter(private val list:MutableList<PieBean> =arrayListOf(),
private val decimalFormat:DecimalFormat=DecimalFormat("0.0%"),
private var total:Float=0f):BaseAdapter() {


     /**
      * Sums percent while copying the slices. For example, percents 30 and 10 give a total of 40,
      * so the rows show 75.0% and 25.0%.
      */
     fun update(newList: List<PieBean> ){
        list.clear()
        total=0f
        newList.map {
            total+=it.percent
            list.add(it)
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view=convertView
        if(view==null){
            // When convertView is null, a new row is inflated without attaching it to parent.
            // Otherwise the given view is refilled.
            view= LayoutInflater.from(parent?.context).inflate(R.layout.home_pie_desc_item,parent,false)
        }
        val bean=list.get(position)
        if (view != null) {
            view.findViewById<SuperTextView>(R.id.tvPoint).setSolid(bean.color)
            view.findViewById<TextView>(R.id.tvName).text=bean.name
            // A zero total shows 0.0% instead of dividing by zero.
            view.findViewById<TextView>(R.id.tvValue).text= decimalFormat.format(if (total == 0f) 0f else bean.percent/total)
        }
        return view!!
    }

    override fun getItem(position: Int): PieBean = list.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size


}
