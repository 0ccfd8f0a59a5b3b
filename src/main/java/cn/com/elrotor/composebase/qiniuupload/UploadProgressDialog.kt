/*
 * Shows upload progress in an AlertDialog whose layout is inflated with data binding in onCreate.
 * Because setMessage and updateProgress dereference binding with !!, call them only after the
 * dialog has been created. The cancel button runs the supplied callback, then dismisses the
 * dialog.
 */
package cn.com.elrotor.composebase.qiniuupload

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.com.elrotor.composebase.R
import cn.com.elrotor.composebase.databinding.MultipleFilesUploadLoadingBinding

open class UploadProgressDialog(
    context: Context?,
    private val cancelCallback: () -> Unit
) : AlertDialog(context) {
    /**
     * Null until onCreate inflates the layout.
     */
    var binding: MultipleFilesUploadLoadingBinding? = null

    private fun onCancelClick(view: View) {
        // The callback runs before dismiss is called.
        cancelCallback()
        dismiss()
    }

    override fun setMessage(message: CharSequence?) {
        binding!!.message.text = message
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int) {
        // For example, 40 sets the bar to 40 and the label to "40%".
        binding!!.loadProgress.progress = progress
        binding!!.percent.text = "$progress%"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate<MultipleFilesUploadLoadingBinding>(
                layoutInflater,
                R.layout.multiple_files_upload_loading,
                null,
                false
            )
        setContentView(binding!!.root)
        binding!!.cancel.setOnClickListener {
            onCancelClick(it)
        }
    }
}
