/*
 * Serves the instructor list and one instructor's details as LiveData of Resource, each built from
 * a NetworkBoundResource given four hooks: read the Room cache, decide whether to fetch, call the
 * server API with the caller's access token, and write the reply back. Both fetch only when a
 * network is available, whatever the cache holds. The list is cached by wiping the instructor
 * table and saving the whole reply, while details are saved under the requested instructor id.
 */
package com.selrovio.mobileapp.repository;

import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.InstructorInfoResponse;
import com.selrovio.mobileapp.data.response.InstructorsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class InstructorsRepository {

    /**
     * One executor set per repository instance, handed to every resource this class builds.
     */
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<List<Instructor>>> loadInstructors(String accessToken) {

        return new NetworkBoundResource<List<Instructor>, InstructorsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(InstructorsResponse item) {
                // The table is emptied before saving, so instructors absent from the new reply do
                // not stay cached.
                AppAdapter.database().instructorDao().clearTable();
                AppAdapter.database().instructorDao().saveInstructors(item.getData());
            }

            @Override
            protected boolean shouldFetch(List<Instructor> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @Override
            protected LiveData<List<Instructor>> loadFromDb() {
                return AppAdapter.database().instructorDao().getAll();
            }

            @Override
            protected LiveData<ApiResponse<InstructorsResponse>> createCall() {
                return AppAdapter.serverApi().getInstructors(accessToken);
            }
        }.asLiveData();
    }

    /**
     * eventId goes only to the server call; the cache lookup uses instructorId alone, so details
     * fetched for different events share one cached row.
     */
    public LiveData<Resource<InstructorInfo>> loadInstructorInfo(String accessToken, Integer instructorId, Integer eventId) {

        return new NetworkBoundResource<InstructorInfo, InstructorInfoResponse>(appExecutors) {
            @Override
            protected boolean shouldFetch(InstructorInfo data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @Override
            protected LiveData<InstructorInfo> loadFromDb() {
                return AppAdapter.database().instructorDao().findInstructorInfoById(instructorId);
            }

            @Override
            protected LiveData<ApiResponse<InstructorInfoResponse>> createCall() {
                return AppAdapter.serverApi().getInstructorInfo(accessToken, instructorId, eventId);
            }

            @Override
            protected void saveCallResult(InstructorInfoResponse item) {
                AppAdapter.database().instructorDao().saveInstructorInfo(cloneInstructorInfo(instructorId, item.getData()));
            }
        }.asLiveData();
    }

    /**
     * Copies the reply's fields into a new object keyed by the requested id, so the saved row is
     * found by findInstructorInfoById(instructorId) whatever id the reply itself carries.
     */
    private InstructorInfo cloneInstructorInfo(int id, InstructorInfo instructorInfo) {
        InstructorInfo info = new InstructorInfo();
        info.setId(id);
        info.setFullName(instructorInfo.getFullName());
        info.setCertifications(instructorInfo.getCertifications());
        info.setContactInfo(instructorInfo.getContactInfo());
        info.setDescription(instructorInfo.getDescription());
        info.setExperience(instructorInfo.getExperience());
        info.setPicture(instructorInfo.getPicture());

        return info;
    }
}
