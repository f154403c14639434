package com.melrotor.renlebex.app.module.view;

/** Results of posting a comment and of praising. */
public interface CommentPostView {
    void onPostResult(boolean succeed);
    void onPraiseResult(boolean success);
}
