/*
 * Runs one deferred action, chosen by kind, with target and argument cast to the types that action
 * expects. The actions are: queueing a video size event, loading the dynamite clearcut logger,
 * loading HTML into a web view, reporting media metadata when playback is prepared, delivering a
 * queued message, reading an analytics setting for a waiting thread, or passing a task's result to
 * a listener. Both constructors fill the same three fields and differ only in parameter order.
 * Callers must match kind to the argument types, because a mismatch fails with ClassCastException
 * when run is called.
 */
package ads;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AnalyticsFlags;
import analytics.AnalyticsService;
import analytics.ServiceTask;
import client.ClientSettings;
import dynamic.WrappedObject;
import events.EventDispatch;
import sdk.SdkServices;
import y8.Task;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 5 each have their own branch, and any other value
     * runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable(Object argument, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                VideoEventHandler handler = (VideoEventHandler) this.target;
                VideoDimensions videoSize = (VideoDimensions) this.argument;
                int sdkInt = MediaUtil.SDK_INT;
                PlayerCallbacks callbacks = (PlayerCallbacks) handler.listener;
                int configFlags = PlayerImpl.CONFIG_FLAGS;
                PlayerImpl player = callbacks.player;
                // The size is wrapped as event 19 and queued under 25, then flushed in the same
                // call rather than left for a later flush.
                EventDispatch event = new EventDispatch(videoSize, 19);
                EventListeners listeners = player.listeners;
                listeners.queueEvent(25, event);
                listeners.flushEvents();
                return;
            }
            case 1: {
                // When this flag is off, nothing is loaded and the holder keeps its current logger
                // and loaded state.
                if (((Boolean) ClientSettings.instance.flags.get(Flags.CLEARCUT_LOGGING)).booleanValue()) {
                    ClearcutHolder holder = (ClearcutHolder) this.target;
                    Context context = (Context) this.argument;
                    Clearcut logger;
                    try {
                        IBinder binder = ModuleLoader.forContext(context).loadBinder("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger");
                        int stubId = ClearcutStub.ID;
                        // A missing binder leaves logger null. The initialize call below then
                        // throws NullPointerException, which is caught and logged, and loaded is
                        // not set.
                        if (binder == null) {
                            logger = null;
                        } else {
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                            // A local implementation in the same process is used directly;
                            // otherwise calls go through ClearcutProxy over the binder.
                            logger = localInterface instanceof Clearcut ? (Clearcut) localInterface : new ClearcutProxy(binder);
                        }
                    } catch (Exception e) {
                        SdkLog.error("Cannot dynamite load clearcut");
                        return;
                    }
                    try {
                        holder.logger = logger;
                        holder.logger.initialize(new WrappedObject<>(context));
                        // loaded becomes true only after initialize returns without throwing.
                        holder.loaded = true;
                    } catch (RemoteException | NullPointerException e) {
                        SdkLog.error("Cannot dynamite load clearcut");
                    }
                }
                return;
            }
            case 2: {
                HtmlLoader htmlLoader = (HtmlLoader) this.target;
                String html = (String) this.argument;
                // The HTML string is loaded as inline data with text/html and UTF-8, not as a URL.
                htmlLoader.owner.webView.loadData(html, "text/html", "UTF-8");
                return;
            }
            case 3: {
                AdMediaPlayerView playerView = (AdMediaPlayerView) this.argument;
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                HashMap stateMap = AdMediaPlayerView.STATE_MAP;
                // Metadata is gathered only when the flag is on, a reporter exists and a player
                // was given. onPrepared below runs in every case.
                if (((Boolean) ClientSettings.instance.flags.get(Flags.MEDIA_METADATA_REPORTING)).booleanValue() && playerView.eventReporter != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfo = null;
                    try {
                        trackInfo = mediaPlayer.getTrackInfo();
                    } catch (RuntimeException e) {
                        // A failing getTrackInfo is reported and leaves trackInfo null. Metadata
                        // is then skipped, but onPrepared still runs.
                        SdkServices.instance.errorReporter.reportError("AdMediaPlayerView.reportMetadata", e);
                    }
                    if (trackInfo != null) {
                        HashMap metadata = new HashMap();
                        for (int i = 0; i < trackInfo.length; i++) {
                            MediaPlayer.TrackInfo info = trackInfo[i];
                            if (info == null) continue;
                            int trackType = info.getTrackType();
                            if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                MediaFormat format = info.getFormat();
                                if (format == null) continue;
                                // frame-rate may be stored as a float or as an integer. Reading it
                                // as a float first and falling back to getInteger on
                                // ClassCastException covers both.
                                if (format.containsKey("frame-rate")) {
                                    try {
                                        metadata.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
                                    } catch (ClassCastException e) {
                                        metadata.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
                                    }
                                }
                                // Besides being reported, the bitrate is stored on the player view
                                // as a side effect.
                                if (format.containsKey("bitrate")) metadata.put("bitRate", String.valueOf(playerView.bitrate = Integer.valueOf(format.getInteger("bitrate"))));
                                if (format.containsKey("width") && format.containsKey("height")) metadata.put("resolution", format.getInteger("width") + "x" + format.getInteger("height"));
                                if (format.containsKey("mime")) metadata.put("videoMime", format.getString("mime"));
                                // codecs-string is read only on API level R and above; on older
                                // levels no videoCodec entry is added.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format.containsKey("codecs-string")) metadata.put("videoCodec", format.getString("codecs-string"));
                            } else if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                MediaFormat format = info.getFormat();
                                if (format == null) continue;
                                if (format.containsKey("mime")) metadata.put("audioMime", format.getString("mime"));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format.containsKey("codecs-string")) metadata.put("audioCodec", format.getString("codecs-string"));
                            }
                        }
                        // No event is sent when no track supplied any field.
                        if (!metadata.isEmpty()) playerView.eventReporter.report("onMetadataEvent", metadata);
                    }
                }
                VideoViewListener videoListener = playerView.videoListener;
                if (videoListener != null) {
                    ((AdVideoListener) videoListener).onPrepared();
                }
                return;
            }
            case 4: {
                QueuedMessage message = (QueuedMessage) this.argument;
                try {
                    // Acquires and releases the message's lock before delivery.
                    synchronized (message) {}
                    // The finally block marks the message as processed even when handleMessage
                    // throws.
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (PlayerError error) {
                    MediaLog.error("Unexpected error delivering message on external thread.", error);
                    // A PlayerError is logged and rethrown wrapped in a RuntimeException, so it
                    // propagates out of run.
                    throw new RuntimeException(error);
                }
            }
            case 5:
                // notify runs in the finally block, so a thread waiting on this reference's
                // monitor is woken even if reading the setting throws. notify wakes at most one
                // such waiter.
                synchronized (((AtomicReference) this.target)) {
                    try {
                        ServiceTask task = (ServiceTask) this.argument;
                        ((AtomicReference) this.target).set(((AnalyticsService) task.service).config.getSetting(((AnalyticsService) task.service).appInfo().name(), AnalyticsFlags.CONFIG_KEY));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            default:
                // The listener is read and called while holding the argument's lock object. When
                // the listener is null, the task's result is not passed on.
                synchronized (((y8.r_2) this.argument).b) {
                    y8.f_2 listener = ((y8.r_2) this.argument).c;
                    if (listener != null) {
                        listener.d(((Task) this.target).k());
                    }
                }
                return;
        }
    }
}
