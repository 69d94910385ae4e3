/*
 * On each run, calls g() on the connection; only when x() returns true does it log the inactivity
 * line and call o().
 */
package unnamed;

import java.util.Objects;

public final class InactivityTimeoutTask extends wyc {
    public final v5e connection;

    public InactivityTimeoutTask(v5e connection, wud host) {
        super(host);
        // A null connection fails here, at construction, rather than later when the task runs.
        Objects.requireNonNull(connection);
        this.connection = connection;
    }

    @Override
    public final void a() {
        v5e connection = this.connection;
        connection.g();
        if (connection.x()) {
            yld logger = connection.a_4.f;
            grd.m(logger);
            logger.n.a("Inactivity, disconnecting from the service");
            connection.o();
        }
    }
}
