package unnamed

/** Outcome of a Truecaller login attempt. */
interface LoginResult
