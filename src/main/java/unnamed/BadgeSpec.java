/*
 * An abstract base for badge specs that exposes a name and column and row counts. Loading the
 * class builds three configurations with empty names, version 1 and flags 1, which differ only in
 * type: 1, 4 and 2.
 */
package unnamed;

public abstract class BadgeSpec {
    public static final int DEFAULT_KIND = 0;

    static {
        BadgeSpecConfig badgeSpec = new BadgeSpecConfig();
        badgeSpec.name = "";
        badgeSpec.version = 1;
        badgeSpec.type = 1;
        badgeSpec.flags = 1;
        badgeSpec.build();

        BadgeSpecConfig badgeSize = new BadgeSpecConfig();
        badgeSize.name = "";
        badgeSize.version = 1;
        badgeSize.type = 4;
        badgeSize.flags = 1;
        badgeSize.build();

        BadgeSpecConfig badge = new BadgeSpecConfig();
        badge.name = "";
        badge.version = 1;
        badge.type = 2;
        badge.flags = 1;
        badge.build();
    }

    public abstract String getName();

    public abstract int getColumns();

    public abstract int getRows();
}
