/*
 * Builds a request component from the signal request in the config, starts its loader, and returns
 * a future that runs the load result through LoadTransform and then ResultMapper. Both steps run
 * on the inline executor and share one ResultHolder. The most recently built component is kept so
 * that getCachedRequest can return it.
 */
package ads;

import async.FutureResult;
import client.RequestConfig;

public final class AdSignalRequester implements RequestHandler {
    public RequestComponent lastRequest;
    public final InlineExecutor executor = InlineExecutor.INSTANCE;

    @Override // ads.RequestHandler
    public final FutureResult fetch(RequestConfig config, ComponentFactory factory) {
        return fetchWith(config, factory, null);
    }

    public final FutureResult fetchWith(RequestConfig config, ComponentFactory factory, RequestComponent previousRequest) {
        ComponentBuilder builder = factory.newBuilder((SignalRequest) config.request);
        builder.setModule(new RequestModule());
        // lastRequest is replaced before loading starts, so getCachedRequest returns this
        // component even while its load is still pending.
        SignalLoader loader = (this.lastRequest = (RequestComponent) builder.build()).loader();
        ResultHolder resultHolder = new ResultHolder();
        ChainedFuture loadFuture = ChainedFuture.from(loader.load());
        LoadTransform loadTransform = new LoadTransform(resultHolder, loader);
        InlineExecutor executor = this.executor;
        return FutureUtils.transform(FutureUtils.transformAsync(loadFuture, loadTransform, executor), new ResultMapper(resultHolder), executor);
    }

    @Override // ads.RequestHandler
    public final Object getCachedRequest() {
        return lastRequest;
    }
}
