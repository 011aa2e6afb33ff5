// Stand-in for androidx's fragment transaction, on the framework's.
package b.l.b;

import android.app.FragmentTransaction;

public class a_2 {
    final FragmentTransaction transaction;

    public a_2(c0 manager) {
        transaction = manager.manager.beginTransaction();
    }

    /**
     * The op argument is ignored, so every call adds the fragment.
     */
    public void f(int containerId, m fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    public void l(m fragment) {
        transaction.remove(fragment);
    }

    public void c() {
        transaction.commit();
    }
}
