// Stand-in for DslTabLayout (com.angcyo.tablayout.DslTabLayout): a horizontal row of tab views (its children) that
// scrolls when wider than itself, selects one tab on a tap (asking onSelectItemView first, then reporting to
// onSelectViewChange/onSelectIndexChange and a ViewPager delegate), colours tab texts and draws an indicator.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

open class DslTabLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ViewGroup(context, attributeSet) {

    val tabIndicator = DslTabIndicator(this)

    /**
     * This stub does not read XML attributes, so the indicator, tab colours and other settings
     * keep these code defaults unless set in code. The library reads its tab_* attributes from the
     * layout.
     */
    var tabLayoutConfig: DslTabLayoutConfig? = DslTabLayoutConfig(this)

    /** Set by a ViewPager delegate so that tab selections turn the pager. */
    var viewPagerDelegate: ViewPagerDelegate? = null

    /** Kept as set; every tab of the stand-in is selectable either way. */
    var tabEnableSelectorMode: Boolean = false

    var currentItemIndex: Int = -1
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    init {
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) {
        if (tabLayoutConfig == null) {
            tabLayoutConfig = DslTabLayoutConfig(this)
        }
        tabLayoutConfig?.config()
        updateTabStyles()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        updateTabStyles()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (currentItemIndex >= childCount) {
            currentItemIndex = -1
        }
    }

    /** Selects the tab at index; notify calls the config's callbacks and the pager delegate. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) {
            return
        }
        val config = tabLayoutConfig
        val itemView = getChildAt(index)
        if (notify && config != null && config.onSelectItemView(itemView, index, true, fromUser)) {
            return
        }
        val from = currentItemIndex
        val reselect = from == index
        currentItemIndex = index
        updateTabStyles()
        // Here the scroll and the indicator jump straight to the new tab. The library animates the
        // indicator from the old tab to the new one.
        scrollToCurrent()
        if (notify) {
            config?.onSelectViewChange?.invoke(if (from in 0 until childCount) getChildAt(from) else null, listOf(itemView), reselect, fromUser)
            config?.onSelectIndexChange?.invoke(from, listOf(index), reselect, fromUser)
            if (!reselect) {
                viewPagerDelegate?.onSetCurrentItem(from, index, fromUser)
            }
        }
    }

    internal fun updateTabStyles() {
        val config = tabLayoutConfig
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = i == currentItemIndex
            if (config != null && config.colorsSet) {
                textViewOf(child)?.setTextColor(if (i == currentItemIndex) config.tabSelectColor else config.tabDeselectColor)
            }
        }
        invalidate()
    }

    private fun textViewOf(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                textViewOf(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun contentWidth(): Int = if (childCount == 0) 0 else getChildAt(childCount - 1).right + paddingRight

    private fun scrollToCurrent() {
        val child = getChildAt(currentItemIndex) ?: return
        val target = child.left + child.width / 2 - width / 2
        scrollTo(target.coerceIn(0, maxOf(0, contentWidth() - width)), 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var usedWidth = paddingLeft + paddingRight
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            usedWidth += child.measuredWidth + lp.leftMargin + lp.rightMargin
            maxHeight = maxOf(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        val width = resolveSize(usedWidth, widthMeasureSpec)
        val height = resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Tabs are always laid out in one horizontal row at their own measured widths in this
        // stub. The library also offers a vertical orientation and equal-width tabs.
        var left = paddingLeft
        val height = b - t
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            left += lp.leftMargin
            val top = (height - child.measuredHeight) / 2
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            left += child.measuredWidth + lp.rightMargin
        }
        if (currentItemIndex < 0 && childCount > 0) {
            setCurrentItem(viewPagerDelegate?.onGetCurrentItem() ?: 0, notify = false)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val child = getChildAt(currentItemIndex) ?: return
        tabIndicator.draw(canvas, child.left, child.right, height - paddingBottom)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (contentWidth() > width && Math.abs(ev.x - downX) > touchSlop) {
                dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                val x = (scrollX + (lastX - event.x).toInt()).coerceIn(0, maxOf(0, contentWidth() - width))
                scrollTo(x, 0)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams = LayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    open class LayoutParams : FrameLayout.LayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source ?: ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }
}
