/*
 * Hosts one screen at a time in R.id.rootfragment: Root on first creation, then whichever screen
 * the options menu picks. Each pick builds a new fragment and replaces the current one.
 */
package com.mirilin.ringroot.ringrootchecker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // When the activity is recreated, the fragment manager restores the fragment that was
        // showing, so Root is only added on a fresh start.
        if (savedInstanceState == null) {
            show(new Root());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuRoot:
                show(new Root());
                return true;
            case R.id.menuDeviceDetail:
                show(new DeviceDetail());
                return true;
            case R.id.menuAbout:
                show(new AboutRoot());
                return true;
        }
        // Ids not handled above go to the superclass, which returns false for them.
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // Without addToBackStack, Back leaves the activity instead of returning to the previous
        // screen. commit() runs later on the main looper, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.rootfragment, fragment).commit();
    }
}
