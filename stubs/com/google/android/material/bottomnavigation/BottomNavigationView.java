// Stand-in for Material's bottom bar.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomNavigationView extends LinearLayout {
    public interface b_2 {
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Drops the listener, which Material calls on item selection.
     */
    public void setOnNavigationItemSelectedListener(b_2 listener) {
    }

    public void setItemIconTintList(ColorStateList tint) {
    }

    public void setSelectedItemId(int itemId) {
    }
}
