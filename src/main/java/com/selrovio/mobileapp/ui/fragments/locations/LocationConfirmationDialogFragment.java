/*
 * Shows a bottom-anchored confirmation dialog with a smiley image and one button that closes it.
 * The dialog window is resized in onCreateView before the view exists, and the tint and click
 * wiring follow in onViewCreated.
 */
package com.selrovio.mobileapp.ui.fragments.locations;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentLocationConfirmationDialogBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.WindowScreenSize;

public class LocationConfirmationDialogFragment extends DialogFragment {
	private final Fragment mFragment;
	FragmentLocationConfirmationDialogBinding mBinding;
	
	public LocationConfirmationDialogFragment() {
		mFragment = null;
	}
	
	public LocationConfirmationDialogFragment(Fragment fragment) {
		mFragment = fragment;
	}
	
	
	@Override
	public View onCreateView(
		LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated without attaching to the container, since the dialog attaches the
		// returned root itself.
		mBinding = DataBindingUtil.inflate(
			inflater, R.layout.fragment_location_confirmation_dialog, container, false);
		//Full-width dialog of fixed height anchored to the bottom
		Window window = getDialog().getWindow();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		// The new params copy the window's current attributes so that only the height below
		// differs from them.
		layoutParams.copyFrom(getDialog().getWindow().getAttributes());
		// This 308 dp height replaces the WRAP_CONTENT height passed to setLayout just above,
		// while the width stays MATCH_PARENT.
		layoutParams.height = WindowScreenSize.dpToPx(getContext(), 308);
		window.setAttributes(layoutParams);
		window.setGravity(Gravity.BOTTOM);
		initData();
		return mBinding.getRoot();
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
		// Both views take the app's primary colour at runtime rather than a fixed colour from the
		// layout.
		ResourceUtil.applyPrimaryColorTintToView(mBinding.locationSuccessButton);
		ResourceUtil.applyPrimaryColorTintToImage(mBinding.ivSmiley);
		mBinding.locationSuccessButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	protected void initData() {
	}
	
	public void initViews() {
	}
}
