package com.selrovio.mobileapp.viewmodel;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.repository.TryUsRepository;
import com.selrovio.mobileapp.utils.ApiCredentials;

/**
 * Activity-scoped state of the Try Us form: the location picked from the list or handed over by
 * the location details, and the typed fields kept while the member picks a location.
 */
public class TryUsViewModel extends ViewModel {

    private final TryUsRepository mTryUsRepository = new TryUsRepository();

    private final MutableLiveData<Location> mChosenLocation = new MutableLiveData<>();
    private final MutableLiveData<Location> mDetailsLocation = new MutableLiveData<>();
    private final MutableLiveData<String> mFirstName = new MutableLiveData<>();
    private final MutableLiveData<String> mLastName = new MutableLiveData<>();
    private final MutableLiveData<String> mEmail = new MutableLiveData<>();
    private final MutableLiveData<String> mPhone = new MutableLiveData<>();

    public LiveData<Location> getChosenLocation() {
        return mChosenLocation;
    }

    public void setChosenLocation(Location location) {
        mChosenLocation.setValue(location);
    }

    public LiveData<Location> getDetailsLocation() {
        return mDetailsLocation;
    }

    public void setDetailsLocation(Location location) {
        mDetailsLocation.setValue(location);
    }

    public MutableLiveData<String> getFirstName() {
        return mFirstName;
    }

    public MutableLiveData<String> getLastName() {
        return mLastName;
    }

    public MutableLiveData<String> getEmail() {
        return mEmail;
    }

    public MutableLiveData<String> getPhone() {
        return mPhone;
    }

    /**
     * Wipes the typed fields of the form.
     */
    public void clearData() {
        mFirstName.setValue(null);
        mLastName.setValue(null);
        mEmail.setValue(null);
        mPhone.setValue(null);
    }

    /**
     * Sends the request for the location. It needs no signed-in member: the token is not sent;
     * the club is named by the host of the server in use. The caller must observe the result.
     */
    public LiveData<Resource<TryUsResponse>> sendTryUs(String token, int locationId, String firstName, String lastName,
                                                      String email, String phone) {
        String domain = Uri.parse(ApiCredentials.getBaseUrl()).getHost();
        String fullName = (firstName == null ? "" : firstName.trim()) + " " + (lastName == null ? "" : lastName.trim());
        return mTryUsRepository.sendTryRequest(domain, locationId, fullName.trim(), phone, email, "");
    }
}
