// Written: calls SectionLambdaS12Shims' row item composable (SectionRowItem) with an explicit Composer,
// for the Continue Watching / Top Shows item-content lambdas of the first-commit SectionLambda.
package unnamed.explores12;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class SectionRowItemBridge {
    private SectionRowItemBridge() {
    }

    public static void item(List<?> items, int index, HomeSection section, Function2<?, ?, ?> onItemEvent, Composer composer) {
        SectionLambdaS12ShimsKt.SectionRowItem(items, index, section, onItemEvent, composer, 0);
    }
}
