/*
 * Base activity that injects a router, a dialog facade and flag storage, and ties them to the
 * lifecycle. The navigator holder receives navigationHost in onResumeFragments and loses it in
 * onPause, so navigation stays attached only while fragments are resumed. Disposables added
 * through addDisposable live until onDestroy. A back press goes first to the fragment found under
 * layoutResId if that fragment implements BackPressHandler. When demo mode applies, onCreate adds
 * an exit button to the binding root, placed for a ConstraintLayout or FrameLayout root, and a tap
 * on it opens DemoModeExitBottomFragment.
 */
package app.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.callbacks.dp
import androidx.viewbinding.ViewBinding
import ui.binding.FrameLayoutBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.teldevex.vtb.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.demomode.DemoModeExitBottomFragment
import app.di5.KoinAware
import app.di5.inject
import app.ui.callbacks.DialogUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.facade.AppFacade
import callbacks.FlagStorage
import inflaters.BindingInflaters
import logging.Logger2
import ui.navigation.NavigationHost
import ui.navigation.NavigatorHolder
import ui.navigation.Router
import windows.WindowUtils

abstract class BaseActivity : AppCompatActivity, KoinAware {

    val navigator: Router by inject<Router>()
    val dialogs: AppFacade by inject()

    private val navigatorHolder: NavigatorHolder by inject()
    /**
     * Disposed in onDestroy; CompositeDisposable disposes anything added after that at once.
     */
    @JvmField
    val disposables = CompositeDisposable()
    private val settings: FlagStorage by inject()

    /**
     * Subclasses return false so the demo exit button is never added.
     */
    open val demoEnabled = true
    /**
     * The default binding wraps the view from BindingInflaters.rootFrameLayout, and the cast fails
     * unless that view is a FrameLayout. Subclasses may override it with their own binding.
     */
    open val binding: ViewBinding by viewBinding(BindingInflaters.ROOT_FRAME_FACTORY) { activity ->
        (BindingInflaters.rootFrameLayout(activity) as FrameLayout).run { FrameLayoutBinding(this, this, 0) }
    }

    abstract val layoutResId: Int
    abstract val navigationHost: NavigationHost

    constructor(layoutResId: Int) : super(layoutResId)

    constructor() : super()

    fun addDisposable(disposable: Disposable): Disposable {
        return disposable.also { disposables.add(it) }
    }

    override fun onBackPressed() {
        // A true result from the handler consumes the press; a false result, or a fragment that is
        // not a handler, falls through to the default behaviour.
        getSupportFragmentManager().findFragmentById(layoutResId)?.let {
            if (it is BackPressHandler) {
                if (it.onBackPressed()) {
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (demoEnabled && settings.isEnabled()) {
            binding.root.also { root ->
                val fab = FloatingActionButton(this).apply {
                    (root as ViewGroup).addView(this)
                    // The id must be set before ConstraintSet.clone runs, because clone rejects
                    // ConstraintLayout children that have no id.
                    id = R.id.fabExitFromDemo
                    setImageResource(R.drawable.ic_demo_exit)
                    backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorAccentYellow))
                }

                if (root is ConstraintLayout) {
                    ConstraintSet().apply {
                        clone(root)
                        connect(fab.id, ConstraintSet.END, root.id, ConstraintSet.END, dp(28))
                        connect(fab.id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM, dp(135))
                        applyTo(root)
                    }
                } else if (root is FrameLayout) {
                    // Copies the params that addView assigned. A root of any other type keeps
                    // those params unchanged.
                    FrameLayout.LayoutParams(fab.layoutParams).apply {
                        gravity = Gravity.BOTTOM or Gravity.END
                        setMargins(dp(0), dp(0), dp(28), dp(135))
                        height = dp(56)
                        width = dp(56)
                        fab.layoutParams = this
                    }
                }

                fab.setOnClickListener {
                    val dialog = DemoModeExitBottomFragment()
                    DialogUtils.show(this@BaseActivity, dialog, supportFragmentManager)
                }
            }
        }
    }

    override fun onPause() {
        navigatorHolder.detachNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onResumeFragments() {
        Logger2.log("onResumeFragments")
        super.onResumeFragments()
        // Runs after super so that fragments have resumed first; it pairs with the detach in
        // onPause.
        navigatorHolder.attachNavigator(navigationHost)
    }

    /**
     * This is a separate platform overload that takes persistent state, so the edge-to-edge call
     * runs only when the platform invokes this overload.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        WindowUtils.setEdgeToEdge(window, false)
    }
}
