/*
 * Lists the kinds of content a comment can belong to.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

enum class CommentType {
    TOPIC, INTERVIEW, REVIEW
}
