// Stands in for Google Mobile Ads AdListener.
package q6;

public abstract class d_2 {
    public void b(k adError) {
    }

    public void e() {
    }
}
