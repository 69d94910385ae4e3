/*
 * Lazily builds a log message: the upgrader's tag followed by a fixed text chosen by type. As a
 * Function0, it builds the string only when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UpgradeLogMessageSupplier implements Function0 {
    public final int type;
    public final DatabaseUpgrader upgrader;

    public UpgradeLogMessageSupplier(DatabaseUpgrader databaseUpgrader, int type) {
        this.type = type;
        this.upgrader = databaseUpgrader;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        DatabaseUpgrader upgrader = this.upgrader;
        StringBuilder builder;
        String tag;
        String message;
        // Types 0 to 3 each have their own text. Types 1 and 2 differ only in the trailing colon.
        // Any other value, negative ones included, falls to the upgradeToVersion9 text.
        switch (type) {
            case 0:
                {
                    int stable = DatabaseUpgrader.stable;
                    builder = new StringBuilder();
                    tag = upgrader.tag;
                    message = " addCampaignTagColumnIfRequired() : ";
                    break;
                }
            case 1:
                {
                    int stable = DatabaseUpgrader.stable;
                    builder = new StringBuilder();
                    tag = upgrader.tag;
                    message = " upgradeToVersion7() : ";
                    break;
                }
            case 2:
                {
                    int stable = DatabaseUpgrader.stable;
                    builder = new StringBuilder();
                    tag = upgrader.tag;
                    message = " upgradeToVersion7() ";
                    break;
                }
            case 3:
                {
                    int stable = DatabaseUpgrader.stable;
                    builder = new StringBuilder();
                    tag = upgrader.tag;
                    message = " createUniversalLinkDataPointsTable() : ";
                    break;
                }
            default:
                {
                    int stable = DatabaseUpgrader.stable;
                    builder = new StringBuilder();
                    tag = upgrader.tag;
                    message = " upgradeToVersion9() : ";
                    break;
                }
        }
        // For example, a tag T with type 1 gives T followed by " upgradeToVersion7() : ", with the
        // spaces of the fixed text kept.
        return builder.append(tag).append(message).toString();
    }
}
