/*
 * Queues each selected episode with the system DownloadManager into the app's external Movies
 * directory, under a folder named after the video. downloadAll passes videoName as the folder to
 * enqueueDownload for every list entry. Each call checks for an existing file before queuing.
 */
package app.ads

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.ToDownList
import com.selrelin.abcxyzvideos.movie.VideoInfoActivity
import java.io.File
import java.util.ArrayList

class VideoDownloader(infoMovieActivity: VideoInfoActivity, dselectlist: ArrayList<ToDownList>, vName: String) {

    private val activity: VideoInfoActivity
    private val downloadList:ArrayList<ToDownList>
    val videoName:String

    init {
        this.activity = infoMovieActivity
        this.downloadList = dselectlist
        this.videoName = vName
    }

    fun downloadAll() {
        for (item in downloadList) {
            enqueueDownload(videoName, item.filename, item.url)
        }
    }

    fun enqueueDownload(dir: String, filename: String, url: String) {
        try {
            // The path is relative to the Movies directory: dir "Show" and filename "ep1" give
            // "Show/ep1.mp4", while the title joins them with no separator as "Showep1".
            val filePath = "$dir/$filename.mp4" //download file name
            val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setTitle(dir + filename)

            // An existing file is never overwritten; only a toast is shown and nothing is queued.
            if (File(
                    activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                    filePath
                ).exists()
            ) {
                Toast.makeText(activity, activity.getString(R.string.tips_file_over), Toast.LENGTH_SHORT).show()
            } else {
                request.setDestinationInExternalFilesDir(
                    activity,
                    Environment.DIRECTORY_MOVIES,
                    filePath
                )
                request.setMimeType("video/mp4")
                downloadManager.enqueue(request)
            }
        } catch (ex: Exception) {
            // The catch covers a single call, so a failing entry, such as a URL the Request
            // constructor rejects, shows a toast and downloadAll moves on to the next one.
            Toast.makeText(activity, activity.getString(R.string.download_err), Toast.LENGTH_SHORT).show()
        }

    }
}
