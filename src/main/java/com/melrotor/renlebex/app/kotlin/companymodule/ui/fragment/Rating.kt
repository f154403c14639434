/*
 * Maps a float rating to a star drawable, a quoted label or a label image, using bands of the form
 * 0.1–1, 1.1–2 and so on. Values outside every band fall to each function's else branch. This
 * includes 0, negative values, values above 5, and values in the gaps between bands such as 1.05.
 * For example, 2.05 matches no band in getRatingDrawable and returns star_1, while 2.1 returns
 * star_2.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.melrotor.renlebex.app.R

/**
 * Bands share drawables in pairs: ratings up to 2 give star_1, 2.1 to 4 give star_2, and 4.1 to 5
 * give star_3.
 */
fun getRatingDrawable(context: Context, rating: Float): Drawable? {
    return when {
        rating >= 0.1f && rating <= 1 -> ContextCompat.getDrawable(context, R.drawable.ic_experience_star_1)
        rating >= 1.1f && rating <= 2 -> ContextCompat.getDrawable(context, R.drawable.ic_experience_star_1)
        rating >= 2.1f && rating <= 3 -> ContextCompat.getDrawable(context, R.drawable.ic_experience_star_2)
        rating >= 3.1f && rating <= 4 -> ContextCompat.getDrawable(context, R.drawable.ic_experience_star_2)
        rating >= 4.1f && rating <= 5 -> ContextCompat.getDrawable(context, R.drawable.ic_experience_star_3)
        else -> ContextCompat.getDrawable(context, R.drawable.ic_experience_star_1)
    }
}

/**
 * Only three bands exist, so any rating above 3 goes to else. For example, 4.5 returns "“体验不好”".
 */
fun getExperienceText(rating: Float): String {
    return when {
        rating >= 0.1f && rating <= 1 -> "“体验不好”"
        rating >= 1.1f && rating <= 2 -> "“体验一般”"
        rating >= 2.1f && rating <= 3 -> "“体验很好”"
        else -> "“体验不好”"
    }
}
/**
 * Uses the same bands as getExperienceText, returning an image resource instead of text. A rating
 * above 3 gives experience_not_good.
 */
fun getExperienceTextRes(rating: Float): Int {
    return when {
        rating >= 0.1f && rating <= 1 -> R.mipmap.experience_not_good
        rating >= 1.1f && rating <= 2 -> R.mipmap.experience_average
        rating >= 2.1f && rating <= 3 -> R.mipmap.experience_good
        else -> R.mipmap.experience_not_good
    }
}

/**
 * Five bands from easy to very hard. Unmatched values, including the gaps between bands, read as
 * "“简单”".
 */
fun getDifficultyText(rating: Float): String {
    return when {
        rating >= 0.1f && rating <= 1 -> "“简单”"
        rating >= 1.1f && rating <= 2 -> "“普通难度”"
        rating >= 2.1f && rating <= 3 -> "“有难度”"
        rating >= 3.1f && rating <= 4 -> "“困难”"
        rating >= 4.1f && rating <= 5 -> "“非常困难”"
        else -> "“简单”"
    }
}
/**
 * Mirrors getDifficultyText band for band, returning image resources.
 */
fun getDifficultyTextRes(rating: Float): Int {
    return when {
        rating >= 0.1f && rating <= 1 -> R.mipmap.difficulty_easy
        rating >= 1.1f && rating <= 2 -> R.mipmap.difficulty_average
        rating >= 2.1f && rating <= 3 -> R.mipmap.difficulty_good
        rating >= 3.1f && rating <= 4 -> R.mipmap.difficulty_hard
        rating >= 4.1f && rating <= 5 -> R.mipmap.difficulty_very_hard
        else -> R.mipmap.difficulty_easy
    }
}
