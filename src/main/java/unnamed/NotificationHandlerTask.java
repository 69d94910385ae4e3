/*
 * Sends a request about an incoming message and then releases a latch. If the intent carries a
 * message id, under its first key or the fallback key, the task builds a request bundle and sends
 * it through the MessageIdRegistry with a fresh request number. Otherwise it uses a result that
 * has already completed. In both cases a listener on the direct executor counts the latch down
 * once the result completes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;

public final class NotificationHandlerTask implements Runnable {
    public final Context context;
    public final IntentParcelable intentHolder;
    public final CountDownLatch latch;

    public NotificationHandlerTask(Context context2, IntentParcelable intentHolder2, CountDownLatch latch2) {
        this.context = context2;
        this.intentHolder = intentHolder2;
        this.latch = latch2;
    }

    @Override
    public final void run() {
        ResultContinuation forResult;
        Intent holderIntent = intentHolder.intent;
        String messageId = holderIntent.getStringExtra("google.message_id");
        // A blank id counts as absent, so an empty string also takes the no-request path.
        boolean isEmpty = TextUtils.isEmpty(messageId == null ? holderIntent.getStringExtra("message_id") : messageId);
        if (!isEmpty) {
            Bundle bundle = new Bundle();
            Intent intent = intentHolder.intent;
            String stringExtra = intent.getStringExtra("google.message_id");
            if (stringExtra == null) {
                stringExtra = intent.getStringExtra("message_id");
            }
            bundle.putString("google.message_id", stringExtra);
            Intent intent2 = intentHolder.intent;
            // The product id is copied only if the extra exists, so a stored 0 is still forwarded.
            Integer valueOf = intent2.hasExtra("google.product_id") ? Integer.valueOf(intent2.getIntExtra("google.product_id", 0)) : null;
            if (valueOf != null) {
                bundle.putInt("google.product_id", valueOf.intValue());
            }
            Context context = this.context;
            bundle.putBoolean("supports_message_handled", true);
            MessageIdRegistry instance = MessageIdRegistry.getInstance(context);
            int i;
            // Reading and bumping the counter under the registry's lock gives each concurrent task
            // its own number; for example, counter 5 yields request 5 and leaves 6.
            synchronized (instance) {
                i = instance.counter;
                instance.counter = i + 1;
            }
            forResult = instance.send(new OneWayRequest(i, 2, bundle));
        } else {
            forResult = TaskUtils.forResult(null);
        }
        CountDownLatch countDownLatch = latch;
        // The latch is released even when no request was sent, so a waiter is not left blocked on
        // an empty id.
        forResult.addListener(TaskExecutors.directExecutor, new CountDownListener(countDownLatch));
    }
}
