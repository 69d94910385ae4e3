/*
 * Popup event carrying its source; data class equality compares only source.
 */
package unnamed

data class OnSearchClick(val source:String):PopUpInterface
