package com.selrovio.mobileapp.ui.fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.databinding.FragmentInstructorInfoBinding;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;

/**
 * One instructor's details: name, description, experience, certifications and contact. The
 * screens that open it load the instructor into the activity-scoped InstructorsViewModel first.
 */
public class InstructorInfoFragment extends BaseToolbarFragment<FragmentInstructorInfoBinding> {

    /**
     * The type of the layout's clickListener variable.
     */
    public interface TextClickListener {
    }

    private InstructorsViewModel mInstructorsViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instructor_info;
    }

    /**
     * The instructor's name, or null (the toolbar keeps its text) before the instructor is known.
     */
    @Override
    protected String getTitle() {
        InstructorInfo instructor = getInstructor();
        return instructor == null ? null : instructor.getFullName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mInstructorsViewModel.getInstructorInfoLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null && resource.data != null) {
                mBinding.setInstructor(resource.data);
                getToolbarBinding().textViewTitle.setText(resource.data.getFullName());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is shared, so the name is shown again when this screen comes back on top.
        if (getTitle() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }

    private InstructorInfo getInstructor() {
        if (mInstructorsViewModel == null) {
            return null;
        }
        Resource<InstructorInfo> resource = mInstructorsViewModel.getInstructorInfoLiveData().getValue();
        return resource == null ? null : resource.data;
    }
}
