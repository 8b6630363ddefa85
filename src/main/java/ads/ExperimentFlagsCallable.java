/*
 * Resolves each key from a comma-separated flag into a map wrapped in ResolvedKeys. If the flag is
 * empty or the SDK level is below the flag minimum, the map is empty.
 */
package ads;

import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.Callable;

import client.ClientSettings;
import util.KeyResolver;

public final class ExperimentFlagsCallable implements Callable {
  public static final ExperimentFlagsCallable INSTANCE = new ExperimentFlagsCallable();
  
  @Override
  public final Object call() {
    HashMap map = new HashMap<>();
    StringFlag keysFlag = AdFlags.keyList;
    ClientSettings settings = ClientSettings.instance;
    String keyList = (String)settings.flags.get(keysFlag);
    if (keyList != null && !keyList.isEmpty()) {
      if (Build.VERSION.SDK_INT >= ((Integer)settings.flags.get(AdFlags.keyListMinSdk)).intValue()) {
        // A limit of -1 keeps trailing empty parts, so "a,b," also resolves "". Duplicate keys
        // resolve again and replace the earlier entry.
        for (String key : keyList.split(",", -1))
          map.put(key, KeyResolver.resolve(key)); 
      } 
    } 
    return new ResolvedKeys(map);
  }
}
