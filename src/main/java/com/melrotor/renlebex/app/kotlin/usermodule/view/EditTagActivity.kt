/*
 * Lets the user pick skill tags from a flexbox list and save the choice to the server.
 * initActivity builds tagLists from three parts in order: the common tags from preferences, then
 * the personal tags, then a trailing "+创建标签" entry. It pre-selects the indices that match the
 * user's current workEmphasis. TagAdapter reports selection counts back through its listener,
 * which drives the counter and the confirm button, and it requests new tags through a single
 * reused InputDialog. submitTags joins the selected tags with "#&#" and sends them, and
 * TagSaveCallback refreshes user info, posts a skill-count event and closes the screen.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.util.log.AppLogger
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.module.event.EventDataSkillTag
import com.melrotor.renlebex.app.module.dialog.InputDialog
import com.melrotor.renlebex.app.network.HttpClient
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.collection.CollectionUtils
import org.greenrobot.eventbus.EventBus

class EditTagActivity : BaseStateActivity() {
    private var tagAdapter: TagAdapter? = null
    var tagLists: ArrayList<String>? = null
    var workEmphasis: List<String>? = null
    var inputDialog: InputDialog? = null
    /**
     * Number of leading common tags in tagLists; personal tags start at this index, which is how
     * only user-created tags are sliced out when saving.
     */
    private var commonSkillLength: Int = 0

    override fun injectTarget(): View? {
        return null
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_edit_tag
    }

    override fun initActivity(bundle: Bundle) {
        val fixSkill = PreferenceStore.getString("com_renlebex_COMMON_SKILL_TAG_LIST", null)
        val personalSkill = PreferenceStore.getString("com_renlebex_PERSONAL_SKILL_TAG_LIST", null)
        findViewById<SuperTextView>(R.id.tvRightText).setOnClickListener { submitTags() }
        AppLogger.log("2技能标签$fixSkill")
        val type = object : TypeToken<List<String>>() {
        }.type
        // If the parse yields null, an empty list is used so the later non-null assertions on
        // tagLists hold.
        tagLists = HttpClient.ApiClient.fromJson<List<String>>(fixSkill, type) as ArrayList<String>? ?: ArrayList()
        // Taken before personal tags and the create entry are appended, e.g. 5 common tags gives
        // 5.
        commonSkillLength = tagLists!!.size
        (HttpClient.ApiClient.fromJson<List<String>>(personalSkill, type))?.let { tagLists!!.addAll(it) }
        // 列表最后一项为"创建标签"入口
        tagLists!!.add("+创建标签")
        val flexboxLayoutManager = FlexboxLayoutManager(this@EditTagActivity).apply {
            flexDirection = 0
            flexWrap = 1
            justifyContent = 0
            alignItems = 0
        }
        findViewById<RecyclerView>(R.id.tcvTag).layoutManager = flexboxLayoutManager
        workEmphasis = UserInfoHolder.getUserInfo()?.workEmphasis ?: ArrayList()
        val selectIndex = ArrayList<Int>()
        tagAdapter = TagAdapter(tagLists)
        // The inner loop stops one short of the end so the trailing create entry is never matched;
        // a tag present twice in tagLists adds each of its indices.
        workEmphasis!!.forEach {
            for (i in 0 until (tagLists!!.size - 1)) {
                if (tagLists!![i] == it) {
                    selectIndex.add(i)
                }
            }
        }
        tagAdapter!!.setSelected(selectIndex)
        // Counter and confirm button start from the pre-selected count, so with no matches the
        // button starts disabled.
        findViewById<TextView>(R.id.tvCount).text = "${selectIndex.size}"
        updateConfirmEnabled(selectIndex.size)
        tagAdapter!!.setTagChangeListener(object : TagAdapter.TagChangeListener {
            override fun onAddTag() {
                if (inputDialog == null) {
                    inputDialog = InputDialog(this@EditTagActivity)
                    inputDialog!!.apply {
                        setTitle("添加标签")
                        setHint("输入新标签")
                        setSubTitle("请输入，最多6个字")
                        setMaxInputLength(6)
                        // The dialog is created once and reused. This listener runs on every
                        // dismiss; a cancel has cleared the input, so only a confirm adds a tag.
                        setOnDismissListener {
                            val text = inputDialog!!.getInputString()
                            if (!text.isNullOrEmpty()) {
                                if (text.trim { it <= ' ' } == "") {
                                    return@setOnDismissListener
                                }
                                if (tagLists!!.contains(text)) {
                                    showToast("技能标签已经存在")
                                    return@setOnDismissListener
                                }
                                // Inserting at size - 1 keeps the create entry last; with [a, b,
                                // +] the new tag lands at index 2 and the entry moves to 3.
                                tagLists!!.add(tagLists!!.size - 1, text)
                                // After the insert the new tag sits at size - 2, the same index
                                // that is notified and then selected.
                                tagAdapter!!.notifyItemInserted(tagLists!!.size - 2)
                                tagAdapter!!.selectItem(tagLists!!.size - 2)
                                // 仅保存用户自建的标签
                                val saveList = tagLists!!.subList(commonSkillLength, tagLists!!.size - 1)
                                PreferenceStore.putString("com_renlebex_PERSONAL_SKILL_TAG_LIST", HttpClient.ApiClient.toJson(saveList))
                            }
                        }
                    }
                }
                inputDialog!!.show()
            }

            override fun onTagCountChanged(count: Int) {
                findViewById<TextView>(R.id.tvCount).text = "$count"
                updateConfirmEnabled(count)
            }
        })
        findViewById<RecyclerView>(R.id.tcvTag).adapter = tagAdapter
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Rebinds every item whenever the window regains focus.
            tagAdapter!!.notifyDataSetChanged()
        }

    }

    private fun updateConfirmEnabled(count: Int) {
        // Confirm is enabled only while at least one tag is selected.
        findViewById<SuperTextView>(R.id.tvRightText)?.isEnabled = count > 0
    }

    private fun submitTags() {
        val params = Params<String, Any>()
        val selectItemIndex = tagAdapter!!.getSelected()
        // Also rejects an empty selection here, independent of the button's enabled state.
        if (CollectionUtils.isEmpty(selectItemIndex)) {
            showToast("至少选择一个标签")
            return
        }
        val builder = StringBuilder()
        // Selected tags are looked up by index in the order getSelected returns them; indices [0,
        // 3] over [a, b, c, d, +] give "a#&#d".
        for (i in 0 until selectItemIndex.size) {
            builder.append(tagLists!![selectItemIndex[i]])
            if (i != selectItemIndex.size - 1) {
                builder.append("#&#")
            }
        }
        params.put("workEmphasis", builder.toString())
        HttpClient.getInstance().request<Any>("userCenterUpdateV2", params, TagSaveCallback(this, selectItemIndex, builder))
        EventTracker.create().setAction("user-info-skill").build().send()
    }

    /**
     * Keeps the activity, the selected indices and the joined string so the success path can
     * report them after the request returns.
     */
    class TagSaveCallback(
        private val activity: EditTagActivity, private val list: List<Int>,
        private val builder: java.lang.StringBuilder
    ) : HttpCallback<ApiResult<Any>>() {
        override fun onHttpSuccess(result: ApiResult<Any>) {
            // The event carries the selected count and the joined string, and the activity
            // finishes only after the user-info refresh calls back.
            UserInfoHolder.refreshUserInfo {
                EventBus.getDefault().post(EventMessage(EventDataSkillTag(list.size, builder.toString()), BaseEvent.EVENT_REFRESH_SKILL_COUNT))
                activity.finish()
            }
        }

        /**
         * A failed request leaves the screen open with the selection unchanged.
         */
        override fun onHttpFail(code: Int, reason: String) {
        }

    }
}
