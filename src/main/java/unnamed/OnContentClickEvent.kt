package unnamed

// Click event emitted when a content item is clicked, carrying section/content identifiers
data class OnContentClickEvent(val sectionName: String?, val contentId: String, val sectionId: String): PopUpInterface {
    /**
     * Prints the name OnContentClick, not the class name; a null sectionName prints as null.
     */
    override fun toString(): String =
        "OnContentClick(sectionName=" + sectionName + ", contentId=" + contentId + ", sectionId=" + sectionId + ")"
}
