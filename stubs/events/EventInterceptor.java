// Stand-in for Firebase datatransport internals; compile-only.
package events;

public class EventInterceptor { }
