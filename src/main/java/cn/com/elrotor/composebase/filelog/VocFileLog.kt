/*
 * Writes debug messages through XLog to date-named files in the app's internal files directory.
 * The object's init sets up XLog once, on first access, so ComposeBaseApplication.instance must be
 * set before then or the !! throws.
 */
package cn.com.elrotor.composebase.filelog

import cn.com.elrotor.composebase.ComposeBaseApplication
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.NeverCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator

object VocFileLog {
    init {
        var printer = FilePrinter.Builder(ComposeBaseApplication.instance!!.filesDir.absolutePath)
            // 指定日志文件名称生成器
            .fileNameGenerator(DateFileNameGenerator())
            // 指定文件备份策略
            .backupStrategy(NeverBackupStrategy())
            .cleanStrategy(NeverCleanStrategy())
            .flattener(ClassicFlattener())
            // 最后使用指定的printer打印日志
            .build();
        // Int.MIN_VALUE as the level lets messages of every level through. Files are never backed
        // up or cleaned.
        XLog.init(Int.MIN_VALUE,printer)
    }
    fun log(string: String?) {
        XLog.d(string)
    }

}
