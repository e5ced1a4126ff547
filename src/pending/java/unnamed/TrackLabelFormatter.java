/*
 * Builds readable track labels from a Media3 Format. formatLabel infers a track type, then joins
 * role flags, resolution and bitrate for video, or language, channel layout and bitrate for audio.
 * joinLabels merges the pieces pairwise through a format resource, and an empty result falls back
 * to a label built from the language.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.Format;

import java.util.Locale;

public final class TrackLabelFormatter implements LabelFormatter {
    public final Resources resources;

    public TrackLabelFormatter(Resources resources) {
        // A null Resources fails here rather than at the first label request.
        resources.getClass();
        this.resources = resources;
    }

    /**
     * Tests roleFlags bits 2, 4 and 8 and the mask 1088 (bits 64 and 1024), adding one resource
     * string per match. Flags 6 give the strings for bits 2 and 4 combined by joinLabels; flags 0
     * give an empty result.
     */
    public final String flagsLabel(Format format) {
        int roleFlags = format.roleFlags;
        int flags = format.roleFlags;
        String string = "";
        if ((roleFlags & 2) != 0) {
            string = this.resources.getString(2132018152);
        }
        if ((flags & 4) != 0) {
            string = joinLabels(string, this.resources.getString(2132018155));
        }
        if ((flags & 8) != 0) {
            string = joinLabels(string, this.resources.getString(2132018154));
        }
        return (flags & 1088) != 0 ? joinLabels(string, this.resources.getString(2132018153)) : string;
    }

    /**
     * Skips empty labels, keeps the first non-empty one as it is, and folds each later one in
     * through the two-argument format resource. A null label throws on isEmpty.
     */
    public final String joinLabels(String... labels) {
        String string = "";
        for (String label : labels) {
            if (!label.isEmpty()) {
                if (TextUtils.isEmpty(string)) {
                    string = label;
                } else {
                    string = this.resources.getString(2132018148, new Object[]{string, label});
                }
            }
        }
        return string;
    }

    public final String languageLabel(Format format) {
        String displayName;
        String language = format.language;
        String label = format.label;
        // A null or empty tag, or the undetermined tag "und", gives no language name.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            displayName = "";
        } else {
            Locale locale = Locale.forLanguageTag(language);
            Locale displayLocale = Constants.currentLocale();
            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases only the first code point, using offsetByCodePoints so that a
                    // surrogate pair stays whole. An index error leaves the name as getDisplayName
                    // returned it.
                    int offset = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offset).toUpperCase(displayLocale) + displayName.substring(offset);
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                displayName = "";
            }
        }
        String joined = joinLabels(displayName, flagsLabel(format));
        // Prefers the language name joined with the role flags, then the Format's own label, then
        // an empty string.
        return !TextUtils.isEmpty(joined) ? joined : TextUtils.isEmpty(label) ? "" : label;
    }

    @Override
    public final String formatLabel(Format format) {
        String sampleMimeType = format.sampleMimeType;
        int bitrate = format.bitrate;
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        String codecs = format.codecs;
        int trackType = MimeTypes.getTrackType(sampleMimeType);
        // A type of -1 means the MIME type gave no answer. Inference then tries a video codec, an
        // audio codec, a known width or height, and finally a known channel count or sample rate.
        // It assigns 2 in the video cases and 1 in the audio ones.
        if (trackType == -1) {
            String codecMimeType = null;
            if (codecs != null) {
                for (String codec : Constants.splitCodecs(codecs)) {
                    String mimeForCodec = MimeTypes.getMimeForCodec(codec);
                    if (mimeForCodec != null && MimeTypes.isVideoMimeType(mimeForCodec)) {
                        codecMimeType = mimeForCodec;
                        break;
                    }
                }
            }
            if (codecMimeType != null) {
                trackType = 2;
            } else {
                if (codecs != null) {
                    for (String codec : Constants.splitCodecs(codecs)) {
                        String mimeForCodec = MimeTypes.getMimeForCodec(codec);
                        if (mimeForCodec != null && MimeTypes.isAudioMimeType(mimeForCodec)) {
                            codecMimeType = mimeForCodec;
                            break;
                        }
                    }
                }
                if (codecMimeType != null) {
                    trackType = 1;
                } else if (width != -1 || height != -1) {
                    trackType = 2;
                } else if (channelCount != -1 || format.sampleRate != -1) {
                    trackType = 1;
                }
            }
        }
        String label = "";
        if (trackType == 2) {
            String roleLabel = flagsLabel(format);
            // Resolution is shown only when both width and height are known.
            String resolutionLabel = (width == -1 || height == -1) ? "" : this.resources.getString(2132018151, new Object[]{Integer.valueOf(width), Integer.valueOf(height)});
            if (bitrate != -1) {
                // Converts the bitrate into millions for the format resource; for example, 2500000
                // becomes 2.5f.
                label = this.resources.getString(2132018149, new Object[]{Float.valueOf(bitrate / 1000000.0f)});
            }
            label = joinLabels(roleLabel, resolutionLabel, label);
        } else if (trackType == 1) {
            String languageText = languageLabel(format);
            String channelLabel = "";
            // Counts of 1, 2, 6 or 7, and 8 each get their own string; 3 to 5 and 9 or more share
            // one string.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount == 1) {
                    channelLabel = this.resources.getString(2132018150);
                } else if (channelCount == 2) {
                    channelLabel = this.resources.getString(2132018159);
                } else if (channelCount == 6 || channelCount == 7) {
                    channelLabel = this.resources.getString(2132018161);
                } else if (channelCount != 8) {
                    channelLabel = this.resources.getString(2132018160);
                } else {
                    channelLabel = this.resources.getString(2132018162);
                }
            }
            if (bitrate != -1) {
                label = this.resources.getString(2132018149, new Object[]{Float.valueOf(bitrate / 1000000.0f)});
            }
            label = joinLabels(languageText, channelLabel, label);
        } else {
            // Tracks of any other type get the language label alone.
            label = languageLabel(format);
        }
        // An empty label falls back to a string that includes format.language, or to a fixed
        // string when the language is null or blank.
        if (label.isEmpty()) {
            String language = format.language;
            if (language == null || language.trim().isEmpty()) {
                return this.resources.getString(2132018163);
            }
            return this.resources.getString(2132018164, new Object[]{language});
        }
        return label;
    }
}
