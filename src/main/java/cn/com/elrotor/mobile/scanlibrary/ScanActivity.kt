package cn.com.elrotor.mobile.scanlibrary

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.ScanEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import com.king.zxing.util.CodeUtils

/**
 * The QR scanner ("/scan/activity", IScanService.startScan). The camera preview is a plain view (the camera
 * is a device); a picture chosen from the album is decoded with ZXing. From an H5 page (isJS) the text goes
 * back to the page as a ScanEvent, else to IScanService.onScanResult.
 */
class ScanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        findViewById<android.view.View>(R.id.tv_album)!!.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || uri == null) return
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        val result = bitmap?.let { CodeUtils.parseQRCode(it) }
        if (result.isNullOrEmpty()) {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show()
            return
        }
        if (intent.getBooleanExtra("isJS", false)) {
            RxBus.getDefault().post(ScanEvent(result))
        } else {
            SPIInstance.scanService.onScanResult(this, result)
        }
        finish()
    }

    companion object {
        private const val REQUEST_ALBUM = 1
    }
}
