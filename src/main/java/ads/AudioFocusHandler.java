/*
 * Receives audio focus changes and reposts each one, wrapped in a FocusChangeTask, to the given
 * Handler, so the change is handled on that handler's thread rather than on the thread that
 * delivered the callback.
 */
package ads;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager owner;
    public final Handler handler;

    public AudioFocusHandler(AudioFocusManager owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        this.handler.post(new FocusChangeTask(this, focusChange));
    }
}
