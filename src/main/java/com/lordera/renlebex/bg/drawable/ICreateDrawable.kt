package com.lordera.renlebex.bg.drawable

import android.graphics.drawable.Drawable

/**
 * Something that builds one drawable from the attributes it was given.
 */
interface ICreateDrawable {
    fun create(): Drawable
}
