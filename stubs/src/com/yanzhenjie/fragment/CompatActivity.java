// Stand-in for com.yanzhenjie:fragment's CompatActivity (not served here), which album 2.0.2's
// AlbumActivity extends: it shows NoFragments in the container the subclass names, keeping a back
// stack in the support FragmentManager.
package com.yanzhenjie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public abstract class CompatActivity extends AppCompatActivity {

    protected abstract int fragmentLayoutId();

    public <T extends NoFragment> T fragment(Class<T> fragmentClass, Bundle arguments) {
        T fragment = (T) Fragment.instantiate(this, fragmentClass.getName(), arguments);
        return fragment;
    }

    public <T extends NoFragment> void startFragment(T fragment) {
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction()
                .replace(fragmentLayoutId(), fragment, fragment.getClass().getName() + manager.getBackStackEntryCount())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Pops the top fragment; false when it is the last one, which leaves the activity to close.
     */
    public boolean onBackStackFragment() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
            return true;
        }
        return false;
    }
}
