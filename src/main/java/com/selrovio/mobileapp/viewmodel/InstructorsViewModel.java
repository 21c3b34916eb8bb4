/*
 * Loads the list of instructors and the details of a single instructor through the repository,
 * placing each result in its own MediatorLiveData that callers read through the getters. Both
 * requests use the same relay: loading states are repeated, and the first error or success
 * detaches the repository source and publishes a new Resource. A success without data publishes
 * nothing. Because the two streams are independent, a details request never changes the list
 * stream.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.repository.InstructorsRepository;

import java.util.List;

public class InstructorsViewModel extends ViewModel {

    private final InstructorsRepository mInstructorsRepository = new InstructorsRepository();
    /**
     * Holds the state of the instructor list; each call to getAllInstructors adds another source
     * to it.
     */
    private final MediatorLiveData<Resource<List<Instructor>>> mInstructorsLiveData = new MediatorLiveData<>();
    /**
     * Holds the state of one instructor's details; a new request replaces the previous value once
     * it emits.
     */
    private final MediatorLiveData<Resource<InstructorInfo>> mInstructorInfoLiveData = new MediatorLiveData<>();

    /**
     * Overlapping calls leave several sources attached until each reaches error or success, so
     * their loading and result values can interleave on the mediator.
     */
    public void getAllInstructors(String token) {
        LiveData<Resource<List<Instructor>>> source = mInstructorsRepository.loadInstructors(token);
        mInstructorsLiveData.addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mInstructorsLiveData.removeSource(source);
                        mInstructorsLiveData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mInstructorsLiveData.setValue(Resource.<List<Instructor>>loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mInstructorsLiveData.removeSource(source);
                        // A null payload on success sends observers no final value, so they stay
                        // on the last loading state.
                        if (resource.data != null) {
                            mInstructorsLiveData.setValue(Resource.success(resource.data));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Both ids go to the repository unchanged as boxed Integer values, so null is passed through
     * as it is.
     */
    public void getInstructorInfo(String token, Integer instructorId, Integer eventId) {
        LiveData<Resource<InstructorInfo>> source = mInstructorsRepository.loadInstructorInfo(token, instructorId, eventId);
        mInstructorInfoLiveData.addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        // Detaching first keeps this finished source from emitting into the
                        // mediator after the error has been published.
                        mInstructorInfoLiveData.removeSource(source);
                        mInstructorInfoLiveData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mInstructorInfoLiveData.setValue(Resource.<InstructorInfo>loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mInstructorInfoLiveData.removeSource(source);
                        // Only a success with data is published; a success without data stops the
                        // request but leaves observers on loading.
                        if (resource.data != null) {
                            mInstructorInfoLiveData.setValue(Resource.success(resource.data));
                        }
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<List<Instructor>>> getInstructorsLiveData() {
        return mInstructorsLiveData;
    }

    public MediatorLiveData<Resource<InstructorInfo>> getInstructorInfoLiveData() {
        return mInstructorInfoLiveData;
    }
}
