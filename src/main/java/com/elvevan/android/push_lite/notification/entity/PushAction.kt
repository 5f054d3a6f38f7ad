/*
 * Lets a notification tap's action cross process boundaries as a Parcelable. Each subclass writes
 * messageId first and then its own fields, and its CREATOR reads them back in the same order, so
 * the write and read orders must change together.
 */
package com.elvevan.android.push_lite.notification.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * What a tap on a push notification carries: a button's code or the push's deep link, with the id
 * of the message it belongs to.
 */
sealed class PushAction(val messageId: String) : Parcelable {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The constructor reads three strings and asserts each non-null, which fits the non-null code
     * and title.
     */
    class ButtonAction(messageId: String, val code: String, val title: String) : PushAction(messageId) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(messageId)
            dest.writeString(code)
            dest.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ButtonAction> {
                override fun createFromParcel(source: Parcel) =
                    ButtonAction(source.readString()!!, source.readString()!!, source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<ButtonAction>(size)
            }
        }
    }

    /**
     * The deep link may be null: it is read back without an assertion, so a missing link survives
     * the round trip.
     */
    class DeepLinkAction(messageId: String, val deepLink: String?) : PushAction(messageId) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(messageId)
            dest.writeString(deepLink)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeepLinkAction> {
                override fun createFromParcel(source: Parcel) = DeepLinkAction(source.readString()!!, source.readString())
                override fun newArray(size: Int) = arrayOfNulls<DeepLinkAction>(size)
            }
        }
    }
}
