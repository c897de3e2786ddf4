/*
 * Callback that a row holder uses to report a tap on a view at a list position.
 */
package com.normetec.mobile18.walktrough18.adapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int pos);
}
