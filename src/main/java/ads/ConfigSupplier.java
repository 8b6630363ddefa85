package ads;

import common.SharedModules;

/**
 * Returns one of two values, chosen by kind.
 */
public final class ConfigSupplier implements ValueFactory {
    public final int kind;
    public final Object target;

    public ConfigSupplier(Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    @Override // ads.ValueFactory
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores target and creates a new preset on every call.
                return PresetSource.create();
            default:
                // For any other kind, target must be a RequestHolder whose info is a RequestInfo.
                // Otherwise the cast throws.
                String str = ((RequestInfo) ((RequestHolder) this.target).info).identifier;
                SharedModules.requireNonNull(str);
                return str;
        }
    }
}
