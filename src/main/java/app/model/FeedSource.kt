package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType

/**
 * InterviewSourcePageType under the name the feed screens use.
 */
typealias FeedSource = InterviewSourcePageType
