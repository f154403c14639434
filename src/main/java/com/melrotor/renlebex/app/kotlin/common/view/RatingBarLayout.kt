/*
 * A FrameLayout made of an icon, a title, a star bar and a level-description text, set up from
 * styleable attributes when it is constructed. By default, changing the stars raises the minimum
 * to one star and shows a level text from a string array, with its colour chosen by whether the
 * rating is below 3. setRatingBarChangeListener swaps in a listener that still updates the level
 * text but leaves the minimum to the caller. The rating property reads and writes the star bar
 * directly.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrl
import com.willy.ratingbar.BaseRatingBar
import app.util5.pixelToSp

class RatingBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mView: View
    lateinit var ratingBar: BaseRatingBar
    var ratingCode: Long = 0
    var oldRating = 0f
    private var barHeight = 0

    /**
     * Mirrors the last non-null title passed to setTitle.
     */
    var ratingTagName = ""

    init {
        initView(context, attrs, defStyleAttr)
    }

    @SuppressLint("Recycle")
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mView = LayoutInflater.from(context).inflate(R.layout.view_rating_bar, this, true)

        val attributes = context.obtainStyledAttributes(
            attrs,
            com.melrotor.renlebex.app.R.styleable.RatingBarLayout,
            defStyleAttr,
            0
        )

        // Defaults when an attribute is absent: icon hidden, level text hidden, clearing allowed,
        // level index 0, 14dp title and the #474747 title colour.
        val iconAble = attributes.getBoolean(0, false)

        val title = attributes.getString(4)

        val titleSize = attributes.getDimensionPixelSize(7, 14.dp2px().toInt())

        barHeight = attributes.getDimensionPixelSize(6, 92.dp2px().toInt())

        val titleColor = attributes.getColor(5, Color.parseColor("#474747"))

        val ratingLevelAble = attributes.getBoolean(3, false)

        val clearRatingEnabled = attributes.getBoolean(1, true)

        val ratingLevel = attributes.getInt(2, 0)

        // These setters touch only mView's children, so they can run before ratingBar is assigned
        // below; a setter that used ratingBar here would fail because that lateinit field is not
        // yet set.
        setIconAble(iconAble);
        setRatingLevelAble(ratingLevelAble)
        setTitle(title)
        setTitleSize(titleSize)
        setTitleColor(titleColor)
        setRatingLevel(ratingLevel)

        ratingBar = mView.findViewById(R.id.brbRatingBar)

        ratingBar.isClearRatingEnabled = clearRatingEnabled

        // setMinWidth takes pixels, so this is 60 px rather than 60 dp.
        findViewById<TextView>(R.id.tvTitle).setMinWidth(60)

        ratingBar.setOnRatingChangeListener { ratingBar, rating, isChanged ->
            ratingBar.setMinimumStars(1.0f)
            updateRatingLevel(rating)
        }

        attributes.recycle()

    }

    private fun updateRatingLevel(rating: Float) {
        val ratingLevelArray = context.resources.getStringArray(R.array.rating_level_score)
        // toInt truncates, so a rating of 3.5 reads index 3; the array needs an entry for every
        // whole rating the bar can reach, or the lookup throws.
        val ratingLevel = ratingLevelArray[rating.toInt()]
        mView.findViewById<TextView>(R.id.tvRatingDesc)?.apply {
            text = ratingLevel
            // A rating of 2.5 uses the first colour, while 3 or more uses the red one.
            if (rating < 3) {
                setTextColor(ContextCompat.getColor(context, R.color.color_4A5464))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.color_red_ff5050))
            }
        }
    }

    var rating
        get() = ratingBar.rating
        set(value) {
            ratingBar.rating = value
        }

    fun setIcon(logo: String?) {
        // A null logo leaves whatever image the icon already shows.
        if (logo == null) return

        val ivIcon = mView.findViewById<ImageView>(R.id.ivIcon)

        ivIcon.loadUrl(logo)
    }

    fun setIconAble(iconAble: Boolean) {
        if (iconAble) {
            mView.findViewById<ImageView>(R.id.ivIcon).visibility = View.VISIBLE
        } else {
            mView.findViewById<ImageView>(R.id.ivIcon).visibility = View.GONE
        }
    }

    fun setRatingBarChangeListener(ratingBarChangeListener: BaseRatingBar.OnRatingChangeListener) {
        // This replaces the default listener set in initView, so the one-star minimum no longer
        // applies unless the caller sets it.
        ratingBar.setOnRatingChangeListener { ratingBar, rating, isChanged ->
            updateRatingLevel(rating)
            ratingBarChangeListener.onRatingChange(ratingBar, rating, isChanged)

        }
    }

    fun setRatingLevel(ratingLevel: Int?) {

        if (ratingLevel == null) return

        val ratingLevelTag = context.resources.getStringArray(R.array.rating_level_code)
        // The index is for the rating_level_code array, which is not the array that
        // updateRatingLevel reads.
        val ratingLevelDesc = ratingLevelTag[ratingLevel]

        mView.findViewById<TextView>(R.id.tvRatingDesc).text = ratingLevelDesc

    }

    fun setRatingLevelAble(ratingLevelAble: Boolean) {
        if (ratingLevelAble) {
            mView.findViewById<TextView>(R.id.tvRatingDesc).visibility = View.VISIBLE
        } else {
            mView.findViewById<TextView>(R.id.tvRatingDesc).visibility = View.GONE
        }
    }

    fun setTitle(title: String?) {
        if (title == null) return
        ratingTagName = title
        mView.findViewById<TextView>(R.id.tvTitle).text = title
    }

    fun setTitleColor(titleColor: Int) {
        mView.findViewById<TextView>(R.id.tvTitle).setTextColor(titleColor)
    }

    fun setTitleSize(titleSize: Int) {
        mView.findViewById<TextView>(R.id.tvTitle).apply {
            // The attribute arrives in pixels, but setTextSize(float) expects sp, so it is
            // converted back.
            setTextSize(this@RatingBarLayout.context.pixelToSp(titleSize))
        }
    }

}
