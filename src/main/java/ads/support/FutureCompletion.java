/*
 * Completion handler in the form of a Kotlin one-argument function. A null cause means the
 * deferred finished normally, so its value is read through i() and stored into the object in
 * future. A CancellationException cancels that object, and any other Throwable is stored as a
 * failure. Every path first sets completer.d. The fields a_4, b and c are cleared only when the
 * store or cancel call returns true.
 */
package ads.support;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

import oe.e0_2;

import kotlin.Unit;

import y.d_2;

/**
 * Runs once the deferred has finished: completes the future with its value,
 * cancels it, or fails it with the cause.
 */
public final class FutureCompletion
        extends Lambda
        implements Function1 {

    public final y.b_2<Object> future;
    public final e0_2<Object> deferred;

    public FutureCompletion(y.b_2<Object> future, e0_2<Object> deferred) {
        // Arity 1 for the Kotlin Lambda base matches the single cause argument that invoke
        // receives.
        super(1);
        this.future = future;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object cause) {
        // A null cause selects the value path below; anything passed that is not a Throwable fails
        // this cast.
        Throwable t = (Throwable) cause;
        boolean completed = false;
        y.b_2<Object> completer = future;
        if (t != null) {
            if (t instanceof CancellationException) {
                completer.d = true;
                d_2<Object> safeFuture = completer.b;
                // When b is already null or cancel(true) returns false, a_4, b and c are left as
                // they are.
                if (safeFuture != null && safeFuture.b.cancel(true)) {
                    completer.a_4 = null;
                    completer.b = null;
                    completer.c = null;
                }
            } else {
                completer.d = true;
                d_2<Object> safeFuture = completer.b;
                if (safeFuture != null) {
                    y.a delegate = safeFuture.b;
                    y.a.c_2 failure = new y.a.c_2(t);
                    // Only when y.a.f.b(delegate, null, failure) returns true is y.a.b called and
                    // completed set, which then clears the three fields.
                    if (y.a.f.b(delegate, null, failure)) {
                        y.a.b(delegate);
                        completed = true;
                    }
                }
                if (completed) {
                    completer.a_4 = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
        } else {
            // i() is read only on this path, when no cause was given.
            Object value = deferred.i();
            completer.d = true;
            d_2<Object> safeFuture = completer.b;
            if (safeFuture != null) {
                y.a delegate = safeFuture.b;
                // a null result is stored as the marker value
                Object stored = value == null ? y.a.g : value;
                if (y.a.f.b(delegate, null, stored)) {
                    y.a.b(delegate);
                    completed = true;
                }
            }
            if (completed) {
                completer.a_4 = null;
                completer.b = null;
                completer.c = null;
            }
        }
        // A Kotlin function typed to return Unit must hand back Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
