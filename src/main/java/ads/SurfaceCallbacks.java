/*
 * Relays surface lifecycle events from both a SurfaceHolder and a TextureView to one VideoPlayer.
 * Both paths report sizes through onSurfaceSizeChanged and report 0 by 0 when the surface is
 * destroyed. Only the TextureView path creates a Surface and attaches it to the player; the
 * SurfaceHolder path only passes sizes on.
 */
package ads;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, PlayerCallback, RendererCallback, Marker {
    public final VideoPlayer player;

    public SurfaceCallbacks(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        int state = VideoPlayer.STATE;
        // The Surface wrapping the texture is given to the player and also stored in ownedSurface,
        // so the player keeps a reference to it.
        Surface surface = new Surface(surfaceTexture);
        VideoPlayer videoPlayer = this.player;
        videoPlayer.setSurface(surface);
        videoPlayer.ownedSurface = surface;
        videoPlayer.onSurfaceSizeChanged(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        int state = VideoPlayer.STATE;
        VideoPlayer videoPlayer = this.player;
        videoPlayer.setSurface(null);
        videoPlayer.onSurfaceSizeChanged(0, 0);
        // Returning true tells the TextureView that it may release the SurfaceTexture once this
        // callback returns, which is why the surface is detached before that.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        int state = VideoPlayer.STATE;
        this.player.onSurfaceSizeChanged(width, height);
    }

    /**
     * Per-frame texture updates need no action.
     */
    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        int state = VideoPlayer.STATE;
        this.player.onSurfaceSizeChanged(width, height);
    }

    /**
     * Nothing happens here, because Android follows surfaceCreated with at least one
     * surfaceChanged, which delivers the size.
     */
    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Only the size is reset on this path; the player's surface is not changed here.
        int state = VideoPlayer.STATE;
        this.player.onSurfaceSizeChanged(0, 0);
    }
}
