package com.melrotor.renlebex.app.module.contract;

/** A detail page with its comment box and praise. */
public interface LoadMoreView {
    void onCommentPosted(boolean isSuccess);
    void onPraiseResult(boolean isSucc);
}
