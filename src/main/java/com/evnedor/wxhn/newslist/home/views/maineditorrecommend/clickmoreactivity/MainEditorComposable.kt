package com.evnedor.wxhn.newslist.home.views.maineditorrecommend.clickmoreactivity

import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
internal fun EditorSubComposable(item: EditorSubViewModel) {
  // setData runs inside the factory, which runs only when the view is created, so the view is
  // keyed on the item and created again for a different item.
  key(item) { VocAndroidView(factory = {
    EditorSubView(it).apply {
      // Full width, with the height sized to the content.
      layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT,
      )
      setData(item)
    }
  }) }
}
