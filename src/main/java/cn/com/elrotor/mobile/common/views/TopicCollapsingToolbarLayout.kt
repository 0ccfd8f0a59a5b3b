package cn.com.elrotor.mobile.common.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * 专题、编辑推荐等页面头部的折叠标题栏（展开时显示大标题，收起后标题进入 Toolbar）。
 */
class TopicCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsingToolbarLayout(context, attrs)
