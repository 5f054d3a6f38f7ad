/*
 * Inflates the archived-date row layout without attaching it to the parent, so RecyclerView
 * attaches it; the holder has no bind method and sets no data.
 */
package app.tasks.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.tasks.databinding.ViewHolderTaskArchivedDateBinding
import extensions.inflate

class TaskArchivedDateViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_task_archived_date, false)) {

    private val binding: ViewHolderTaskArchivedDateBinding by viewBinding(ViewHolderTaskArchivedDateBinding::bind)
}
