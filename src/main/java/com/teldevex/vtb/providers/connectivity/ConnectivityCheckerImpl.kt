package com.teldevex.vtb.providers.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import connectivity.ConnectivityChecker
import logging.AppLogger

/**
 * Publishes CONNECTED or DISCONNECTED on statusSubject each time the receiver below handles a
 * broadcast.
 */
class ConnectivityCheckerImpl(val appContext: Context) : ConnectivityChecker {

    val statusSubject: ln.a_2<InternetConnectionStatus> = ln.a_2()

    init {

        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The receiver is created here but never registered
        object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                AppLogger.log()

                // Looked up again from appContext instead of the Context argument, which may be
                // null.
                val connectivityManager =
                    this@ConnectivityCheckerImpl.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                AppLogger.log()

                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Counts as connected only if the active network exists and reports
                // NET_CAPABILITY_INTERNET; no active network yields null capabilities and so
                // DISCONNECTED.
                if (networkCapabilities != null && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET
                    ) == true
                ) {
                    statusSubject.onNext(InternetConnectionStatus.CONNECTED)
                } else {
                    statusSubject.onNext(InternetConnectionStatus.DISCONNECTED)
                }
            }
        }
    }


    enum class InternetConnectionStatus { CONNECTED, DISCONNECTED }
}
