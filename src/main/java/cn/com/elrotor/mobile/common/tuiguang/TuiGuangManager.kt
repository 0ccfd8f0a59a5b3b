/*
 * Reads the clipboard one second after checkCode is called and extracts a code from it. The code
 * is either the whole text, when that is three letters followed by four digits, or the text
 * between the first two "##" markers. The code is passed to TuiGuangModel.loadTuiGuang. On success
 * the clipboard is cleared, and the returned url is opened in the web route either at once or
 * after the user confirms a TuiGuangDialogV2. On failure the error message is logged and the
 * clipboard is cleared as well.
 */
package cn.com.elrotor.mobile.common.tuiguang

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.common.utils.CommonTools
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class TuiGuangManager(val context: Context) {
    /**
     * Created once per manager and reused for every lookup.
     */
    private var model: TuiGuangModel = TuiGuangModel()
    @SuppressLint("CheckResult")
    fun checkCode() {
        // Handler() binds to the calling thread's looper, so checkCode must be called on a thread
        // that has one, such as the main thread.
        Handler().postDelayed({
            //延时出现
            val clipText = CommonTools.getClipContent().trim()
            if (TextUtils.isEmpty(clipText)) {
                return@postDelayed
            }
            var code = ""
            // Whole-text form: exactly three ASCII letters and then four digits, for example
            // "abc1234".
            if (clipText.length == 7 && Pattern.matches("^[a-zA-Z]{3}\\d{4}$", clipText)) {
                code = clipText
            } else if (clipText.contains("##")) {
                try {
                    // For "x##abc##y", rest is "abc##y" and code becomes "abc". Without a closing
                    // "##", indexOf gives -1, substring throws, and code stays empty.
                    val rest = clipText.substring(clipText.indexOf("##") + 2)
                    code = rest.substring(0, rest.indexOf("##"))
                } catch (e: Exception) {
                }
            }
            Log.e("TuiGuangManager", "substring code :$code")
            // An empty code means nothing is loaded and the clipboard is left as it is.
            if (!TextUtils.isEmpty(code)) {
                Observable.just(code).observeOn(Schedulers.b())
                    .subscribe { code ->
                        model.loadTuiGuang(code, object : BaseCallbackInterface<TuiGuangBean> {
                            override fun onFailure(cacheAndError: TuiGuangBean) {
                                Log.e("TuiGuangManager", " onFailure : " + cacheAndError.message)
                                CommonTools.clearClipContent()
                            }

                            override fun onFinish() {
                            }

                            override fun onSuccess(data: TuiGuangBean) {
                                CommonTools.clearClipContent()
                                // A jumpNow of 1 opens the url directly; any other value shows the
                                // dialog first.
                                if (1 == data.data.jumpNow) {
                                    ARouter.getInstance().build("/social_sdk_library/web")
                                        .withString("url", data.data.url)
                                        .navigation()
                                } else {
                                    showTuiGuangDialog(code, data)
                                }

                            }
                        })
                    }
            }
        }, 1000)//延时一秒执行
    }

    /**
     * Only confirm is handled here; it opens the same web route with the bean's url.
     */
    @SuppressLint("CheckResult")
    private fun showTuiGuangDialog(code: String, tuiGuangBean: TuiGuangBean) {
        TuiGuangDialogV2.showDialog(
            context, code,
            tuiGuangBean,
            object : TuiGuangDialogV2.TuiGuangConfirm {
                override fun confirm() {
                    ARouter.getInstance().build("/social_sdk_library/web")
                        .withString("url", tuiGuangBean.data.url)
                        .navigation()
                }
            })
    }
}
