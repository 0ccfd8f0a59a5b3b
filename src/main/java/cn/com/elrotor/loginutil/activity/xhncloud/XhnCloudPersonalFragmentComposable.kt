/*
 * Draws the personal centre with Compose inside a ComposeView. onCreateView wraps a closure object
 * whose invocation calls Content. Content keeps two remembered states, a login flag and an update
 * counter, and hands both to a subscriber object whose lifetime DisposableEffect ties to the
 * composition. When either state changes, the header recomposes. PersonalContent stacks the header
 * over three sections of FunctionRow entries; some rows appear only when points are enabled or
 * isPromote is 1.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.loginutil.activity.UserManagementActivity
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import coil.compose.AsyncImage

/**
 * 我的 (the My tab): the user's head and name (tap: log in, or manage the account), points, and the entries of
 * the personal centre; login and profile changes arrive as LoginEvent / UpdateInfoEvent.
 */
class XhnCloudPersonalFragmentComposable : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Building the view needs an attached fragment, because requireContext throws otherwise.
        val view = ComposeView(requireContext())
        val content = XhnCloudPersonalFragmentComposableOnCreateViewClosure1x1(view, this)
        view.setContent { content.invoke() }
        return view
    }

    @Composable
    fun Content(onBack: () -> Unit) {
        // Seeded once from the stored login flag; remember keeps the same state object, so the
        // subscriber and the header share it.
        val isLogin = remember { mutableStateOf(SharedPreferencesTools.isLoggedIn()) }
        // Used only as a changing key: a higher value makes Header re-read the stored name and
        // photo.
        val updateCount = remember { mutableIntStateOf(0) }
        // Remembered so the subscriber is created once and not rebuilt on each recomposition; the
        // DisposableEffect below is keyed on it.
        val subscriber = remember { XhnCloudPersonalFragmentComposablePersonalContentRxBusObjectClosure(isLogin, updateCount) }
        // Keyed on the subscriber, the effect runs once while that object stays the same, and its
        // dispose step runs when Content leaves the composition.
        DisposableEffect(subscriber, effect = XhnCloudPersonalFragmentComposablePersonalContentClosure2x1(subscriber))
        PersonalContent(isLogin, updateCount)
    }

    @Composable
    private fun PersonalContent(isLogin: MutableState<Boolean>, updateCount: MutableIntState) {
        // The column scrolls vertically, so sections taller than the screen stay reachable.
        Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5)).verticalScroll(rememberScrollState())) {
            Header(isLogin, updateCount.intValue)
            // 专题 opens the page service: it joins here when that compiles.
            if (AppInfoManager.pointsEnabledState.value) Section {
                FunctionRow("积分", XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x1x1x2x3)
                FunctionRow("积分商城", XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x1x2)
            }
            Section {
                FunctionRow("要闻推送", XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x2x1x1)
                // Only these two rows get the login state and the fragment; the other rows'
                // closures take no arguments.
                FunctionRow("个人中心", XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x2x1x3(isLogin, this@XhnCloudPersonalFragmentComposable))
                FunctionRow("我的投诉", XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x2x1x5(isLogin, this@XhnCloudPersonalFragmentComposable))
            }
            Section {
                FunctionRow("亲子学习", XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x3x1)
                // The invite row appears only when isPromote is exactly 1.
                if (AppInfoManager.appInfo.isPromote == 1) FunctionRow("邀请好友", XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x3x2)
                // Uses the same points switch as the first section.
                if (AppInfoManager.pointsEnabledState.value) FunctionRow("我的积分", XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x3x5)
                FunctionRow("意见反馈", XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x3x6)
            }
        }
    }

    @Composable
    private fun Header(isLogin: MutableState<Boolean>, updateCount: Int) {
        // updateCount is read so that an UpdateInfoEvent reloads the stored name and head.
        val name = remember(isLogin.value, updateCount) {
            // When logged out, the login prompt replaces the stored nickname.
            if (isLogin.value) SharedPreferencesTools.getUserInfo("nickname") else "点击登录"
        }
        // The photo is read even when logged out; the image choice below ignores it in that case.
        val photo = remember(isLogin.value, updateCount) { SharedPreferencesTools.getUserInfo("photo") }
        Row(
            Modifier.fillMaxWidth().background(Color(0xFFD81E06)).clickable {
                if (isLogin.value) {
                    startActivity(Intent(requireContext(), UserManagementActivity::class.java))
                } else {
                    // Passes the fragment's nullable context property to the login service.
                    SPIInstance.loginService.toLogin(context)
                }
            }.padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bundled head image is shown when logged out or when the stored photo is null or
            // empty.
            AsyncImage(
                model = if (isLogin.value && !photo.isNullOrEmpty()) photo else R.mipmap.ic_user_head,
                contentDescription = "头像",
                modifier = Modifier.size(60.dp).clip(CircleShape).background(Color.White)
            )
            Spacer(Modifier.size(16.dp))
            // A missing nickname gives null, which is shown as empty text.
            Text(name ?: "", color = Color.White, fontSize = 18.sp)
        }
    }

    @Composable
    private fun Section(rows: @Composable () -> Unit) {
        // The 10dp top padding lets the grey background show as a gap between sections.
        Column(Modifier.padding(top = 10.dp).fillMaxWidth().background(Color.White), verticalArrangement = Arrangement.Top) {
            rows()
        }
    }

    @Composable
    private fun FunctionRow(title: String, onClick: () -> Unit) {
        // The whole row is the tap target; onClick is wrapped in a closure object before it
        // reaches clickable.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = XhnCloudPersonalFragmentComposableFunctionRowClosure1x1x1(onClick))
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) takes the remaining width, pushing the arrow to the right end.
            Text(title, color = Color(0xFF222222), fontSize = 15.sp, modifier = Modifier.weight(1f))
            Text("›", color = Color(0xFF999999), fontSize = 18.sp)
        }
        // A divider follows every row, the last row of a section included.
        HorizontalDivider(color = Color(0xFFEEEEEE))
    }
}
