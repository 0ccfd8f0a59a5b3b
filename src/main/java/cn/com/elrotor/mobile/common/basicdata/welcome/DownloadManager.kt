/*
 * Downloads welcome videos in parallel with FileDownloader and records, for each URL, the local
 * path of the finished file in a private shared-preferences file. downloadVideos queues only URLs
 * that have no recorded path. The shared listener's completed callback calls savePath, and
 * getSavedPath and removeFile use the same URL key. removeFile deletes both the file and its temp
 * file before dropping the entry.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.WelcomeVideo

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils

import java.io.File

class DownloadManager {

    companion object {
        fun downloadVideos(context: Context, videoList: ArrayList<WelcomeVideo>) {
            FileDownloader.setup(context)//初始化下载组件
            val downloadListener = createDownloadListener()
            val queueSet = FileDownloadQueueSet(downloadListener)
            val downloadTaskList = ArrayList<BaseDownloadTask>()
            // 将下载任务全部放入队列中
            videoList.forEach {
                // 下载前先检查文件是否已经保存过
                if (TextUtils.isEmpty(getSavedPath(it.videoUrl))) {
                    val downloadTask = FileDownloader.getImpl().create(it.videoUrl)
                    downloadTaskList.add(downloadTask)
                }
            }
            // Progress callbacks are turned off, each task gets one automatic retry, and
            // downloadTogether runs the tasks in parallel rather than one after another.
            queueSet.disableCallbackProgressTimes()
            queueSet.setAutoRetryTimes(1)
            queueSet.downloadTogether(downloadTaskList)
            queueSet.start()
        }

        private fun createDownloadListener(): FileDownloadListener {
            return object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                override fun warn(task: BaseDownloadTask) {
                    Log.e(logTag, "download warn")
                }

                /**
                 * Only completed downloads get a record; warn and error just log, so a failed URL
                 * stays unrecorded and is queued again on the next downloadVideos call.
                 */
                override fun completed(task: BaseDownloadTask) {
                    val url = task.url
                    val path = task.path
                    savePath(url, path)
                }

                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    Log.e(logTag, "error : ${e?.message}")
                }
            }
        }

        fun removeFile(url: String) {
            if (!TextUtils.isEmpty(url)) {
                Log.e(logTag, "remove file url :$url")
                val path = getSavedPath(url)
                // The file and FileDownloader's temp file are deleted inside try, and the
                // preference entry is removed even if deletion throws; a URL with no recorded path
                // changes nothing.
                if (!TextUtils.isEmpty(path)) {
                    try {
                        val file = File(path!!)
                        file.delete()
                        val tempPath = FileDownloadUtils.getTempPath(path)
                        val tempFile = File(tempPath)
                        tempFile.delete()
                    } catch (e: Exception) {
                        Log.e(logTag, "remove file error :${e.message}")
                    }
                    val spEditor = BaseApplication.INSTANCE.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                    spEditor.remove(url)
                    spEditor.commit()
                }
            }
        }

        fun isWithinSizeLimit(size: Int): Boolean {
            // Integer division floors to whole megabytes: 32,000,000 bytes gives 30 (about 30.5
            // MB) and passes, while 32,505,856 bytes gives 31 and fails.
            val sizeMb = size / (1024 * 1024)
            return sizeMb <= 30
        }

        fun savePath(url: String, path: String) {
            Log.e(logTag, "url=$url ,path=$path")
            val spEditor = BaseApplication.INSTANCE.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
            // commit writes synchronously, so the path is persisted before this method returns.
            spEditor.putString(url, path)
            spEditor.commit()
        }

        fun getSavedPath(url: String): String? {
            return BaseApplication.INSTANCE.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(url, "")
        }

        private val prefName = "sp_download_manager"
        private val logTag = "DownloadManager"

    }
}
