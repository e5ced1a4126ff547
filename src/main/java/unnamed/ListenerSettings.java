/*
 * Closed set of UI events passed to a listener: most variants are stateless singletons reached
 * through INSTANCE, and two carry data. Settings holds a SettingsType, and StartPlaylistTraining
 * holds a video id. Each variant defines value-style equals, hashCode and toString, so events can
 * be compared, used as map keys or logged without relying on object identity.
 */
package unnamed;

public interface ListenerSettings {

    /**
     * Stateless event; use INSTANCE rather than constructing new objects, although equals treats
     * any two CloseSettings as equal anyway.
     */
    public static final class CloseSettings implements ListenerSettings {
        public static final CloseSettings INSTANCE = new CloseSettings();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any other CloseSettings counts as equal because the class has no fields to compare.
            if (!(other instanceof CloseSettings)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed constant, so every CloseSettings hashes alike, which keeps hashCode consistent
            // with equals.
            return 1059331078;
        }

        @Override
        public final String toString() {
            // Plain name without fields, matching the fact that the event carries no data.
            return "CloseSettings";
        }
    }

    /**
     * Stateless event; equality depends only on the runtime class.
     */
    public static final class CountdownFinished implements ListenerSettings {
        public static final CountdownFinished INSTANCE = new CountdownFinished();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CountdownFinished)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with equals, because there is no state to hash.
            return 1854697998;
        }

        @Override
        public final String toString() {
            return "CountdownFinished";
        }
    }

    /**
     * Stateless event with the same singleton equality pattern: same class means equal.
     */
    public static final class Exit implements ListenerSettings {
        public static final Exit INSTANCE = new Exit();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Exit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -726244621;
        }

        @Override
        public final String toString() {
            return "Exit";
        }
    }

    /**
     * Stateless event; any two instances are equal and share one fixed hash.
     */
    public static final class ImmersionMode implements ListenerSettings {
        public static final ImmersionMode INSTANCE = new ImmersionMode();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImmersionMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1503068167;
        }

        @Override
        public final String toString() {
            return "ImmersionMode";
        }
    }

    /**
     * Stateless event; identity is checked first as a shortcut, and otherwise any
     * NextPlaylistTraining is equal.
     */
    public static final class NextPlaylistTraining implements ListenerSettings {
        public static final NextPlaylistTraining INSTANCE = new NextPlaylistTraining();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NextPlaylistTraining)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -363928140;
        }

        @Override
        public final String toString() {
            return "NextPlaylistTraining";
        }
    }

    /**
     * Stateless event; because it is final, an instanceof check is enough for equals to stay
     * symmetric.
     */
    public static final class OnMuteClicked implements ListenerSettings {
        public static final OnMuteClicked INSTANCE = new OnMuteClicked();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnMuteClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2015488454;
        }

        @Override
        public final String toString() {
            return "OnMuteClicked";
        }
    }

    /**
     * Stateless event; equals, hashCode and toString follow the same no-field pattern as the other
     * singletons.
     */
    public static final class OnVideoAudioClicked implements ListenerSettings {
        public static final OnVideoAudioClicked INSTANCE = new OnVideoAudioClicked();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnVideoAudioClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1986931464;
        }

        @Override
        public final String toString() {
            return "OnVideoAudioClicked";
        }
    }

    /**
     * Stateless event; INSTANCE is the shared value, but separately created Pause objects still
     * compare equal.
     */
    public static final class Pause implements ListenerSettings {
        public static final Pause INSTANCE = new Pause();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Pause)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1029261631;
        }

        @Override
        public final String toString() {
            return "Pause";
        }
    }

    /**
     * Stateless event with class-based equality and a fixed hash.
     */
    public static final class Play implements ListenerSettings {
        public static final Play INSTANCE = new Play();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Play)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -725928695;
        }

        @Override
        public final String toString() {
            return "Play";
        }
    }

    /**
     * Stateless event; its toString is just the name, which is useful when logging which listener
     * action fired.
     */
    public static final class Radio implements ListenerSettings {
        public static final Radio INSTANCE = new Radio();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Radio)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1027431226;
        }

        @Override
        public final String toString() {
            return "Radio";
        }
    }

    /**
     * Stateless event; equality is by class, so the volume-down and volume-up variants never
     * compare equal to each other.
     */
    public static final class RadioVolumeDown implements ListenerSettings {
        public static final RadioVolumeDown INSTANCE = new RadioVolumeDown();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RadioVolumeDown)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2112365634;
        }

        @Override
        public final String toString() {
            return "RadioVolumeDown";
        }
    }

    /**
     * Stateless event, the counterpart to RadioVolumeDown, with its own fixed hash constant.
     */
    public static final class RadioVolumeUp implements ListenerSettings {
        public static final RadioVolumeUp INSTANCE = new RadioVolumeUp();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RadioVolumeUp)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -114002373;
        }

        @Override
        public final String toString() {
            return "RadioVolumeUp";
        }
    }

    /**
     * Stateless event with the singleton equality pattern.
     */
    public static final class RedirectToEquipments implements ListenerSettings {
        public static final RedirectToEquipments INSTANCE = new RedirectToEquipments();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RedirectToEquipments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 371252049;
        }

        @Override
        public final String toString() {
            return "RedirectToEquipments";
        }
    }

    /**
     * Stateless event; any two Remote instances are equal.
     */
    public static final class Remote implements ListenerSettings {
        public static final Remote INSTANCE = new Remote();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Remote)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1781628709;
        }

        @Override
        public final String toString() {
            return "Remote";
        }
    }

    /**
     * Data-carrying event: two Settings are equal only when their type fields are the same
     * reference.
     */
    public static final class Settings implements ListenerSettings {
        public final SettingsType type;

        public Settings(SettingsType settingsType) {
            this.type = settingsType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Uses == on type, so equality is reference equality of the SettingsType values, not a
            // call to their equals.
            return (other instanceof Settings) && this.type == ((Settings) other).type;
        }

        @Override
        public final int hashCode() {
            // Delegates to the type's hash and throws NullPointerException if type is null; equal
            // types give equal hashes, in line with equals.
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            return "Settings(type=" + this.type + ")";
        }
    }

    /**
     * Data-carrying event keyed by video id; for example, two events built with 42 are equal and
     * both hash to 42.
     */
    public static final class StartPlaylistTraining implements ListenerSettings {
        public final int videoId;

        public StartPlaylistTraining(int videoId) {
            this.videoId = videoId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartPlaylistTraining)) {
                return false;
            }
            // Only the id matters, because it is the sole field.
            return this.videoId == ((StartPlaylistTraining) other).videoId;
        }

        @Override
        public final int hashCode() {
            // The int id is its own hash, so distinct ids never collide.
            return this.videoId;
        }

        @Override
        public final String toString() {
            // Includes the id, for example "StartPlaylistTraining(videoId=42)".
            return "StartPlaylistTraining(videoId=" + this.videoId + ")";
        }
    }

    /**
     * Stateless event; equality is by class with a fixed hash, like the other singletons.
     */
    public static final class TryToReconnectPrimary implements ListenerSettings {
        public static final TryToReconnectPrimary INSTANCE = new TryToReconnectPrimary();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TryToReconnectPrimary)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1219962668;
        }

        @Override
        public final String toString() {
            return "TryToReconnectPrimary";
        }
    }
}
