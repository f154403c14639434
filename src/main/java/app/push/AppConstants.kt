package app.push

/**
 * Addresses of the app's web pages (agreements, rules, salary pages, sharing), opened in its web
 * view.
 */
object AppConstants {
    private const val WEB_HOST = "https://m.app.example"

    const val AGREEMENT_TIP1_LINK = "$WEB_HOST/agreement/user"
    const val AGREEMENT_TIP2_LINK = "$WEB_HOST/agreement/privacy"
    const val userAgreementUrl = AGREEMENT_TIP1_LINK
    const val privacyPolicyUrl = AGREEMENT_TIP2_LINK
    const val LOGIN_PROTOCOL1_URL = AGREEMENT_TIP1_LINK
    const val LOGIN_PROTOCOL2_URL = AGREEMENT_TIP2_LINK
    const val KZ_CONTENT_PUBLISH_RULE = "$WEB_HOST/rule/publish"
    const val CONTACT_US = "$WEB_HOST/contact"
    const val SALARY_ANALYSIS = "$WEB_HOST/salary/analysis"
    const val URL_SALARY_POSITION_DETAIL = "$WEB_HOST/salary/position?positionCode="
    const val KZ_UP_RANK_COMPANY_INTRODUCE = "$WEB_HOST/rank/introduce"
    const val defaultShareUrl = "$WEB_HOST/share"
}
