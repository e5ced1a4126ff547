package unnamed

/**
 * The build of the app: the phone app, the TV app, the lighter and signage builds, and the builds
 * embedded in partner consoles. The names come from the callers; their order is fixed by no file
 * (TftEquipmentSetup switches on ordinals up to 11 whose names no file gives).
 */
enum class AppFlavor {
    JALRILIA,
    JALRILIA_MOBILE,
    JALRILIA_TV,
    LITE,
    SIGNAGE,
    TECHNOGYM_EMBEDDED,
    TUNTURI_MOBILE,
    PARTNER_CONSOLE,
    GENERIC_CONSOLE,
}
