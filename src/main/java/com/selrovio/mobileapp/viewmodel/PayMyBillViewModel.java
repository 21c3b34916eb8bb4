/*
 * Submits a payment-on-account request through PayMyBillRepository and republishes its statuses in
 * mPaymentInfoLiveData. mAmount and mTitle hold an amount and a title that the screen sets and
 * observes.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.repository.PayMyBillRepository;

public class PayMyBillViewModel extends ViewModel {

    private final PayMyBillRepository mRepository;
    private final MutableLiveData<String> mAmount = new MutableLiveData<>();
    private final MutableLiveData<String> mTitle = new MutableLiveData<>();
    private final MediatorLiveData<Resource<PaymentOnAccountResponse>> mPaymentInfoLiveData = new MediatorLiveData<>();

    public PayMyBillViewModel() {
        mRepository = new PayMyBillRepository();
    }

    /**
     * The amount is passed as a String, as received, and each call adds its own source to the
     * shared mediator.
     */
    public void makePaymentOnAccount(String token, Integer userId, String amount, String type, Integer paymentMethodId) {
        LiveData<Resource<PaymentOnAccountResponse>> paymentInfoSource = mRepository.makePaymentOnAccount(token, userId, amount, type, paymentMethodId);
        mPaymentInfoLiveData.addSource(paymentInfoSource, paymentInfoResponseResource -> {
            if (paymentInfoResponseResource == null) {
                return;
            }
            switch (paymentInfoResponseResource.status) {
                case LOADING:
                    mPaymentInfoLiveData.setValue(Resource.loading(paymentInfoResponseResource.progressMessage));
                    break;
                case ERROR:
                    // Detaching the source on error or success stops a finished request from
                    // emitting again, so each call ends in one final Resource.
                    mPaymentInfoLiveData.removeSource(paymentInfoSource);
                    mPaymentInfoLiveData.setValue(Resource.error(paymentInfoResponseResource.errorMessage));
                    break;
                case SUCCESS:
                    mPaymentInfoLiveData.removeSource(paymentInfoSource);
                    // A success with null data posts nothing, leaving the last loading value for
                    // observers.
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

    public MutableLiveData<String> getPaymentAmount() {
        return mAmount;
    }

    public MutableLiveData<String> getTitle() {
        return mTitle;
    }
}
