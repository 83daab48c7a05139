package d.f.b.b.e.a;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Stands in for the Google Mobile Ads internal base of binder proxies: the two calls that
 * StringHelper makes, a parcel holding the interface token and the call that sends it.
 */
public abstract class yR implements IInterface {
    /** A new parcel holding the interface token. */
    public abstract Parcel a();

    /** Sends the call and reads the remote's exception. */
    public abstract void b(int code, Parcel data);
}
