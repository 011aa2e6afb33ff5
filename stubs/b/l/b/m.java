// Stand-in for androidx's fragment, on the framework's Fragment.
package b.l.b;

import android.app.Fragment;
import android.content.Context;

public class m extends Fragment {
    public c0 A;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        A = new c0(getFragmentManager());
    }

    public Context h() {
        return getActivity();
    }
}
