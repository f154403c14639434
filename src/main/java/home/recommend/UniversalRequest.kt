package home.recommend

import com.melrotor.renlebex.app.network.result.UniversalRequestBean

/**
 * The universal list page's request under the name the feed code uses.
 */
typealias UniversalRequest = UniversalRequestBean
