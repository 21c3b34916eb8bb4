/*
 * Contract that fragments use to make their host activity swap screens in its container and show
 * or hide a blocking progress dialog.
 */
package com.selrovio.mobileapp.tools;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The activity that places fragments and shows the progress dialog for them.
 */
public interface IFragmentListener {

    void replaceFragment(String tag, Bundle bundle, boolean isAddedToBackStack);

    void replaceFragment(String tag, Bundle bundle, boolean isAddedToBackStack, boolean isClearStackUntilCurrent);

    /**
     * Takes a ready-made fragment instead of one built from the tag; outAnimation plays on the
     * fragment that leaves.
     */
    void replaceFragment(String tag, Fragment fragment, int outAnimation, Bundle bundle, boolean isAddedToBackStack);

    void addFragment(String tag, Fragment fragment, int outAnimation, Bundle bundle, boolean isAddedToBackStack);

    void showProgressDialog(String message);

    void hideProgressDialog();
}
