/*
 * Builds a ViewModelHolder from the media type and a SerializingConverter wrapping the non-null
 * formatter.
 */
package unnamed;

public final class StateFactory4 {
    public static final ViewModelHolder create(StringFormatter viewModelContext, qnd mediaType) {
        viewModelContext.getClass();
        return new ViewModelHolder(mediaType, new ResponseConverter2.SerializingConverter(viewModelContext));
    }
}
