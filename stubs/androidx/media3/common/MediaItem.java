// Stand-in for Media3's MediaItem and its nested ClippingConfiguration (with Builder), ClippingProperties, LocalConfiguration, LiveConfiguration (with Builder) and RequestMetadata: holds the clipping and local configuration.
package androidx.media3.common;

import android.net.Uri;
import java.util.List;

public final class MediaItem {
    public final ClippingProperties clippingConfiguration;
    public final LocalConfiguration localConfiguration;

    /**
     * Drops the media id, live configuration, metadata and request metadata, which Media3's
     * MediaItem keeps as public fields.
     */
    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration,
            LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
    }

    public static class ClippingConfiguration {
        public static final ClippingConfiguration UNSET = new ClippingConfiguration(new Builder());

        public final long startPositionUs;
        public final long endPositionUs;

        public ClippingConfiguration(Builder builder) {
            startPositionUs = builder.startPositionUs;
            endPositionUs = builder.endPositionUs;
        }

        public Builder buildUpon() {
            Builder builder = new Builder();
            builder.startPositionUs = startPositionUs;
            builder.endPositionUs = endPositionUs;
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClippingConfiguration
                    && startPositionUs == ((ClippingConfiguration) other).startPositionUs
                    && endPositionUs == ((ClippingConfiguration) other).endPositionUs;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(31 * startPositionUs + endPositionUs);
        }

        /** Start and end in microseconds. */
        public static final class Builder {
            public long startPositionUs = 0L;
            public long endPositionUs = Long.MIN_VALUE;
        }
    }

    public static final class ClippingProperties extends ClippingConfiguration {
        public ClippingProperties(ClippingConfiguration.Builder builder) {
            super(builder);
        }
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final long imageDurationMs;

        /**
         * Keeps only the URI and image duration, though Media3's LocalConfiguration also keeps the
         * MIME type, DRM, stream keys, subtitles and cache key.
         */
        public LocalConfiguration(Uri uri, String mimeType, Object drmConfiguration, List<?> streamKeys, List<?> subtitleConfigurations,
                String customCacheKey, long imageDurationMs) {
            this.uri = uri;
            this.imageDurationMs = imageDurationMs;
        }
    }

    public static final class LiveConfiguration {
        public LiveConfiguration(Builder builder) {}

        public static final class Builder {}
    }

    public static final class RequestMetadata {
        public static final RequestMetadata EMPTY = new RequestMetadata();
    }
}
