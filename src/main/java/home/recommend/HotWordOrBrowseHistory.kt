/*
 * Holds a name, type, url, company id, jump type and lid as private read-only values and gives
 * them value semantics: two instances are equal only when all six fields match, hashing uses the
 * same six fields, and toString prints every one of them.
 */
package home.recommend

class HotWordOrBrowseHistory constructor(
    private val name: String,
    private val type: Int,
    private val url: String = "",
    private val companyId: Long = 0L,
    private val jumpType: Int = 0,
    private val lid: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotWordOrBrowseHistory) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (companyId != other.companyId) return false
        if (jumpType != other.jumpType) return false
        if (lid != other.lid) return false

        return true
    }

    /**
     * Folds each field in with the factor 31, in the same order as equals checks them, so equal
     * instances always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type
        result = 31 * result + url.hashCode()
        result = 31 * result + companyId.hashCode()
        result = 31 * result + jumpType.hashCode()
        result = 31 * result + lid.hashCode()
        return result
    }

    override fun toString(): String {
        return "HotWordOrBrowseHistory(name=$name, type=$type, url=$url, companyId=$companyId, jumpType=$jumpType, lid=$lid)"
    }


}
