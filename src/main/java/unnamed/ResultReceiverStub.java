package unnamed;

import android.os.Bundle;

// The measurement bundle receiver (IBundleReceiver stub): the service hands it a result bundle.
public abstract class ResultReceiverStub extends android.os.Binder {
    public abstract void deliverResult(Bundle bundle);
}
