/*
 * Supplies the footer rows for a paged RecyclerView. For each load state, the Paging library asks
 * for a view type and a holder: Loading maps to a progress row and Error to an error row. Binding
 * does nothing, so each row shows only what its layout contains and does not reflect the error's
 * details.
 */
package com.teldevex.vtb.common.presentation.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.R
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import extensions.inflate

class PagingLoaderStateAdapter : LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        loadState: LoadState,
    ) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState,
    ): RecyclerView.ViewHolder =
        when (loadState) {
            // A Loading state shows the loader row and an Error state the error row; NotLoading is
            // never expected here and fails at once.
            LoadState.Loading -> LoadingViewHolder(parent)
            is LoadState.Error -> ErrorViewHolder(parent)
            is LoadState.NotLoading -> error("Not supported")
        }

    /**
     * The enum ordinal is the view type, so loading rows get type 0 and error rows type 1.
     */
    override fun getStateViewType(loadState: LoadState): Int =
        when (loadState) {
            LoadState.Loading -> ViewTypes.PROGRESS
            is LoadState.Error -> ViewTypes.ERROR
            is LoadState.NotLoading -> error("Not supported")
        }.ordinal

    enum class ViewTypes { PROGRESS, ERROR }

    /**
     * Both holder classes only inflate their layout and add no fields, as binding never touches
     * them.
     */
    class ErrorViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.inflate(R.layout.viewholder_paging_error, false)
    )

    class LoadingViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.inflate(R.layout.viewholder_paging_loader, false)
    )
}
