// Stand-in for the Facebook SDK's exception.
package a5;

public class l_2 extends RuntimeException {

    public l_2(String message) {
        super(message);
    }
}
