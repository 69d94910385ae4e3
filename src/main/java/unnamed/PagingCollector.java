package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class PagingCollector implements FlowCollector {
    public final androidx.paging.q0 listener;
    public final androidx.paging.r0 scope;

    public PagingCollector(androidx.paging.r0 scope, androidx.paging.q0 listener) {
        this.scope = scope;
        this.listener = listener;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        androidx.paging.z pagingEvent = (androidx.paging.z)value;
        PagingLogger.INSTANCE.getClass();
        if(Log.isLoggable("Paging", 2)) {
            Log.v("Paging", "Collected " + pagingEvent, null);
        }
        Object result = BuildersKt.withContext(this.scope.b, new androidx.paging.s0(pagingEvent, this.scope, this.listener, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
