// Stand-in for Google Mobile Ads' SDK entry.
package c.b.b.a.e.a;

import android.content.Context;

import c.b.b.a.a.w.b_2;
import c.b.b.a.a.w.c_2;

public class fn2 {
    public static fn2 f() {
        return new fn2();
    }

    public void c(Context context, String appId, c_2 listener) {
        listener.a(new b_2());
    }
}
