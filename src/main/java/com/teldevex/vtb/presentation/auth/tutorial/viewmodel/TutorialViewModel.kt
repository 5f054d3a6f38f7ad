/*
 * Fetches tutorial documents and preloads each page image through Glide before publishing the list
 * on history, so the pages appear with their images already cached. getTutorial starts the flow:
 * an empty list skips the tutorial at once, and a fetch error shows an error dialog. Images load
 * one after another, and the list is published when the load stream completes. skipTutorial sends
 * an analytics event for steps 0 to 4 and moves on to the screen that follows the tutorial.
 */
package com.teldevex.vtb.presentation.auth.tutorial.viewmodel

import android.graphics.Bitmap
import ba.GlideProvider
import callbacks.AnalyticsTracker
import app.repository.DocumentRepository
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import io.reactivex.subjects.BehaviorSubject
import com.bumptech.glide.request.target.Target
import app.di5.inject
import io.reactivex.Observable
import documents.DocumentItem as TutorialItem
import app.core.ioToMain
import logging.Logger2 as Logger

class TutorialViewModel : BaseViewModel() {

    private val repository: DocumentRepository by inject()
    private val glide: GlideProvider by inject()
    private val analytics: AnalyticsTracker by inject()

    /**
     * Receives the item list only after preloading has finished or stopped early.
     */
    val history: Subject<List<TutorialItem>> = BehaviorSubject.create()

    /**
     * The Glide request starts as soon as this method is called, not on subscribe. With
     * DiskCacheStrategy.ALL, the later display of the same URL can come from the cache.
     */
    private fun observableFromGlide(url: String): Observable<Bitmap> {
        val future = glide.getInstance()
            .asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        Logger.w("preload tutorial failed")
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        Logger.i("preload ready")
                        return true
                    }
                },
            ).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        // fromFuture blocks the thread it subscribes on, so subscribeOn(io) keeps that wait off
        // the main thread.
        return Observable.fromFuture(future)
            .subscribeOn(Schedulers.io())
            // waits for the image to be loaded when subscribed
            .doOnSubscribe { future.get() }
    }

    private fun preloadImages(tutorialItems: List<TutorialItem>) {
        unsubscribeOnCleared(
            Observable.fromIterable(tutorialItems)
                .map { it.imageUrl }
                .concatMap { uri -> observableFromGlide(uri) }
                .onErrorResumeNext(Observable.empty())
                .ioToMain()
                .doOnComplete {
                    Logger.i("preload onComplete")
                    history.onNext(tutorialItems)
                }
                .doOnError { Logger.e(it) }
                .subscribe(),
        )
    }

    fun getTutorial() {
        unsubscribeOnCleared(
            repository.fetchDocuments().ioToMain().subscribe(
                { imageUrlList ->
                    if (imageUrlList.isEmpty()) skipTutorial(0)
                    else preloadImages(imageUrlList)
                },
                { e -> showErrorDialog(e) },
            ),
        )
    }

    fun showTutorialError() {
        showErrorString("Ошибка загрузки страницы")
    }

    fun skipTutorial(step: Int) {
        // Steps are zero-based, so step 0 maps to the step-1 event. Any other value sends no
        // event, but navigation still happens.
        val event = when (step) {
            0 -> AnalyticsEvent.tutorial_skip_step1
            1 -> AnalyticsEvent.tutorial_skip_step2
            2 -> AnalyticsEvent.tutorial_skip_step3
            3 -> AnalyticsEvent.tutorial_skip_step4
            4 -> AnalyticsEvent.tutorial_skip_step5
            else -> null
        }
        event?.let { analytics.track(it, true) }
        router.forward(screens.auth().afterTutorial())
    }
}
