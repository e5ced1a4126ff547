/*
 * Defines six colour roles plus a label, with three final implementations that each pick their
 * colours from ColorScheme3 and Color2 constants in the constructor, according to a single boolean
 * flag. Colours are carried as long values and every field is final, so a palette never changes
 * after construction; a different flag needs a new instance. The label is rejected when null and
 * is otherwise returned as given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Palette {

    public static final class ContrastPalette extends Palette {
        public final long background;
        public final String label;
        public final long onSurface;
        public final long primary;
        public final long secondary;
        public final long surface;
        public final long tertiary;

        /**
         * z selects between two constant sets; for example z true gives primary contrastHigh and
         * secondary contrastLow, while z false swaps them to contrastLow and contrastHigh.
         * background is transparent either way.
         */
        public ContrastPalette(boolean z, String label) {
            Intrinsics.checkNotNullParameter(label, "label");
            int i = ColorScheme3.stableMarker;
            this.primary = z ? ColorScheme3.contrastHigh : ColorScheme3.contrastLow;
            int i2 = ColorScheme3.stableMarker;
            this.secondary = z ? ColorScheme3.contrastLow : ColorScheme3.contrastHigh;
            int i3 = ColorScheme3.stableMarker;
            this.tertiary = z ? ColorScheme3.contrastHigh : ColorScheme3.contrastMid;
            int i4 = Color2.stableMarker;
            this.background = Color2.transparent;
            int i5 = ColorScheme3.stableMarker;
            this.surface = z ? ColorScheme3.contrastLow : ColorScheme3.contrastHigh;
            this.onSurface = z ? ColorScheme3.contrastLow : ColorScheme3.contrastHigh;
            this.label = label;
        }

        @Override // unnamed.Palette
        public final long getBackground() {
            // Returns the secondary field, so with z true this yields contrastLow and with z false
            // contrastHigh.
            return this.secondary;
        }

        @Override // unnamed.Palette
        public final long getOnSurface() {
            return this.surface;
        }

        @Override // unnamed.Palette
        public final long getPrimary() {
            return this.primary;
        }

        @Override // unnamed.Palette
        public final long getSecondary() {
            // Returns the tertiary field: contrastHigh when z is true, contrastMid otherwise.
            return this.tertiary;
        }

        @Override // unnamed.Palette
        public final long getSurface() {
            return this.onSurface;
        }

        @Override // unnamed.Palette
        public final long getTertiary() {
            // Returns the background field, which is transparent whatever z was.
            return this.background;
        }

        @Override // unnamed.Palette
        public final String getLabel() {
            return this.label;
        }
    }

    public static final class DarkPalette extends Palette {
        public final long background;
        public final String label;
        public final long onSurface;
        public final long primary;
        public final long secondary;
        public final long surface;
        public final long tertiary;

        /**
         * Here primary is the transparent constant for both values of z, and surface and onSurface
         * are fixed too; only secondary, tertiary and background follow z.
         */
        public DarkPalette(boolean z, String label) {
            Intrinsics.checkNotNullParameter(label, "label");
            int i = Color2.stableMarker;
            this.primary = Color2.transparent;
            int i2 = ColorScheme3.stableMarker;
            this.secondary = z ? ColorScheme3.darkText : ColorScheme3.lightText;
            int i3 = ColorScheme3.stableMarker;
            this.tertiary = z ? ColorScheme3.strongTone : ColorScheme3.primaryTone;
            int i4 = ColorScheme3.stableMarker;
            this.background = z ? ColorScheme3.darkBackgroundOn : ColorScheme3.darkBackgroundOff;
            int i5 = ColorScheme3.stableMarker;
            this.surface = ColorScheme3.darkSurface;
            this.onSurface = ColorScheme3.iconTint;
            this.label = label;
        }

        @Override // unnamed.Palette
        public final long getBackground() {
            // With z true this yields darkText, otherwise lightText.
            return this.secondary;
        }

        @Override // unnamed.Palette
        public final long getOnSurface() {
            // Yields darkSurface regardless of z.
            return this.surface;
        }

        @Override // unnamed.Palette
        public final long getPrimary() {
            return this.primary;
        }

        @Override // unnamed.Palette
        public final long getSecondary() {
            return this.tertiary;
        }

        @Override // unnamed.Palette
        public final long getSurface() {
            // Yields iconTint regardless of z.
            return this.onSurface;
        }

        @Override // unnamed.Palette
        public final long getTertiary() {
            // Yields darkBackgroundOn or darkBackgroundOff depending on z.
            return this.background;
        }

        @Override // unnamed.Palette
        public final String getLabel() {
            return this.label;
        }
    }

    public static final class LightPalette extends Palette {
        public final long background;
        public final String label;
        public final long onSurface;
        public final long primary;
        public final long secondary;
        public final long surface;
        public final long tertiary;

        /**
         * z true picks primary lightAccent and onSurface lightText, z false picks primaryTone and
         * darkText; secondary and tertiary take softTone and strongTone in opposite orders, and
         * surface always matches secondary.
         */
        public LightPalette(boolean z, String label) {
            Intrinsics.checkNotNullParameter(label, "label");
            int i = ColorScheme3.stableMarker;
            this.primary = z ? ColorScheme3.lightAccent : ColorScheme3.primaryTone;
            int i2 = ColorScheme3.stableMarker;
            this.secondary = z ? ColorScheme3.softTone : ColorScheme3.strongTone;
            int i3 = ColorScheme3.stableMarker;
            this.tertiary = z ? ColorScheme3.strongTone : ColorScheme3.softTone;
            int i4 = Color2.stableMarker;
            this.background = Color2.transparent;
            int i5 = ColorScheme3.stableMarker;
            this.surface = z ? ColorScheme3.softTone : ColorScheme3.strongTone;
            this.onSurface = z ? ColorScheme3.lightText : ColorScheme3.darkText;
            this.label = label;
        }

        @Override // unnamed.Palette
        public final long getBackground() {
            return this.secondary;
        }

        @Override // unnamed.Palette
        public final long getOnSurface() {
            // Yields softTone when z is true, strongTone otherwise.
            return this.surface;
        }

        @Override // unnamed.Palette
        public final long getPrimary() {
            return this.primary;
        }

        @Override // unnamed.Palette
        public final long getSecondary() {
            return this.tertiary;
        }

        @Override // unnamed.Palette
        public final long getSurface() {
            // Yields lightText when z is true, darkText otherwise.
            return this.onSurface;
        }

        @Override // unnamed.Palette
        public final long getTertiary() {
            return this.background;
        }

        @Override // unnamed.Palette
        public final String getLabel() {
            return this.label;
        }
    }

    /**
     * Each implementation returns one of its constructor-chosen fields here; none computes a
     * colour on call.
     */
    public abstract long getBackground();

    public abstract String getLabel();

    public abstract long getOnSurface();

    public abstract long getPrimary();

    public abstract long getSecondary();

    public abstract long getSurface();

    public abstract long getTertiary();
}
