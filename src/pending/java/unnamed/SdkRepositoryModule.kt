/*
 * Dependency module that binds the SDK's repository interfaces to the factories that produce them
 * when the function is applied to a ModuleList. Each of the sixteen registrations wraps an
 * InstanceDefinition keyed by the repository class in a SingletonFactory. All of them use the root
 * qualifier and the singleton kind, so every lookup of one of these types resolves to a single
 * factory. The connection mode and external link URL given to the constructor are the only outside
 * values. They are captured by the connection and external link factories, and the other factories
 * get either no argument or the constant 1.
 */
package unnamed

import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ExternalLinkRepository
import com.dalnoren.sdk.domain.repository.ModerationRepository
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.repository.UserRepository

// Class: SdkRepositoryModule
class SdkRepositoryModule(val connectionMode: ConnectionMode, val externalLinkUrl: String) : Function1<ModuleList, Unit> {
    // Registers every repository as a singleton definition in the root scope
    override fun invoke(moduleList: ModuleList) {
        // The factory is the only part that differs from line to line. To swap an implementation,
        // change the factory in its line and keep the repository interface as the class key.
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, CommentRepository::class, CommentFactory(1), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, CommunityConfigRepository::class, DatabaseServicesFactory(), InstanceKind.Singleton, emptyList())))
        // ConnectionRepository is the only binding that depends on connectionMode. The value is
        // fixed when the module is built, so a different mode needs a new module instance.
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, ConnectionRepository::class, ConnectionFactory(this.connectionMode), InstanceKind.Singleton, emptyList())))
        // The external link URL is passed to StringKeyFactory here. An ExternalLinkRepository
        // built from this module therefore uses the URL the module was constructed with.
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, ExternalLinkRepository::class, StringKeyFactory(this.externalLinkUrl), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, ModerationRepository::class, ModerationFactory(1), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, NotificationRepository::class, NotificationFactory(), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, PostRepository::class, PostFactory(1), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, PreferenceRepository::class, PreferenceFactory(1), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, ProfileRepository::class, ProfileFactory(), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, ReplyRepository::class, ReplyFactory(1), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, RootFeedRepository::class, RootFeedFactory(), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, SessionRepository::class, SessionFactory(), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, TopicRepository::class, TopicFactory(), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, TrackerRepository::class, ServiceFactory(), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, TranslationRepository::class, ComposableFactory(1), InstanceKind.Singleton, emptyList())))
        moduleList.register(SingletonFactory(InstanceDefinition(RootScope.rootQualifier, UserRepository::class, DispatchLambda12(1), InstanceKind.Singleton, emptyList())))
    }
}
