package com.melrotor.renlebex.app.infomodule.data.bean;

import java.io.Serializable;

/**
 * One block of an answer (userQuestionReplyDetailCommand's reply list): its content is the text, or the
 * picture URL, as type says.
 */
public class AnswerContent implements Serializable {
    private String content;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
