package app.model

/**
 * The answer of company.limit.high.pay.detail: one consumption-limit record with its PDF.
 */
data class LimitHighPayResp(
    val limitHighPay: LimitedHighPayBean? = null
)
