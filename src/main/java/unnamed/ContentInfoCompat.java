/*
 * Holds a clip with its source, flags, an optional link URI and extras behind one type that has
 * two backings. PlatformBuilder forwards each setter to a platform ContentInfo.Builder and wraps
 * the built object. BuilderCompat keeps the values in fields and hands itself to
 * ContentInfoCompatImpl, which checks them once when it is built. Callers read the clip, source
 * and flags through the ContentInfoImpl interface, so the reads look the same with either backing,
 * and toString also goes to the held implementation.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import java.util.Locale;
import java.util.Objects;

public final class ContentInfoCompat {

    /**
     * Backing implementation; every read and toString go through it, so it alone decides the
     * checks and the text form.
     */
    public final ContentInfoImpl impl;

    public ContentInfoCompat(ContentInfoImpl impl) {
        this.impl = impl;
    }

    @Override
    public final String toString() {
        return impl.toString();
    }

    public interface ContentInfoImpl {
        ContentInfo getContentInfo();

        ClipData getClip();

        int getSource();

        int getFlags();
    }

    public static final class PlatformContentInfoImpl implements ContentInfoImpl {
        public final ContentInfo contentInfo;

        public PlatformContentInfoImpl(ContentInfo contentInfo) {
            // A null platform object fails here with NullPointerException rather than at the first
            // getter call.
            this.contentInfo = Objects.requireNonNull(contentInfo);
        }

        @Override
        public final ContentInfo getContentInfo() {
            return contentInfo;
        }

        @Override
        public final ClipData getClip() {
            return contentInfo.getClip();
        }

        @Override
        public final int getSource() {
            return contentInfo.getSource();
        }

        @Override
        public final int getFlags() {
            return contentInfo.getFlags();
        }

        @Override
        public final String toString() {
            return "ContentInfoCompat{" + contentInfo + "}";
        }
    }

    /**
     * Does no checks of its own; whatever the platform builder accepts is wrapped as it is.
     */
    public static final class PlatformBuilder implements ContentInfoBuilder {
        public final ContentInfo.Builder builder;

        public PlatformBuilder(ClipData clip, int source) {
            builder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public final void setLinkUri(Uri uri) {
            builder.setLinkUri(uri);
        }

        @Override
        public final void setFlags(int flags) {
            builder.setFlags(flags);
        }

        @Override
        public final ContentInfoCompat build() {
            // Each call builds a new platform object and wraps it in a new
            // PlatformContentInfoImpl.
            return new ContentInfoCompat(new PlatformContentInfoImpl(builder.build()));
        }

        @Override
        public final void setExtras(Bundle bundle) {
            builder.setExtras(bundle);
        }
    }

    public interface ContentInfoBuilder {
        void setLinkUri(Uri uri);

        void setFlags(int flags);

        ContentInfoCompat build();

        void setExtras(Bundle extras);
    }

    /**
     * Plain-field implementation built by BuilderCompat; there is no platform object behind it,
     * and getContentInfo returns null.
     */
    public static final class ContentInfoCompatImpl implements ContentInfoImpl {
        public final ClipData clip;
        public final int source;
        public final int flags;
        public final Uri linkUri;
        public final Bundle extras;

        public ContentInfoCompatImpl(BuilderCompat builder) {
            // The clip is required; a null clip throws NullPointerException before source or flags
            // are checked.
            this.clip = Objects.requireNonNull(builder.clip);
            int source = builder.source;
            // Source must lie in 0..5, the same values toString names; for example -1 fails here
            // and 6 fails at the next check.
            if (source < 0) {
                Locale locale = Locale.US;
                ArgumentChecks.fail("source is out of range of [0, 5] (too low)");
                throw null;
            }
            if (source > 5) {
                Locale locale = Locale.US;
                ArgumentChecks.fail("source is out of range of [0, 5] (too high)");
                throw null;
            }
            this.source = source;
            int flags = builder.flags;
            // Only the plain-text conversion flag (0x1) is allowed
            if ((flags & 1) != flags) {
                // For flags 3, 3 & 1 is 1, which differs from 3, so this reports requested 0x3
                // where only 0x1 is allowed; flags 0 and 1 both pass.
                FlagChecks.fail("Requested flags 0x", Integer.toHexString(flags), ", but only 0x",
                        Integer.toHexString(1), " are allowed");
                throw null;
            }
            this.flags = flags;
            // Link URI and extras are taken without checks and may be null; toString only reports
            // whether they are present.
            this.linkUri = builder.linkUri;
            this.extras = builder.extras;
        }

        @Override
        public final ContentInfo getContentInfo() {
            return null;
        }

        @Override
        public final ClipData getClip() {
            return clip;
        }

        @Override
        public final int getSource() {
            return source;
        }

        @Override
        public final int getFlags() {
            return flags;
        }

        @Override
        public final String toString() {
            // Maps the source to its constant name; any other value prints as its number, though
            // the constructor already limits it to 0..5.
            String sourceName;
            switch (source) {
                case 0:
                    sourceName = "SOURCE_APP";
                    break;
                case 1:
                    sourceName = "SOURCE_CLIPBOARD";
                    break;
                case 2:
                    sourceName = "SOURCE_INPUT_METHOD";
                    break;
                case 3:
                    sourceName = "SOURCE_DRAG_AND_DROP";
                    break;
                case 4:
                    sourceName = "SOURCE_AUTOFILL";
                    break;
                case 5:
                    sourceName = "SOURCE_PROCESS_TEXT";
                    break;
                default:
                    sourceName = String.valueOf(source);
                    break;
            }
            StringBuilder buff = new StringBuilder();
            // Prints only the clip description, the URI's length and whether extras exist, so the
            // clip items, the URI text and the extras contents never appear; flags 1 prints as
            // FLAG_CONVERT_TO_PLAIN_TEXT and 0 prints as 0.
            buff.append("ContentInfoCompat{")
                    .append("clip=")
                    .append(clip.getDescription())
                    .append(", source=")
                    .append(sourceName)
                    .append(", flags=")
                    .append((flags & 1) != 0 ? "FLAG_CONVERT_TO_PLAIN_TEXT" : String.valueOf(flags))
                    .append(linkUri == null ? "" : ", hasLinkUri(" + linkUri.toString().length() + ")")
                    .append(extras != null ? ", hasExtras" : "")
                    .append("}");
            return buff.toString();
        }
    }

    /**
     * Clip and source have no setter in ContentInfoBuilder, so they must be assigned through the
     * public fields before build, or the constructor rejects the null clip.
     */
    public static final class BuilderCompat implements ContentInfoBuilder {
        public ClipData clip;
        public int source;
        public int flags;
        public Uri linkUri;
        public Bundle extras;

        @Override
        public final void setLinkUri(Uri uri) {
            this.linkUri = uri;
        }

        @Override
        public final void setFlags(int flags) {
            this.flags = flags;
        }

        @Override
        public final void setExtras(Bundle bundle) {
            this.extras = bundle;
        }

        @Override
        public final ContentInfoCompat build() {
            // All checks run in the ContentInfoCompatImpl constructor, so bad values surface at
            // build time, not when they are set.
            return new ContentInfoCompat(new ContentInfoCompatImpl(this));
        }
    }
}
