// Stand-in for Firebase Remote Config's config container; compile-only.
package pc;

public class e_2 { }
