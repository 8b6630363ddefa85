/*
 * An async transform that ignores its input and always returns an already-completed future holding
 * null, shared through INSTANCE.
 */
package ads;

import async.FutureResult;

public final class NullFailureHandler implements AsyncTransform {
    public static final NullFailureHandler INSTANCE = new NullFailureHandler();

    @Override // ads.AsyncTransform
    public final FutureResult apply(Object obj) {
        return FutureUtils.immediate(null);
    }
}
