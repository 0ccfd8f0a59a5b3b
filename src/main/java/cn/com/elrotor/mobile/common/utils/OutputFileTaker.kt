/*
 * Wraps one nullable, mutable File reference in a file-private class.
 */
package cn.com.elrotor.mobile.common.utils

import java.io.File

private class OutputFileTaker(var outputFile: File? = null) {


}
