/*
 * Carries the question category list from a batch response.
 */
package com.melrotor.renlebex.app.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QaBatchResp {

    /**
     * Gson treats this as one literal key containing a dot, not as a path into a nested question
     * object.
     */
    @SerializedName(value = "question.categories")
    private List<UserQuestionCategory> categories;

    public List<UserQuestionCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<UserQuestionCategory> categories) {
        this.categories = categories;
    }
}
