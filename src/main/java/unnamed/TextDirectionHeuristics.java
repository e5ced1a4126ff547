package unnamed;

/**
 * Heuristics that decide whether a character sequence is to be treated as right-to-left text.
 */
public final class TextDirectionHeuristics {

  /**
   * Codes returned by classify; doCheck maps any value other than RTL or LTR to the default
   * direction.
   */
  private static final int STATE_RTL = 0;

  private static final int STATE_LTR = 1;

  private static final int STATE_UNKNOWN = 2;

  /**
   * Without an algorithm these always return their default: LTR gives false, RTL gives true.
   */
  public static final ConstantHeuristic LTR = new ConstantHeuristic(null, false);

  public static final ConstantHeuristic RTL = new ConstantHeuristic(null, true);

  public interface DirectionalityAlgorithm {
    /**
     * Classifies the directionality of the first characters of a character sequence.
     *
     * @param length the number of characters to look at, starting at index 0.
     * @param chars the character sequence to be classified.
     * @return {@code STATE_RTL}, {@code STATE_LTR} or {@code STATE_UNKNOWN} if the direction
     *         cannot be inferred.
     */
    int classify(int length, CharSequence chars);
  }

  /**
   * Algorithm that uses the first strong directional character to determine the direction.
   */
  public static final class FirstStrongAlgorithm implements DirectionalityAlgorithm {

    public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

    @Override
    public final int classify(int length, CharSequence chars) {
      int state = STATE_UNKNOWN;
      // Stops at the first strong character; if none of the first length characters is strong, the
      // result stays UNKNOWN. e.g. "123abc" returns LTR at 'a'.
      for (int index = 0; index < length && state == STATE_UNKNOWN; index++) {
        // Classifies UTF-16 units one at a time, not code points.
        final byte dir = Character.getDirectionality(chars.charAt(index));
        switch (dir) {
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            state = STATE_LTR;
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            state = STATE_RTL;
            break;
          // Embedding and override marks count as strong, so a leading one decides the direction.
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
          case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
            state = STATE_LTR;
            break;
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
          case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
            state = STATE_RTL;
            break;
        }
      }
      return state;
    }
  }

  /**
   * Base class for the heuristics.
   */
  public abstract static class HeuristicBase {

    /**
     * The DirectionalityAlgorithm used to determine the direction of the text.
     */
    public final DirectionalityAlgorithm algorithm;

    public HeuristicBase(DirectionalityAlgorithm algorithm) {
      this.algorithm = algorithm;
    }

    public final boolean isRtl(int length, CharSequence text) {
      // Rejects null text, a negative length, or a length past the end, e.g. length 5 on 4
      // characters; if invalidArgument() returns, the result is false.
      if (text == null || length < 0 || text.length() - length < 0) {
        ArgumentErrors.invalidArgument();
        return false;
      }
      // A null algorithm skips classification and uses the default direction.
      if (this.algorithm == null) {
        return defaultIsRtl();
      }
      return doCheck(length, text);
    }

    /**
     * Checks the direction using {@link #algorithm} then returns:
     * <ul>
     * <li>true if RTL was detected before LTR;
     * <li>false if LTR was detected before RTL;
     * <li>the default direction otherwise.
     * </ul>
     *
     * @param length the number of characters to check.
     * @param text char sequence to check the direction of.
     * @return the direction of the given characters.
     */
    private boolean doCheck(int length, CharSequence text) {
      switch (this.algorithm.classify(length, text)) {
        case STATE_LTR:
          return false;
        case STATE_RTL:
          return true;
        default:
          return defaultIsRtl();
      }
    }

    /**
     * Returns the direction to use when {@link #algorithm} does not make the direction clear:
     * true for RTL, false for LTR.
     */
    public abstract boolean defaultIsRtl();
  }

  /**
   * A heuristic with a fixed default direction.
   */
  public static final class ConstantHeuristic extends HeuristicBase {

    /**
     * True if the text is treated as RTL when the algorithm gives no direction,
     * false if it is treated as LTR.
     */
    public final boolean rtl;

    public ConstantHeuristic(DirectionalityAlgorithm algorithm, boolean defaultIsRTL) {
      super(algorithm);
      this.rtl = defaultIsRTL;
    }

    @Override
    public final boolean defaultIsRtl() {
      return this.rtl;
    }
  }

  /**
   * The first strong character wins; with none, FIRSTSTRONG_LTR falls back to LTR and
   * FIRSTSTRONG_RTL to RTL.
   */
  public static final ConstantHeuristic FIRSTSTRONG_LTR =
      new ConstantHeuristic(FirstStrongAlgorithm.INSTANCE, false);

  public static final ConstantHeuristic FIRSTSTRONG_RTL =
      new ConstantHeuristic(FirstStrongAlgorithm.INSTANCE, true);
}
