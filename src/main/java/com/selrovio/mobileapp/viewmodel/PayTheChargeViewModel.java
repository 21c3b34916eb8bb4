/*
 * Pays a set of charges, given by id, through PayTheChargeRepository. Loading, error and success
 * states reach the screen through a single MediatorLiveData, and each request's source is detached
 * once it reaches a final state.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.repository.PayTheChargeRepository;

import java.util.List;

public class PayTheChargeViewModel extends ViewModel {

    private final PayTheChargeRepository mRepository;
    private final MediatorLiveData<Resource<PaymentOnAccountResponse>> mPaymentInfoLiveData = new MediatorLiveData<>();

    public PayTheChargeViewModel() {
        mRepository = new PayTheChargeRepository();
    }


    /**
     * The arguments are forwarded unchanged. Here paymentMethodId is a String, and the charge ids
     * go to the repository as the list given.
     */
    public void makePaymentOnChargeIds(String token, Integer userId, String paymentType, String paymentMethodId, List<Integer> chargeIDs, String cardConnectToken) {
        LiveData<Resource<PaymentOnAccountResponse>> paymentInfoSource = mRepository.makePaymentOnChargeIds(token, userId, paymentType, paymentMethodId, chargeIDs, cardConnectToken);
        mPaymentInfoLiveData.addSource(paymentInfoSource, paymentInfoResponseResource -> {
            if (paymentInfoResponseResource == null) {
                return;
            }
            switch (paymentInfoResponseResource.status) {
                case LOADING:
                    mPaymentInfoLiveData.setValue(Resource.loading(paymentInfoResponseResource.progressMessage));
                    break;
                case ERROR:
                    // The source is removed before the final value is set, so a later emission
                    // from this request cannot reach observers.
                    mPaymentInfoLiveData.removeSource(paymentInfoSource);
                    mPaymentInfoLiveData.setValue(Resource.error(paymentInfoResponseResource.errorMessage));
                    break;
                case SUCCESS:
                    mPaymentInfoLiveData.removeSource(paymentInfoSource);
                    // When the success carries no data nothing is posted, and observers stay on
                    // the loading resource.
                    if (paymentInfoResponseResource.data != null) {
                        mPaymentInfoLiveData.setValue(Resource.success(paymentInfoResponseResource.data));
                    }
                    break;
            }
        });
    }

    public MediatorLiveData<Resource<PaymentOnAccountResponse>> getPaymentInfo() {
        return mPaymentInfoLiveData;
    }
}
