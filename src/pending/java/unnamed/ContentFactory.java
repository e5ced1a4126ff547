/*
 * Builds a ProfileViewModel2, passing all four dependencies through unchanged and in the same
 * order.
 */
package unnamed;

public final class ContentFactory implements ResultProvider{
    public static ProfileViewModel2 create(ApplicationStateHandler applicationStateHandler , BaseContext baseContext, SavedStateStore savedStateHandle, UserRepository1 userRepository){
        return new ProfileViewModel2(applicationStateHandler, baseContext, savedStateHandle , userRepository);
    }
}
