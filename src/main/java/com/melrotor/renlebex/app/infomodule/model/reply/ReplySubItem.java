package com.melrotor.renlebex.app.infomodule.model.reply;

/**
 * One part of a posted answer: text (type 1) or an image URL (type 2), in editor order (rank from 1).
 */
public class ReplySubItem {
    private String content;
    private int type;
    private int rank;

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

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
