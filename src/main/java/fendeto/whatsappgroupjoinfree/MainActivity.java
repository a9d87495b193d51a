/*
 * Shows Tab1 as the activity's whole content.
 */
package fendeto.whatsappgroupjoinfree;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher screen: it shows Tab1.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores Tab1 itself, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Tab1()).commit();
        }
    }
}
