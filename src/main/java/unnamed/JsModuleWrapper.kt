package unnamed

/**
 * The module handed, with the failure cause, to SuspendHelper's block.
 */
interface JsModuleWrapper
