// Part of the stand-in for the app's backend (which can't be had): AnalyticsHandler of a small HTTP server on this machine.
package stubs.backend;

/** analytics/v1: heartbeat, impression and batched app events (the event SDK's upload), kept in the store. */
final class AnalyticsHandler implements Backend.Handler {
    @Override
    public Object handle(Backend.Call c, Store store) {
        if (!c.method().equals("POST") || c.body() == null) return c.method().equals("POST") ? badBody() : Backend.NOT_FOUND;
        switch (c.route()) {
            case "heartbeat":
            case "impression":
            case "events":
                store.analyticsEvents.add(c.route() + " " + c.body());
                return null;
            default:
                return Backend.NOT_FOUND;
        }
    }

    private static Object badBody() { throw new Backend.BadRequest("missing body"); }
}
