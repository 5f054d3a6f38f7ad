package app.gms.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import connection.ConnectionInfo;

/**
 * The type Status creator.
 */
public final class StatusCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		PendingIntent mResolution = null;
		String mStatusMessage = null;
		int end = SafeParcelReader.o(parcel);
		int mStatusCode = 0;
		int versionCode = 0;
		ConnectionInfo result = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case '\u0001':
					mStatusCode = SafeParcelReader.k(parcel, header);
					break;
				case '\u0002':
					mStatusMessage = SafeParcelReader.d(parcel, header);
					break;
				case '\u0003':
					mResolution = SafeParcelReader.c(parcel, header, PendingIntent.CREATOR);
					break;
				case '\u0004':
					result = SafeParcelReader.c(parcel, header, ConnectionInfo.CREATOR);
					break;
				case '\u03e8':
					versionCode = SafeParcelReader.k(parcel, header);
					break;
				default:
					SafeParcelReader.n(parcel, header);
			}
		}
		SafeParcelReader.h(parcel, end);
		return new Status(versionCode, mStatusCode, mStatusMessage, mResolution, result);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Status[size];
	}
}
