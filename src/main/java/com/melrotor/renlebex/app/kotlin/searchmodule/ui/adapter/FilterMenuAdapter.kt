package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.kotlin.searchmodule.model.SearchCondition
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.filter.DropDownMenu

/**
 * The company finder's drop-down menu: an industry tab and a city tab, their choices read from
 * company.zp.search.config. Picking one changes the condition and tells the listener. The parent
 * codes only locate a choice in a two-level list; the lists here are flat.
 */
class FilterMenuAdapter(
    private val dropMenu: DropDownMenu,
    private val listener: SearchConditionListener,
    industryCode: Long = 0,
    industryParentCode: Long = 0,
    city: String? = null,
    cityCode: Long = 0,
    cityParentCode: Long = 0
) : DropDownMenu.MenuAdapter {

    private val condition = SearchCondition().apply {
        if (industryCode != 0L) {
            this.industryCode = industryCode.toString()
        }
        setCityCode(cityCode)
        setCity(city)
    }

    init {
        // An industry from the intent is a filter already: the list is loaded with it.
        if (industryCode != 0L) {
            listener.onConditionChanged(condition)
        }
    }

    override fun getMenuCount(): Int = 2

    override fun getMenuTitle(position: Int): String =
        if (position == 0) "行业" else condition.city?.takeIf { it.isNotEmpty() } ?: "全国"

    override fun getView(position: Int, parentContainer: FrameLayout): View {
        val options = LinearLayout(parentContainer.context).apply { orientation = LinearLayout.VERTICAL }
        val params = Params<String, Any>()
        params.put("industry", if (position == 0) 1 else 0)
        params.put("provinceCity", if (position == 0) 0 else 1)
        params.put("other", 0)
        ApiClient.getInstance().post("company.zp.search.config", params, object : ApiCallback<ApiResult<FilterResp>>() {
            override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                val choices = mutableListOf<CommonSelectBean>()
                if (position == 0) {
                    choices.add(CommonSelectBean(code = "", name = "不限"))
                    result?.resp?.industries?.let { choices.addAll(it) }
                } else {
                    choices.add(CommonSelectBean(code = "0", name = "全国"))
                    // A province's cities are the choices, e.g. 广东 gives 广州 and 深圳.
                    result?.resp?.provinceCities?.forEach { province ->
                        choices.addAll(province.subConfigCards ?: mutableListOf(province))
                    }
                }
                choices.forEach { choice -> options.addView(choiceView(options, position, choice)) }
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
        return options
    }

    private fun choiceView(options: LinearLayout, position: Int, choice: CommonSelectBean): TextView {
        return TextView(options.context).apply {
            text = choice.name
            setOnClickListener {
                if (position == 0) {
                    condition.industryCode = choice.code
                } else {
                    condition.setCityCode(choice.code?.toLongOrNull() ?: 0)
                    condition.setCity(choice.name)
                }
                dropMenu.setTabText(if (choice.code.isNullOrEmpty() && position == 0) "行业" else choice.name)
                dropMenu.closeMenu()
                listener.onConditionChanged(condition)
            }
        }
    }
}
