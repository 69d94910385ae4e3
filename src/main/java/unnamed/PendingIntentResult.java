package unnamed;

/** A result carrying a PendingIntent, as PendingIntentHolder is. */
public interface PendingIntentResult {
}
