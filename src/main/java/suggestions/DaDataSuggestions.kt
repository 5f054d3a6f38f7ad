/*
 * Wraps one suggestion: its value and unrestricted_value strings, plus a nullable data payload
 * whose type is set by T.
 */
package suggestions

import com.google.gson.annotations.SerializedName

data class DaDataSuggestions<T>(
        @SerializedName("value")
        val value: String,
        @SerializedName("unrestricted_value")
        val unrestrictedValue: String,
        @SerializedName("data")
        val data: T?
)
