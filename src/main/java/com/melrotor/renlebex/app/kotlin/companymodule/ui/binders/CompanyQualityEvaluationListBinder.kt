package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

fun CompanyEvaluationListBean.getLinkContentList(): List<LinkTextBean> {
    val linkTextList = arrayListOf<LinkTextBean>()
    extraVOList?.forEach {
        // entries of type 3 are skipped; in type 4 entries, style 1 links get a leading "#"
        if (it.contentLinks != null && it.type != 3) {
            if (it.type == 4) {
                it.contentLinks.forEach { linkText ->
                    if (linkText.style == 1 && linkText.text?.startsWith("#") != true) {
                        linkText.text = "#${linkText.text ?: ""}"
                    }
                }
            }
            linkTextList.addAll(it.contentLinks)
            // Every kept entry ends with a newline item; a null or all-skipped extraVOList gives
            // an empty list.
            linkTextList.add(LinkTextBean("\n", style = 0))
        }
    }
    return linkTextList
}
