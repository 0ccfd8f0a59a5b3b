package com.evnedor.wxhn.newslist.home.views.maineditorrecommend.clickmoreactivity

import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
internal fun EditorSubComposable(item: EditorSubViewModel) {
  // setData runs inside the factory, so it applies when the view is created, not on later
  // recompositions.
  VocAndroidView(factory = {
    EditorSubView(it).apply {
      // Full width, with the height sized to the content.
      layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT,
      )
      setData(item)
    }
  })
}
