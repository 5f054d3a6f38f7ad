/*
 * Carries a title, subtitle, drawable resource id and TerminatorType, and implements Parcelable by
 * hand. writeToParcel and ParcelCreator must keep the same field order, with the enum passed by
 * its name.
 */
package statement.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.teldevex.vtb.domain.enumerations._common.TerminatorType

class StatementUploadResult(val title: String, val subTitle: String, @DrawableRes val icon: Int, val type: TerminatorType) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatementUploadResult) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (icon != other.icon) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + icon
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "StatementUploadResult(title=$title, subTitle=$subTitle, icon=$icon, type=$type)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeInt(icon)
        // Writing the constant's name lets createFromParcel restore it with valueOf.
        out.writeString(type.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StatementUploadResult> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<StatementUploadResult> {
        override fun createFromParcel(source: Parcel): StatementUploadResult {
            // Reads in write order; a null string fails at !!, and an unmatched enum name makes
            // valueOf throw IllegalArgumentException.
            return StatementUploadResult(source.readString()!!, source.readString()!!, source.readInt(), TerminatorType.valueOf(source.readString()!!))
        }

        override fun newArray(size: Int): Array<StatementUploadResult?> {
            return arrayOfNulls(size)
        }
    }
}
