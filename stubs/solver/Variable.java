// Stand-in for constraintlayout-core internals; compile-only.
package solver;

public class Variable { }
