/*
 * Composable that feeds a user's workouts, maps and playlists screen. It gets a PagedRecordLoader
 * (the passed loader on one path, otherwise one created for the current view-model owner),
 * collects six of its flows as lifecycle-bound state, remembers a UserWorkoutsEffect handed to
 * LifecycleEffects.observe, and passes the collected values with packed flags to
 * ContentScreens.show. At the end, when composer.b0() returns a scope, a UserWorkoutsEffect2
 * holding the same arguments is stored in its field d.
 */
package unnamed;

import com.jalrilia.content.MapModeObject;
import com.jalrilia.content.Workout;
import com.jalrilia.playlist.PlaylistObject;
import com.jalrilia.training.user.UserObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class UserWorkoutsContent {
    public static final void content(UserObject userObject, boolean isCurrentUser, Navigator navigator,
                                     PagedRecordLoader loader, androidx.compose.runtime.a composerArg, int changed) {
        // userObject and navigator are null-checked; loader may be null.
        userObject.getClass();
        navigator.getClass();

        androidx.compose.runtime.c composer = composerArg.j(-150298293);
        // Each of the three arguments contributes one of a pair of bits, 4 or 2, 32 or 16, 256 or
        // 128, chosen by the composer call's result; 0x400 is always set.
        int dirty = changed | (composer.z(userObject) ? 4 : 2) | (composer.b(isCurrentUser) ? 32 : 16)
                | (composer.M(navigator) ? 256 : 128) | 0x400;
        PagedRecordLoader viewModel;
        // The second argument is false only when bits 0x2, 0x10, 0x80 and 0x400 are set and bit 0
        // is clear; e.g. changed 0 with the smaller bit picked each time gives 0x492 = 1170, so
        // false.
        if (composer.r(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.B0();
            int flags;
            // The passed loader is kept only when changed has its low bit set and composer.h0()
            // returns false.
            if ((changed & 1) != 0 && !composer.h0()) {
                composer.G();
                // Clears bits 0x400, 0x800 and 0x1000, so the forced 0x400 does not reach the
                // packing below; the other branch does the same.
                flags = dirty & ~0x1c00;
                viewModel = loader;
            } else {
                Owner owner = ViewModelOwners.current(composer);
                // Without an owner the error is reported and the method returns at once, skipping
                // composer.a0(), the screen and the scope registration.
                if (owner == null) {
                    Logger2.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory is resolved from the owner's default factory, and extras come from
                // the owner's defaults.
                ViewModelRegistry.Builder builder = FactoryResolver.resolve(OwnerDefaults.defaultFactory(owner), composer);
                ViewModelExtras extras = OwnerDefaults.defaultExtras(owner);
                viewModel = (PagedRecordLoader) ViewModelCreationKt.createViewModel(
                        Reflection.a(PagedRecordLoader.class),
                        owner,
                        builder,
                        extras,
                        composer
                );
                flags = dirty & ~0x1c00;
            }
            composer.a0();

            ValueHolder appState = LifecycleCollector2.collectStateAtLifecycle(viewModel.appState, composer);
            ValueHolder workoutsState = LifecycleCollector2.collectStateAtLifecycle(viewModel.workouts, composer);
            ValueHolder favoriteMapsState = LifecycleCollector2.collectStateAtLifecycle(viewModel.favoriteMaps, composer);
            ValueHolder createdMapsState = LifecycleCollector2.collectStateAtLifecycle(viewModel.createdMaps, composer);
            ValueHolder favoritePlaylistsState = LifecycleCollector2.collectStateAtLifecycle(viewModel.favoritePlaylists, composer);
            ValueHolder createdPlaylistsState = LifecycleCollector2.collectStateAtLifecycle(viewModel.createdPlaylists, composer);

            boolean viewModelChanged = composer.z(viewModel);
            // True when flags bits 0x2 to 0x8 equal 4, when either composer.z call returns true,
            // or when bits 0x10 to 0x40 equal 32; e.g. flags 0x24 meets both bit tests.
            boolean invalid = ((flags & 0xe) == 4 || composer.z(userObject)) | viewModelChanged | ((flags & 0x70) == 32);
            Object effect = composer.y();
            if (invalid || effect == androidx.compose.runtime.a.a_2.a) {
                effect = new UserWorkoutsEffect(viewModel, userObject, isCurrentUser);
                composer.s(effect);
            }
            // The remembered effect is passed as a Function0, with 0 and 59 as given.
            LifecycleEffects.observe(null, null, (Function0) effect, null, null, null, composer, 0, 59);

            SessionInfo currentSession = ((ApplicationState) appState.getValue()).currentSession;
            AccountInfo accountInfo = viewModel.account;
            com.jalrilia.LoadResult userWorkouts = (com.jalrilia.LoadResult) workoutsState.getValue();
            // The eighth argument to ContentScreens.show is always null and the ninth is always
            // this Initial instance.
            com.jalrilia.LoadResult.Initial initial = com.jalrilia.LoadResult.Initial.instance;
            com.jalrilia.LoadResult createdPlaylists = (com.jalrilia.LoadResult) createdPlaylistsState.getValue();
            com.jalrilia.LoadResult favoritePlaylists = (com.jalrilia.LoadResult) favoritePlaylistsState.getValue();
            com.jalrilia.LoadResult favoriteMaps = (com.jalrilia.LoadResult) favoriteMapsState.getValue();
            com.jalrilia.LoadResult createdMaps = (com.jalrilia.LoadResult) createdMapsState.getValue();
            // The signed-in user's own screen is shown without a user id.
            Integer userId = isCurrentUser ? null : Integer.valueOf(userObject.getId());
            // Moves each argument's bits into place: flags 0x124 gives 0x100 from the first term,
            // 0x4 from the second and 0x20000 from the third; the rest is constant or comes from
            // PlaylistObject.$stable.
            int packedFlags = flags << 6 & 0x380 | (flags >> 3 & 0xe | 0x6c00200) | 0x1000 | flags << 9 & 0x70000
                    | (PlaylistObject.$stable | 8) << 18;
            ContentScreens.show(
                    isCurrentUser,
                    userId,
                    userObject,
                    currentSession,
                    accountInfo,
                    navigator,
                    userWorkouts,
                    null,
                    initial,
                    createdPlaylists,
                    favoritePlaylists,
                    favoriteMaps,
                    createdMaps,
                    composer,
                    (MapModeObject.$stable | 8) << 27 | packedFlags,
                    Workout.$stable | 0x248,
                    0
            );
        } else {
            // The skipped path reuses the passed loader unchanged.
            composer.G();
            viewModel = loader;
        }

        // The stored UserWorkoutsEffect2 gets the original changed value, not dirty, along with
        // the loader in use.
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            scope.d = new UserWorkoutsEffect2(userObject, isCurrentUser, navigator, viewModel, changed);
        }
    }
}
