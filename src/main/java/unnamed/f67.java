/*
 * Wraps an InputConnection so that closing it runs the abstract a on the delegate, drops the
 * delegate reference and reports this wrapper to the close callback.
 */
package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands for ui's package-private NullableInputConnectionWrapperApi21 (R8 name f67): b = delegate, a = closeDelegate. */
public abstract class f67 extends InputConnectionWrapper {
    public InputConnection b;
    private final Function1<? super f67, Unit> onConnectionClosed;

    public f67(InputConnection delegate, Function1<? super f67, Unit> onConnectionClosed) {
        super(delegate, true);
        this.b = delegate;
        this.onConnectionClosed = onConnectionClosed;
    }

    public abstract void a(InputConnection inputConnection);

    @Override
    public void closeConnection() {
        // Because b is set to null after the first close, later closeConnection calls do nothing
        // until b is set again.
        InputConnection delegate = this.b;
        if (delegate != null) {
            a(delegate);
            this.b = null;
            this.onConnectionClosed.invoke(this);
        }
    }
}
