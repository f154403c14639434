/*
 * Flattens the evaluation's extra entries into one list of link segments, with a newline segment
 * after each entry it keeps; entries whose contentLinks is null are skipped.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.base

import app.velvovo.LinkTextBean
import app.model.CompanyEvaluationListBean

fun CompanyEvaluationListBean.extraLinks(): MutableList<LinkTextBean?> {
    val linkList = arrayListOf<LinkTextBean?>()
    extraVOList?.forEach { extra ->
        // type 3 entries are skipped, type 4 entries get their highlighted links prefixed with "#"
        if (extra.contentLinks != null && extra.type != 3) {
            if (extra.type == 4) {
                for (link in extra.contentLinks) {
                    val linkText = link.text ?: ""
                    // This changes the bean's text in place, and the startsWith check stops a
                    // second call from adding another "#".
                    if (link.style == 1 && !linkText.startsWith("#")) {
                        link.text = "#$linkText"
                    }
                }
            }
            linkList.addAll(extra.contentLinks)
            linkList.add(LinkTextBean("\n"))
        }
    }

    return linkList
}
