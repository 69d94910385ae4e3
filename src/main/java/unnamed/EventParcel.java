package unnamed;

/** A measurement event as SessionInfoCreator writes and reads it: name, params, origin and two times. */
public final class EventParcel {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long startTime;
    public final long endTime;

    public EventParcel(String name, EventParams params, String origin, long startTime, long endTime) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
