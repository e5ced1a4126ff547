/*
 * An open subclass of FlowHolderBase that adds no members or behavior of its own.
 */
package unnamed

open class DefaultFlowHolder2 : FlowHolderBase()
