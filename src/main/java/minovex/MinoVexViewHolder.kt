package minovex

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.teldevex.vtb.presentation.banks.databinding.ViewHolderMinoVexBinding

/**
 * The click callback is a var, so the owner can swap it after the holder is created.
 */
internal class MinoVexViewHolder(
    view: View,
    var onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ViewHolderMinoVexBinding::bind)

}
