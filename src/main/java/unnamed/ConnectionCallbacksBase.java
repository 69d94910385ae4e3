package unnamed;

// The connection callbacks a gms API task holds (BaseApiTask, ConnectionCallbacks).
public abstract class ConnectionCallbacksBase {
}
