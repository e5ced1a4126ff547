/*
 * One lambda class with two behaviours, chosen by kind. For kind 0, captured is a LaunchScope and
 * the argument is a ModuleList, which gets four singleton definitions. For any other kind,
 * captured is a label string that is set on the ActionEvent argument.
 */
package unnamed

class ModuleConfigurer2(val captured: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if captured and p1 don't match the types this
                // kind expects.
                val scope = captured as LaunchScope
                val moduleList: ModuleList = p1 as ModuleList
                val frameInterval1 = SwitchLambda(scope, 1)
                // Each of the four definitions uses the default qualifier, singleton kind and an
                // empty list, and its factory lambda is built on the same scope.
                val definition = Definition(Qualifiers.default, OnboardingPreferences::class, frameInterval1, InstanceKind.Singleton, emptyList())
                moduleList.register(SingletonProvider(definition))

                val pairMapper3 = PairMapper3(scope)
                val definition2 = Definition(Qualifiers.default, SecuredDataStore::class, pairMapper3, InstanceKind.Singleton, emptyList())
                moduleList.register(SingletonProvider(definition2))

                val actionFactory = ActionFactory(scope)
                val definition3 = Definition(Qualifiers.default, DataStoreSource::class, actionFactory, InstanceKind.Singleton, emptyList())
                moduleList.register(SingletonProvider(definition3))

                val dispatchLambda = DispatchLambda(scope, 1)
                val definition4 = Definition(Qualifiers.default, SyncLauncher::class, dispatchLambda, InstanceKind.Singleton, emptyList())
                moduleList.register(SingletonProvider(definition4))
            }
            else -> {
                val label = captured as String
                val event = p1 as ActionEvent
                setLabel(event, label)
            }
        }
    }
}
