package com.melrotor.renlebex.app.kotlin.searchmodule.beans

/**
 * Search cards use values below 100 and recommendation cards 100 and up. Keep each new value
 * unique within its range.
 */
enum class SearchItemType(var value: Int) {

    // 搜索
    SINGLE_COMPANY(1), //    公司单个卡
    POLYMER_COMPANY(7), //    关联公司卡
    POLYMER_SALARY(8), //   关联薪资卡
    INTERVIEW(14), //        面试卡
    RELATION(18), //        相关关键词卡（面试页面）
    NEWS(19), //            资讯卡
    RANK(20), //            榜单卡
    UNIVERSAL_CARD(22), //    万能卡片
    NEW_REVIEW(23),
    POLYMER_INTERVIEW(24), //  关联面试
    POLYMER_REVIEW(25), //  关联评价

    // 推荐
    RECOMMEND_EMPTY_HEAD(100),
    RECOMMEND_COMPANY(101), //   推荐公司Card
    RECOMMEND_REVIEW(102), //   推荐评价Card
    RECOMMEND_INTERVIEW(103), //   推荐面试Card
    RECOMMEND_SALARY(104), //   推荐薪资Card
    RECOMMEND_GURU(105), //   推荐大神
    RECOMMEND_QA(106), //   推荐QA
    RECOMMEND_QUESTION(107), //推荐问答
    FEEDBACK(108) //推荐请输入或切换查询词


}
