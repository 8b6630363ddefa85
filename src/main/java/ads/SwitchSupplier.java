/*
 * Returns a value chosen by kind. Kind 0 gives Services.instance.appState, kind 1 gives the
 * target's ValueHolder value, and any other kind gives DefaultTimeSource.INSTANCE, ignoring the
 * target.
 */
package ads;

import core.Services;
import time.DefaultTimeSource;

public final class SwitchSupplier implements ValueFactory {
    public final int kind;
    public final Object target;

    public SwitchSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // ads.ValueFactory
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Services.instance.appState;
            case  1:
                return ((ValueHolder)this.target).value;
            default:
                return DefaultTimeSource.INSTANCE;
        }
    }
}
