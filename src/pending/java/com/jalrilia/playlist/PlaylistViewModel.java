/*
 * ViewModel that holds a playlist repository and an observable playlist slot, which starts as a
 * new, unset MutableState.
 */
package com.jalrilia.playlist;

import com.jalrilia.api.helper.model.PlaylistObject;

import unnamed.BaseViewModel;
import unnamed.PlaylistRepository;
import androidx.compose.runtime.MutableState;

public final class PlaylistViewModel extends BaseViewModel {
    public final PlaylistRepository repository;
    /**
     * Reassignable, so observers should read through the current reference.
     */
    public MutableState<PlaylistObject> playlist;

    public PlaylistViewModel(final PlaylistRepository repository) {
        this.repository = repository;
        this.playlist = new MutableState<>();
    }
}
