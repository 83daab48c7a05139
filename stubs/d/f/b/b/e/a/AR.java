package d.f.b.b.e.a;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Stands in for the Google Mobile Ads internal parcel helper: writes an interface as its binder.
 */
public class AR {
    public static void a(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
