/*
 * Single shared validator that accepts only the codes 0 and 1.
 */
package ads;

public final class StateFilter implements CodeValidator {
    public static final StateFilter INSTANCE = new StateFilter();

    @Override public boolean isValid(int code) {
        return code == 0 || code == 1;
    }
}
