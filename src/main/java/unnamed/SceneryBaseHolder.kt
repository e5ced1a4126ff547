/*
 * A subclass of BaseViewModel that adds nothing and passes both constructor arguments straight
 * through.
 */
package unnamed

import com.jalrilia.BaseViewModel

class SceneryBaseHolder(baseContext: BaseContext, stateHandler: ApplicationStateHandler) : BaseViewModel(baseContext, stateHandler)
