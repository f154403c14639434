/*
 * Shows a round user avatar with an optional verification badge and opens the user's profile on
 * tap. Construction reads the XML attributes once to set the failure image, the scale type, an
 * optional local resource and both sizes. setAvatarSize can be called again later to resize the
 * avatar and the badge together. bind loads a URL and, when user info is given, installs the
 * profile click listener. setAvatar wraps bind and sets badge visibility afterwards, because bind
 * always hides the badge.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.util5.dimenToPixelSize
import com.facebook.drawee.drawable.ScalingUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.image.FastImageView
import util.screen.ScreenUtils
import java.io.Serializable

class CircleAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true returns the root, so this holds the layout itself, and
     * lookups through it match lookups on this.
     */
    private lateinit var view: View

    /**
     * Navigation data read by the click listener; an auth value of 1 is sent as a true flag.
     */
    data class AvatarUserInfo(
        var userId: Long = 0,
        var auth: Int = 0,
        var nickname: String = "",
        var tabIndex: Int = 0,
        var lid: String = "",
    ) : Serializable

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        view = LayoutInflater.from(context).inflate(R.layout.view_circle_avatar, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleAvatarView, defStyleAttr, 0)
        // avatar_size is read as a plain number of dp, not as a dimension; the default 82 gives a
        // dp_30 badge in setAvatarSize.
        val avatarSize = a.getInteger(R.styleable.CircleAvatarView_avatar_size, 82)
        // A pixel size; 0 means the badge size is derived from the avatar size.
        val authIconSize = a.getDimensionPixelSize(R.styleable.CircleAvatarView_authIconSize, 0)
        val hasAuth = a.getBoolean(R.styleable.CircleAvatarView_hasAuth, false)
        val errorImg = a.getResourceId(R.styleable.CircleAvatarView_errorImg, R.drawable.default_logo)
        val resource = a.getResourceId(R.styleable.CircleAvatarView_resource, 0)
        val placeholderImg = a.getResourceId(R.styleable.CircleAvatarView_placeholderImg, R.drawable.default_logo)
        a.recycle()
        view.findViewById<FastImageView>(R.id.fivAvatar).hierarchy.setFailureImage(
            errorImg, ScalingUtils.ScaleType.CENTER_CROP
        )
        view.findViewById<FastImageView>(R.id.fivAvatar).hierarchy.actualImageScaleType =
            ScalingUtils.ScaleType.CENTER_CROP
        // Only a real resource id above 0 is set; 0 means the attribute was absent.
        if (resource > 0) view.findViewById<FastImageView>(R.id.fivAvatar).setResource(resource)
        setAvatarSize(context, avatarSize, authIconSize)
        // At construction, badge visibility comes only from hasAuth; later bind calls hide it
        // again.
        findViewById<ImageView>(R.id.ivAuth).visibility = if (hasAuth) View.VISIBLE else View.GONE
    }

    fun setAvatarSize(context: Context, size: Int, authIconSize: Int = 0) {

        // size is in dp and becomes both the width and the height, so the avatar stays square.
        val sizePx = ScreenUtils.dpToPixel(context, size.toFloat())


        val params = view.findViewById<FastImageView>(R.id.fivAvatar).layoutParams
        params.width = sizePx
        params.height = sizePx
        view.findViewById<FastImageView>(R.id.fivAvatar).layoutParams = params


        findViewById<ImageView>(R.id.ivAuth).let {
            // An explicit auth icon size wins; otherwise it follows the avatar size
            val iconSize = if (authIconSize != 0) authIconSize else {
                // Known dp sizes map to fixed badge dimens; for example, 35 and 40 share
                // avatar_default_size.
                when (size) {
                    16 -> {
                        context.dimenToPixelSize(R.dimen.dp_8)
                    }
                    24 -> {
                        context.dimenToPixelSize(R.dimen.dp_10)
                    }
                    30 -> {
                        context.dimenToPixelSize(R.dimen.dp_12)
                    }
                    35, 40 -> {
                        context.dimenToPixelSize(R.dimen.avatar_default_size)
                    }
                    50 -> {
                        context.dimenToPixelSize(R.dimen.dp_14)
                    }
                    70 -> {
                        context.dimenToPixelSize(R.dimen.dp_18)
                    }
                    82 -> {
                        context.dimenToPixelSize(R.dimen.dp_30)
                    }
                    else -> {
                        // Other sizes snap by their distance to 70 and to 24: closer to 70 gives
                        // dp_18, closer to 24 gives dp_10, and a tie gives avatar_default_size.
                        // For 60 the distances are 10 and 36, giving dp_18. For 47 both are 23,
                        // giving avatar_default_size. For 45 they are 25 and 21, giving dp_10.
                        val distance24 = Math.abs(size - 70)
                        val distance16 = Math.abs(size - 24)
                        context.dimenToPixelSize(
                            if (distance24 <= distance16) {
                                if (distance24 < distance16) {
                                    R.dimen.dp_18
                                } else R.dimen.avatar_default_size
                            } else R.dimen.dp_10
                        )
                    }
                }
            }
            val authParams = it.layoutParams
            authParams.width = iconSize
            authParams.height = iconSize
            it.layoutParams = authParams
        }

    }

    fun bind(
        url: String? = "",
        auth: Int = 0,
        userInfo: AvatarUserInfo? = null
    ) {
        view.findViewById<FastImageView>(R.id.fivAvatar).setUrl(url)
        // Hides the badge, and replaces the click listener only when userInfo is non-null; a null
        // userInfo leaves any earlier listener in place.
        setClickTarget(auth, userInfo)
    }

    /** The avatar with the verified mark when [vImg] is set. */
    fun setAvatar(url: String?, vImg: Int, source: String? = null) {
        bind(url, vImg)
        // Must run after bind, which hides the badge; any positive vImg shows it.
        view.findViewById<ImageView>(R.id.ivAuth).visibility = if (vImg > 0) View.VISIBLE else View.GONE
    }

    val innerAuthView: ImageView
        get() = view.findViewById<ImageView>(R.id.ivAuth)

    val innerImageView: FastImageView
        get() = view.findViewById<FastImageView>(R.id.fivAvatar)

    /**
     * Always hides the badge, so a caller that wants it shown must set its visibility afterwards.
     */
    fun setClickTarget(auth: Int, userInfo: AvatarUserInfo?) {
        view.findViewById<ImageView>(R.id.ivAuth).visibility = View.GONE
        userInfo?.let {
            // The listener is on the whole layout and reads the captured userInfo at click time,
            // so later changes to its var fields are seen.
            setOnClickListener { clickedView ->
                Navigator.openUserProfile(
                    clickedView.context,
                    userInfo.userId,
                    userInfo.nickname,
                    userInfo.tabIndex,
                    userInfo.auth == 1,
                    userInfo.lid
                )
            }
        }
    }
}
