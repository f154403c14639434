/*
 * Runs a one-to-one chat screen. It reads a contact and a chat-status object from the launching
 * intent, sets up the emoticon, voice and photo keyboard, and places a ChatListFragment in
 * flContent. The top and bottom containers get extra views chosen by the status's claimFlag. Text
 * and voice messages go straight to ChatPresenter. Picked photos are uploaded through
 * ImageUploadViewModel first, and the observed upload result hands the first image to the
 * presenter. When the presenter delivers a new status through reload, the keyboard state and the
 * container views are rebuilt from it.
 */
package mqtt.bussiness.chat.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.pictureselector.SelectPicDelegate
import com.melrotor.renlebex.app.kotlin.common.router.RouterUtil
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ImageUploadViewModel
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.module.base.MvpBaseActivity
import com.melrotor.renlebex.app.module.dialog.DialogFactory
import com.melrotor.renlebex.app.module.dialog.report.ReportDialog
import com.melrotor.renlebex.app.module.dialog.report.ReportType
import com.melrotor.renlebex.app.module.presenter.RedEnvelopePresenter
import com.melrotor.renlebex.app.network.result.CheckChatResult
import com.melrotor.renlebex.app.network.result.RedEnvelopeCreateResult
import com.melrotor.renlebex.app.network.result.UploadImgResult
import com.melrotor.renlebex.app.views.AudioRecordView
import com.melrotor.renlebex.app.views.ChatKeyBoard
import com.melrotor.renlebex.app.views.ContactSuccessView
import com.lordera.keyboard.data.EmoticonEntity
import com.lordera.keyboard.widget.FuncLayout

import app.activelog.ActiveLogReporter
import callback.RedEnvelopeCallback
import app.push2.PushManager

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_chat.*

import ui.StartupHelper

import mqtt.bussiness.chat.fragment.ChatListFragment
import mqtt.bussiness.model.ContactBean
import mqtt.bussiness.utils.EmoticonUtils

import com.lordera.keyboard.interfaces.EmoticonClickListener

/**
 * Serves as the MVP view for ChatPresenter and as the callback target for the red envelope
 * payment, the keyboard, the audio recorder and picture selection, so most overrides below are
 * entry points called by those collaborators.
 */
class ChatActivityKt : MvpBaseActivity<IChatView, ChatPresenter>(), IChatView,
    RedEnvelopeCallback,
    FuncLayout.OnFuncKeyBoardListener,
    ChatKeyBoard.KeyBoardFuncClickListener, AudioRecordView.OnRecordSuccessListener, ChatKeyBoard.OnInputViewChangeListener,
    SelectPicDelegate {
    /**
     * Read from intent extras in initView and then shared by the decoration, report, send and
     * payment paths; many of them unwrap it with !!, so it must be set before they run.
     */
    private var contactBean: ContactBean? = null
    /**
     * Replaced wholesale by reload whenever the presenter fetches a fresh status; every rebuild of
     * the decoration reads this field.
     */
    private var checkChatResult: CheckChatResult? = null
    /**
     * Holds only the countdown view for claimFlag 2; it is nulled when that countdown ends, so
     * later calls through ?. become no-ops.
     */
    private var contactSuccessView: ContactSuccessView? = null
    private var audioDialog: Dialog? = null
    private lateinit var imgViewModel: ImageUploadViewModel
    private var audioRecordView: AudioRecordView? = null
    private var chatListFragment: Fragment? = null
    /**
     * Created lazily the first time the claimFlag 4 pay bar is built and reused afterwards; the
     * recharge event handler relies on it already existing.
     */
    private var payPresenter: RedEnvelopePresenter? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Prices are divided by 100.0 before formatting, so a chatPrice of 1990 is displayed as 19.90.
     */
    private val df = DecimalFormat("0.00")


    override fun getContentLayoutId(): Int {
        return R.layout.activity_chat
    }

    override fun enableTranslucent(): Boolean {
        return false
    }



    override fun initPresenter(): ChatPresenter {
        return ChatPresenter()
    }

    /**
     * The presenter receives the contact before init so that its setup can use it.
     */
    override fun initData() {
        presenter.setContactBean(contactBean)
        presenter.init()
    }

    /**
     * Adds the report icon only for contacts whose userId is above 1000. The click handler
     * re-reads contactBean when tapped instead of capturing the values at setup time.
     */
    fun initReportDialog() {
        contactBean?.run {
            if (userId > 1000) {
                ivShare.visibility = View.VISIBLE
                ivShare.setBackgroundResource(R.drawable.ic_report_user)
                ivShare.setOnClickListener {
                    contactBean?.run {
                        ReportDialog(
                            this@ChatActivityKt,
                            userId,
                            name, ReportType.CHAT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Clears both containers and cancels any running countdown before adding new views, so
     * repeated calls from reload never stack duplicate banners. With no status it does nothing.
     * For userId 302 it only closes the panels and hides the phrases.
     */
    private fun initChatDecorateView() {
        if (checkChatResult == null) {
            return
        }
        if (contactBean!!.userId == 302L) {
            chat_keyboard.hideAllPanels()
            chat_keyboard.setPhraseVisible(false)
            return
        }
        llTopContainer.removeAllViews()
        llBottomContainer.removeAllViews()
        contactSuccessView?.cancelCountdown()
        // Phrases stay hidden for claimFlag 4, 5 and 6 and are shown for every other value,
        // including a null flag.
        when (checkChatResult?.claimFlag) {
            4,
            6,
            5 -> {
                chat_keyboard.hideAllPanels()
                chat_keyboard.setPhraseVisible(false)
            }
            else -> {
                chat_keyboard.hideAllPanels()
                chat_keyboard.setPhraseVisible(true)
            }
        }

        when (checkChatResult?.claimFlag) {
            2 -> {
                checkChatResult?.run {
                    // Because run is inline, this return leaves initChatDecorateView itself, so a
                    // limitTime of zero or less adds no countdown view.
                    if (limitTime <= 0) return
                    contactSuccessView = ContactSuccessView(this@ChatActivityKt)
                    // When the countdown finishes, the view is removed only if it is still
                    // attached. The presenter is then asked to reload, which comes back through
                    // reload and rebuilds this decoration.
                    contactSuccessView!!.startCountdown(this) {
                        contactSuccessView?.run {
                            if (parent != null) {
                                llTopContainer.removeView(contactSuccessView)
                                contactSuccessView = null
                                presenter.reloadChatStatus()
                            }
                        }
                    }
                    llTopContainer.addView(contactSuccessView)
                    // The hint is set once per contact because the flag is cleared on the bean.
                    // playContactSuccessAnimation blanks it again later.
                    if (contactBean!!.showEditHint) {
                        chat_keyboard.etChat.hint = "回复后即可获得开聊费"
                        contactBean!!.showEditHint = false
                    }
                }
            }
            3 -> {
                val parent = llTopContainer
                val inflate = LayoutInflater.from(this@ChatActivityKt)
                    .inflate(R.layout.layout_chat_greeting, parent, false)
                llTopContainer.addView(inflate)
            }

            4 -> {
                if (payPresenter == null) {
                    payPresenter = RedEnvelopePresenter(this)
                }
                val parent = llBottomContainer
                val inflate = LayoutInflater.from(this@ChatActivityKt)
                    .inflate(R.layout.layout_chat_bottom_view, parent, false)

                inflate.apply {
                    val open = findViewById<View>(R.id.tvOpen)
                    val price = findViewById<View>(R.id.tvPrice) as TextView
                    val originPrice = findViewById<View>(R.id.tvOriginPrice) as TextView
                    checkChatResult?.run {
                        // With equal prices, only tvOriginPrice gets the amount, unstruck.
                        // Otherwise, chatPrice 990 and originalPrice 1990 show 9.90元 in tvPrice
                        // and a struck-through 19.90元 in tvOriginPrice.
                        if (chatPrice == originalPrice) {
                            originPrice.text = "${df.format(chatPrice / 100.0)}元"
                        } else {
                            price.text = "${df.format(chatPrice / 100.0)}元"
                            originPrice.paint.flags = originPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                            originPrice.text = "${df.format(originalPrice / 100.0)}元"
                            originPrice.setTextColor(Color.parseColor("#A7E8BE"))
                        }
                    }
                    // The tap logs the action, then opens the pay dialog for the current
                    // chatPrice. A successful payment arrives in onSuccess, which reloads the chat
                    // status.
                    open.setOnClickListener {
                        checkChatResult?.run {
                            contactBean?.run { ActiveLogReporter.report(213, null, userId, chatPrice) }
                        }
                        payPresenter!!.showPayDialog(checkChatResult!!.chatPrice, contactBean!!.userId)
                    }
                }
                llBottomContainer.addView(
                    inflate,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            6 -> {
                // Inflated without a parent, so the view gets default layout params from addView
                // rather than from its layout file.
                val inflate1 = LayoutInflater.from(this@ChatActivityKt)
                    .inflate(R.layout.layout_chat_failed_view, null, false)

                val price1 = inflate1.findViewById<View>(R.id.tvPriceRefund) as TextView
                val contactText = inflate1.findViewById<View>(R.id.tvContactRefund) as TextView
                // Uses integer division, so chatPrice 2500 shows 25 in tvPriceRefund and ¥25.00沟通费
                // in tvContactRefund.
                val avgPrice = checkChatResult!!.chatPrice / 100

                price1.text = "$avgPrice"
                contactText.text = "¥$avgPrice.00沟通费"
                llTopContainer.addView(inflate1)

                val inflate = LayoutInflater.from(this@ChatActivityKt)
                    .inflate(R.layout.layout_chat_feed_back, null, false)


                // Routes from whichever activity is currently on top, passing true for the auth
                // argument when the contact's auth is nonzero.
                inflate.setOnClickListener {
                    ActiveLogReporter.report(150, null, contactBean!!.userId, null)
                    val commWithPermission = ActivityUtils.getTopActivity()
                    RouterUtil.checkUserAndOpen(
                        commWithPermission,
                        contactBean!!.userId, "", 2, contactBean!!.auth != 0, "", null
                    )
                }
                llBottomContainer.addView(
                    inflate,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }

            else -> {
            }
        }
    }

    /**
     * Configures the input bar: the emoticon adapter, the audio recorder and its dialog, status
     * and function listeners, and the send button. Each listener that changes the input size
     * scrolls the message list to the bottom.
     */
    private fun initEmoticonsKeyBoardBar() {
        EmoticonUtils.initEmoticonsEditText(chat_keyboard.etChat)
        chat_keyboard.setOnInputViewChangeListener(this)
        val adapter = EmoticonUtils.getAdapter(emoticonClickListener)


        audioRecordView = AudioRecordView(this).apply {
            setOnRecordSuccessCallBack(this@ChatActivityKt)
        }
        // Registers a blank View under key 1 of the keyboard's function views.
        chat_keyboard.addFuncView(1, View(this))
        chat_keyboard.setAudioRecordView(audioRecordView)
        // Dismissing the recording dialog resets the waveform and closes all panels, so the next
        // recording starts clean.
        audioDialog = DialogFactory.createDialog(this, audioRecordView)?.apply {
            setOnDismissListener {
                audioRecordView?.resetWave()
                chat_keyboard.hideAllPanels()
            }

        }

        chat_keyboard.setAdapter(adapter)
        chat_keyboard.addKeyBoardStatusListener(this)
        chat_keyboard.setKeyBoardFuncClick(this)
        chat_keyboard.etChat.setOnSizeChangedListener { _, _, _, _ -> scrollToBottom() }
        // Sends the text exactly as typed and clears the field right afterwards.
        chat_keyboard.btnSend.setOnClickListener {
            val content = chat_keyboard.etChat.text.toString()
            presenter.sendTextMessage(content)
            chat_keyboard.etChat.setText("")
        }
    }

    /**
     * The fragment is kept in chatListFragment so that scrollToBottom can reach it later.
     */
    private fun initFragment() {
        chatListFragment = ChatListFragment.newInstance(contactBean, checkChatResult)
        fragmentManager = supportFragmentManager
        fragmentManager!!.l()
            .b(R.id.flContent, chatListFragment!!)
            .j()
    }

    companion object {
        /**
         * Falls back to the application context when none is given. Starting an activity from a
         * non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The two extra keys must match the
         * ones read in initView.
         */
        fun show(context: Context?, contactBean: ContactBean, checkChatResult: CheckChatResult) {
            val context = context
                ?: App.getInstance().applicationContext
            val intent = Intent(context, ChatActivityKt::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("key_contact_bean", contactBean)
            intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", checkChatResult)
            context.startActivity(intent)
        }
    }



    override fun initView() {
        imgViewModel = ViewModelProviders.of(this)[ImageUploadViewModel::class.java]
        StartupHelper.setStatusBar(this, 0, chatRoot)
        StartupHelper.setStatusBarLightMode(this)
        ivBack.visibility = View.VISIBLE
        ivBack.setOnClickListener { onBackPressed() }

        // Both casts are non-nullable, so a launch without these extras throws here. The show
        // helper always supplies them.
        contactBean = intent.getSerializableExtra("key_contact_bean") as ContactBean
        checkChatResult = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as CheckChatResult
        // The extras are read first because the report icon, the decoration and the fragment setup
        // all depend on them.
        initEmoticonsKeyBoardBar()
        initReportDialog()
        initChatDecorateView()
        initFragment()
        observeData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result on to the picture-selection delegate as well.
        onActivityResultDelegate(requestCode, resultCode, data)
    }

    override fun handleEventOnMainThread(message: EventMessage) {
        when (message.code) {
            // Event code 26 triggers a recharge only after the claimFlag 4 pay bar has created
            // payPresenter; otherwise the event is ignored.
            26 -> if (payPresenter != null) {
                payPresenter!!.recharge()
            }
            else -> {
            }
        }
    }

    /**
     * A delete action erases through EmoticonUtils. Any other click inserts content only when the
     * item is an EmoticonEntity with non-empty content, and silently ignores everything else.
     */
    private val emoticonClickListener =
        EmoticonClickListener<Any> { emoticonBean, actionType, isDelete ->
            if (isDelete) {
                EmoticonUtils.dealDeleteClick(chat_keyboard.etChat)
            } else {
                if (emoticonBean == null) {
                    return@EmoticonClickListener
                }
                val content = if (emoticonBean is EmoticonEntity) {
                    emoticonBean.content
                } else return@EmoticonClickListener
                if (TextUtils.isEmpty(content)) {
                    return@EmoticonClickListener
                }
                // Inserts at selectionStart, so any selected text is kept and the emoticon lands
                // before it.
                val index = chat_keyboard.etChat.selectionStart
                val editable = chat_keyboard.etChat.text
                editable?.insert(index, content)
            }
        }

    fun onEmoticonClick() {

    }


    /**
     * Each emission closes the progress dialog opened in handleSelectResults, whether or not data
     * arrived. Only the first uploaded image is sent, which matches album selection being limited
     * to one picture.
     */
    private fun observeData() {
        imgViewModel.initState2.observe(this, androidx.lifecycle.Observer { resource: Resource<UploadImgResult>? ->
            dismissProgressDialog()
            resource?.data?.run {
                if (listData.isNotEmpty()) {
                    val listDataBean = listData[0]
                    presenter.realSendImageMessage(listDataBean, null)
                }
            }
        })
    }

    override fun onKeyboardPop(i: Int) {
        scrollToBottom()
    }

    override fun onInputViewChanged() {
        scrollToBottom()
    }

    override fun onKeyboardClose() {}

    override fun onVoiceClick() {}

    override fun onCameraClick() {
        takePicture(this)
    }

    override fun onAlbumClick() {
        selectImages(1, this)
    }

    /**
     * The cast holds because initFragment only ever assigns a ChatListFragment. Before that it is
     * null, and nothing happens.
     */
    private fun scrollToBottom() {
        chatListFragment?.run {
            (this as ChatListFragment).scrollToBottom()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 10 opens the voice panel only when every requested permission was granted.
        if (requestCode == 10 && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            chat_keyboard.showVoicePanel()
        }
    }

    /**
     * Stops the countdown so that its finishing callback cannot touch views or the presenter after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        contactSuccessView?.cancelCountdown()
    }

    /**
     * Resets the waveform before sending, so the recorder looks idle while the voice message is
     * handed off.
     */
    override fun onRecordSuccess(path: String, duration: Int) {
        audioRecordView?.resetWave()
        presenter.sendVoiceMessage(path, duration)
    }

    override fun setTitle(name: String) {
        tvTitle.text = name
    }

    /**
     * A null result means nothing was picked, so no progress dialog is shown and no upload starts.
     */
    override fun handleSelectResults(result: List<String>?) {
        result?.run {
            showPorgressDailog("发送中", true)
            imgViewModel.uploadImages(this)
        }
    }

    /**
     * Posting to the main handler lets this toast be requested from any thread.
     */
    override fun showDialog(content: String) {
        App.getInstance().mainHandler.post {
            showToast(content)
        }
    }

    override fun disMissDialog() {
        dismissProgressDialog()
    }



    /**
     * Also blanks the reply hint set for claimFlag 2, once the contact animation plays.
     */
    override fun playContactSuccessAnimation() {
        contactSuccessView?.playAvatarAnimation()
        if (chat_keyboard != null) {
            chat_keyboard.etChat.hint = ""
        }
    }

    /**
     * Stamps the contact's userId onto the new status before storing it. initChatDecorateView then
     * sets phrase visibility again by its own rule, so the value chosen here lasts only when that
     * method returns early.
     */
    override fun reload(checkChatResult: CheckChatResult) {
        this.checkChatResult = checkChatResult
        checkChatResult.userId = contactBean!!.userId
        chat_keyboard.hideAllPanels()
        when (checkChatResult.claimFlag) {
            1,
            2,
            3 -> {
                chat_keyboard.setPhraseVisible(true)
            }
            else -> {
                chat_keyboard.hideAllPanels()
                chat_keyboard.setPhraseVisible(false)
            }
        }
        initChatDecorateView()
        // Broadcasts an EventMessage built from the new status and code 42.
        sf.c_2.c().j(EventMessage(checkChatResult, 42))
    }

    /**
     * Push notifications are turned off while the chat is visible and turned back on in onPause.
     */
    override fun onResume() {
        super.onResume()
        PushManager.setPushEnable(false)
    }

    override fun onPause() {
        super.onPause()
        chat_keyboard.hideAllPanels()
        PushManager.setPushEnable(true)
    }

    /**
     * A completed red envelope payment refreshes the chat status, which rebuilds the decoration
     * through reload.
     */
    override fun onSuccess(createResult: RedEnvelopeCreateResult) {
        presenter.reloadChatStatus()
    }

    override fun onFail() {

    }

    /**
     * Any touch that goes down inside flContent's on-screen area closes the keyboard panels unless
     * a recording is in progress. The event is always passed on, so the message list still
     * receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        val rect = Rect()
        flContent ?: return super.dispatchTouchEvent(ev)

        flContent.getGlobalVisibleRect(rect)
        if (rect.contains(x, y) && ev.action == MotionEvent.ACTION_DOWN) {
            if (audioRecordView == null || !audioRecordView!!.isRecording) {
                chat_keyboard.hideAllPanels()
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
