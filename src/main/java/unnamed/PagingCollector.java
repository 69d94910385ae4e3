/*
 * Flow collector that hands each paging event to a presenter. Every collected value is cast to a
 * PageEvent, optionally logged, and then processed on the presenter's main context while the
 * collecting coroutine waits.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class PagingCollector implements FlowCollector {
    public final androidx.paging.PagingData listener;
    public final androidx.paging.PagingDataPresenter scope;

    public PagingCollector(androidx.paging.PagingDataPresenter scope, androidx.paging.PagingData listener) {
        this.scope = scope;
        this.listener = listener;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        androidx.paging.PageEvent pagingEvent = (androidx.paging.PageEvent)value;
        androidx.paging.PagingLogger.INSTANCE.getClass();
        // Level 2 is Log.VERBOSE, so the event string is only built when verbose logging is
        // enabled for the Paging tag.
        if(Log.isLoggable("Paging", 2)) {
            Log.v("Paging", "Collected " + pagingEvent, null);
        }
        Object result = BuildersKt.withContext(PagingPresenterBridge.mainContext(this.scope), PagingPresenterBridge.eventBody(pagingEvent, this.scope, this.listener), continuation);
        // The suspension marker must be passed back unchanged so the coroutine machinery can
        // resume later; any finished result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
