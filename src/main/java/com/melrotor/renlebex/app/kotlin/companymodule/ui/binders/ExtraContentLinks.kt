/*
 * Flattens an evaluation's extra entries into one list of link-text pieces. Entries with no links
 * or of type 3 are skipped. Each remaining entry's links are followed by a "\n" piece with style
 * 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import app.velvovo.LinkTextBean
import app.model.CompanyEvaluationListBean

fun CompanyEvaluationListBean.collectContentLinks(): List<LinkTextBean> {
    val contentLinks = mutableListOf<LinkTextBean>()
    if (extraVOList == null) {
        return contentLinks
    }
    for (extraVO in extraVOList) {
        if (extraVO.contentLinks == null) {
            continue
        }
        if (extraVO.type == 3) {
            continue
        }
        // For type 4 entries, links with style 1 get a leading '#'
        if (extraVO.type == 4) {
            extraVO.contentLinks.forEach { link ->
                val text = link.text ?: ""
                if (link.style == 1 && !text.startsWith("#")) {
                    // This changes the bean's link in place. The startsWith check keeps repeated
                    // calls from adding a second '#', and a null text becomes "#".
                    link.text = "#$text"
                }
            }
        }
        contentLinks.addAll(extraVO.contentLinks)
        // A separator follows every included entry, including the last; two entries give links,
        // "\n", links, "\n".
        contentLinks.add(LinkTextBean("\n", style = 0))
    }
    return contentLinks
}
