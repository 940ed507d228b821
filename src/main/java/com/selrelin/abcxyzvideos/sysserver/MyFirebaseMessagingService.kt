/*
 * Receives push messages and queues one background job per message. When the message has a
 * notification part and notices are not turned off, it posts a notification. Tapping it opens a
 * video, a web link or the main screen, chosen from the message's data map. New tokens are only
 * logged.
 */
package com.selrelin.abcxyzvideos.sysserver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ads.PrefsStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.main.MainActivity
import com.selrelin.abcxyzvideos.movie.VideoInfoActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Each call enqueues a separate one-time run of MyWorker with no unique name, so runs from
     * several messages are not merged.
     */
    private fun scheduleJob() {
        val workRequest = OneTimeWorkRequest.Builder(MyWorker::class.java).build()
        WorkManager.getInstance(this).beginWith(workRequest).enqueue()
    }

    /**
     * 消息接收
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The job is queued for every message, whether or not a notification follows, so data-only
        // messages get only the job.
        scheduleJob()
        // 收到消息后，在通知栏创建通知
        // Check if message contains a notification payload.
         remoteMessage.notification?.let {
             sendNotification(it,remoteMessage.data)
        }

    }


    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
        Log.i("abctest","token received")
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendRegistrationToServer(token: String?) {
        // No server call is made here; only a log line is written.
        Log.d(TAG, "sendRegistrationTokenToServer()")
    }

    private fun sendNotification(messageBody: RemoteMessage.Notification, maps: MutableMap<String, String>) {
        try{
            // A missing preference counts as open, so notices are shown unless the value was set
            // to something else.
            if(PrefsStore.getStringPref("noticekey","open",this)=="open") {
                val vid = maps["ffvid"]
                val wwurl = maps["wwurl"]
                Log.i("abctest", "==" + vid+"=="+wwurl)
                // A non-empty ffvid wins over wwurl, and with neither the main screen opens. For
                // example, ffvid "42" opens the video screen with vvvid 42; a non-numeric ffvid
                // makes toInt throw, and the catch below drops the notification.
                val intent = if (vid != null && vid.length>0) {
                    Intent(this, VideoInfoActivity::class.java).apply {
                        putExtra("vvvid",vid.toInt())
                    }
                } else  if (wwurl != null && wwurl.length>0){
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(wwurl)
                    }
                }else{
                    Intent(this, MainActivity::class.java)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
                // pending intent, which is updated to the latest target. FLAG_ONE_SHOT lets it
                // fire only once.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                )

                val channelId = "fcm_hotv_default_channel"
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.iconnotice)
                    .setContentTitle(messageBody.title)
                    .setContentText(messageBody.body)
                    .setAutoCancel(true)
                    .setSound(null)
                    .setContentIntent(pendingIntent)

                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        channelId,
                        getString(R.string.default_notification_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    // Creating a channel that already exists has no further effect, so repeating
                    // this on every message is allowed.
                    notificationManager.createNotificationChannel(channel)
                }

                // The fixed id 0 means a new notification replaces any earlier one still shown.
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
            }
        }catch (e:Exception){
            Log.w(TAG, "notification not shown", e)
        }

    }

    companion object {

        private const val TAG = "MyFirebaseMsgService"
    }
}
