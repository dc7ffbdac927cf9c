/*
 * Shows a device information screen. The values come from Build constants, from a
 * manufacturer-plus-model name assembled by getDeviceName and capitalize, and from a diagonal
 * screen size computed from display metrics. It also shows the telephony device ID prefixed by
 * phone type, and the processor count. onCreateView looks up each TextView once and fills it once.
 * The helper methods read only their arguments and Build, so they hold no state between calls.
 */
package com.mirilin.ringroot.ringrootchecker;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class DeviceDetail extends Fragment {
    InterstitialAd mInterstitialAd;

    public DeviceDetail() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContext is usable here because onCreateView runs only after the fragment is attached
        // to its host.
        final TelephonyManager telephonyManager = (TelephonyManager) this.getContext().getSystemService(Context.TELEPHONY_SERVICE);
       View view= inflater.inflate(R.layout.fragment_device_detail, container, false);
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        TextView nameSTV=(TextView) view.findViewById(R.id.nameSTV);
        TextView modelSTV=(TextView) view.findViewById(R.id.modelSTV);
        TextView osSTV=(TextView) view.findViewById(R.id.osSTV);
        TextView brandSTV=(TextView) view.findViewById(R.id.brandSTV);
        TextView displaySTV=(TextView) view.findViewById(R.id.displaySTV);
        TextView cpu1STV=(TextView) view.findViewById(R.id.cpuabiSTV);
        TextView cpu2STV=(TextView) view.findViewById(R.id.cpuabi2STV);
        TextView hardwareSTV=(TextView) view.findViewById(R.id.hardwareSTV);
        TextView userSTV=(TextView) view.findViewById(R.id.userSTV);
        TextView imeiSTV=(TextView) view.findViewById(R.id.imeiSTV);
        TextView processorSTV=(TextView) view.findViewById(R.id.noproSTV);
        TextView networkSTV =(TextView)view.findViewById(R.id.networkSTV);

        nameSTV.setText(getDeviceName());
        modelSTV.setText(Build.MODEL);
        osSTV.setText(Build.VERSION.RELEASE);
        brandSTV.setText(Build.BRAND);
        displaySTV.setText(getDeviceInch(getContext()));
        cpu1STV.setText(Build.CPU_ABI);
        cpu2STV.setText(Build.CPU_ABI2);
        hardwareSTV.setText(Build.HARDWARE);
        userSTV.setText(Build.USER);
        imeiSTV.setText(getDeviceID(telephonyManager));
        // Appending an empty string turns the count into a String, because setText with a plain
        // int would be read as a string resource ID.
        processorSTV.setText(Runtime.getRuntime().availableProcessors()+"");

        return view;
    }
    /**
     * Returns the telephony device ID prefixed by the phone type, for example "GSM:=123" for a GSM
     * phone whose ID is "123".
     */
    String getDeviceID(TelephonyManager telephonyManager) {
        String id = telephonyManager.getDeviceId();
        // A null ID is replaced with "not available" so the prefixed text is still built, giving
        // "CDMA: MEID/ESN=not available" on a CDMA phone.
        if (id == null) {
            id = "not available";
        }
        int phoneType = telephonyManager.getPhoneType();
        switch (phoneType) {
            case TelephonyManager.PHONE_TYPE_NONE:
                return "NONE: " + id;
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM:=" + id;
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA: MEID/ESN=" + id;
            // Any phone type constant not listed above, such as SIP, falls through to the UNKNOWN
            // prefix.
            default:
                return "UNKNOWN: ID=" + id; }
    }
    /**
     * Adds the manufacturer only when the model does not already begin with it. For example,
     * manufacturer "samsung" with model "SM-G900F" gives "Samsung SM-G900F".
     */
    private static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive, so manufacturer "LGE" with model "lge-x" is not matched
        // and yields "LGE lge-x".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }
    /**
     * Upper-cases only the first character and leaves the rest unchanged. null or empty input
     * gives an empty string.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        // A string that already starts upper-case is returned as the same instance, with no new
        // string built.
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public static boolean getDeviceMoreThan5Inch(Context activity) {
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            // Dividing pixels by the physical dots per inch on each axis gives that side's length
            // in inches.
            float screenWidth  = dm.widthPixels / dm.xdpi;
            float screenHeight = dm.heightPixels / dm.ydpi;
            double size = Math.sqrt( screenWidth * screenWidth + screenHeight * screenHeight );
            if(size>=7.0) {
                return true;
            }
            else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Returns the screen diagonal in inches as an unrounded decimal string. For example, 1080x1920
     * px at 400 dpi gives widths of 2.7 and 4.8, and sqrt(7.29 + 23.04) is about 5.507.
     */
    public static String getDeviceInch(Context activity)
    {
        // "-1" stays the result when reading the display metrics throws, because the catch below
        // swallows the exception.
        String size="-1";
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            float screenWidth  = dm.widthPixels / dm.xdpi;
            float screenHeight = dm.heightPixels / dm.ydpi;
            double sized = Math.sqrt( screenWidth * screenWidth + screenHeight * screenHeight );
            size=String.valueOf(sized);
        } catch (Exception e) {
        }
        return size;
    }

}
