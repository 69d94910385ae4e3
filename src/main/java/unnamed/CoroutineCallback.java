/*
 * Resumes a suspended coroutine with the outcome of a Retrofit call, and each callback path calls
 * resumeWith exactly once. A successful response with a body resumes with that body. A successful
 * response with a null body fails with KotlinNullPointerException, naming the service interface
 * and method. An unsuccessful status fails with HttpException, and an error reported to onFailure
 * is passed on as the failure.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Request;

public final class CoroutineCallback implements retrofit2.Callback {
    public final CancellableContinuation continuation;

    public CoroutineCallback(CancellableContinuation<Object> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        String name;
        // Throws NullPointerException early if call is null.
        call.getClass();
        Continuation<Object> continuation2 = this.continuation;
        if (response.isSuccessful()) {
            Object obj = response.body();
            if (obj != null) {
                kotlin.Result.Companion successCompanion = kotlin.Result.Companion;
                // A plain object passed to resumeWith counts as a success value.
                continuation2.resumeWith(obj);
                return;
            }
            // A null body on a success status, such as a 204 response, is treated as an error
            // because the declared body type was non-null.
            Request request = call.request();
            request.getClass();
            kotlin.reflect.KClass kotlinClass = Reflection.getOrCreateKotlinClass(retrofit2.Invocation.class);
            kotlinClass.getClass();
            // Retrofit tags each request it builds with an Invocation. If the tag were absent,
            // tag.getClass() would throw NullPointerException before any resume.
            Object tag = kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlinClass).cast(request.tag(kotlinClass));
            tag.getClass();
            retrofit2.Invocation invocation = (retrofit2.Invocation) tag;
            Class cls = invocation.service();
            Method method = invocation.method();
            name = cls.getName();
            String name2 = method.getName();
            // getName gives the fully qualified interface name, so the message reads like
            // "Response from a.b.Api.load was null but ...".
            kotlin.KotlinNullPointerException exception = new kotlin.KotlinNullPointerException("Response from " + name + "." + name2 + " was null but response body type was declared as non-null");
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            continuation2.resumeWith(kotlin.ResultKt.createFailure(exception));
            return;
        }
        kotlin.Result.Companion companion2 = kotlin.Result.Companion;
        // HttpException keeps the response, so callers can read the status code and the error
        // body.
        retrofit2.HttpException httpError = new retrofit2.HttpException(response);
        continuation2.resumeWith(kotlin.ResultKt.createFailure(httpError));
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable error) {
        call.getClass();
        Continuation<Object> continuation2 = this.continuation;
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        // The original Throwable is resumed without being wrapped.
        continuation2.resumeWith(kotlin.ResultKt.createFailure(error));
    }
}
