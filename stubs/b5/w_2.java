// Stand-in for the Facebook SDK's internal event logger (records nothing).
package b5;

import com.facebook.appevents.AppEventsLogger;

public final class w_2 {
    public final AppEventsLogger a = new AppEventsLogger();
}
