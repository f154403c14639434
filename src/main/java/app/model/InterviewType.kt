package app.model

/**
 * 面试状态
 */
enum class InterviewType(val type: Int) {
    /**
     * 面试流程
     */
    INTERVIEW_FLOW(0),

    /**
     * 面试来源
     */
    INTERVIEW_SOURCE(1),

    /**
     * 面试题
     */
    INTERVIEW_QUESTION(2),

    /**
     * 精选面经
     */
    INTERVIEW_HANDPICK(3),
}
