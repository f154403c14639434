/*
 * Enumerates 28 company record and risk categories, from registration and investment data through
 * court, penalty and pledge records to patents, interview counts and news. Each constant carries a
 * fixed integer code, and the codes run from 1 to 28 in declaration order.
 */
package app.model

/**
 * The stored code is the type value, not the ordinal; here type always equals ordinal plus one. No
 * lookup from an integer back to a constant is defined, so any mapping from a raw code must
 * compare against type.
 */
enum class RiskType(val type: Int) {
    /**
     * 工商信息
     */
    REGISTER_INFO(1),

    /**
     * 对外投资
     */
    INVESTMENT(2),

    /**
     * 实际受益人
     */
    BENEFICIARY(3),

    /**
     * 上市公司
     */
    HOLDING_COMPANY(4),

    /**
     * 股东和人员变更
     */
    CHANGE_HISTORY(5),

    /**
     * 严重违法失信企业名单
     */
    INDUSTRY_COMMERCE_BUREAU(6),

    /**
     * 海关失信企业
     */
    CREDIT_CHINA(7),

    /**
     * 海关抽检不合格
     */
    SPOT_CHECK(8),

    /**
     * 海关不诚信企业
     */
    RANDOM_CHECK(9),

    /**
     * 失信被执行人
     */
    BREAK_PROMISE(10),

    /**
     * 被执行人
     */
    BE_EXECUTED_PERSON(11),

    /**
     * 裁判文书
     */
    JUDGEMENT_DOCUMENT(12),

    /**
     * 终本案件
     */
    END_VERSION_CASE(13),

    /**
     * 限制高消费
     */
    LIMIT_HIGH_CONSUME(14),

    /**
     * 法院公告
     */
    COURT_ANNOUNCEMENT(15),

    /**
     * 股权冻结
     */
    STOCK_FREEZE(16),

    /**
     * 开庭公告
     */
    OPEN_COURT_ANNOUNCEMENT(17),

    /**
     * 经营异常-列入
     */
    ABNORMAL_OPERATION_IN(18),

    /**
     * 经营异常-移除
     */
    ABNORMAL_OPERATION_OUT(19),

    /**
     * 行政处罚
     */
    ADMIN_PENALTY(20),

    /**
     * 违法违规-列入
     */
    BREAK_LAW_IN(21),

    /**
     * 违法违规-移除
     */
    BREAK_LAW_OUT(22),

    /**
     * 股权出质
     */
    STOCK_PLEDGE(23),

    /**
     * 清算信息
     */
    LIQUIDATION_TEAM(24),

    /**
     * 专利
     */
    PATENT(25),

    /**
     * 软件著作权
     */
    COPY_RIGHT(26),

    /**
     * 面经数
     */
    INTERVIEW(27),

    /**
     * 新闻
     */
    NEWS(28)
}
