/*
 * Modal dialog shown over StartActivity. It sizes its window to the display minus fixed margins
 * and draws a rounded white background behind a transparent window. A status button pushes
 * ClubCapacityCounterModalFragment onto the host's current tab and then dismisses the dialog, and
 * a close button only dismisses it. initData captures the host activity before the layout is
 * inflated. initViews then wires the buttons that later use it.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.DialogClubCapacityCounterBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.clubcapacity.ClubCapacityCounterModalFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

public class ClubCapacityCounterModalDialogFragment extends BaseLifecycleDialogFragment<DialogClubCapacityCounterBinding> {

    /**
     * Set in initData and used by goToViewStatusPage; a host that is not a StartActivity makes
     * that cast throw.
     */
    private StartActivity mActivity;

    public ClubCapacityCounterModalDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (getDialog().getWindow() != null) {
            // Example: on a 1080 by 1920 display, the window becomes 1030 wide and 1840 high.
            Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
                int width = size.x - 50;
                int height = size.y - 80;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // copyFrom keeps the window's existing attributes, so only width and height change.
            layoutParams.copyFrom(getDialog().getWindow().getAttributes());
            layoutParams.width = width;
            layoutParams.height = height;

			getDialog().getWindow().setAttributes(layoutParams);
			getDialog().show();
            // A transparent window lets the rounded drawable's corners show instead of the default
            // dialog background.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
        setCancelable(true);
        return view;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mActivity = (StartActivity) getActivity();
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initBackground();

        // Text and tint both use the primary color, so the button matches the app theme.
        mBinding.buttonViewStatus.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonViewStatus);
        mBinding.buttonViewStatus.setOnClickListener(view -> onViewStatusClicked());
        mBinding.closeDialog.setOnClickListener(view -> onCloseDialogClicked());
    }

    private void onCloseDialogClicked() {
        dismiss();
    }

    private void onViewStatusClicked() {
        goToViewStatusPage();
    }

    private void goToViewStatusPage() {
        // The tag is the fragment's class name, and the push goes onto whichever tab the host
        // currently marks as mCurrentTab.
        mActivity.pushFragments(mActivity.mCurrentTab, new ClubCapacityCounterModalFragment(),
                true, true, ClubCapacityCounterModalFragment.class.getName());
        // Dismissed after the push, so the dialog does not stay above the new fragment.
        dismiss();
    }

    private void initBackground() {
        // The drawable is cast to GradientDrawable so setColor can recolor it white.
        GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(getBaseActivity(), R.drawable.bg_chosen_round);

        if (background != null) {
            background.setColor(ResourceUtil.getColor(R.color.white));
        }

        // If the drawable could not be loaded, null is passed here and the container has no
        // background.
        mBinding.relativeLayoutRootContainer.setBackground(background);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_club_capacity_counter;
    }
}
