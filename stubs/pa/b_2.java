// Stand-in for the Firebase analytics connector's handle; compile-only.
package pa;

public interface b_2 { }
