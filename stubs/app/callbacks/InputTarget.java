// Stand-in for androidx.core input/content internals (core 1.3.0 lacks ContentInfoCompat); compile-only.
package app.callbacks;

public class InputTarget implements app.input.InputCallback {
    public Object view;
}
