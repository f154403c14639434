/*
 * Describes one feed item as a public-field bean that can hold two kinds of content. The essence*
 * fields describe a question with one shown reply, its counts, a like flag and marks. The plain
 * fields describe a user question with its company, browse count and answer pictures. The
 * modelType field is compared against TYPE_ESSENCE (0) or TYPE_INVITE (1), but nothing here stops
 * both field groups from being filled at once.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class EssenceBean {
    //    见面问
    public static final int TYPE_ESSENCE = 0;
    //    邀请回答
    public static final int TYPE_INVITE = 1;

    //见面问模块
    public String essenceQuestionOpenUrl;       //问题的链接
    public String essenceQuestionTitle;     //问题的标题
    public int essenceCommonCount;      //评论的数量
    public long essenceQuestionId;      //问题的id
    public String essenceQuestionReply;     //回答这个问题的人的回答

    //用户展示信息
    public int essenceProsCount;    //点赞的数目

    public long essenceReplyId;     //这个回答的id
    // 该回答的点赞标记
    public int essenceUsefulFlag;    //1是自己点过赞

    /**
     * The array is null until set. Each element is an inner EssenceMark.
     */
    public EssenceBean.EssenceMark[] essenceMark;  //标签(V2)

    //回答人的信息
    public String essenceReplyNickname;       //回答这个问题的人的昵称
    public int essenceReplyNum;  //回答总数
    public String essenceReplyUserTiny;   //回答这个问题的人的头像


    //用户问模块
    public String companyName;
    public String companyId;
    public String questionTitle;
    public long questionId;
    public String questionOpenUrl;
    public String questionHeader;
    public int questionBrowseNum;  //浏览量
    /**
     * Null until set. The list holds picture strings as given.
     */
    public List<String> questionAnswerPic;

    public int getEssenceUsefulFlag() {
        return essenceUsefulFlag;
    }

    public void setEssenceUsefulFlag(int essenceUsefulFlag) {
        this.essenceUsefulFlag = essenceUsefulFlag;
    }

    public int getEssenceReplyNum() {
        return essenceReplyNum;
    }

    public void setEssenceReplyNum(int essenceReplyNum) {
        this.essenceReplyNum = essenceReplyNum;
    }

    //模拟类型 0是见面问 1则是邀请回答
    public int modelType;


    /**
     * This is a non-static inner class, so an EssenceMark instance is tied to an enclosing
     * EssenceBean instance.
     */
    public class EssenceMark{
        public String name;
        public String etName;
        public long id;
        public int type;
    }


}
