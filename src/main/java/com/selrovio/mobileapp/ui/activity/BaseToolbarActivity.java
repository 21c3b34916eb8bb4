package com.selrovio.mobileapp.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewToolbarBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.util.List;

/**
 * Base for activities with the shared view_toolbar. The screen title is shown in the toolbar's
 * own title text view, and the toolbar's progress bar tells that a request is running.
 */
public abstract class BaseToolbarActivity<Binding extends ViewDataBinding> extends BaseFragmentActivity<Binding> {

    /**
     * The title shown before the progress message took its place, restored when the progress
     * ends. Null while no progress is shown.
     */
    private CharSequence mTitleBeforeProgress;

    public abstract Toolbar getToolbar();

    public abstract ViewToolbarBinding getToolbarBinding();

    /**
     * The action bar's own title is turned off: the title text view of the toolbar layout shows
     * it instead.
     */
    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * The host fills the toolbar's menu from the screen shown (it calls the screen's
     * onCreateOptionsMenu itself), so a tap on one of those items goes to the screens shown, the
     * topmost first, until one of them takes it.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseToolbarFragment && fragment.getView() != null && fragment.getView().isShown()
                    && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A screen replaced outside the tab stacks (the More menu's screens, the member's own screens)
     * has the white toolbar and dark title of the screens pushed onto a tab, whatever colour the
     * screen below left on the toolbar.
     */
    @Override
    protected void replaceFragment(String tag, Fragment fragment, int outAnimation, Bundle bundle,
                                   int containerId, boolean isAddedToBackStack) {
        super.replaceFragment(tag, fragment, outAnimation, bundle, containerId, isAddedToBackStack);
        ViewsUtil.changeColor(R.color.white, this);
        if (getBinding() != null && getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setTextColor(ResourceUtil.getColor(R.color.textColor));
        }
    }

    /**
     * setTitle on this activity writes the toolbar title text. A title set while a progress
     * message shows stays when the progress is hidden (the screen below's title isn't put back).
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (getBinding() != null && getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(title);
            mTitleBeforeProgress = null;
        }
    }

    /**
     * Shows the toolbar progress bar. A non-null message takes the title's place until
     * hideToolbarProgress.
     */
    public void showToolbarProgress(String message) {
        if (getBinding() == null || getToolbarBinding() == null) {
            return;
        }
        if (message != null) {
            if (mTitleBeforeProgress == null) {
                mTitleBeforeProgress = getToolbarBinding().textViewTitle.getText();
            }
            getToolbarBinding().textViewTitle.setText(message);
        }
        getToolbarBinding().setIsProgressVisible(true);
    }

    public void hideToolbarProgress() {
        if (getBinding() == null || getToolbarBinding() == null) {
            return;
        }
        getToolbarBinding().setIsProgressVisible(false);
        if (mTitleBeforeProgress != null) {
            getToolbarBinding().textViewTitle.setText(mTitleBeforeProgress);
            mTitleBeforeProgress = null;
        }
    }

    /**
     * Opens the club capacity counter over the current screen.
     */
    public void initCapacityCounter() {
        if (!getSupportFragmentManager().isStateSaved()) {
            new ClubCapacityCounterModalDialogFragment().show(getSupportFragmentManager(), null);
        }
    }
}
