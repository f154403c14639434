/*
 * Serializable holder of a company's phone, email and web lists, each paired with a count field
 * that is set separately rather than taken from the list size.
 */
package app.model

import java.io.Serializable

/**
 * 公司联系方式
 */
data class ContactInfo(

    var phones: List<String> = ArrayList(), //电话列表
    var emails: List<String> = ArrayList(), //邮箱列表
    var webs: List<String> = ArrayList(), //网址列表
    var phoneCount: Int = 0, //电话总数
    var emailCount: Int = 0, //邮箱总数
    var webCount: Int = 0 //网址总数

) : Serializable {
    override fun toString(): String {
        // Prints the three lists and the three counts under a fixed label.
        return "CompanyBusinessContactDataBean(phones=$phones, emails=$emails, webs=$webs, phoneCount=$phoneCount, emailCount=$emailCount, webCount=$webCount)"
    }
}
