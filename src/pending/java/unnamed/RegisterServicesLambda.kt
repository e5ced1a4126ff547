/*
 * Registration block that adds eight entries to the given module, one for each listed class. Each
 * entry is made by sh1 from gtj.e, the class, its own factory, nlb.Singleton and an empty list,
 * then wrapped by s3l and passed to module.a.
 */
package unnamed

class RegisterServicesLambda(private val name: String) : (hbe) -> Unit
{
    override operator fun invoke(module: hbe)
    {
        // Only this factory takes the constructor's name; the other seven get nothing from this
        // class.
        module.a(s3l(sh1(gtj.e, ConfiguredService::class, TrainingActionLambda(name, 0), nlb.Singleton, emptyList())))
        module.a(s3l(sh1(gtj.e, StateHolder5::class, DispatchFunction6(1), nlb.Singleton, emptyList())))
        module.a(s3l(sh1(gtj.e, FeedRepository::class, FeedRepositoryFactory(), nlb.Singleton, emptyList())))
        module.a(s3l(sh1(gtj.e, MagicLinkApi::class, ViewModelFactory6(), nlb.Singleton, emptyList())))
        module.a(s3l(sh1(gtj.e, ReplyNotifier::class, SessionFactory(), nlb.Singleton, emptyList())))
        module.a(s3l(sh1(gtj.e, OctoObjectClient::class, ServiceProviderFactory(), nlb.Singleton, emptyList())))
        module.a(s3l(sh1(gtj.e, ServiceHolder2::class, DualArgDispatcher(1), nlb.Singleton, emptyList())))
        module.a(s3l(sh1(gtj.e, ConnectionPolicy::class, ModuleFactory(), nlb.Singleton, emptyList())))
    }
}
