package analytics;

/**
 * The codes do not follow declaration order and skip 16 and 17. Use getValue(), not ordinal(),
 * wherever the number matters.
 */
public enum ContentType {

  /**
   * 吧啦心得
   */
  BALA(21),

  /**
   * 提问
   */
  QUESTION(1),

  /**
   * 点评
   */
  REVIEW(2),

  /**
   * 面经
   */
  INTERVIEW(3),

  /**
   * 薪酬
   */
  SALARY(4),

  /**
   * 招聘
   */

  RECRUIT(5),

  /**
   * PK
   */

  PK(6),

  /**
   * 图片
   */

  PICTURE(7),

  /**
   * 公司
   */

  COMPANY(8),

  /**
   * 求职指南
   */

  GURU(9),

  /**
   * 请求
   */

  REQUEST(10),

  /**
   * 签到
   */

  SIGN(11),

  /**
   * 推荐公司
   */

  RECOMMEND_COMPANY(12),

  /**
   * 回答
   */

  ANSWER(13),

  /**
   * 内容中的点评数
   */

  SHORT_COMMENT(14),

  /**
   * 回答中的回复
   */

  ANSWER_COMMENT_REPLY(15),

  /**
   * 话题动态
   */
  TOPIC_DYNAMIC(18),

  /**
   * 话题动态评论
   */
  TOPIC_COMMENT(19),

  /**
   * 公司动态
   */
  COMPANY_NEWS(20);


  private int value;

  ContentType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Enum constants are shared, so this changes the code for every user of the constant.
   */
  public void setValue(int value) {
    this.value = value;
  }
}
