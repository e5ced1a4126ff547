package unnamed;

/**
 * A date and time in ANT+ time: whole seconds since the ANT+ reference date and a fraction of a
 * second.
 */
public class AntDateTime {

    public long seconds;

    public double fraction;

    @Override
    public String toString() {
        return "AntDateTime [seconds=" + seconds + " fraction=" + fraction + "]";
    }
}
