package com.selrovio.mobileapp.ui.fragments.schedule.instructor;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.databinding.FragmentScheduleInstructorInfoBinding;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;

/**
 * An instructor of a class opened from the Schedule tab's class details: picture, name,
 * description, experience, certifications and contact. Like the class details, it has its own
 * top bar with a back button, so the shared toolbar stays hidden. The class details load the
 * instructor into the activity-scoped InstructorsViewModel before opening it.
 */
public class ScheduleInstructorInfoFragment extends BaseToolbarFragment<FragmentScheduleInstructorInfoBinding> {

    private InstructorsViewModel mInstructorsViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_instructor_info;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.rlBack.setOnClickListener(view -> getBaseActivity().onBackPressed());
        mBinding.ivHomeButton.setOnClickListener(view -> getBaseActivity().onBackPressed());
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, resource -> {
            if (resource != null && resource.data != null) {
                showInstructor(resource.data);
            }
        });
    }

    private void showInstructor(InstructorInfo instructor) {
        mBinding.setInstructor(instructor);
        mBinding.tvInstructorHeading.setText(instructor.getFullName());
        mBinding.tvInstructorName.setText(instructor.getFullName());
        if (TextUtil.isEmpty(instructor.getPicture())) {
            mBinding.llInstructorImage.setVisibility(View.GONE);
        } else {
            mBinding.llInstructorImage.setVisibility(View.VISIBLE);
            GlideApp.with(requireActivity()).load(instructor.getPicture()).centerCrop()
                    .into(mBinding.ivInstructorImage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.GONE);
        enableToolbar(false);
    }
}
