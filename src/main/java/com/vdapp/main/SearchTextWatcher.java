/*
 * Shows the activity's search-cancel control only while the watched text is non-empty, and hides
 * it again once the text is cleared.
 */
package com.vdapp.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fennotix.bfvimedia.MainActivity;

public class SearchTextWatcher implements TextWatcher {

    private final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE rather than INVISIBLE, so the hidden control takes no space.
        activity.searchCancel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
