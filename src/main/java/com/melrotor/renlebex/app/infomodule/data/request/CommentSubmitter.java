package com.melrotor.renlebex.app.infomodule.data.request;

import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;

/**
 * Posts a comment on an answer (questionReplyCommentAdd), or a reply to the comment targetCommentId
 * of targetUserId when they are set; anonymous is 1 for an anonymous comment.
 */
public class CommentSubmitter {
    public void submit(long questionId, long replyId, long targetUserId, long targetCommentId, String content,
                       int anonymous, ApiCallback<?> callback) {
        Params<String, Object> params = new Params<>();
        params.put("questionId", questionId);
        params.put("replyId", replyId);
        params.put("commentId", targetCommentId);
        params.put("replyUserId", targetUserId);
        params.put("content", content);
        params.put("anonymous", anonymous);
        ApiClient.getInstance().request("questionReplyCommentAdd", params, callback);
    }
}
