package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.restartss12.RestartsS12Tooltips;

/**
 * Written (restarts s12): the content ComposeContentLambda3 gives its plain tooltip, the tooltip's text (headerText);
 * no file holds it. Only the force bit of the changed flags is passed on, so the text is compared.
 */
public final class HeaderComposable implements Function2<Composer, Integer, Unit> {
    private final String headerText;

    public HeaderComposable(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        RestartsS12Tooltips.tooltipText(headerText, composer, changed & 1);
        return Unit.INSTANCE;
    }
}
