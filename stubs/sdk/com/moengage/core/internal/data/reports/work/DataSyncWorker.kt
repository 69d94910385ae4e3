// Stand-in for the MoEngage SDK's DataSyncWorker (the SDK is served by no registry): called members only.
// The SDK's minified worker keeps its log tag in field g, which the copies read.
package com.moengage.core.internal.data.reports.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class DataSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    @JvmField val g: String = "Core_DataSyncWorker"

    /** Without the SDK's server there is nothing to sync. */
    override fun doWork(): Result = Result.success()
}
