/*
 * Bottom popup for writing a comment with built-in emoji, animated sticker tabs and at most one
 * attached GIF, passing the result to an IEmojiCommentCallback. The popup base calls onCreate,
 * where initViews binds the layout and routes the button and edit-area clicks to onClick. When the
 * cached emoji config allows it, initViews also builds the emoji pager and tabs, then restores the
 * draft kept in CommentDialogV2.commentContent. Text edits and GIF selection both call
 * updateSubmitButton, whose enabled look follows the same rule onClick uses to send. The emoji
 * button switches between the emoji panel and the soft keyboard, and onDismiss writes the field
 * back to the shared draft.
 */
package cn.com.elrotor.mobile.common.views.emojicomment.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.beans.EmojiConfigBean
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.views.EmojiCallBack
import cn.com.elrotor.mobile.common.views.GifClickCallBack
import cn.com.elrotor.mobile.common.views.emojicomment.CommentDialogV2
import cn.com.elrotor.mobile.common.views.emojicomment.EmojiConfigInstance
import cn.com.elrotor.mobile.common.views.emojicomment.IEmojiCommentCallback
import cn.com.elrotor.mobile.common.views.emojicomment.adapter.EmojiPagerAdapter
import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiConversionUtilsV2
import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiEntry
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.lxj.xpopup.core.BottomPopupView

/**
 * The popup is both the click listener for its own views and the GIF and emoji selection callback.
 * It is created in code with a listener, so it has no XML constructor.
 */
@SuppressLint("ViewConstructor")
class CommentDialogPopView : BottomPopupView, View.OnClickListener, GifClickCallBack,
    EmojiCallBack {
    /**
     * The lateinit views are assigned only in initViews, so no member that touches them may run
     * before onCreate.
     */
    private lateinit var okButton: Button
    private lateinit var editLayout: LinearLayout
    internal lateinit var editContent: EditText
    private lateinit var gifCloseButton: ImageView
    private lateinit var emojiFlipper: ViewFlipper
    private lateinit var backspaceButton: ImageView
    private lateinit var emojiLayout: LinearLayout
    private lateinit var emojiPager: ViewPager
    private lateinit var gifFrame: FrameLayout
    private lateinit var gifImage: ImageView
    private lateinit var tabLayout: DslTabLayout
    /**
     * Guard flag that afterTextChanged sets only while copying the text into prefix.
     */
    internal var shown = false
    /**
     * Copy of the field's plain text, refreshed after every edit through textWatcher.
     */
    internal var prefix = ""
    /**
     * Path of the attached GIF. An empty string means no GIF, and both the send check and the
     * button style test for that.
     */
    private var gifPath = ""
    /**
     * Used as the field's hint when not empty, and also put in front of the typed text on submit.
     */
    private var hintText = ""
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Each edit, including the draft appended in initViews, refreshes prefix and the submit
        // button style.
        override fun afterTextChanged(s: Editable?) {
            // 防止重复处理
            if (shown) {
                return
            }
            shown = true
            prefix = editContent.text.toString()
            shown = false
            updateSubmitButton()
        }
    }
    private var callback: IEmojiCommentCallback? = null
    private var showEmoji = false

    /**
     * Passes an empty hint, so initViews falls back to the string resource and onClick sends the
     * typed text without a prefix.
     */
    constructor(
        context: Context,
        listener: IEmojiCommentCallback,
        showEmoji: Boolean
    ) : this(context, listener, "", showEmoji)

    constructor(
        context: Context,
        listener: IEmojiCommentCallback,
        hintContent: String,
        showEmoji: Boolean
    ) : super(context) {
        this.callback = listener
        this.hintText = hintContent
        this.showEmoji = showEmoji
    }

    override fun onCreate() {
        initViews()
    }

    /**
     * The saved draft is a plain string, so emoji spans are lost here. initViews rebuilds them
     * with toSpannableStringBuilder when the next popup opens.
     */
    override fun onDismiss() {
        if (!TextUtils.isEmpty(editContent.text.toString())) {
            CommentDialogV2.commentContent = editContent.text.toString()
        } else {
            // An empty field clears the shared draft here, so closing with empty text leaves no
            // earlier draft behind.
            CommentDialogV2.commentContent = ""
        }
        callback?.dismiss()
    }

    override fun getImplLayoutId() = R.layout.dialog_comment_v2

    override fun onClick(view: View?) {
        when (view?.id) {
            // Sending needs text or a GIF. The same rule drives the enabled look in
            // updateSubmitButton.
            R.id.btn_ok -> if (editContent.text.toString().isNotEmpty() ||
                !TextUtils.isEmpty(gifPath)
            ) {
                if (TextUtils.isEmpty(hintText)) {
                    callback?.onComment(editContent.text.toString(), gifPath)
                } else {
                    // A non-empty hint is put before the text. For example, hint "Reply A:" with
                    // text "hi" sends "Reply A:hi".
                    callback?.onComment(hintText + editContent.text, gifPath)
                }
                // The field is cleared before dismiss, so onDismiss finds it empty and stores an
                // empty draft instead of the sent text.
                editContent.setText("")
                CommentDialogV2.commentContent = ""
                dismiss()
            }
            R.id.btnBackspace -> {
                // A down event followed by an up event for the delete key makes the field act as
                // if the keyboard's delete key were pressed.
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                editContent.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                editContent.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent)
            }
            // The panel's visibility decides the direction. GONE opens the emoji panel, and any
            // other state goes back to the keyboard.
            R.id.btnEmoji -> {
                if (emojiLayout.visibility == View.GONE) {
                    toggleEmojiPanel(true)
                } else {
                    toggleEmojiPanel(false)
                }
            }
            R.id.btnGifClose -> {
                gifFrame.visibility = View.GONE
                gifPath = ""
                // 更新发送按钮
                updateSubmitButton()
            }
            // Tapping the text area always closes the emoji panel and brings the keyboard back.
            R.id.edit_content, R.id.edit_ll -> {
                // 显示键盘
                toggleEmojiPanel(false)
            }
        }
    }

    /**
     * 点击EditText, 开启关闭表情
     */
    private fun toggleEmojiPanel(isShow: Boolean) {
        // The flipper shows child 1 while the panel is open and child 0 while it is closed.
        // Closing also returns the pager to its first page.
        if (isShow) {
            emojiLayout.visibility = View.VISIBLE
            emojiFlipper.displayedChild = 1
            hideKeyboard()
        } else {
            emojiLayout.visibility = View.GONE
            emojiPager.currentItem = 0
            emojiFlipper.displayedChild = 0
            showKeyboard()
        }
    }

    /**
     * 更新底部按钮
     *
     */
    internal fun updateSubmitButton() {
        // The style matches the send rule. An attached GIF or non-empty text gives the "on"
        // background, and anything else gives the plain one.
        context?.let {
            // 区分 发送按钮样式
            if (TextUtils.isEmpty(gifPath)) {
                if (editContent.text.isNotEmpty()) {
                    okButton.setTextColor(Color.parseColor("#FFFFFF"))
                    okButton.setBackgroundResource(R.drawable.emoji_comment_submit_bg_on)
                } else {
                    okButton.setTextColor(Color.parseColor("#9EA4A9"))
                    okButton.setBackgroundResource(R.drawable.emoji_comment_submit_bg)
                }
            } else {
                okButton.setTextColor(Color.parseColor("#FFFFFF"))
                okButton.setBackgroundResource(R.drawable.emoji_comment_submit_bg_on)
            }
        }
    }

    /**
     * 选择gif表情
     */
    override fun onGifSelected(pic: String, gif: String) {
        // A new selection replaces any earlier GIF, because only one path is kept.
        gifPath = gif
        gifFrame.visibility = View.VISIBLE
        CommonTools.loadImage(context, gif, gifImage)
        // 更新发送按钮
        updateSubmitButton()
    }

    /**
     * 关闭键盘
     */
    private fun hideKeyboard() {
        // Focusability is turned off so the field gives up focus while the emoji panel is open.
        // showKeyboard must turn it back on before it can request focus.
        editContent.isFocusable = false
        editContent.isFocusableInTouchMode = false
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editContent.windowToken, 0)
    }

    override fun onEmojiSelected(emoji: EmojiEntry) {
        // Entries with an empty code are ignored. Others are added as an image span at the end of
        // the text, not at the cursor.
        if (!TextUtils.isEmpty(emoji.code)) {
            val spannableString = EmojiConversionUtilsV2.INSTANCE.createEmojiSpan(context, emoji.resourceId, emoji.code)
            editContent.append(spannableString)
        }
    }

    /**
     * 设置ViewPager
     */
    private fun setupEmojiPager() {
        // Keeps up to three pages on each side of the current page alive, so tab switches do not
        // rebuild sticker pages.
        emojiPager.offscreenPageLimit = 3
        emojiPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Backspace shows only on page 0 when built-in emoji are enabled. This matches
                // populateTabs, which puts the built-in emoji tab first in that case.
                if ( position == 0 && EmojiConfigInstance.cachedEmojiConfig?.data?.has_emoji == 1){
                    backspaceButton.visibility = View.VISIBLE
                } else {
                    backspaceButton.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // setupEmojiPager must run before populateTabs, so the pager already has its adapter when
        // the tab layout is linked to it.
        emojiPager.adapter = EmojiPagerAdapter(context, this, this)
    }

    /**
     * 设置TabLayout
     */
    private fun populateTabs(emojiConfigData: EmojiConfigBean.DataBean) {
        // Old tabs are removed first, so calling this again does not duplicate them. For example,
        // has_emoji 1 with two animoji entries gives three tabs: the built-in icon, then the two
        // loaded icons.
        tabLayout.removeAllViews()
        if (emojiConfigData.has_emoji == 1) {
            val defTabView = View.inflate(context, R.layout.item_emoji_tablayout, null)
            val ivCover: ImageView = defTabView.findViewById(R.id.iv_cover)!!
            ivCover.setImageResource(R.mipmap.icon_emoji)
            tabLayout.addView(defTabView)
        }
        emojiConfigData.animoji.forEach {
            val defTabView = View.inflate(context, R.layout.item_emoji_tablayout, null)
            val icon: String = it.icon
            val ivCover: ImageView = defTabView.findViewById(R.id.iv_cover)!!
            CommonTools.loadImage(context, icon, ivCover)
            tabLayout.addView(defTabView)
        }
        // Links the pager and the tab layout so that selecting a tab and swiping pages keep each
        // other in step.
        ViewPager1Delegate.install(emojiPager, tabLayout)
    }


    /**
     * 初始化视图
     */
    private fun initViews() {
        okButton = findViewById(R.id.btn_ok)!!
        editLayout = findViewById(R.id.edit_ll)!!
        gifCloseButton = findViewById(R.id.btnGifClose)!!
        editContent = findViewById(R.id.edit_content)!!
        emojiFlipper = findViewById(R.id.btnEmoji)!!
        backspaceButton = findViewById(R.id.btnBackspace)!!
        emojiLayout = findViewById(R.id.ll_emoji)!!
        emojiPager = findViewById(R.id.mViewPager)!!
        gifFrame = findViewById(R.id.gif_fl)!!
        gifImage = findViewById(R.id.iv_gif)!!
        tabLayout = findViewById(R.id.tabLayout)!!
        // 设置点击
        okButton.setOnClickListener(this)
        editLayout.setOnClickListener(this)
        editContent.setOnClickListener(this)
        gifCloseButton.setOnClickListener(this)
        emojiFlipper.setOnClickListener(this)
        backspaceButton.setOnClickListener(this)
        // 设置焦点
        editContent.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (emojiLayout.visibility == View.VISIBLE) {
                        emojiLayout.visibility = View.GONE
                    }
                }
            }
        if (!TextUtils.isEmpty(hintText)) {
            editContent.hint = hintText
        } else {
            editContent.hint = context.resources.getString(R.string.comment_sub_hint)
        }
        // 获取缓存表情数据
        val emojiConfigData = EmojiConfigInstance.cachedEmojiConfig?.data
        // Emoji controls are set up only when a cached config exists and offers built-in emoji or
        // at least one animoji set. Otherwise the flipper and panel keep their layout defaults.
        if (emojiConfigData != null &&
            (emojiConfigData.has_emoji == 1 || !emojiConfigData.animoji.isNullOrEmpty())
        ) {
            emojiFlipper.visibility = View.VISIBLE
            // With showEmoji set, the popup opens with the emoji panel already visible.
            if (showEmoji) {
                emojiLayout.visibility = View.VISIBLE
            }
            if (emojiConfigData.has_emoji == 1) {
                backspaceButton.visibility = View.VISIBLE
            }
            // 设置ViewPager
            setupEmojiPager()
            // 设置TabLayout
            populateTabs(emojiConfigData)
        }
        // 评论内容
        editContent.addTextChangedListener(textWatcher)
        // The watcher is added before the draft is appended, so restoring a draft also updates
        // prefix and lights the submit button.
        if (!TextUtils.isEmpty(CommentDialogV2.commentContent)) {
            editContent.append(
                EmojiConversionUtilsV2.INSTANCE.toSpannableStringBuilder(
                    context, CommentDialogV2.commentContent
                )

            )
        }
    }


    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        // Focusability is restored first, because hideKeyboard turned it off and requestFocus
        // would not succeed without it.
        editContent.isFocusable = true
        editContent.isFocusableInTouchMode = true
        editContent.requestFocus()
        editContent.requestFocusFromTouch()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editContent, 1)
    }

}
