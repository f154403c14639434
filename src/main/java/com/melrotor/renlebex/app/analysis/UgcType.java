package com.melrotor.renlebex.app.analysis;

/**
 * Codes do not follow declaration order: BALA is 21, and 16 and 17 are unused. Map by getValue(),
 * never by ordinal().
 */
public enum UgcType {

    BALA(21),//爆料
    QUESTION(1),//问题
    REVIEW(2),//点评
    INTERVIEW(3),//面试
    SALARY(4),//薪酬
    RECRUIT(5),//招聘
    PK(6),//pk
    PICTURE(7),//图集
    COMPANY(8),//公司
    GURU(9),//大神
    REQUEST(10),//去问问
    SIGN(11),//签到
    RECOMMEND_COMPANY(12),//公司型推荐
    ANSWER(13),//回答
    SHORT_COMMENT(14),//动态发表短评
    ANSWER_COMMENT_REPLY(15),//动态回复
    TOPIC_DYNAMIC(18),//话题动态
    TOPIC_COMMENT(19),//话题动态评论
    COMPANY_NEWS(20);//公司头条

    private int value;

    UgcType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * This changes the shared enum constant for every reader in the process.
     */
    public void setValue(int value) {
        this.value = value;
    }

}
