/*
 * Lists the instructors of the class held in the activity-scoped ClassesViewModel and opens an
 * instructor's details when one is tapped. The adapter starts empty and is filled whenever the
 * class info LiveData emits a class with a non-empty instructor list; that emission also stores
 * the class id. A tap sends an instructor info request with the stored token, the instructor id
 * and that class id, then observes the result. The toolbar shows progress while the result is
 * LOADING, a toast on ERROR, and on SUCCESS the fragment pushes InstructorInfoFragment.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.EventInstructorsAdapter;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.databinding.FragmentClassesInstructorsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ClassesInstructorsListFragment extends BaseToolbarFragment<FragmentClassesInstructorsListBinding> implements EventInstructorsAdapter.InstructorClickListener {

    private ClassesViewModel mClassesViewModel;
    private EventInstructorsAdapter mAdapter;
    /**
     * Id of the last class info received; it stays 0 until the observer first sees a non-null
     * class, and it is sent with every instructor request.
     */
    private int mClassId;
    private InstructorsViewModel mInstructorsViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_instructors_list;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.instructors_list);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both view models are scoped to the activity, so this fragment shares the
        // ClassesViewModel instance that ClassesListFragment fills with the chosen class.
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);

        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();

        mClassesViewModel.getClassInfo().observe(this, classInfo -> {
            if (classInfo != null) {
                mClassId = classInfo.getClassId();

                List<EventInstructor> eventInstructors = classInfo.getInstructors();

                // A null or empty instructor list leaves the adapter unchanged, so rows from an
                // earlier class stay on screen.
                if (eventInstructors != null && eventInstructors.size() > 0) {
                    mAdapter.setInstructors(eventInstructors);
                }
            }
        });
    }


    private void initRecyclerView() {
        // The adapter starts with an empty list and reports taps back to this fragment through
        // goToInstructorInfo.
        mAdapter = new EventInstructorsAdapter(new ArrayList<>(), this, getContext());
        mBinding.recyclerViewClassesInstructorsList.setAdapter(mAdapter);
        mBinding.recyclerViewClassesInstructorsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    public void goToInstructorInfo(int instructorId) {
        // The request is sent before the observer below is attached; the observer then receives
        // the LiveData's current value and each later status.
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), instructorId, mClassId);
        // This observer stays registered through ERROR and LOADING. It is removed on SUCCESS,
        // after the info fragment has been pushed, or replaced by the next tap's observer.
        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, instructorInfoResource -> {
            if (instructorInfoResource != null) {
                switch (instructorInfoResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), instructorInfoResource.errorMessage, Toast.LENGTH_SHORT).show();

                        break;
                    case SUCCESS:
                        mActivity.pushFragments(mActivity.mCurrentTab, new InstructorInfoFragment(),
                                true, true, InstructorInfoFragment.class.getName());

                        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                        hideToolbarProgress();

                        break;
                    case LOADING:
                        showToolbarProgress();

                        break;
                }
            }
        });
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_class_instructor_list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on each resume, so it is restored when this fragment comes back
        // to the front.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }


}
