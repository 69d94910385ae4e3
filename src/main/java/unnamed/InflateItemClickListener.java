/*
 * Adapter item-click listener that passes each click, with the stored tag, the adapter view, the
 * clicked view, position and id, to the static InflateView.j along with the owning InflateView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import in.dortarix.hypersdk.core.InflateView;

public final class InflateItemClickListener implements AdapterView.OnItemClickListener {
    public final InflateView inflateView;
    public final String tag;

    public InflateItemClickListener(InflateView view, String str) {
        inflateView = view;
        tag = str;
    }

    @Override
    public final void onItemClick(AdapterView view, View v, int i, long id) {
        InflateView.j(inflateView, tag, view, v, i, id);
    }
}
