/*
 * Syncs the given user through the main view model's token manager when invoked.
 */
package com.jalrilia

import com.jalrilia.training.user.UserObject

class UpdateUserCoroutine(private val viewModel: MainViewModel, private val user: UserObject) {

    suspend operator fun invoke() {
        viewModel.tokenManager.syncOctopusUser(user)
    }
}
