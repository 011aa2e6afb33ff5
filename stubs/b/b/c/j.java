// Stand-in for androidx's activity base, on the framework's Activity.
package b.b.c;

import android.app.Activity;

import b.l.b.c0;

public class j extends Activity {
    public final a_2 o = new a_2();

    public class a_2 {
        public void a() {
            j.super.onBackPressed();
        }
    }

    public c0 n() {
        return new c0(getFragmentManager());
    }
}
