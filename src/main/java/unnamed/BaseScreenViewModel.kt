/*
 * Declares a view model that only passes its context and saved state to BaseViewModel.
 */
package unnamed

import com.jalrilia.BaseViewModel

class BaseScreenViewModel(baseContext: BaseContext, savedState: ApplicationStateHandler):BaseViewModel(baseContext,savedState) {

}
