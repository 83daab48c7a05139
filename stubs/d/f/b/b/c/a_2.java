package d.f.b.b.c;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stands in for the Google Play services object wrapper interface (IObjectWrapper) and its stub.
 */
public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class a_3 {
        /** The wrapper behind a binder: the local object when it is one, else a proxy of the binder. */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a_2 ? (a_2) local : () -> binder;
        }
    }
}
