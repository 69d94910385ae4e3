package unnamed;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Request;

/**
 * Resumes the continuation exactly once per call: with the body, with he5 for a null body, with
 * ln4 for a failed response, or with the thrown error.
 */
public final class CoroutineCallback implements wv0 {
    public final CancellableContinuation continuation;

    public CoroutineCallback(CancellableContinuation<Object> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void a(jv0 call, w19 response) {
        String name;
        call.getClass();
        Continuation<Object> continuation2 = this.continuation;
        if (response.a.q) {
            Object obj = response.b;
            if (obj != null) {
                j29.a successCompanion = j29.Companion;
                // A success resumes with the raw value, while failures are wrapped in j29.b.
                continuation2.resumeWith(obj);
                return;
            }
            Request request = call.E();
            request.getClass();
            z95 kotlinClass = Reflection.getOrCreateKotlinClass(v55.class);
            kotlinClass.getClass();
            Object tag = te4.r(kotlinClass).cast(request.f_2.a(kotlinClass));
            // A null tag fails here with NullPointerException instead of producing the he5.
            tag.getClass();
            v55 invocation = (v55) tag;
            Class cls = invocation.a;
            Method method = invocation.c;
            name = cls.getName();
            String name2 = method.getName();
            // The message names the declaring class and method from the request's v55 tag.
            he5 exception = new he5("Response from " + name + "." + name2 + " was null but response body type was declared as non-null");
            j29.a companion = j29.Companion;
            continuation2.resumeWith(new j29.b(exception));
            return;
        }
        j29.a companion2 = j29.Companion;
        // A response whose flag is false resumes with ln4 even when it has a body.
        ln4 httpError = new ln4(response);
        continuation2.resumeWith(new j29.b(httpError));
    }

    @Override
    public final void b(jv0 call, Throwable error) {
        call.getClass();
        Continuation<Object> continuation2 = this.continuation;
        j29.a companion = j29.Companion;
        continuation2.resumeWith(new j29.b(error));
    }
}
