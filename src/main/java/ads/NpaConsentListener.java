/*
 * Maps a consent JSON to an NPA value: -1 when npa_reset is true (checked first), 1 when npa is
 * true, otherwise 0. A missing timestamp becomes 0.
 */
package ads;

import json.JsonNode;

public final class NpaConsentListener implements ResultCallback {
  public final ConsentBridge host;
  
  public NpaConsentListener(ConsentBridge host) {
    this.host = host;
  }
  
  @Override
  public final void onResult(JsonNode json) {
    long timestamp = json.optLong("timestamp", 0L);
    int value = 0;
    if (json.optBoolean("npa_reset", false)) {
      value = -1;
    } else if (json.optBoolean("npa", false)) {
      value = 1;
    } 
    
    ((ConsentReceiver)host.receiver).onNpaChanged(timestamp, value);
  }
}
