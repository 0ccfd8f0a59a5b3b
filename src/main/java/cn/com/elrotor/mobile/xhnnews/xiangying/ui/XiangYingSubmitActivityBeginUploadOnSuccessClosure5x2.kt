/*
 * Sends the form map to the contributions endpoint from whatever coroutine invokes this function
 * object, then turns each response kind into a main-thread action. Each branch launches onto the
 * activity's lifecycle scope with the main dispatcher, so toasts and finishing happen on the UI
 * thread and are cancelled once that scope is destroyed. Only success saves the entered name and
 * phone and closes the screen, while each failure kind just shows a toast.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.ui

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.xiangying.api.XiangYingRmtApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Submits the contribution and reports the result on the main thread
internal class XiangYingSubmitActivityBeginUploadOnSuccessClosure5x2(
    private val mymap: Map<String, String>,
    private val act: XiangYingSubmitActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val response =
            XhnRmtApi.instance.createService(XiangYingRmtApiInterface::class.java).submitContributions(mymap)) {
            is NetworkResponse.Success -> {
                act.lifecycleScope.launch(Dispatchers.Main) {
                    Toast.makeText(act, response.body.message, Toast.LENGTH_LONG).show()
                    // Saves the name and phone text only after success; a null view or null text
                    // stores an empty string.
                    SharedPreferencesTools.setUserInput(
                        act.nameEditText?.text?.toString() ?: "", act.phoneEditText?.text?.toString() ?: ""
                    )
                    // Finishing after the save keeps the edit texts available while they are read.
                    act.finish()
                }
            }
            is NetworkResponse.ApiError -> {
                act.lifecycleScope.launch(Dispatchers.Main) {
                    //失败回调
                    Toast.makeText(act, response.body?.toString(), Toast.LENGTH_LONG).show()
                }
            }
            is NetworkResponse.NetworkError -> {
                act.lifecycleScope.launch(Dispatchers.Main) {
                    //失败回调
                    Toast.makeText(act, response.error?.message, Toast.LENGTH_LONG).show()
                }
            }
            is NetworkResponse.UnknownError -> {
                act.lifecycleScope.launch(Dispatchers.Main) {
                    //失败回调
                    Toast.makeText(act, response.error?.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
