package unnamed;

/** Logger an image loader is given (ImageLogger): takes one message per call. */
public interface TimeZoneSupport7 {
    void log(String message);
}
