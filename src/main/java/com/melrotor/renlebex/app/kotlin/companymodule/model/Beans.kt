/*
 * Builds a short summary of a company's risk counters for a daily list row. Twelve nullable
 * counters are checked in a fixed order, and each one whose value is above zero becomes a label
 * and count pair. The list stops growing at three entries, so earlier counters crowd out later
 * ones.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

/**
 * A null receiver skips the whole run block and returns an empty list.
 */
fun FocusDailyListItemStatBean?.getDescList(): List<DescBean> {

    val list = ArrayList<DescBean>()
    this?.run {

        // Each check first tests list.size < 3, which keeps at most three entries. For example,
        // with trial 2, announce 0, executed 5, punishment 1 and sanction 4, the result is trial,
        // executed and punishment, and sanction is dropped.
        if (list.size < 3 && countCourtTrial != null && countCourtTrial!!.toInt() > 0) {
            list.add(DescBean("开庭公告", countCourtTrial!!.toInt()))
        }

        if (list.size < 3 && countCourtAnnounce != null && countCourtAnnounce!!.toInt() > 0) {
            list.add(DescBean("法院公告", countCourtAnnounce!!.toInt()))
        }

        if (list.size < 3 && countExecutedMan != null && countExecutedMan!!.toInt() > 0) {
            list.add(DescBean("被执行人", countExecutedMan!!.toInt()))
        }

        if (list.size < 3 && countPunishment != null && countPunishment!!.toInt() > 0) {
            list.add(DescBean("失信信息", countPunishment!!.toInt()))
        }

        if (list.size < 3 && countLimitConsumed != null && countLimitConsumed!!.toInt() > 0) {
            list.add(DescBean("限制高消费", countLimitConsumed!!.toInt()))
        }

        if (list.size < 3 && countEndingCase != null && countEndingCase!!.toInt() > 0) {
            list.add(DescBean("终本案件", countEndingCase!!.toInt()))
        }

        if (list.size < 3 && countJudicialAssist != null && countJudicialAssist!!.toInt() > 0) {
            list.add(DescBean("股权冻结", countJudicialAssist!!.toInt()))
        }

        if (list.size < 3 && countSanction != null && countSanction!!.toInt() > 0) {
            list.add(DescBean("行政处罚", countSanction!!.toInt()))
        }

        if (list.size < 3 && countBusinessUnusual != null && countBusinessUnusual!!.toInt() > 0) {
            list.add(DescBean("经营异常", countBusinessUnusual!!.toInt()))
        }

        if (list.size < 3 && countEquityPledged != null && countEquityPledged!!.toInt() > 0) {
            list.add(DescBean("股权出质", countEquityPledged!!.toInt()))
        }

        if (list.size < 3 && countSeriousBreakLaw != null && countSeriousBreakLaw!!.toInt() > 0) {
            list.add(DescBean("严重违法", countSeriousBreakLaw!!.toInt()))
        }
        // This is the lowest-priority counter, so it appears only when fewer than three earlier
        // counters were positive.
        if (list.size < 3 && countChangeInfo != null && countChangeInfo!!.toInt() > 0) {
            list.add(DescBean("工商变更", countChangeInfo!!.toInt()))
        }
    }

    return list
}
