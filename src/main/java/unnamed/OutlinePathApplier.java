package unnamed;

import android.graphics.Outline;

public final class OutlinePathApplier {
    public static final OutlinePathApplier INSTANCE = new OutlinePathApplier();

    private OutlinePathApplier() {
    }

    public final void applyOutlinePath(Outline outline, BorderPath borderPath) {
        if (borderPath instanceof PathBuilder) {
            outline.setPath(((PathBuilder) borderPath).path);
        } else {
            MultiRoleAdapter.throwUnsupported("Unable to obtain android.graphics.Path");
        }
    }
}
