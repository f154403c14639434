package com.melrotor.renlebex.app.kotlin.common.router

/**
 * The company content route and the extra keys it is opened with.
 */
object KzRouteConsts {
    const val ROUTE_COMPANY_UGC = "/kz/route_company_ugc"
    const val BUNDLE_COMPANY_ID = "com.melrotor.renlebex.bundle_LONG"
    const val BUNDLE_NAME = "com.melrotor.renlebex.bundle_STRING"
    const val SHOW_MOORE_POSITION = "com.melrotor.renlebex.bundle_BOOLEAN"
    const val BUNDLE_LID = "com.melrotor.renlebex.bundle_kz_lid"
    const val BUNDLE_COMPANY_UGC_ENC_ID = "com.melrotor.renlebex.bundle_ENC_COMPANY_ID"
    const val BUNDLE_OBJECT = "com.melrotor.renlebex.bundle_OBJECT"
}
