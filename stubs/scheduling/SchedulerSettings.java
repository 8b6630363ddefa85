// Stand-in for Firebase datatransport internals; compile-only.
package scheduling;

public class SchedulerSettings { }
