/*
 * Applies the result of a font load to its owner's holder: the loaded typeface on success, or the
 * typeface given at construction on failure. Setting cancelled suppresses both cases, and
 * recalculate runs only when applyTypeface returns true.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends FontCallback {
    public boolean cancelled;
    public final Typeface typeface;
    public final FontOwner owner;

    public FontLoadCallback(FontOwner owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public final void onFailed(int reason) {
        if (!this.cancelled) {
            // owner must be a FontOwnerImpl; otherwise this cast throws.
            FontHolder holder = ((FontOwnerImpl) this.owner).holder;
            Typeface fallback = this.typeface;
            if (holder.applyTypeface(fallback)) {
                holder.recalculate(false);
            }
        }
    }

    @Override
    public final void onLoaded(Typeface loaded, boolean synchronous) {
        if (!this.cancelled) {
            FontHolder holder = ((FontOwnerImpl) this.owner).holder;
            if (holder.applyTypeface(loaded)) {
                holder.recalculate(false);
            }
        }
    }
}
