package app.gms.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The type Scope creator.
 */
public final class ScopeCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		String scopeUri = null;
		int end = SafeParcelReader.o(parcel);

		int versionCode = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case '\u0001':
					versionCode = SafeParcelReader.k(parcel, header);
					break;
				case '\u0002':
					scopeUri = SafeParcelReader.d(parcel, header);
					break;
				default:
					SafeParcelReader.n(parcel, header);
			}
		}
		SafeParcelReader.h(parcel, end);
		return new Scope(versionCode, scopeUri);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Scope[size];
	}
}
