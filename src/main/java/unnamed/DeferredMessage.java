/*
 * Defers building a value until invoke runs: kind selects one of ten branches, each of which reads
 * target and flag. Most branches return a log message string. Others run a sync, report a
 * connection-pool timeout, or forward both values to other code and return its result. The three
 * constructors differ only in argument order, and the first one drops its second argument. target
 * is cast to the type its branch expects, so a target that does not match kind fails with
 * ClassCastException when invoke is called.
 */
package unnamed;

import android.database.SQLException;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.moe.pushlibrary.activities.MoEActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.androidx.scope.FragmentExtKt;

public final class DeferredMessage implements Function0 {
    /**
     * Values 0 to 8 each have their own case; any other value, including a negative one, takes the
     * default message branch.
     */
    public final int kind;
    public final Object target;
    /**
     * For kind 2 it picks reader over writer in the message, for kind 3 it decides whether to
     * sync, and elsewhere it is printed or passed on.
     */
    public final boolean flag;

    /**
     * The second argument is not stored.
     */
    public DeferredMessage(int kind, Object unused, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public DeferredMessage(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public DeferredMessage(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                {
                    AuthenticationHandler handler = (AuthenticationHandler) target;
                    AuthenticationHandler.AuthenticationHandlerCompanion companion = AuthenticationHandler.Companion;
                    // Calling getClass on a null target throws NullPointerException before the
                    // message is built.
                    handler.getClass();
                    return "Core_AuthenticationHandler onAuthenticationFailure() : hasInvalidated: " + flag;
                }
            case 1:
                {
                    ((BatchHelper) target).getClass();
                    return "Core_BatchHelper createAndSaveBatches() : shouldCreateBatchWithEmptyDataPoint = " + flag;
                }
            case 2:
                {
                    ConnectionPoolHolder holder = (ConnectionPoolHolder) target;
                    // true names the reader pool and false the writer pool.
                    String poolType = flag ? "reader" : "writer";
                    StringBuilder builder = new StringBuilder();
                    builder.append("Timed out attempting to acquire a " + poolType + " connection.");
                    builder.append("\n\nWriter pool:\n");
                    // Both pools are dumped into one message, writer first and then reader.
                    holder.writerPool.dumpState(builder);
                    builder.append("Reader pool:");
                    builder.append('\n');
                    holder.readerPool.dumpState(builder);
                    String message = builder.toString();
                    // Error code 5 marks a busy database; the handling depends on the holder's error mode
                    try {
                        LogPrinter.throwSqlException(5, message);
                        throw null;
                    } catch (SQLException e) {
                        // errorMode 1 rethrows the exception to the caller, 2 prints its stack
                        // trace and returns Unit, and any other value returns Unit without output.
                        int mode = holder.errorMode;
                        if (mode == 1) {
                            throw e;
                        }
                        if (mode == 2) {
                            e.printStackTrace();
                        }
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                {
                    SyncHandler handler = (SyncHandler) target;
                    // Sync runs only when flag is true; Unit is returned either way.
                    if (flag) {
                        handler.sync();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                return FragmentExtKt.a((Fragment) target, flag);
            case 5:
                return MoEActivity.J1((MoEActivity) target, flag);
            case 6:
                return "PushBase_9.7.0_PermissionHandler updatePermissionStateIfRequired(): currentState: " + flag
                        + ", deviceAttribute: " + (DeviceAttribute) target;
            case 7:
                return "Core_ReportsHandler syncData() : triggerPoint: " + (FlushReason) target + ", shouldAuthenticateRequest: " + flag;
            case 8:
                return "Core_TaskHandlerImpl canAddJobToQueue() : Job with tag " + ((JobInfo2) target).tag
                        + " can be added to queue? " + flag;
            default:
                // The default branch therefore formats any kind outside 0 to 8 with target cast to
                // Bundle.
                return "PushBase_9.7.0_Utils deleteCachedImages(): Will try to delete cached images for the campaign. isNotificationClicked="
                        + flag + " payload=" + (Bundle) target;
        }
    }
}
