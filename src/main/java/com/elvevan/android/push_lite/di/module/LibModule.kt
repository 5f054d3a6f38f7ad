/*
 * Supplies the Context that the other modules build on, plus an IPushController made from that
 * context and the PushRepo.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.IPushController
import com.elvevan.android.push_lite.InnerPushControllerImpl
import com.elvevan.android.push_lite.repo.push.PushRepo
import dagger.Module
import dagger.Provides

@Module
class LibModule(private val context: Context) {

    @Provides
    fun provideContext(): Context {
        return context
    }

    @Provides
    fun providePushController(context: Context, pushRepoImpl: PushRepo): IPushController {
        return InnerPushControllerImpl(context, pushRepoImpl)
    }
}
