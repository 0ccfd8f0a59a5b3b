/*
 * Reports whether a path exists, using java.io.File.
 */
package cn.com.elrotor.composebase.utils;

import java.io.File;

public final class FileUtils2 {
    /** 判断文件是否存在 */
    public static boolean fileExists(String filePath) {
      File file = new File(filePath);
      return file.exists();
    }
}
