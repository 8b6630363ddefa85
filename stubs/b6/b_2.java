// Stand-in for Firebase datatransport Encoding; compile-only.
package b6;

public class b_2 { }
