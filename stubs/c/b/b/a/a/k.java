// Stand-in for Google Mobile Ads' interstitial: never has an ad.
package c.b.b.a.a;

import android.content.Context;

public class k {
    public k(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void b(e request) {
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
