// Stand-in for the OTPless headless sign-in SDK's one-tap contact list adapter (no registry serves the SDK): called
// members only. Each verified contact is one plain row showing its value, checked when it is the selected one; a tap
// hands the contact and its position on while selection is enabled.
package unnamed

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

class VerifiedContactAdapter(
    private val items: List<AuthMethod>,
    private val onSelected: (AuthMethod, Int) -> Unit,
) : RecyclerView.Adapter<VerifiedContactAdapter.Row>() {
    /** Cleared once a contact has been chosen. */
    var selectionEnabled: Boolean = true

    class Row(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row = Row(
        CheckedTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (12 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.view.text = item.contactValue()
        holder.view.isChecked = item.selected == 1
        holder.view.setOnClickListener {
            if (selectionEnabled) onSelected(item, holder.bindingAdapterPosition)
        }
    }
}
