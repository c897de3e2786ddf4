/*
 * Gives a fragment whose whole view is the layout fragment_tab_first, with no state or logic.
 * Inflating with attachToRoot false returns the layout's root and leaves adding it to the fragment
 * manager.
 */
package com.normetec.mobile18.walktrough18.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normetec.mobile18.walktrough18.R;

public class TabNextFirsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_first, container, false);
    }
}
