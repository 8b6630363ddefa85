// Stand-in for a Firebase Crashlytics breadcrumb; compile-only.
package xa;

public class a { }
