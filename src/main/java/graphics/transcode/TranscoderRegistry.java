/*
 * Holds transcoder entries and, under the instance lock, lists the result classes a source class
 * can reach for a requested result type.
 */
package graphics.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry
{
  public static final class TranscoderEntry<Z, R>
  {
    public final Class<Z> sourceClass;
    public final Class<R> resultClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(Class<Z> sourceClass, Class<R> resultClass,
                           ResourceTranscoder<Z, R> transcoder)
    {
      this.sourceClass = sourceClass;
      this.resultClass = resultClass;
      this.transcoder = transcoder;
    }

  }
  public final ArrayList entries = new ArrayList<>();

  public final synchronized ArrayList findTranscodeClasses(Class sourceClass, Class resultClass)
  {
    ArrayList resultClasses = new ArrayList();

    // A source already assignable to the requested type returns just that type without checking
    // the entries.
    if (resultClass.isAssignableFrom(sourceClass))
    {
      resultClasses.add(resultClass);
      return resultClasses;
    }

    for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) entries)
    {
        boolean matches = false;
        Class entrySource = entry.sourceClass;

        // An entry counts when its source is a supertype of sourceClass and its result is a
        // subtype of resultClass; each result class is added once, in list order.
        if (entrySource.isAssignableFrom(sourceClass))
        {
          Class entryResult = entry.resultClass;
          if (resultClass.isAssignableFrom(entryResult)) matches = true;
        }
        if (matches)
        {
          if (!resultClasses.contains(entry.resultClass))
          {
            resultClasses.add(entry.resultClass);
          }
        }
    }
    return resultClasses;
  }
}
