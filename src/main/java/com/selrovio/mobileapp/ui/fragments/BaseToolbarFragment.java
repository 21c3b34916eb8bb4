package com.selrovio.mobileapp.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.selrovio.mobileapp.databinding.ViewToolbarBinding;
import com.selrovio.mobileapp.ui.activity.BaseToolbarActivity;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;

/**
 * Base for screens shown under the host's shared toolbar. The screen names its title through
 * getTitle, which is written to the toolbar when the view is set up (a null title leaves the
 * toolbar text as it is), and it can show the toolbar's progress bar while a request runs.
 */
public abstract class BaseToolbarFragment<Binding extends ViewDataBinding> extends BaseFragment<Binding> {

    /**
     * The dialog style without a title, for the dialogs that screens open over themselves.
     */
    protected static final int STYLE_NO_TITLE = DialogFragment.STYLE_NO_TITLE;

    protected abstract String getTitle();

    /**
     * A screen may put items in the shared toolbar, so the host's options menu is rebuilt (from
     * the screen on top) whenever a screen comes or goes. A screen that handles the back button
     * itself (OnBackPressed) gets the back presses that the host leaves to its default handling,
     * while it is alive; the screen added last comes first.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (this instanceof OnBackPressed) {
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    ((OnBackPressed) BaseToolbarFragment.this).onBackPressed();
                }
            });
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        String title = getTitle();
        if (title != null && getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(title);
        }
    }

    /**
     * The host's toolbar binding, or null when the host has no shared toolbar.
     */
    protected ViewToolbarBinding getToolbarBinding() {
        if (getActivity() instanceof BaseToolbarActivity) {
            return ((BaseToolbarActivity) getActivity()).getToolbarBinding();
        }
        return null;
    }

    /**
     * Shows the shared toolbar again after a screen hid it.
     */
    protected void showToolBar() {
        if (getToolbarBinding() != null) {
            getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        }
    }

    public void showToolbarProgress() {
        showToolbarProgress(null);
    }

    /**
     * The message, when given, stands in the toolbar title until hideToolbarProgress.
     */
    public void showToolbarProgress(String message) {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).showToolbarProgress(message);
        }
    }

    public void hideToolbarProgress() {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).hideToolbarProgress();
        }
    }
}
