/*
 * Lists eight internal page-source constants; the enum adds no fields or behavior.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

internal enum class PageSource {
    MULTI_SEARCH,
    SEARCH,
    HOME,
    PERSONAL_CENTER_SELF,
    PERSONAL_CENTER_OTHER,
    BALA_DETAIL_QUALITY,
    BALA_DETAIL_NEW,

    BALA_TOPIC
}
