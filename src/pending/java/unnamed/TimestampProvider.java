package unnamed;

/**
 * Long state holder that can also report currentTime().
 */
public interface TimestampProvider extends MutableState<Long>, ClickHandler5<Long> {

    long currentTime();
}
