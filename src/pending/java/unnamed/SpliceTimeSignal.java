/*
 * SCTE-35 time signal command holding a PTS time and a playback position, plus a reader for the
 * command's splice time field.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;

public final class SpliceTimeSignal extends SpliceCommandBase {
  public final long ptsTime;
  public final long playbackPositionUs;

  public SpliceTimeSignal(long ptsTime, long playbackPositionUs) {
    this.ptsTime = ptsTime;
    this.playbackPositionUs = playbackPositionUs;
  }

  public static long readPtsTime(long timeUs, ParsableByteArray data) {
    long flag = data.readUnsignedByte();
    // The top bit of the first byte is the time-specified flag; without it, only that byte is
    // consumed and a fixed sentinel is returned.
    if ((flag & 0x80L) != 0) {
      long ptsTime = flag & 0x01L;
      ptsTime = (ptsTime << 32) | data.readUnsignedInt();
      // The 33-bit PTS combines the flag byte's lowest bit with the next 32 bits, and adding
      // timeUs then masking to 33 bits wraps any overflow; for example, flag 0x81 followed by
      // 0x00000010 yields 4294967312 before the offset.
      return (ptsTime + timeUs) & 0x1FFFFFFFFL;
    } else {
      return -9223372036854775807L;
    }
  }

  @Override
  public String toString() {
    return "SCTE-35 TimeSignalCommand { ptsTime=" + ptsTime + ", playbackPositionUs= "
        + playbackPositionUs + " }";
  }
}
