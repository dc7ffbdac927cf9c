/*
 * Builds the home screen with download text, the device model and a download button, and starts
 * loading an interstitial ad. A click first requires CheckNetwork.isInternetAvailable to report
 * true, otherwise a toast appears. With a connection, the first click after the ad has loaded
 * shows the ad. Any other click pushes BlankFragment onto the back stack. The show field records
 * that the ad has already been shown.
 */
package com.mirilin.ringroot.ringrootchecker;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Root extends Fragment {
    InterstitialAd mInterstitialAd;
    /**
     * 0 until the interstitial has been shown once, then 1, so this fragment instance shows the ad
     * at most once.
     */
    int show=0;
    public Root() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view= inflater.inflate(R.layout.fragment_root, container, false);
        TextView downloadTV = (TextView) view.findViewById(R.id.downloadTV);
        TextView downloadTV2 = (TextView) view.findViewById(R.id.downloadTV2);
        Button downloadBtn = (Button) view.findViewById(R.id.downloadBtn);

        TextView deviceName=(TextView)view.findViewById(R.id.nameSTV);
        TextView deviceDetail=(TextView)view.findViewById(R.id.deviceDtail);
        downloadTV.setText(Html.fromHtml(getText(R.string.download).toString()));
        downloadTV2.setText(Html.fromHtml(getText(R.string.downloadAbout).toString()));
        // Shows the raw Build.MODEL, not the capitalised manufacturer-plus-model text that
        // DeviceDetail builds.
        deviceName.setText(Build.MODEL);
        deviceDetail.setText(Html.fromHtml(getText(R.string.deviceDetail).toString()));
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.isInternetAvailable(getActivity())) {
                    // First click shows the interstitial if it has loaded; other clicks open the download screen
                    if (mInterstitialAd.isLoaded()&& show==0) {
                        mInterstitialAd.show();
                        show=1;
                    }
                    else
                    {
                        // add rather than replace stacks BlankFragment inside R.id.rootfragment on
                        // top of what is there. addToBackStack lets Back pop it off again.
                        FragmentManager fm=getFragmentManager();
                        FragmentTransaction ft=fm.beginTransaction();
                        ft.add(R.id.rootfragment,BlankFragment.newInstance());
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                }
                else
                    Toast.makeText(getActivity(),"No Internet Connection",Toast.LENGTH_SHORT).show();



            }
        });
        // Loading finishes asynchronously. Until it does, isLoaded is false, so early clicks open
        // the download screen directly and show stays 0, which lets a later click still show the
        // ad.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        return view;
    }

}
