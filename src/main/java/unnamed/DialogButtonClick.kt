package unnamed

/** Click handler of DialogComposable's buttons (kind 0 primary, 1 secondary): the button's action, then the dialog's close. */
class DialogButtonClick(private val onClick: () -> Unit, private val onClose: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
        onClose()
    }
}
