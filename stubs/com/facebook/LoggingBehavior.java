// Stand-in for the Facebook SDK's kind of log output (none is turned on).
package com.facebook;

public final class LoggingBehavior {
}
