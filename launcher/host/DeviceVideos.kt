/*
 * Serves a media store that answers every query with one fixed row: the path held in the
 * companion, the file name taken from it, and a 15000 ms duration. Writes store nothing.
 */
package host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** The device's media store: one video, at [path] (its name the file's). */
class DeviceVideos : ContentProvider() {
    companion object {
        /**
         * Read on each query, so a change shows in the next cursor's row.
         */
        var path = ""
    }

    override fun onCreate() = true
    /**
     * Ignores the uri, projection, selection and sort. For example, "/sdcard/a.mp4" gives the
     * display name "a.mp4".
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
        MatrixCursor(arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION))
            .apply { addRow(arrayOf<Any>(path, File(path).name, 15000L)) }
    override fun getType(uri: Uri): String? = null
    /**
     * Insert returns null, and delete and update report zero rows, so the single row never changes
     * through the provider.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
