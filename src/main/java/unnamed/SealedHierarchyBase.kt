/*
 * Declares a sealed base implementing HierarchyContract, so all subclasses must live in this
 * module and package.
 */
package unnamed

sealed class SealedHierarchyBase : HierarchyContract
