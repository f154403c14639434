/*
 * Declares four origin kinds: topic, interview, review and answer.
 */
package com.melrotor.renlebex.app.kotlin.common.view

enum class OriginType {
    TOPIC,
    INTERVIEW,
    REVIEW,
    ANSWER
}
