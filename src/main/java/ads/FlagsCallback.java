/*
 * Consumer that passes each SettingsListener it receives the stored flags and the settings'
 * enabled value, read at the moment of each call.
 */
package ads;

public final class FlagsCallback implements Consumer {
    public final Settings settings;
    public final int flags;

    public FlagsCallback(Settings settings, int flags) {
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final void accept(Object o) {
        SettingsListener listener = (SettingsListener) o;
        int eventType = SettingsDispatcher.eventType;
        boolean enabled = this.settings.enabled;
        listener.onSettingChanged(this.flags, enabled);
    }
}
