/*
 * Gives each kind of search or recommendation card a fixed integer code; the codes have gaps, and
 * the recommendation group starts at 100.
 */
package salary

/**
 * value is a var, so reassigning it changes the code for that constant everywhere it is read.
 */
enum class CardType(var value: Int) {
    SINGLE_COMPANY(1),//公司
    POLYMER_COMPANY(7),
    POLYMER_SALARY(8),
    INTERVIEW(14),//面试
    RELATION(18),
    NEWS(19),
    RANK(20),
    UNIVERSAL_CARD(22),// 通用三级反馈
    NEW_REVIEW(23),
    POLYMER_INTERVIEW(24),//面试聚合结果
    POLYMER_REVIEW(25),//点评聚合结果

    RECOMMEND_EMPTY_HEAD(100),
    RECOMMEND_COMPANY(101),
    RECOMMEND_REVIEW(102),
    RECOMMEND_INTERVIEW(103),
    RECOMMEND_SALARY(104),
    RECOMMEND_GURU(105),//职言达人
    RECOMMEND_QA(106),//问答
    RECOMMEND_QUESTION(107),//公司问答
    FEEDBACK(108),//反馈
}
