/*
 * Holds an integer and a mode. In mode 0, resolve looks the value up in a fixed table; in every
 * other mode it returns the value unchanged.
 */
package ads;

public final class CodecMapper implements ValueProvider {
    public int mode;
    public int value;

    public CodecMapper(int value) {
        this.mode = 3;
        this.value = value;
    }

    public CodecMapper(int value, int selector) {
        this.mode = 0;
        this.value = value;
    }

    public CodecMapper(int value, int mode, int selector) {
        this.mode = mode;
        this.value = value;
    }

    public CodecMapper() {
        this.mode = 2500;
    }

    public int resolve() {
        int mode = this.mode;
        int value = this.value;
        switch (mode) {
            case 0:
                // For example, value 5 gives 11 and value 22 gives 1073741824. Any value other
                // than the six listed ones gives 0.
                return value != 2 ? value != 5 ? value != 29 ? value != 42 ? value != 22 ? value != 23 ? 0 : 15 : 1073741824 : 16 : 12 : 11 : 10;
            default:
                return value;
        }
    }

    @Override // ads.ValueProvider
    public Object getValue() {
        return value;
    }
}
