package netgear.support.com.support_sdk.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import netgear.support.com.support_sdk.R;

/**
 * Base of the support screens: shows fragments in the screen's container view.
 */
public class Sp_BaseActivity extends AppCompatActivity {

    /** Shows the fragment in the container, under its tag, optionally on the back stack. */
    public void attachFragment(Fragment fragment, String tag, boolean addToBackStack) {
        if (isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        attachFragment(fragment, fragment.getClass().getName(), addToBackStack);
    }
}
