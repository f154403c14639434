package com.melrotor.renlebex.app.kotlin.homemodule.model

/**
 * A universal recommended card: title, description, the media of its type (2 a picture right of
 * the title, 3 three pictures, 4 a large picture, 5 a video), its tags and its link.
 */
class CurrencyCardVO(
    var type: Int = 0,
    var title: String? = "",
    var desc: String? = "",
    var pics: List<String>? = null,
    var picNum: Int = 0,
    var videoCover: String? = "",
    var labelList: MutableList<TagVO>? = null,
    var ugcId: Long = 0,
    var rcmdUgcId: String? = "",
    var requestId: String? = "",
    var extParams: String? = "",
    var recSrc: String? = "",
    var ugcUrl: String? = ""
)

/** A tag on a universal card, with its icon and link. */
class TagVO(
    var name: String? = "",
    var pic: String? = "",
    var labelUrl: String? = "",
    var rcmdTagId: Long = 0
)
