/*
 * Maps a ScreenData value to a new ScreenViewModel; any other input type fails the cast.
 */
package unnamed;

public final class ViewModelMapper implements ValueMapper {
    @Override
    public final Object apply(Object data) {
        return new ScreenViewModel((ScreenData) data);
    }
}
