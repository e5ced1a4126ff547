package unnamed

fun markShownOnce(
    repository: SportSettingsViewModel,
    flag: upe<Boolean>,
) {
    // The flag makes startObserving run only once for each flag holder.
    if (!flag.value) {
        repository.startObserving()
        flag.value = true
    }
}
