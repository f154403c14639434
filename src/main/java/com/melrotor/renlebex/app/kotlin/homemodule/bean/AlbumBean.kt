/*
 * Holds one album entry's target link, image link, title and description as a serializable value.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class AlbumBean(
    var targetUrl: String,
    var imageUrl: String,
    var title: String,
    var desc: String
) :
    Serializable
