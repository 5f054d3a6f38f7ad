/*
 * Pairs a task view bound through TaskInfoCardBinding with a LoaderView under a ConstraintLayout
 * root. It uses the same card type as TaskArchiveBinding but has no payment view. Fields are final
 * and set in the constructor, and getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class TaskLoaderBinding implements androidx.viewbinding.ViewBinding {

    public final LoaderView taskLoaderLoader;

    public final ConstraintLayout rootView;

    public final TaskInfoCardBinding taskloaderTaskView;

    public TaskLoaderBinding(ConstraintLayout rootView,
            TaskInfoCardBinding taskloaderTaskView,
            ConstraintLayout constraintLayout,
            LoaderView taskLoaderLoader) {
        this.rootView = rootView;
        this.taskloaderTaskView = taskloaderTaskView;
        this.taskLoaderLoader = taskLoaderLoader;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
