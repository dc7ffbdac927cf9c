/*
 * A fragment whose only work is to inflate R.layout.fragment_blank; it takes no arguments and
 * keeps no state, so newInstance is just the constructor.
 */
package com.mirilin.ringroot.ringrootchecker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BlankFragment extends Fragment {
    public static BlankFragment newInstance() {
        return new BlankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument, attachToRoot, is false because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }
}
