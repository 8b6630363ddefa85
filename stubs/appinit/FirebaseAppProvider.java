// Stands in for Firebase's default app.
package appinit;

public final class FirebaseAppProvider {
    private static final FirebaseAppProvider DEFAULT = new FirebaseAppProvider();

    public static FirebaseAppProvider getDefaultApp() {
        return DEFAULT;
    }
}
