// Stand-in for the MoEngage rich-notification module's carousel intent service (the SDK is served by no registry):
// only its log tag, which the first commit's log messages read; it handles no intent.
package com.moengage.richnotification.internal;

import android.app.IntentService;
import android.content.Intent;

public class MoERichPushIntentService extends IntentService {
    /** The log tag. */
    public final String a_4 = "RichPush_MoERichPushIntentService";

    public MoERichPushIntentService() {
        super("RichPushIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
