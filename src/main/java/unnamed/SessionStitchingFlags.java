/*
 * Declares one boolean flag for session stitching tokens, off by default.
 */
package unnamed;

public final class SessionStitchingFlags {

    public static final FlagValue sessionStitchingTokenEnabled = FlagRegistry.factory.createFlag("measurement.session_stitching_token_enabled", false);
}
