/*
 * Forwards two InputConnection calls to the wrapped connection in field b, answering false or null
 * when b is null instead of throwing. a() closes whichever connection it is given.
 */
package unnamed;

import android.os.Handler;
import android.view.inputmethod.InputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SafeInputConnection extends f67 {
    /**
     * Both arguments are handed to f67 unchanged; this class adds no state of its own.
     */
    public SafeInputConnection(InputConnection inputConnection, Function1<? super f67, Unit> function1) {
        super(inputConnection, function1);
    }

    @Override
    public final void a(InputConnection inputConnection) {
        inputConnection.closeConnection();
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        InputConnection inputConnection = this.b;
        if (inputConnection == null) {
            return false;
        }
        return inputConnection.deleteSurroundingTextInCodePoints(i, i2);
    }

    @Override
    public final Handler getHandler() {
        InputConnection inputConnection = this.b;
        if (inputConnection == null) {
            return null;
        }
        return inputConnection.getHandler();
    }
}
