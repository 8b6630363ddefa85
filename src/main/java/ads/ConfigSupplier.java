/*
 * Supplies a value chosen by kind. Kind 0 returns PresetSource.create() on each get. Any other
 * kind reads the identifier from the target's RequestInfo, requires it to be non-null and returns
 * it.
 */
package ads;

import common.SharedModules;

public final class ConfigSupplier implements ValueFactory {
    public final int kind;
    public final Object target;

    public ConfigSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // ads.ValueFactory
    public final Object get() {
        switch (this.kind) {
            case 0:
                return PresetSource.create();
            default:
                String identifier = ((RequestInfo) ((RequestHolder) this.target).info).identifier;
                SharedModules.requireNonNull(identifier);
                return identifier;
        }
    }
}
