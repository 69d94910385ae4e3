/*
 * One class serves several callback interfaces. The int kind set at construction picks the branch
 * taken by create, then and invoke, while apply, onIterationFinished, resolve, initialize and
 * release ignore it. The static helpers at the end each build a message and throw, so none of them
 * returns normally.
 */
package unnamed;

import android.util.Log;
import android.view.WindowManager;

import androidx.media3.common.FlagSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import coil3.request.ImageRequest;

import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Set;

import kotlin.text.Charsets;

public final class MultiRoleAdapter implements EventTransformer, ComponentProvider, Releasable, IterationFinishedListener, ImageOptionsResolver, Initializer, ListenerEvent, TaskContinuation, TaskSuccessContinuation, TaskResultSink {
    public final int kind;

    public MultiRoleAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is not kept; only kind is stored.
     */
    public MultiRoleAdapter(Object obj, int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        // Turns a session event into bytes: it encodes the event to a string with
        // SessionEventCodec's encoder, logs the event type at debug level under the
        // FirebaseSessions tag, and returns the string's UTF-8 bytes.
        SessionEvent event = (SessionEvent) obj;
        SessionEventReporter.Companion companion = SessionEventReporter.Companion;
        SessionEventCodec codec = SessionEventCodec.INSTANCE;
        String string = SessionEventCodec.encoder.encode(event);
        Log.d("FirebaseSessions", "Session Event Type: " + event.eventType.name());
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        return bytes;
    }

    @Override
    public Object create(ComponentLookup container) {
        switch (this.kind) {
            case 0: {
                // Kind 0 builds a UserAgentPublisher from every LibraryVersion registered in the
                // container plus the shared registry.
                Set set = container.setOf(QualifiedType.unqualified(LibraryVersion.class));
                // Lazily creates the shared registry
                LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
                if (registry == null) {
                    // instance is read again inside the lock, so two threads that both saw null do
                    // not each create a registry; the second one finds the first one's.
                    synchronized (LibraryVersionRegistry.class) {
                        registry = LibraryVersionRegistry.instance;
                        if (registry == null) {
                            registry = new LibraryVersionRegistry();
                            LibraryVersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(set, registry);
            }
            // Kinds 18, 19 and 20 return the values held by ExecutorsRegistrar.a, c and b; any
            // other kind, such as 5, gets the main-thread executor.
            case 18:
                return ExecutorsRegistrar.a.get();
            case 19:
                return ExecutorsRegistrar.c.get();
            case 20:
                return ExecutorsRegistrar.b.get();
            default: {
                LazyValue executor = ExecutorsRegistrar.a;
                return MainThreadExecutor.INSTANCE;
            }
        }
    }

    @Override
    public void onIterationFinished(Object obj, FlagSet flagSet) {
        // Wraps the finished iteration's flag set in a PlayerEvents and passes it to the
        // listener's onEvents.
        PlayerListener listener = (PlayerListener) obj;
        listener.onEvents(new PlayerEvents(flagSet));
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 25:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public void initialize() {
        DefaultTrackSelector.Parameters parameters = androidx.media3.exoplayer.offline.b.q;
    }

    @Override
    public ImageOptions resolve(ImageRequest request) {
        return ImageOptions.DEFAULT;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 23 reports to the listener a PlaybackFailure built for a TimeoutError(1) with code
        // 1003; any other kind signals the first frame.
        int i = this.kind;
        PlayerListener listener = (PlayerListener) obj;
        switch (i) {
            case 23:
                int x0 = androidx.media3.exoplayer.a.x0;
                listener.onError(PlaybackFailure.createForUnexpected(new TimeoutError(1), 1003));
                return;
            default:
                listener.onFirstFrame();
                return;
        }
    }

    @Override
    public void release() {
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void throwIllegalStateWithValue(Object object, String prefix) {
      // The message is the prefix, then the value, then a closing quote, so prefix "Bad id '" with
      // 7 gives Bad id '7'.
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(object);
      sb.append('\'');
      String message = sb.toString();
      
      throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithValues(String prefix, Object first, Object connector, Object second) {
      // Joins prefix, first, connector and second in that order, so "Range ", 1, "..", 9 gives
      // Range 1..9.
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(first);
      sb.append(connector);
      sb.append(second);
      String message = sb.toString();
      
      throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentFormatted(String format, Object[] args) {
      // If the format does not fit its arguments, String.format throws its own
      // IllegalFormatException, itself an IllegalArgumentException, before this one is reached.
      String message = String.format(format, args);
      
      throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithMessage(Object prefix, String suffix) {
      // The builder starts from the second parameter, suffix, and appends the first, prefix, so
      // (5, "count=") gives count=5.
      StringBuilder sb = new StringBuilder(suffix);
      sb.append(prefix);
      String message = sb.toString();
      
      throw new IllegalStateException(message.toString());
    }

    public static void throwUnreachable() {
      
      throw new NonNullBuilder();
    }
    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }
    public static void throwRuntimeWithValue(Object object, String prefix) {
        // The message is the prefix followed by the value's string form; a null value appears as
        // null.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(object);
        String message = sb.toString();
        throw new RuntimeException(message);
    }

    public static void throwUnsupported(String message) {
      
      throw new UnsupportedOperationException(message);
    }
}
