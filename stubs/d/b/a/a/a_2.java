package d.b.a.a;

import d.f.b.b.a.d_2;

/**
 * Stands in for the ad-request factory of the shrunk build: a plain, empty Google ads request.
 */
public class a_2 {
    public static d_2 a() {
        return new d_2.a_2().a();
    }
}
