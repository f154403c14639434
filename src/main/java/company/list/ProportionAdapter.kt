/*
 * Lists the slices of a pie chart as rows with a color dot, a name and a share of the total.
 * setItems copies new slices into the adapter's own list while summing their percent values, and
 * getView divides each slice by that sum, so shown shares are relative to the sum, not to 100.
 */
package company.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melrotor.renlebex.chart.bean.PieBean
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.layout.round.KZLinearLayout
import java.text.DecimalFormat

class ProportionAdapter(private val list: MutableList<PieBean> = ArrayList(),
                        private val decimalFormat:DecimalFormat = DecimalFormat("0.0%"),private var total:Float = 0f) : BaseAdapter() {


    override fun getItem(p0: Int): PieBean {
        return  list[p0]
    }

    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    fun setItems(newList: List<PieBean>){
        list.clear()

        // The total restarts from zero so repeated calls do not accumulate.
        total = 0f
        newList?.forEach {
            total += it.percent
            list.add(it)
        }

        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return list.size
    }


    override fun getView(p0: Int, p1: View?, p2: ViewGroup?): View {
        var  convertView = p1
        if (convertView == null){
            convertView = LayoutInflater.from(p2?.context).inflate(R.layout.item_company_oad_org_vote,p2,false)
        }

        val pieBean = list[p0]

        //设置数据
        convertView!!.findViewById<SuperTextView>(R.id.tvPoint).setSolid(pieBean.color)
        convertView.findViewById<TextView>(R.id.tvName).text = pieBean.name
        // Example: percents 30 and 10 give a total of 40, so the first row shows 75.0%; a zero
        // total shows 0.0% instead of dividing by zero.
        convertView.findViewById<TextView>(R.id.tvValue).text = decimalFormat.format(if (total == 0f) 0f else pieBean.percent / total)

        //设置状态
        if (pieBean.isSelect){
            convertView.findViewById<KZLinearLayout>(R.id.llLayout)
                    .setBackgroundColor(ContextCompat.getColor(convertView.context,R.color.color_FFFAEB))
        }else{
            convertView.findViewById<KZLinearLayout>(R.id.llLayout)
                    .setBackgroundColor(ContextCompat.getColor(convertView.context,R.color.white))
        }
        return convertView
    }
}
