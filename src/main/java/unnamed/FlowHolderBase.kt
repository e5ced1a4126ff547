package unnamed

/**
 * Base that flow holders such as DefaultFlowHolder2 extend.
 */
open class FlowHolderBase
