package com.selrovio.mobileapp.ui.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.tools.IFragmentListener;

/**
 * Base for activities that host fragments in one container. It is the IFragmentListener of the
 * fragments it hosts: they navigate and show the blocking progress dialog through it.
 */
public abstract class BaseFragmentActivity<Binding extends ViewDataBinding> extends BaseActivity<Binding>
        implements IFragmentListener {

    private MaterialDialog mProgressDialog;

    /**
     * The container that replaceFragment and getCurrentFragment use.
     */
    protected abstract int getFragmentContainerId();

    /**
     * The fragment now in the container, or null when it is empty.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    /**
     * Pops every entry of the back stack at once.
     */
    public void clearBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0 && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    //region Replace methods
    protected void replaceFragment(Class fragmentClass) {
        replaceFragment(fragmentClass.getName(), null, false);
    }

    /**
     * The fragment is created from its class name, which is also its tag and its back stack name.
     */
    @Override
    public void replaceFragment(String tag, Bundle bundle, boolean isAddedToBackStack) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), tag);
        replaceFragment(tag, fragment, 0, bundle, isAddedToBackStack);
    }

    /**
     * With isClearStackUntilCurrent the back stack is first popped down to the last entry of this
     * tag, so the screen opened again takes the place of what was stacked above it.
     */
    @Override
    public void replaceFragment(String tag, Bundle bundle, boolean isAddedToBackStack,
                                boolean isClearStackUntilCurrent) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (isClearStackUntilCurrent && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStackImmediate(tag, 0);
        }
        replaceFragment(tag, bundle, isAddedToBackStack);
    }

    @Override
    public void replaceFragment(String tag, Fragment fragment, int outAnimation, Bundle bundle,
                                boolean isAddedToBackStack) {
        replaceFragment(tag, fragment, outAnimation, bundle, getFragmentContainerId(), isAddedToBackStack);
    }

    /**
     * outAnimation is an animation resource for the fragment that leaves, 0 for none.
     */
    protected void replaceFragment(String tag, Fragment fragment, int outAnimation, Bundle bundle,
                                   int containerId, boolean isAddedToBackStack) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (outAnimation != 0) {
            transaction.setCustomAnimations(0, outAnimation, 0, outAnimation);
        }
        transaction.replace(containerId, fragment, tag);
        if (isAddedToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds the fragment over the one in the container, which stays there below it.
     */
    @Override
    public void addFragment(String tag, Fragment fragment, int outAnimation, Bundle bundle,
                            boolean isAddedToBackStack) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (outAnimation != 0) {
            transaction.setCustomAnimations(0, outAnimation, 0, outAnimation);
        }
        transaction.add(getFragmentContainerId(), fragment, tag);
        if (isAddedToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
    //endregion

    //region Progress dialog
    /**
     * Shows one blocking progress dialog. A second call only changes its message; a null message
     * leaves the dialog without text. A dialog that is not showing is built anew: the window of a
     * dismissed one can still stand in the window manager, and adding it again would throw.
     */
    @Override
    public void showProgressDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        if (message != null) {
            mProgressDialog.setContent(message);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    //endregion

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }
}
