// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ResultWrapper {
    public Source source;
    public interface Source { results.LoadResult load() throws Exception; }
}
