package unnamed

internal object SemanticsKeys {
    /**
     * Both keys merge by keeping the value already present.
     */
    val testTagsAsResourceIdKey = n7k<Boolean>("TestTagsAsResourceId", false, KeepFirstBoolean)
    val accessibilityClassNameKey = n7k<String>("AccessibilityClassName", true, KeepFirstString)
}
