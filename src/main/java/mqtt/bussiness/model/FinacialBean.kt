package mqtt.bussiness.model

/**
 * One user in the paid-message list (chat-redenvelope-list): who wrote, the price paid for the chat
 * and the seconds left to answer (negative when no limit is shown).
 */
data class FinacialBean(
    var userId: Long = 0,
    var name: String? = "",
    var tinyUrl: String? = "",
    var sign: String? = "",
    var vImg: Int = 0,
    var isAuth: Int = 0,
    var chatPrice: Int = 0,
    var remainTime: Long = 0
)
