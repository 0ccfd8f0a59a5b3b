/*
 * Implements IScanService by starting the scan and scan-result activities with intent extras, and
 * by rendering text into a QR code bitmap. Both start methods call startActivity only when the
 * context is non-null.
 */
package cn.com.elrotor.mobile.scanlibrary

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.scan.IScanService
import com.google.auto.service.AutoService
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.king.zxing.util.CodeUtils

/**
 * AutoService generates the META-INF services entry, so ServiceLoader can find this class as an
 * IScanService.
 */
@AutoService(IScanService::class)
class ScanService: IScanService {
    override fun onScanResult(context: Context?, result: String?) {
        val intent = Intent(context, ScanResultActivity::class.java).apply {
            putExtra("result", result)
        }
        context?.startActivity(intent)
    }

    override fun startScan(context: Context?,isJS: Boolean?) {
        val intent = Intent(context, ScanActivity::class.java).apply {
            putExtra("isJS", isJS)
        }
        context?.startActivity(intent)
    }

    override fun createQrCode(content: String?): Bitmap? {
        return CodeUtils.createQRCode(
            content,
            ComposeBaseApplication.instance!!.resources.getDimension(R.dimen.x50).toInt(),
            null,  // 中间自定义布局 View
            0.2f,  // 被中间布局覆盖的比率
            hashMapOf(
                EncodeHintType.CHARACTER_SET to "utf-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.L,
                EncodeHintType.MARGIN to 1
            ),
            Color.BLACK //二维码颜色
        )
    }
}
