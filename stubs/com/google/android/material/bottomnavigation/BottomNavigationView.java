// Stand-in for Material's bottom bar: keeps its listener and item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomNavigationView extends LinearLayout {
    public interface b_2 {
    }

    b_2 listener;
    int selectedItemId;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
    }

    public void setSelectedItemId(int itemId) {
        selectedItemId = itemId;
    }
}
