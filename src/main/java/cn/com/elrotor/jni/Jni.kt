package cn.com.elrotor.jni

/**
 * Holds native accessors. Touching the class loads the native library first.
 */
class Jni {
    /**
     * A native method that is implemented by the 'voc-jni' native library,
     * which is packaged with this application.
     */
    external fun pKeyFromJNI(): String?

    external fun unimplementedpKeyFromJNI(): String?

    companion object {
        // Loads the 'voc-jni' library when this class is first initialized.
        init {
            // This throws UnsatisfiedLinkError if the library is missing from the package.
            System.loadLibrary("voc-jni")
        }
    }
}
