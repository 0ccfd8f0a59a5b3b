package cn.com.elrotor.mobile.wxhn.splash.utils

import android.content.Context
import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory

/**
 * 签名校验: the SHA-1 fingerprint (upper-case hex, colon-separated) of the certificate the installed app is
 * signed with, against the expected one [realCer].
 */
class SignCheck(private val context: Context, private val realCer: String) {

    /** True only when the app's signing certificate has the expected fingerprint. */
    fun check(): Boolean {
        val cer = certificateSha1() ?: return false
        return cer.trim().equals(realCer.trim(), ignoreCase = true)
    }

    @Suppress("DEPRECATION")
    private fun certificateSha1(): String? = try {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        info.signatures?.firstOrNull()?.let { signature ->
            val cert = CertificateFactory.getInstance("X509")
                .generateCertificate(ByteArrayInputStream(signature.toByteArray()))
            MessageDigest.getInstance("SHA1").digest(cert.encoded).joinToString(":") { "%02X".format(it) }
        }
    } catch (e: Exception) {
        null
    }
}
