package app.model

/**
 * Codes run 101 to 111; each must stay unique per constant.
 */
enum class ChatMessageType constructor(val type :Int) {
    SIMPLE_TEXT(101),//文字消息
    QUESTION(102),
    TOPIC(103),
    ANSWER(104),
    VOTE(105),//投票消息
    QUOTE(106),//引用消息
    MSG_JOIN(107),//加入群聊
    MSG_EMOJI(108),//emoji的回复
    MSG_VOTE_RESULT(109),//投票结果
    MSG_WELCOME_JOIN_GROUP_NEW(110),//有新人加入
    MSG_OPEN_PUSH(111),//开启通知
}
