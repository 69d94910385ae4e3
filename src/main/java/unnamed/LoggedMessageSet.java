package unnamed;

import java.util.HashSet;

/** Stand-in for lottie's LogcatLogger as LottieLog uses it: its set of messages already logged is private there. */
public final class LoggedMessageSet {
    public static final HashSet<String> messages = new HashSet<>();
}
