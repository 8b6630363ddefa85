package ads;

/**
 * Empty abstract base with no state or behaviour of its own.
 * AppComponent's base in the SDK; RootComponent stands in for it with AppComponent's accessors.
 */
public abstract class BaseAppComponent {}
