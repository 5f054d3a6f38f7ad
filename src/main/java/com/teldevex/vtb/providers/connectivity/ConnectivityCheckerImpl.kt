/*
 * Tracks whether the device's active network offers internet access and publishes each result on a
 * BehaviorSubject as CONNECTED or DISCONNECTED. Construction registers a broadcast receiver for
 * the connectivity-change action on the given context. Each broadcast re-reads the active
 * network's capabilities and pushes a fresh status, so subscribers always see the latest known
 * state.
 */
package com.teldevex.vtb.providers.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import connectivity.ConnectivityChecker
import io.reactivex.subjects.BehaviorSubject
import logging.Logger2 as AppLogger

class ConnectivityCheckerImpl(val appContext: Context) : ConnectivityChecker {

    /**
     * Empty until the first broadcast arrives; after that, new subscribers immediately receive the
     * most recent status.
     */
    val statusSubject: BehaviorSubject<InternetConnectionStatus> = BehaviorSubject.create()

    init {

        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Registered for the system's connectivity changes, which also deliver the current state.
        appContext.registerReceiver(object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                AppLogger.trace()

                val connectivityManager =
                    this@ConnectivityCheckerImpl.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                AppLogger.trace()

                // Capabilities can be null, for example with no active network, and that case is
                // reported as DISCONNECTED.
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET
                    ) == true
                ) {
                    statusSubject.onNext(InternetConnectionStatus.CONNECTED)
                } else {
                    statusSubject.onNext(InternetConnectionStatus.DISCONNECTED)
                }
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }


    /**
     * Only two states exist, so a missing network and a network without internet capability look
     * the same.
     */
    enum class InternetConnectionStatus { CONNECTED, DISCONNECTED }
}
