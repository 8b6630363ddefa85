// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package collect;

public class SetBindingBuilder {
    public <R> R addCollectionProvider(Object... a) { return null; }
    public <R> R addProvider(Object... a) { return null; }
    public <R> R build(Object... a) { return null; }
}
