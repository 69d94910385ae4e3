/*
 * When a() runs, clears the host callback's c reference, calls its k(), and then dismisses the
 * dialog, but only if it is still showing.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismisser extends tdc {
    public final Dialog dialog;
    public final ogc host;

    public DialogDismisser(ogc host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        sgc callback = this.host.b;
        callback.c.set(null);
        callback.k();
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
