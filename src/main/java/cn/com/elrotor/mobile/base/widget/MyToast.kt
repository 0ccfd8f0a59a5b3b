/*
 * Shows toasts with custom layouts: a font-size change notice, an image-only toast, a size-guide
 * toast and a bottom text toast. Each method inflates its own layout and builds a toast with an
 * empty message. It then swaps in the inflated view and places the toast in the centre or at the
 * bottom. All methods share mToast: each one cancels the toast it still points to before storing
 * the new one, so a later call replaces a visible toast instead of waiting behind it. Only the
 * text variant moves to the main thread; the others run on the caller's thread.
 */
package cn.com.elrotor.mobile.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MyToast {

    /**
     * Held weakly, so once the toast has been collected get() returns null and there is nothing to
     * cancel.
     */
    private var mToast: WeakReference<Toast>? = null

    @JvmStatic
    fun showChangeSize(size: Int) {
        // Negative sizes show nothing, while sizes above 3 match no branch, so the toast still
        // appears with an empty label.
        if (size < 0) {
            return
        }
        var str = ""
        when (size) {
            0 -> {
                str = "小号字体"
            }
            1 -> {
                str = "标准字体"
            }
            2 -> {
                str = "大号字体"
            }
            3 -> {
                str = "超大号字体"
            }
        }
        // Inflated from the application instance rather than a caller's context, so this needs no
        // Activity.
        val customView: View = LayoutInflater.from(ComposeBaseApplication.instance)
            .inflate(R.layout.dialog_textsize_change, null)
        val imageView: ImageView = customView.findViewById(R.id.imageView)!!
        val text: TextView = customView.findViewById(R.id.text)!!
        imageView.setImageResource(R.mipmap.fontsize_change)
        text.text = str
        mToast?.get()?.cancel()
        // The empty message is only a placeholder, because setView below replaces the default text
        // view with the inflated layout.
        val toast = Toast.makeText(ComposeBaseApplication.instance, "", Toast.LENGTH_SHORT)
        mToast = WeakReference(toast)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.setView(customView)
        toast.show()
    }

    @JvmStatic
    @SuppressLint("InflateParams")
    fun showWithResId(context: Context?, resId: Int) {
        // A null context makes this do nothing, and any exception from inflating or showing is
        // printed instead of thrown.
        try {
            context?.let {
                val customView: View =
                    LayoutInflater.from(context).inflate(R.layout.dialog_img_tost, null)
                val imageView: ImageView = customView.findViewById(R.id.imageView)!!
                imageView.setImageResource(resId)
                mToast?.get()?.cancel()
                val toast = Toast.makeText(context, "", Toast.LENGTH_LONG)
                mToast = WeakReference(toast)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.setView(customView)
                toast.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * @Description: 提示弹框，默认长时显示
     */
    @SuppressLint("InflateParams")
    fun show(text: String?) {
        show(ComposeBaseApplication.instance, text, Toast.LENGTH_LONG)
    }

    /**
     * Uses the same layout as showChangeSize but sets neither its image nor its text, so the
     * layout's own defaults are shown.
     */
    fun showChangeSizeGuide(context: Context?) {
        context?.let {
            val customView: View = LayoutInflater.from(context).inflate(R.layout.dialog_textsize_change, null)
            mToast?.get()?.cancel()
            val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
            mToast = WeakReference(toast)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.setView(customView)
            toast.show()
        }
    }

    @SuppressLint("InflateParams")
    fun show(context: Context?, text: String?) {
        show(context, text, Toast.LENGTH_LONG)
    }

    /**
     * @Description: 提示弹框，设置显示时长
     */
    @SuppressLint("InflateParams")
    fun show(context: Context?, text: String?, duration: Int) {
        // Launched on the main dispatcher so it can be called from any thread; the toast appears
        // after the current main-thread work, not before this call returns.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // A null context, null text or empty text skips the toast entirely and leaves any
                // previous toast showing.
                if (context != null && !TextUtils.isEmpty(text)) {
                    val customView: View =
                        LayoutInflater.from(context)
                            .inflate(R.layout.my_toast_dialog, null)
                    val tvToast: TextView = customView.findViewById(R.id.tvToast)!!
                    tvToast.text = text
                    mToast?.get()?.cancel()

                    mToast = WeakReference(Toast.makeText(context, "", duration))
                    // Aligned to the bottom and raised by the pixel offset of dimension x50,
                    // unlike the centred toasts above.
                    mToast!!.get()!!.apply {
                        //设置Toast显示的位置
                        setGravity(
                            Gravity.BOTTOM, 0, context.resources
                                .getDimensionPixelOffset(R.dimen.x50)
                        )
                        //把布局应用
                        setView(customView)
                        //显示Toast
                        show()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
