// Stand-in for Lottie internals; compile-only.
package d3;

public class p0_2 {}
