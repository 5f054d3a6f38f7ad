package com.teldevex.vtb.common.presentation.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.R
import androidx.paging.LoadState as u_2
import androidx.paging.LoadStateAdapter as v
import extensions.inflate

class PagingLoaderStateAdapter : v<RecyclerView.ViewHolder>() {

    /**
     * Both rows are static layouts, so binding has nothing to fill in.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        loadState: u_2,
    ) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: u_2,
    ): RecyclerView.ViewHolder =
        when (loadState) {
            // A Loading state shows the loader row and an Error state the error row; NotLoading is
            // never expected here and fails at once.
            u_2.Loading -> LoadingViewHolder(parent)
            is u_2.Error -> ErrorViewHolder(parent)
            is u_2.NotLoading -> error("Not supported")
        }

    /**
     * The view type is the enum ordinal, so PROGRESS is 0 and ERROR is 1; reordering ViewTypes
     * changes these numbers.
     */
    override fun getStateViewType(loadState: u_2): Int =
        when (loadState) {
            u_2.Loading -> ViewTypes.PROGRESS
            is u_2.Error -> ViewTypes.ERROR
            is u_2.NotLoading -> error("Not supported")
        }.ordinal

    enum class ViewTypes { PROGRESS, ERROR }

    class ErrorViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.inflate(R.layout.viewholder_paging_error, false)
    )

    class LoadingViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.inflate(R.layout.viewholder_paging_loader, false)
    )
}
