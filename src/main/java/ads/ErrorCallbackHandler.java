/*
 * Holds no state and serves two roles. As a listener event, it reports a fixed player error, built
 * from a source exception, to the listener it is given. As a setting supplier, it returns the
 * current value from the default flag store.
 */
package ads;

import java.util.List;

import analytics.AnalyticsFlags;
import analytics.SettingSupplier;
import errors.SourceException;
import flags.FlagStore;
import flags.FlagValues;

public final class ErrorCallbackHandler implements ListenerEvent, SettingSupplier {
    public static final ErrorCallbackHandler errorReporter = new ErrorCallbackHandler();
    public static final ErrorCallbackHandler defaultInstance = new ErrorCallbackHandler();

    @Override // ads.ListenerEvent
    public void invoke(Object listener) {
        PlayerEventListener eventListener = (PlayerEventListener) listener;
        SourceException cause = new SourceException(1);
        // All codes here are constants, so every call reports an identical error.
        eventListener.onPlayerError(new PlayerError(2, cause, 1003));
    }

    @Override // analytics.SettingSupplier
    public Object getValue() {
        List flagList = AnalyticsFlags.ALL;
        return ((FlagValues) FlagStore.DEFAULT.supplier.getValue()).value();
    }
}
