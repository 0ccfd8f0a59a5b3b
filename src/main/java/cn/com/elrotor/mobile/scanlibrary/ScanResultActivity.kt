package cn.com.elrotor.mobile.scanlibrary

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.elrotor.mobile.common.services.SPIInstance

/** A scanned code ("/scan/result", extra "result"): a link opens as a web page, other text is shown. */
class ScanResultActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = intent.getStringExtra("result").orEmpty()
        if (result.startsWith("http://") || result.startsWith("https://")) {
            SPIInstance.umengService.openUrl(this, result)
            finish()
            return
        }
        setContentView(R.layout.activity_scan_result)
        findViewById<TextView>(R.id.tv_result)!!.text = result
    }
}
