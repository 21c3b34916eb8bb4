/*
 * Sends pay-my-bill payments and payment-infrastructure fee previews through two repositories.
 * Each result is republished in its own MediatorLiveData. Both follow the same steps: add the
 * request's LiveData as a source, pass on loading, and on error or success remove the source and
 * post a new Resource. On success the preview path adds up the applicable fee across all returned
 * rates and builds a new response holding the rates, the hash and that total. mAmount and mTitle
 * are plain holders the screen sets and observes.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.paymybill.PayMyBillResponse;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.PayMyBillNewApiRepository;

public class PayMyBillNewApiViewModel extends ViewModel {
    private final PayMyBillNewApiRepository mRepository;
    private final MutableLiveData<String> mAmount = new MutableLiveData<>();
    private final MutableLiveData<String> mTitle = new MutableLiveData<>();
    private final MediatorLiveData<Resource<PayMyBillResponse>> mPaymentInfoLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> mPaymentInfrastructurePreviewData = new MediatorLiveData<>();
    private final CheckoutRepository mCheckoutRepository;

    public PayMyBillNewApiViewModel() {
        mRepository = new PayMyBillNewApiRepository();
        mCheckoutRepository = new CheckoutRepository();
    }

    public void makePaymentWithPayMyBill(String token, Integer userId, String balanceType, String individualOrCombine, Integer paymentMethodId, String googlePayToken, String paymentType, String cardConnectToken) {
        LiveData<Resource<PayMyBillResponse>> paymentInfoSource = mRepository.makePaymentWithPayMyBill(token, userId, balanceType, individualOrCombine, paymentMethodId, googlePayToken, paymentType, cardConnectToken);
        // Every payment call adds a separate source. Removing it on completion means a finished
        // request cannot emit into mPaymentInfoLiveData again.
        mPaymentInfoLiveData.addSource(paymentInfoSource, paymentInfoResponseResource -> {
            if (paymentInfoResponseResource == null) {
                return;
            }

            switch (paymentInfoResponseResource.status) {
                case LOADING:
                    mPaymentInfoLiveData.setValue(Resource.loading(paymentInfoResponseResource.progressMessage));
                    break;
                case ERROR:
                    mPaymentInfoLiveData.removeSource(paymentInfoSource);
                    mPaymentInfoLiveData.setValue(Resource.error(paymentInfoResponseResource.errorMessage));
                    break;
                case SUCCESS:
                    mPaymentInfoLiveData.removeSource(paymentInfoSource);
                    // A success without data posts nothing, so observers keep seeing the loading
                    // state.
                    if (paymentInfoResponseResource.data != null) {
                        mPaymentInfoLiveData.setValue(Resource.success(paymentInfoResponseResource.data));
                    }
                    break;
            }
        });
    }

    public void getPaymentInfrastructurePreview(String authorization, float amount, int userId, String paymentMethodType, int paymentMethodId, String creditCardToken, int clubId) {
        LiveData<Resource<PaymentInfrastructurePreviewResponse>> infraPreviewData = mCheckoutRepository.getPaymentInfrastructurePreview(authorization, amount, userId, paymentMethodType, paymentMethodId, creditCardToken, clubId);
        mPaymentInfrastructurePreviewData.addSource(infraPreviewData, infraPreviewResponseResource -> {
            if (infraPreviewResponseResource == null) {
                return;
            }

            switch (infraPreviewResponseResource.status) {
                case LOADING:
                    mPaymentInfrastructurePreviewData.setValue(Resource.loading(infraPreviewResponseResource.progressMessage));
                    break;
                case ERROR:
                    mPaymentInfrastructurePreviewData.removeSource(infraPreviewData);
                    mPaymentInfrastructurePreviewData.setValue(Resource.error(infraPreviewResponseResource.errorMessage));
                    break;
                case SUCCESS:
                    mPaymentInfrastructurePreviewData.removeSource(infraPreviewData);
                    // The response, its data and its rates must all be non-null. Otherwise this
                    // success posts nothing and observers stay on loading.
                    if (infraPreviewResponseResource.data != null && infraPreviewResponseResource.data.getData() != null && infraPreviewResponseResource.data.getData().getRates() != null) {
                        // The total is the sum of getTotalApplicableFee over every rate. For
                        // example, fees 1.5 and 0.25 give 1.75, and an empty rates list gives 0.0.
                        double totalRate = 0.0;

                        for (int i = 0; i < infraPreviewResponseResource.data.getData().getRates().size(); i++) {
                            totalRate = totalRate + infraPreviewResponseResource.data.getData().getRates().get(i).getTotalApplicableFee();
                        }

                        // New objects are built instead of reusing the received ones. Only rates,
                        // hash and the computed total are copied, and any other fields stay at
                        // their defaults.
                        InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                        infrastructurePreview.setRates(infraPreviewResponseResource.data.getData().getRates());
                        infrastructurePreview.setHash(infraPreviewResponseResource.data.getData().getHash());
                        infrastructurePreview.setTotalRates(totalRate);
                        PaymentInfrastructurePreviewResponse paymentResponse = new PaymentInfrastructurePreviewResponse();
                        paymentResponse.setData(infrastructurePreview);
                        mPaymentInfrastructurePreviewData.setValue(Resource.success(paymentResponse));
                    }
                    break;
            }
        });
    }

    public MediatorLiveData<Resource<PayMyBillResponse>> getPaymentInfo() {
        return mPaymentInfoLiveData;
    }

    public MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreviewData() {
        return mPaymentInfrastructurePreviewData;
    }

    /**
     * The amount is held as a String. Whatever the screen stores here is read back unchanged.
     */
    public MutableLiveData<String> getPaymentAmount() {
        return mAmount;
    }

    public MutableLiveData<String> getTitle() {
        return mTitle;
    }
}
