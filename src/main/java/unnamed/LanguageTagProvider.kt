package unnamed

// Провайдер, возвращающий языковой тег
class LanguageTagProvider(val localeProvider: LocaleResolver) : suspend () -> String {

    /**
     * Возвращает языковой тег текущей локали (напр., "en-US")
     */
    override suspend fun invoke(): String = localeProvider.currentLocale.toLanguageTag()
}
