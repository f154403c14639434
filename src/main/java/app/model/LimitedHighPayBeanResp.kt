package app.model

import java.io.Serializable

// 限时高薪
data class LimitedHighPayBeanResp(var limitHighPay: LimitedHighPayBean? = null) : Serializable
