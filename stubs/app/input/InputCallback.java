// Stand-in for androidx.core input/content internals (core 1.3.0 lacks ContentInfoCompat); compile-only.
package app.input;

public interface InputCallback {}
