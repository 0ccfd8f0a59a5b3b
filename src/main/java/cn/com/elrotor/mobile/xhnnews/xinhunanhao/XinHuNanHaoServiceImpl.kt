/*
 * Implements IXinHuNanHaoService and registers it through AutoService, so a ServiceLoader lookup
 * can find it. Four of the six methods build an Intent against the application instance, add
 * extras and start an activity; since that context is not an activity, each adds
 * FLAG_ACTIVITY_NEW_TASK, and the lint suppression covers that flag call. apiFocus suspends on the
 * focus request and folds every NetworkResponse case into a VocBaseResponse, with failures
 * carrying only a message. submit forwards the link and title to the web page opener of the umeng
 * service.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao

import android.annotation.SuppressLint
import android.content.Intent

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.XinHuNanHaoFocusHomeActivity
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list.XinHuNanHaoFocusListActivity
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.home.XinHuNanHaoHomeActivity

import com.google.auto.service.AutoService

@AutoService(IXinHuNanHaoService::class)
class XinHuNanHaoServiceImpl : IXinHuNanHaoService {
    override @SuppressLint("WrongConstant")
    fun refresh() {
        var intent = Intent(ComposeBaseApplication.instance, XinHuNanHaoHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The safe call skips the start when the application instance is null.
        ComposeBaseApplication.instance?.startActivity(intent)
    }

    /**
     * Throws a NullPointerException through !! if the application instance is null, because the
     * channel name is read from it.
     */
    override suspend fun apiFocus(account_id: String, type: Int?): VocBaseResponse {
        return when (val response = ZimeitiHaoInterfaceInstance.createInterface().focusAccount(
            ComposeBaseApplication.instance!!.channelName, account_id, type
        )) {
            is NetworkResponse.Success -> {
                // On success the server body is returned unchanged, so callers see the real
                // response.
                response.body
            }
            is NetworkResponse.NetworkError -> {
                VocBaseResponse().apply {
                    // Failure responses are empty apart from the message, so callers can tell them
                    // apart only by their fields.
                    this.message = response.error.message
                }
            }
            is NetworkResponse.ApiError -> {
                VocBaseResponse().apply {
                    // ApiError's message is the error body's string form, or null when there is no
                    // body.
                    this.message = response.body?.toString()
                }
            }
            is NetworkResponse.UnknownError -> {
                VocBaseResponse().apply {
                    // UnknownError may carry no throwable, leaving the message null.
                    this.message = response.error?.message
                }
            }
        }
    }

    override @SuppressLint("WrongConstant")
    /**
     * Passes all three values as string extras to the personal activity.
     */
    fun setAccountInfo(accountId: String, accountName: String, avatar: String) {

        var intent = Intent(
            ComposeBaseApplication.instance,
            XinHuNanHaoPersonalActivity::class.java
        ).apply {
            this.putExtra("accountId", accountId)
            this.putExtra("accountName", accountName)
            this.putExtra("avatar", avatar)
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        ComposeBaseApplication.instance?.startActivity(intent)

    }

    override @SuppressLint("WrongConstant")
    fun startXinHuNanHaoFocusListActivity(
        type: String?,
        firstGroupId: String?,
        secondGroupId: String?
    ) {
        // Comparing as "0" == type lets a null type fall to the false branch: "0" opens the focus
        // home, while null or "1" opens the focus list.
        var intent: Intent = when ("0" == type) {
            true -> {
                Intent(
                    ComposeBaseApplication.instance,
                    XinHuNanHaoFocusHomeActivity::class.java
                )
            }
            false -> {
                Intent(
                    ComposeBaseApplication.instance,
                    XinHuNanHaoFocusListActivity::class.java
                )
            }
        }
        // All three extras go to whichever activity was chosen; null arguments are put as null
        // extras.
        intent.putExtra("type", type)
        intent.putExtra("firstGroupId", firstGroupId)
        intent.putExtra("secondGroupId", secondGroupId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        ComposeBaseApplication.instance?.apply {
            startActivity(intent)
        }
    }

    override @SuppressLint("WrongConstant")
    /**
     * Only starts the personal activity with the account id; no network request is made here.
     */
    fun removeFocus(accountId: String) {
        var intent = Intent(
            ComposeBaseApplication.instance,
            XinHuNanHaoPersonalActivity::class.java
        ).apply {
            this.putExtra("accountId", accountId)
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        ComposeBaseApplication.instance?.startActivity(intent)
    }

    /** Opens the link, titled, as a web page. */
    override fun submit(title: String, link: String, appKey: String) {
        // Link is passed before title, the reverse of this method's parameter order; appKey is not
        // forwarded.
        SPIInstance.umengService.openWebPage(ComposeBaseApplication.instance, link, title)
    }
}
