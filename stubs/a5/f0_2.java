// Stand-in for the Facebook SDK's kind of log output (none is turned on).
package a5;

public final class f0_2 {
}
