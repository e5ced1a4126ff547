/*
 * One callable whose behavior is fixed at construction by switching_field. Depending on that
 * value, it checks the argument's type, registers a set of singleton definitions into a module
 * list, or hands the argument to handleAction. In the registration branch, each mapper or store
 * type gets a Definition built from the same default qualifiers, the singleton kind and an empty
 * parameter list, together with its own factory object. Each Definition is wrapped in a
 * SingletonProvider and appended to the module in written order. The argument is typed Any, so
 * every branch depends on a cast that throws ClassCastException when the caller passes the wrong
 * type.
 */
package unnamed

import zendesk.ui.android.conversation.articleviewer.articleheader.b

/**
 * switching_field selects the branch on every call. Values 0, 1 and 2 pick fixed branches, and any
 * other value, including negatives, falls to the handleAction branch with the argument cast to
 * o7k.
 */
class ModuleConfigurer(val switching_field: Int) : (Any) -> Unit {
    override fun invoke(p: Any) {
        when (switching_field) {
            // The cast is the only effect here: an argument that is not a b.a throws
            // ClassCastException.
            0 -> {
                (p as b.a).javaClass
                TimeZoneSupport.DEFAULT_INT
            }
            1 -> {
                // The argument must be a ModuleList. Nineteen providers are appended to it, one by
                // one, in the order written below.
                val module: ModuleList = p as ModuleList
                module.javaClass
                // These three values are shared by all nineteen definitions, so the entries differ
                // only in target class and factory.
                val singletonKind: InstanceKind = InstanceKind.Singleton
                val params5 = emptyList<Nothing>()
                val qualifiers5 = Qualifiers.default

                // Every Definition takes the qualifiers, the target class, the factory, the kind
                // and the parameter list, in that order. Here ContentFunction3(1) is the factory
                // for ehb.
                val conditions = Definition(qualifiers5, ehb::class, ContentFunction3(1), singletonKind, params5)
                val definition: Definition<ehb> = conditions
                // The typed local only fixes the generic type. SingletonProvider wraps the
                // definition before module.add appends it.
                module.add(SingletonProvider(definition))
                val definition2 = Definition(qualifiers5, CommentMapper2::class, ServiceFactory2(), singletonKind, params5)
                val definition3: Definition<CommentMapper2> = definition2
                module.add(SingletonProvider(definition3))
                val config_config = Definition(qualifiers5, CommunityConfigMapper::class, ConfigFactory(0), singletonKind, params5)
                val cls = config_config
                module.add(SingletonProvider(cls))
                val feeds = Definition(qualifiers5, OctopusRequestMapper::class, FeedsFactory(), singletonKind, params5)
                val definition5: Definition<OctopusRequestMapper> = feeds
                module.add(SingletonProvider(definition5))
                val media = Definition(qualifiers5, ImageMapper::class, MediaFactory(), singletonKind, params5)
                val definition6: Definition<ImageMapper> = media
                module.add(SingletonProvider(definition6))
                val activity = Definition(qualifiers5, ActivityMapper::class, ActivityFactory(), singletonKind, params5)
                val definition7: Definition<ActivityMapper> = activity
                module.add(SingletonProvider(definition7))
                val notification = Definition(qualifiers5, NotificationMapper::class, ContentLambda34(1), singletonKind, params5)
                val definition8: Definition<NotificationMapper> = notification
                module.add(SingletonProvider(definition8))
                val post = Definition(qualifiers5, PostMapper::class, ScreenLambda3(1), singletonKind, params5)
                val definition9: Definition<PostMapper> = post
                module.add(SingletonProvider(definition9))
                val profile = Definition(qualifiers5, ProfileMapper::class, ComposableFunction2(1), singletonKind, params5)
                val definition10: Definition<ProfileMapper> = profile
                module.add(SingletonProvider(definition10))
                val reaction = Definition(qualifiers5, ReactionKindMapper::class, ReactionFactory(1), singletonKind, params5)
                val definition11: Definition<ReactionKindMapper> = reaction
                module.add(SingletonProvider(definition11))
                val octoObject = Definition(qualifiers5, OctoObjectMapper::class, ServiceModuleFactory(), singletonKind, params5)
                val definition12: Definition<OctoObjectMapper> = octoObject
                module.add(SingletonProvider(definition12))
                val session = Definition(qualifiers5, SessionMapper2::class, ProviderLambda2(1), singletonKind, params5)
                val definition13: Definition<SessionMapper2> = session
                module.add(SingletonProvider(definition13))
                val thread = Definition(qualifiers5, ThreadMapper::class, ThreadFactory(1), singletonKind, params5)
                val definition14: Definition<ThreadMapper> = thread
                module.add(SingletonProvider(definition14))
                val status = Definition(qualifiers5, StatusMapper::class, StatusFactory(1), singletonKind, params5)
                val definition15: Definition<StatusMapper> = status
                module.add(SingletonProvider(definition15))
                val topic = Definition(qualifiers5, TopicMapper::class, TopicFactory(2), singletonKind, params5)
                val definition16: Definition<TopicMapper> = topic
                module.add(SingletonProvider(definition16))
                val trackerEvent = Definition(qualifiers5, TrackerEventMapper::class, DatabaseFactoryLambda(1), singletonKind, params5)
                val definition17: Definition<TrackerEventMapper> = trackerEvent
                module.add(SingletonProvider(definition17))
                val to_ = Definition(qualifiers5, TranslatableTextMapper::class, TranslatableFactory(3), singletonKind, params5)
                val definition18: Definition<TranslatableTextMapper> = to_
                module.add(SingletonProvider(definition18))
                val database2 = Definition(qualifiers5, CacheStore2::class, DatabaseLambda(2), singletonKind, params5)
                val definition19: Definition<CacheStore2> = database2
                module.add(SingletonProvider(definition19))
                val grpcErrorCodeMapper = Definition(qualifiers5, GrpcErrorCodeMapper::class, GrpcFactory(), singletonKind, params5)
                val cls2 = grpcErrorCodeMapper
                module.add(SingletonProvider(cls2))
            }
            // As in branch 0, only the cast has an effect: an argument that is not a yb7 throws
            // ClassCastException.
            2 -> (p as yb7).javaClass
            else -> handleAction((p as o7k), 1)
        }
    }
}
