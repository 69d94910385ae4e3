/*
 * Builds one shared TextStyleSpec when the class loads. A LineHeightSpec is made from the default
 * alignment, 0 and null. TextStyleSpec.copyWithDefaults then copies DEFAULT_STYLE with that spec,
 * DefaultSettings.DEFAULT_SETTINGS and fixed zero, null and integer arguments.
 */
package unnamed;

public abstract class DefaultTextStyles {

    public static final TextStyleSpec DEFAULT;

    static {
        Object companionLineHeight = LineHeightSpec.Companion;
        LineHeightSpec.Alignment.Companion.getClass();
        float alignment = LineHeightSpec.Alignment.DEFAULT;
        LineHeightSpec.Trim.Companion.getClass();
        LineHeightSpec lineStyle = new LineHeightSpec(alignment, 0, null);

        TextStyleSpec.Companion.getClass();
        DEFAULT = TextStyleSpec.copyWithDefaults(TextStyleSpec.DEFAULT_STYLE,
                0L, 0L, null, null, 0L, 0, 0L,
                DefaultSettings.DEFAULT_SETTINGS, lineStyle, 15204351
        );
    }
}
