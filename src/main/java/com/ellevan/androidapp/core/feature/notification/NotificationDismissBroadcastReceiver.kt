/*
 * Handles two broadcast actions: one cancels a shown notification by its id, the other hands the
 * intent to TrackDismissNotification on a coroutine scope. Any other action is ignored.
 */
package com.ellevan.androidapp.core.feature.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import unnamed.ScopeFactory
import unnamed.TrackDismissNotification

class NotificationDismissBroadcastReceiver : BroadcastReceiver() {

    /**
     * The scope is built only when the first tracking broadcast arrives.
     */
    private val scopeLazy = lazy(ScopeFactory())

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "DISMISS_NOTIFICATION" -> {
                // The default of -1 means an intent without this extra cancels nothing.
                val notifId = intent.getIntExtra("notif_id", -1)

                if (notifId != -1) {
                    val notifMgr = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    notifMgr?.cancel(notifId)
                }
            }
            "TRACK_DISMISS_NOTIFICATION" -> {
                scopeLazy.value.launch { TrackDismissNotification(intent) }
            }
        }
    }
}
