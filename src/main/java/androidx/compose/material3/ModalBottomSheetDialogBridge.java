package androidx.compose.material3;

import androidx.compose.runtime.DisposableEffectResult;

/** Reaches the package-private ModalBottomSheet dialog for the merged copy of its dispose effect. */
public final class ModalBottomSheetDialogBridge {
    private ModalBottomSheetDialogBridge() {
    }

    public static DisposableEffectResult onDispose(Object dialog) {
        return new ModalBottomSheet_androidKt$ModalBottomSheetDialog_sW7UJKQ$lambda$8$lambda$7$$inlined$onDispose$1((ModalBottomSheetDialogWrapper) dialog);
    }
}
