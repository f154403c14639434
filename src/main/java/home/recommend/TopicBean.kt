/*
 * Holds a topic's ids, name, image, discussion count with its display text, and a follow flag;
 * only socialClassifyId has no default and must be supplied.
 */
package home.recommend

data class TopicBean(var socialClassifyId: Long,
                     var socialId: Long = 0,
                     var socialName: String = "",
                     var discussUserNum: Int = 0,
                     var discussUserNumDesc: String = "",
                     var socialImg: String = "",
                     var hasFollow: Int = 0//是否关注了该话题
) : PointDataItem()
