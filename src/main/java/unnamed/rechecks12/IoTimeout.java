package unnamed.rechecks12;

/**
 * The timeout type SocketConnection's streams return. okio's DefaultSocket streams return its
 * SocketAsyncTimeout, an AsyncTimeout; this stands between AsyncTimeout
 * (TimedTask) and SocketTimeout.
 */
public abstract class IoTimeout extends TimedTask {
}
