package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * ActivityResultLauncher in the shape the copies override: launch(input) and unregister();
 * the options form forwards to launch(input), and no contract is kept.
 */
public abstract class IntentSenderCallback extends ActivityResultLauncher<Object> {
    @Override
    public abstract void launch(Object input);

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launch(input);
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        throw new UnsupportedOperationException("no contract kept");
    }
}
