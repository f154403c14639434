/*
 * Turns a company's risk statistics into at most three tags, each a label and a count. Categories
 * are checked one by one in a fixed order, so earlier categories take the limited slots. Later
 * categories appear only when fewer than three earlier counts are positive.
 */
package app.model

/**
 * Returns an empty list when stat is null. Otherwise, each category whose count is non-null and
 * above zero adds a DescBean of its label and that count, until the list holds three entries.
 */
fun buildRiskTags(stat: FocusDailyListItemStatBean?): List<DescBean> {
    // Cap on the number of tags; every check below tests the list size against it before adding.
    var tempNum = 3
    val tagSet: MutableList<DescBean> = ArrayList()
    if (stat == null) {
        return tagSet
    }

    // Each block repeats one guard: room is left, the count is present, and the count is positive.
    // Example: if only executed-man 2, punishment 1, sanction 5 and change-info 4 are positive,
    // the result is 被执行人 2, 失信信息 1, 行政处罚 5. The change-info count is dropped.
    if (tagSet.size < tempNum && stat.countCourtTrial != null && stat.countCourtTrial!! > 0) {
        tagSet.add(
            DescBean(
                "开庭公告",
                stat.countCourtTrial!!.toInt(),
            )
        )
    }
    if (tagSet.size < tempNum && stat.countCourtAnnounce != null && stat.countCourtAnnounce!! > 0) {
        tagSet.add(
            DescBean(
                "法院公告",
                stat.countCourtAnnounce!!.toInt(),
            )
        )
    }
    if (tagSet.size < tempNum && stat.countExecutedMan != null && stat.countExecutedMan!! > 0) {
        tagSet.add(
            DescBean(
                "被执行人",
                stat.countExecutedMan!!.toInt(),
            )
        )
    }
    if (tagSet.size < tempNum && stat.countPunishment != null && stat.countPunishment!! > 0) {
        tagSet.add(
            DescBean(
                "失信信息",
                stat.countPunishment!!.toInt(),
            )
        )
    }
    if (tagSet.size < tempNum && stat.countLimitConsumed != null && stat.countLimitConsumed!! > 0) {
        tagSet.add(
            DescBean(
                "限制高消费",
                stat.countLimitConsumed!!.toInt(),
            )
        )
    }
    if (tagSet.size < tempNum && stat.countEndingCase != null && stat.countEndingCase!! > 0) {
        tagSet.add(
            DescBean(
                "终本案件",
                stat.countEndingCase!!.toInt(),
            )
        )
    }
    if (tagSet.size < tempNum && stat.countJudicialAssist != null && stat.countJudicialAssist!! > 0) {
        tagSet.add(
            DescBean(
                "股权冻结",
                stat.countJudicialAssist!!.toInt(),
            )
        )
    }
    if (tagSet.size < tempNum && stat.countSanction != null && stat.countSanction!! > 0) {
        tagSet.add(
            DescBean(
                "行政处罚",
                stat.countSanction!!.toInt(),
            )
        )
    }
    if (tagSet.size < tempNum && stat.countBusinessUnusual != null && stat.countBusinessUnusual!! > 0) {
        tagSet.add(
            DescBean(
                "经营异常",
                stat.countBusinessUnusual!!.toInt(),
            )
        )
    }
    if (tagSet.size < tempNum && stat.countEquityPledged != null && stat.countEquityPledged!! > 0) {
        tagSet.add(
            DescBean(
                "股权出质",
                stat.countEquityPledged!!.toInt(),
            )
        )
    }
    if (tagSet.size < tempNum && stat.countSeriousBreakLaw != null && stat.countSeriousBreakLaw!! > 0) {
        tagSet.add(
            DescBean(
                "严重违法",
                stat.countSeriousBreakLaw!!.toInt(),
            )
        )
    }
    // Last in priority, so it is reached only when fewer than three earlier categories were
    // positive.
    if (tagSet.size < tempNum && stat.countChangeInfo != null && stat.countChangeInfo!! > 0) {
        tagSet.add(
            DescBean(
                "工商变更",
                stat.countChangeInfo!!.toInt(),
            )
        )
    }
    // The list is newly built on each call; zero, negative and null counts never appear in it.
    return tagSet

}
