package com.melrotor.renlebex.app.track

/**
 * The tracking parameter a list hands to the page it opens: the list's source and the item's own
 * lid, joined with "_"; a missing part leaves the other alone.
 */
object TrackParamBuilder {

    @JvmStatic
    fun build(source: String?, lid: String?): String =
        listOfNotNull(source?.takeIf { it.isNotEmpty() }, lid?.takeIf { it.isNotEmpty() }).joinToString("_")

    @JvmStatic
    fun create(source: String?, lid: String?): String = build(source, lid)

    @JvmStatic
    fun buildLid(sourceLid: String?, lid: String?): String = build(sourceLid, lid)

    @JvmStatic
    fun buildParam(source: String?, lid: String?): String = build(source, lid)
}
