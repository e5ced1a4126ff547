package unnamed

object PairFactoryReference : suspend (ViewScope, ViewModelClass) -> Pair<ViewScope, ViewModelClass> {
    override suspend fun invoke(
        p1: ViewScope,
        p2: ViewModelClass
    ): Pair<ViewScope, ViewModelClass> {
        // Keeps argument order: the scope comes first, then the view model class. It never
        // suspends.
        return p1 to p2
    }
}
