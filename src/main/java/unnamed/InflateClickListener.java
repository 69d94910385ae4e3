/*
 * Forwards each click to the static InflateView.e with the stored InflateView and tag plus the
 * clicked view, binding one tag to its listener.
 */
package unnamed;

import android.view.View;

import in.dortarix.hypersdk.core.InflateView;

public final class InflateClickListener implements View.OnClickListener {

    public final InflateView inflateView;
    public final String tag;

    public InflateClickListener(InflateView inflateView, String tag) {
        this.inflateView = inflateView;
        this.tag = tag;
    }

    @Override
    public final void onClick(final View view) {
        InflateView.e(inflateView, tag, view);
    }

}
