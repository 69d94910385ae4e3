/*
 * Eagerly creates three je1 constants, each with its own fixed number and a different lambda
 * variant, plus a singleton instance.
 */
package unnamed;

public final class ColorTokens {
    public static final je1 longEnter;
    public static final je1 mediumEnter;
    public static final ColorTokens instance;
    public static final je1 shortEnter;

    static {
        instance = new ColorTokens();
        shortEnter = new je1(530275030, false, new TokenLambda(21));
        mediumEnter = new je1(2015581496, false, new TokenContentLambda(6));
        longEnter = new je1(618242843, false, new TokenContentLambda(7));
    }
}
