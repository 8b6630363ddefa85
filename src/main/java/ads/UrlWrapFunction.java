/*
 * Maps a URL string to a UrlWrapper built with the value 1. A null input returns null instead of a
 * wrapper.
 */
package ads;

public final class UrlWrapFunction implements ValueMapper
{
    public static final UrlWrapFunction INSTANCE = new UrlWrapFunction();
    
    @Override
    public final Object apply(Object input)
    {
        String url = (String)input;
        if (url == null)
        {
            return null;
        }
        
        return new UrlWrapper(url, 1);
    }
}
