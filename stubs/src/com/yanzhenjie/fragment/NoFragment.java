// Stand-in for com.yanzhenjie:fragment's NoFragment (not served here), which album 2.0.2's
// fragments extend: a support Fragment that sets its toolbar, opens other NoFragments in its
// CompatActivity and hands a result back to the one that asked for it.
package com.yanzhenjie.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class NoFragment extends Fragment {

    private NoFragment requester;
    private int requestCode;
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle result;

    public <T extends NoFragment> T fragment(Class<T> fragmentClass, Bundle arguments) {
        return ((CompatActivity) getActivity()).fragment(fragmentClass, arguments);
    }

    public <T extends NoFragment> void startFragmentForResult(T fragment, int requestCode) {
        NoFragment started = fragment;
        started.requester = this;
        started.requestCode = requestCode;
        ((CompatActivity) getActivity()).startFragment(fragment);
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Bundle result) {
        this.resultCode = resultCode;
        this.result = result;
    }

    /**
     * Leaves this fragment: back to the one below it, which gets the result if it asked for one,
     * or out of the activity when this is the last.
     */
    public void finish() {
        if (((CompatActivity) getActivity()).onBackStackFragment()) {
            if (requester != null)
                requester.onFragmentResult(requestCode, resultCode, result);
        } else {
            getActivity().finish();
        }
    }

    public void setToolbar(Toolbar toolbar) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        setHasOptionsMenu(true);
    }

    public void setTitle(CharSequence title) {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(title);
    }

    public void displayHomeAsUpEnabled(Drawable icon) {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(icon);
        }
    }

    public void displayHomeAsUpEnabled(int iconRes) {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(iconRes);
        }
    }
}
