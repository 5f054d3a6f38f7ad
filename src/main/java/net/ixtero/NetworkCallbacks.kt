/*
 * Thin extension wrappers over ConnectivityManager and NetworkCapabilities that read a network's
 * capabilities, test a single capability and unregister a network callback.
 */
package net.ixtero

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.getNetworkCapabilities(network: Network?) =
    getNetworkCapabilities(network)

fun NetworkCapabilities.hasCapability(capability: Int) =
    hasCapability(capability)

fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) =
    unregisterNetworkCallback(networkCallback)
