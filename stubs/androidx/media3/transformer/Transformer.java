// Stand-in for Media3's Transformer, its Builder, Listener, ComponentListener, export watchdog listener and trim-optimization callback: holds the composition and exports the clip through MuxerWrapper; cancel stops it.
package androidx.media3.transformer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.ListenerSet;
import com.google.common.util.concurrent.FutureCallback;
import java.util.concurrent.TimeoutException;

public final class Transformer {
    public final Context context;
    public final boolean trimOptimizationEnabled;
    public final long maxDelayBetweenMuxerSamplesMs;
    public final ListenerSet<Listener> listeners;
    public final DefaultMuxer.Factory muxerFactory;
    public final Looper looper;
    public final Handler applicationHandler;
    public final ComponentListener componentListener;
    public final ExportResult.Builder exportResultBuilder = new ExportResult.Builder();
    public Composition composition;
    public Composition originalComposition;
    public String outputFilePath;
    public int transformerState;
    public WatchdogTimer exportWatchdogTimer;
    public volatile boolean cancelled;

    public Transformer(
            Context context, TransformationRequest transformationRequest, boolean trimOptimizationEnabled, Object d, Object e,
            long maxDelayBetweenMuxerSamplesMs, Object g, ListenerSet<Listener> listeners, Object i, Object j, Object k,
            DefaultMuxer.Factory muxerFactory, Looper looper, Object n, Object o, Handler applicationHandler) {
        this.context = context;
        this.trimOptimizationEnabled = trimOptimizationEnabled;
        this.maxDelayBetweenMuxerSamplesMs = maxDelayBetweenMuxerSamplesMs;
        this.listeners = listeners;
        this.muxerFactory = muxerFactory;
        this.looper = looper;
        this.applicationHandler = applicationHandler;
        componentListener = new ComponentListener(listeners, applicationHandler);
    }

    /** Stops the export in progress: its watchdog stops and no more output is written. */
    public void cancel() {
        // Only sets a flag, which TrimOptimizationMp4InfoCallback reads before it starts writing,
        // so a MuxerWrapper.write already running goes on; there is no thread check either,
        // whereas Media3's cancel throws IllegalStateException off the application looper.
        cancelled = true;
        WatchdogTimer timer = exportWatchdogTimer;
        if (timer != null) timer.watchdogScheduledExecutorService.shutdownNow();
    }

    /** Exports the first sequence's first item, clipped, with audio when its sequence keeps track type 1. */
    public void startInternal(Composition composition, MuxerWrapper muxerWrapper, ComponentListener componentListener, long initialTimestampOffsetUs) {
        EditedMediaItemSequence sequence = composition.sequences.get(0);
        EditedMediaItem item = sequence.editedMediaItems.get(0);
        // Only the first item of the first sequence is written, and the componentListener argument
        // is ignored; Media3 exports every item and sequence of the composition.
        muxerWrapper.write(context, item.mediaItem.localConfiguration.uri.toString(), item.mediaItem.clippingConfiguration.startPositionUs,
                item.mediaItem.clippingConfiguration.endPositionUs, sequence.trackTypes.contains(1), initialTimestampOffsetUs, exportResultBuilder);
    }

    /** Holds the fields the transformer is built from. */
    public static final class Builder {
        public final Context context;
        public TransformationRequest transformationRequest;
        public boolean trimOptimizationEnabled;
        public Object d, e, g, i, j, k, n, o;
        public long maxDelayBetweenMuxerSamplesMs = -9223372036854775807L;
        public final ListenerSet<Listener> listeners = new ListenerSet<>();
        public final DefaultMuxer.Factory muxerFactory = new DefaultMuxer.Factory();
        public final Looper looper;
        public final Handler applicationHandler;

        public Builder(Context context) {
            this.context = context;
            Looper current = Looper.myLooper();
            looper = current != null ? current : Looper.getMainLooper();
            applicationHandler = new Handler(looper);
        }
    }

    public interface Listener {
        /**
         * Media3's Listener methods also take the composition and export result, and its onError
         * takes an ExportException; here they take none, and onError any Exception.
         */
        void onCompleted();

        void onError(Exception e);
    }

    /** Calls the listeners on the transformer's looper once the export has ended. */
    public static final class ComponentListener {
        private final ListenerSet<Listener> listeners;
        private final Handler handler;

        public ComponentListener(ListenerSet<Listener> listeners, Handler handler) {
            this.listeners = listeners;
            this.handler = handler;
        }

        public void done(Exception error) {
            handler.post(() -> {
                for (Listener l : listeners) {
                    if (error == null) l.onCompleted(); else l.onError(error);
                }
            });
        }
    }

    /** The watchdog's timeout: ends the export with an error. */
    public static final class ExportWatchdogListener implements Runnable {
        private final Transformer transformer;

        public ExportWatchdogListener(Transformer transformer) {
            this.transformer = transformer;
        }

        @Override
        public void run() {
            transformer.componentListener.done(new TimeoutException("Export timed out"));
        }
    }

    /** Once the input is read, exports the item's clip unless the transformer was cancelled. */
    public static final class TrimOptimizationMp4InfoCallback implements FutureCallback<Object> {
        public Transformer transformer;
        public long trimEndTimeUs;
        public long trimStartTimeUs;
        public EditedMediaItem firstEditedMediaItem;

        @Override
        public void onSuccess(Object result) {
            if (!transformer.cancelled) {
                new MuxerWrapper(transformer.outputFilePath, transformer.muxerFactory, transformer.componentListener, 0, null)
                        .write(transformer.context, firstEditedMediaItem.mediaItem.localConfiguration.uri.toString(), trimStartTimeUs,
                                trimEndTimeUs, firstEditedMediaItem.keepAudio, 0L, transformer.exportResultBuilder);
            }
        }

        @Override
        public void onFailure(Throwable t) {
            transformer.componentListener.done(t instanceof Exception ? (Exception) t : new RuntimeException(t));
        }
    }
}
