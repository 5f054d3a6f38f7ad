package com.teldevex.vtb.common.presentation.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.R
import d1.u_2
import d1.v
import extensions.inflate

class PagingLoaderStateAdapter : v<RecyclerView.ViewHolder>() {

    /**
     * Both rows are static layouts, so binding has nothing to fill in.
     */
    override fun e(
        holder: RecyclerView.ViewHolder,
        loadState: u_2,
    ) {
    }

    override fun f(
        parent: ViewGroup,
        loadState: u_2,
    ): RecyclerView.ViewHolder =
        when (loadState) {
            // A b_2 state shows the loader row and an a_2 state the error row; a c_2 state is
            // never expected here and fails at once.
            u_2.b_2 -> LoadingViewHolder(parent)
            is u_2.a_2 -> ErrorViewHolder(parent)
            is u_2.c_2 -> error("Not supported")
        }

    /**
     * The view type is the enum ordinal, so PROGRESS is 0 and ERROR is 1; reordering ViewTypes
     * changes these numbers.
     */
    override fun d(loadState: u_2): Int =
        when (loadState) {
            u_2.b_2 -> ViewTypes.PROGRESS
            is u_2.a_2 -> ViewTypes.ERROR
            is u_2.c_2 -> error("Not supported")
        }.ordinal

    enum class ViewTypes { PROGRESS, ERROR }

    class ErrorViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.inflate(R.layout.viewholder_paging_error, false)
    )

    class LoadingViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.inflate(R.layout.viewholder_paging_loader, false)
    )
}
