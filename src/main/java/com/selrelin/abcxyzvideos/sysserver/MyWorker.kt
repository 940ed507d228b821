package com.selrelin.abcxyzvideos.sysserver

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The job queued for each push message; it only logs.
 */
class MyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        Log.d("MyWorker", "Performing long running task in scheduled job")
        return Result.success()
    }
}
