/*
 * Declares QR operations: starting a scan, handling a scanned result string, and building a Bitmap
 * from content. Every parameter and the returned bitmap are nullable.
 */
package cn.com.elrotor.mobile.common.services.scan

import android.content.Context
import android.graphics.Bitmap

interface IScanService {
    fun startScan(context: Context?, isJS : Boolean?)

    /**
     * 处理扫码结果
     */
    fun onScanResult(context: Context?, result : String?)

    /**
     * 生成二维码
     * @param content 要生成二维码的字符串
     */
    fun createQrCode(content: String?): Bitmap?
}
