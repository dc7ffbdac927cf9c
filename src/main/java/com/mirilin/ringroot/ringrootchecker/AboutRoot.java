/*
 * Builds a static about screen by inflating a layout and filling six TextViews with string
 * resources. Each string is parsed as HTML before display, so the markup inside the resource text
 * decides its styling.
 */
package com.mirilin.ringroot.ringrootchecker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class  AboutRoot extends Fragment {
    /**
     * Fragments must keep a public no-argument constructor because the framework calls it when it
     * recreates the fragment after a configuration change or process restart.
     */
    public AboutRoot() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view = inflater.inflate(R.layout.fragment_about_root, container, false);
        TextView aboutTV =(TextView)view.findViewById(R.id.aboutTV);
        TextView aboutTV2 =(TextView)view.findViewById(R.id.aboutTV2);
        TextView aboutTV3 =(TextView)view.findViewById(R.id.aboutTV3);
        TextView aboutTV4 =(TextView)view.findViewById(R.id.aboutTV4);
        TextView aboutTV5 =(TextView)view.findViewById(R.id.aboutTV5);
        TextView aboutTV6 =(TextView)view.findViewById(R.id.aboutTV6);
        // getText keeps any styling spans from the resource, but toString discards them, so only
        // the HTML tags that fromHtml parses from the plain text produce formatting.
        aboutTV.setText(Html.fromHtml(getText(R.string.RootKing).toString()));
        aboutTV2.setText(Html.fromHtml(getText(R.string.aboutRoot).toString()));
        aboutTV3.setText(Html.fromHtml(getText(R.string.direction).toString()));
        aboutTV4.setText(Html.fromHtml(getText(R.string.directionAbout).toString()));
        aboutTV5.setText(Html.fromHtml(getText(R.string.legalCondition).toString()));
        aboutTV6.setText(Html.fromHtml(getText(R.string.aboutLegalCon).toString()));
        return view;
    }
}
