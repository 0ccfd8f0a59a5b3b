/*
 * Draws a single-line label row: a 20 dp image loaded by Coil from viewModel.label, a 5 dp gap,
 * then the grey title cut off with an ellipsis. The row fills the width, has a light grey
 * background, is padded by 10 dp, and centres its children vertically.
 */
@file:JvmName("TitleLabelComposableKt")

package com.evnedor.wxhn.newslist.home.views.titlelableview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import cn.com.elrotor.composebase.composables.VocText
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import coil.compose.AsyncImage

@Composable
fun TitleLabel(
	viewModel: TitleLabelViewModel
) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.background(Color(0xFFF6F6F6))
			.padding(10.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		AsyncImage(
			model = viewModel.label,
			contentDescription = null,
			modifier = Modifier.size(20.dp, 20.dp)
		)
		Spacer(Modifier.width(5.dp))

		// Both title and FontSizeUtil.textSize.value must be non-null, or the !! throws. With an
		// offset of 2, the size is 2 + 13 = 15 sp, and toInt drops any fraction before the
		// addition.
		VocText(
			text = viewModel.title!!,
			modifier = Modifier,
			color = Color(0xFF969696),
			// 标题字号 = 用户字号偏移 + 13
			fontSize = (FontSizeUtil.textSize.value!!.toInt() + 13).sp,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1
		)

	}
}
