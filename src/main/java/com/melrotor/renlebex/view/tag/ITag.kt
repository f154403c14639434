package com.melrotor.renlebex.view.tag

/** A tag shown by KZTagLayout and KZTagView: the same type as app.tag.TagBean, which they render. */
typealias ITag = app.tag.TagBean
