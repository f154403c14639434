/*
 * Fills a dialog with three rows of tags from a PersonInfo: basic info, followed positions, and
 * followed areas and cities. convertView builds each row as a list of strings and hands it to a
 * KZTagLayout together with an inflate callback that sets up each tag's icon and text views. The
 * two optional rows and their titles are hidden when they have no entries. personInfo and tagStyle
 * are read back from the arguments on each access, so the dialog must be built with the
 * two-argument constructor before it is shown.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.coorchice.library.SuperTextView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import com.melrotor.renlebex.app.kotlin.common.ktx.addIfNotEmpty
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.PositionBean
import com.melrotor.renlebex.view.tag.KZTagLayout
import app.tag.TagBean
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

/**
 * Shows the user's basic-info, followed-position and followed-area tags. tagStyle only picks the
 * look of the leading icon tag. Both travel in the arguments, so the fragment manager can recreate
 * the dialog through its no-argument constructor.
 */
class UserHomeTagDialog() :
    BaseNiceDialog() {
    /**
     * Both values go into arguments rather than fields, so they survive recreation through the
     * no-argument constructor.
     */
    constructor(personInfo: PersonInfo, tagStyle: Int) : this() {
        arguments = Bundle().apply {
            putSerializable("com.melrotor.renlebex.bundle_OBJECT", personInfo)
            putInt("com.melrotor.renlebex.bundle_INTEGER", tagStyle)
        }
    }

    /**
     * The getter casts on every read. It throws if arguments are missing or lack the person.
     */
    private val personInfo: PersonInfo
        get() = requireArguments().getSerializable("com.melrotor.renlebex.bundle_OBJECT") as PersonInfo
    /**
     * A missing style reads as 0, which takes the default branch of applyTagStyle.
     */
    private val tagStyle: Int
        get() = requireArguments().getInt("com.melrotor.renlebex.bundle_INTEGER")

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.convertView?.let { view: View ->
            view.findViewById<ImageView?>(R.id.ivTagClose)?.setOnClick(ImageCloseListener(dialog))
            // Enlarges the close icon's touch area by 30 so it is easier to hit.
            ClickUtils.expandClickArea(view.findViewById<ImageView>(R.id.ivTagClose), 30)
            val baseInfoTagList = ArrayList<String>()
            // The first tag is a placeholder shown as the styled icon
            baseInfoTagList.addIfNotEmpty("性别")
            baseInfoTagList.addIfNotEmpty(personInfo.workYearName)
            if (!personInfo.eduExps.isNullOrEmpty()) {
                // The limit counts education entries, not tags added, so entries that
                // addIfNotEmpty leaves out still use up one of the five.
                personInfo.eduExps?.withIndex()?.forEach {
                    val e = it.value
                    // At most five schools are shown
                    if (it.index < 5) {
                        baseInfoTagList.addIfNotEmpty(e.university)
                    }
                }
            }
            view.findViewById<KZTagLayout>(R.id.kzBasicInfoTagList)?.apply {
                // Both branches set both views' visibility, so each tag view ends in one known
                // state whatever it held before.
                setInflateCallback(object : (View, Int, TagBean) -> Unit {
                    override fun invoke(holder: View, index: Int, bean: TagBean) {
                        val tagName = bean.tagName
                        if (index == 0) {
                            holder.findViewById<SuperTextView>(R.id.ivTagIcon).visibleView()
                            holder.findViewById<SuperTextView>(R.id.tvTagText).goneView()
                            holder.findViewById<SuperTextView>(R.id.ivTagIcon).apply {
                                applyTagStyle(this)
                            }
                        } else {
                            holder.findViewById<SuperTextView>(R.id.ivTagIcon).goneView()
                            holder.findViewById<SuperTextView>(R.id.tvTagText).visibleView()
                            holder.findViewById<SuperTextView>(R.id.tvTagText).text = tagName
                        }
                    }
                })
            }?.setStringTags(baseInfoTagList)
            if (!personInfo.followPositions.isNullOrEmpty()) {
                val followPositionTagList = ArrayList<String>()
                // Non-null here because of the isNullOrEmpty check above.
                personInfo.followPositions!!.forEach {
                    followPositionTagList.addIfNotEmpty(it.name)
                }
                view.findViewById<TextView>(R.id.tvFollowPosition)?.visibleView()
                view.findViewById<KZTagLayout>(R.id.kzFollowPositionTagList)?.apply {
                    setInflateCallback(FollowPositionTagInflater)
                    setStringTags(followPositionTagList)
                    visibleView()
                }
            } else {
                view.findViewById<TextView>(R.id.tvFollowPosition)
                    ?.goneView()
                view.findViewById<KZTagLayout>(R.id.kzFollowPositionTagList)
                    ?.goneView()
            }
            // Areas come first, then cities. Either list may be null and is then skipped.
            val positionBeanList = ArrayList<PositionBean>().apply {
                personInfo.followAreas?.let {
                    addAll(it)
                }
                personInfo.followCitys?.let {
                    addAll(it)
                }
            }
            // With neither areas nor cities, the area title and tags are hidden.
            if (positionBeanList.size > 0) {
                val followAreaTagList = ArrayList<String>()
                positionBeanList.forEach {
                    followAreaTagList.addIfNotEmpty(it.name)
                }
                view.findViewById<TextView>(R.id.tvFollowArea)?.visibleView()
                view.findViewById<KZTagLayout>(R.id.kzFollowAreaTagList)?.apply {
                    setInflateCallback(FollowAreaTagInflater)
                    setStringTags(followAreaTagList)
                    visibleView()
                }
            } else {
                view.findViewById<TextView>(R.id.tvFollowArea)?.goneView()
                view.findViewById<KZTagLayout>(R.id.kzFollowAreaTagList)?.goneView()
            }
        }
    }

    /**
     * Closes the dialog with dismissAllowingStateLoss, which does not throw if the host's state is
     * already saved. A null dialog makes the click do nothing.
     */
    private class ImageCloseListener(private val dialog: BaseNiceDialog?) :
        (ImageView) -> Unit {
        override fun invoke(imageView: ImageView) {
            dialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Ignores the index and always shows plain text, unlike the basic-info callback, which turns
     * index 0 into the icon.
     */
    private object FollowPositionTagInflater : (View, Int, TagBean) -> Unit {
        override fun invoke(view: View, index: Int, bean: TagBean) {
            view.findViewById<SuperTextView>(R.id.ivTagIcon).goneView()
            view.findViewById<SuperTextView>(R.id.tvTagText).visibleView()
            view.findViewById<SuperTextView>(R.id.tvTagText).text = bean.tagName
        }
    }

    /**
     * Same behaviour as FollowPositionTagInflater, kept as a separate object for the area row.
     */
    private object FollowAreaTagInflater : (View, Int, TagBean) -> Unit {
        override fun invoke(view: View, index: Int, bean: TagBean) {
            view.findViewById<SuperTextView>(R.id.ivTagIcon).goneView()
            view.findViewById<SuperTextView>(R.id.tvTagText).visibleView()
            view.findViewById<SuperTextView>(R.id.tvTagText).text = bean.tagName
        }
    }

    override fun intLayoutId(): Int {
        return R.layout.view_dialog_user_home_tag
    }

    // Styles the leading icon tag: styles 1 and 2 have their own icon and colour, others the default one
    private fun applyTagStyle(view: SuperTextView) {
        // Styles 1 and 2 keep 6 dp of start padding; the default style uses 3. DimenUtils.dp
        // converts the value.
        var padding = 6
        val solidColor: Int
        val drawable = when (tagStyle) {
            1 -> {
                solidColor = Color.parseColor("#803672EB")
                ResourceUtils.getDrawable(R.mipmap.ic_tag_recm)
            }
            2 -> {
                solidColor = Color.parseColor("#63F35372")
                ResourceUtils.getDrawable(R.mipmap.ic_tag_star)
            }
            else -> {
                solidColor = Color.parseColor("#F5F7FA")
                padding = 3
                ResourceUtils.getDrawable(R.mipmap.ic_tag_wish)
            }
        }
        // setCompoundDrawablesRelative uses the drawable's current bounds, so without this the
        // icon would have no size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setPadding(DimenUtils.dp(padding), 0, 0, 0)
        view.setCompoundDrawablesRelative(drawable, null, null, null)
        // solid is the SuperTextView fill colour behind the icon.
        view.solid = solidColor
    }
}
