/*
 * Compose icons for the action bar: the avatar, message, newspaper and search icons. Each is an
 * AsyncImage of fixed scaled size whose click hands off to a service reached through SPIInstance.
 * The avatar and search icons take a visibility state and draw nothing while it is false. They
 * also pass isPureBg and iconWhite to tint to decide whether the drawable is tinted white. The
 * avatar reads the login state and stored photo from SharedPreferencesTools when it composes.
 */
package cn.com.elrotor.mobile.common.actionbar.composables

import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import coil.compose.AsyncImage

/** White tint when the bar draws its icons white; isPureBg false = the bar's own colours, no tint. */
private fun tint(isPureBg: Boolean, white: MutableState<Boolean>?) =
    if (!isPureBg && white?.value == true) ColorFilter.tint(Color.White) else null

/** 头像: the user's photo once logged in, else the default head; opens the personal centre. */
@Composable
fun ActionBarAvatar(
    isPureBg: Boolean = true,
    iconWhite: MutableState<Boolean>? = null,
    avatarVisibility: MutableState<Boolean> = mutableStateOf(true),
    defaultAvatar: Int = R.mipmap.ic_user_head
) {
    // Reading the state's value here makes the composable depend on it, so flipping it shows or
    // hides the icon; false returns before any image is emitted.
    if (!avatarVisibility.value) return
    val context = LocalContext.current
    // A logged-out user gets null, and an empty stored photo also counts as missing below, so both
    // cases fall back to defaultAvatar.
    val photo = if (SharedPreferencesTools.isLoggedIn()) SharedPreferencesTools.getUserInfo("photo") else null
    // The tint is applied only to the default drawable; a loaded photo is never tinted, so a user
    // picture keeps its own colours on a white-icon bar.
    AsyncImage(
        model = if (TextUtils.isEmpty(photo)) defaultAvatar else photo,
        contentDescription = "头像",
        colorFilter = if (TextUtils.isEmpty(photo)) tint(isPureBg, iconWhite) else null,
        modifier = Modifier.size(scaledDp(24)).clickable { SPIInstance.loginService.openPersonalCenter(context) }
    )
}

/** 消息: opens the message centre (login needed). */
@Composable
fun renderMessageIcon() {
    // Unlike the avatar and search icons, this one has no visibility state or tint parameter, so
    // it always draws in the drawable's own colours and passes the fixed argument "1".
    AsyncImage(
        model = R.drawable.action_bar_message,
        contentDescription = "消息",
        modifier = Modifier.size(scaledDp(20)).clickable { SPIInstance.messageService.openCommentReplyList("1") }
    )
}

/** 报纸: opens the newspaper. */
@Composable
fun renderNewsPaperIcon() {
    // Also drawn untinted and always visible; its click needs no context.
    AsyncImage(
        model = R.drawable.indic_newspaper_svg,
        contentDescription = "报纸",
        modifier = Modifier.size(scaledDp(20)).clickable { SPIInstance.newsService.openNewsPaper() }
    )
}

/** 搜索: opens the search screen (type 1 = the Xiangwen search, see SearchActivity). */
@Composable
fun renderSearchBar(
    isPureBg: Boolean = true,
    iconWhite: MutableState<Boolean>? = null,
    searchVisibility: MutableState<Boolean> = mutableStateOf(true),
    isXiangWen: Boolean = false
) {
    // A hidden search icon emits nothing, so nothing stands in its place in the bar.
    if (!searchVisibility.value) return
    val context = LocalContext.current
    AsyncImage(
        model = R.mipmap.ic_search,
        contentDescription = "搜索",
        colorFilter = tint(isPureBg, iconWhite),
        modifier = Modifier.size(scaledDp(20)).clickable {
            // The context taken from LocalContext at composition is captured by the click lambda;
            // isXiangWen true sends 1, false sends 0.
            SPIInstance.searchService.openSearch(context, if (isXiangWen) 1 else 0)
        }
    )
}
