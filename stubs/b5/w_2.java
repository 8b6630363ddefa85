// Stand-in for the Facebook SDK's internal event logger (records nothing).
package b5;

import appevents.AppEventsTracker;

public final class w_2 {
    public final AppEventsTracker a = new AppEventsTracker();
}
