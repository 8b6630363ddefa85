/*
 * Ad exception built from a message string alone.
 */
package ads;

public final class AdRequestException extends AdException {
    public AdRequestException(String str) {
        super(str);
    }
}
