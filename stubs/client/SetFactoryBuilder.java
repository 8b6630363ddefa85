// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package client;

public class SetFactoryBuilder {
    public SetFactoryBuilder(Object... a) {}
}
