/*
 * Loads the terms and conditions through the repository and relays each result into one
 * MediatorLiveData that screens can keep observing across reloads. Each call swaps which
 * repository LiveData feeds it.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.TermsConditionsResponse;
import com.selrovio.mobileapp.repository.TermsConditionsRepository;

public class TermsConditionsViewModel extends ViewModel {

    private final TermsConditionsRepository mTermsConditionsRepository = new TermsConditionsRepository();
    private final MediatorLiveData<Resource<TermsConditionsResponse>> mTermsConditionsData = new MediatorLiveData<>();
    private LiveData<Resource<TermsConditionsResponse>> mSource;

    /**
     * The result of the last getTermsConditions request.
     */
    public LiveData<Resource<TermsConditionsResponse>> getTermsConditionsData() {
        return mTermsConditionsData;
    }

    /**
     * Loads the club's terms and conditions into getTermsConditionsData.
     */
    public void getTermsConditions() {
        if (mSource != null) {
            // Without removing the previous source first, an earlier request that finishes late
            // would still overwrite the newer result.
            mTermsConditionsData.removeSource(mSource);
        }
        mSource = mTermsConditionsRepository.getTermsConditions();
        // Values are forwarded only while the mediator has an active observer.
        mTermsConditionsData.addSource(mSource, mTermsConditionsData::setValue);
    }
}
