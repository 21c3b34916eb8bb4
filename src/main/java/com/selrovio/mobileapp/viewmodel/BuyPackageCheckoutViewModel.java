/*
 * Backs a package checkout by requesting a charge id for a purchase and a payment-infrastructure
 * fee preview. The charge-id LiveData is returned straight from its repository with no state kept.
 * The preview is relayed into a long-lived mediator that adds up the fees of every returned rate
 * before posting a rebuilt response.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.repository.BuyPackagePaymentPlanRepository;
import com.selrovio.mobileapp.repository.CheckoutRepository;

import java.util.HashMap;

public class BuyPackageCheckoutViewModel extends ViewModel {
    private final CheckoutRepository mCheckoutRepository = new CheckoutRepository();
    private final MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> mPaymentInfrastructurePreviewData = new MediatorLiveData<>();
    private final BuyPackagePaymentPlanRepository buyPackagePaymentPlanRepository = new BuyPackagePaymentPlanRepository();

    /**
     * Each call returns the repository's own LiveData, and the raw HashMap purchase is passed
     * through untouched.
     */
    public LiveData<Resource<BuyPackageResponse>> getBuyPackageChargeId(Integer userId, HashMap purchase) {
        return buyPackagePaymentPlanRepository.getChargeId(userId, purchase);
    }

    public MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreviewData() {
        return mPaymentInfrastructurePreviewData;
    }

    /**
     * Each call adds a new source to the same mediator; loading passes through, and success or
     * error detaches that source.
     */
    public void getPaymentInfrastructurePreview(String authorization, float amount, int profileId, String paymentMethodType, int paymentMethodId, String creditCardToken, int clubId) {
        final LiveData<Resource<PaymentInfrastructurePreviewResponse>> dataFromRepository =
                mCheckoutRepository.getPaymentInfrastructurePreview(authorization, amount, profileId, paymentMethodType, paymentMethodId, creditCardToken, clubId);
        mPaymentInfrastructurePreviewData.addSource(dataFromRepository, result -> {
            if (result == null)
                return;
            switch (result.status) {
                case SUCCESS:
                    mPaymentInfrastructurePreviewData.removeSource(dataFromRepository);
                    // On success, a preview is posted only when the response, its data and its
                    // rate list are all non-null; otherwise the source is removed, no final value
                    // is posted, and observers are left on the last loading state.
                    if (result.data != null && result.data.getData() != null && result.data.getData().getRates() != null) {
                        // Sums getTotalApplicableFee over every rate: rates with fees 1.5 and 2.25
                        // give 3.75, and an empty list gives 0.
                        double totalRates = 0;
                        for (int i = 0; i < result.data.getData().getRates().size(); i++) {
                            totalRates = totalRates + result.data.getData().getRates().get(i).getTotalApplicableFee();
                        }
                        // A fresh response object carries the original rates and hash plus the
                        // computed total, set through setTotalRates, so observers do not have to
                        // add the fees themselves.
                        InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                        infrastructurePreview.setRates(result.data.getData().getRates());
                        infrastructurePreview.setHash(result.data.getData().getHash());
                        infrastructurePreview.setTotalRates(totalRates);
                        PaymentInfrastructurePreviewResponse paymentInfrastructurePreviewResponse = new PaymentInfrastructurePreviewResponse();
                        paymentInfrastructurePreviewResponse.setData(infrastructurePreview);
                        mPaymentInfrastructurePreviewData.setValue(Resource.success(paymentInfrastructurePreviewResponse));
                    }
                    break;
                case ERROR:
                    mPaymentInfrastructurePreviewData.removeSource(dataFromRepository);
                    mPaymentInfrastructurePreviewData.setValue(Resource.error(result.errorMessage));
                    break;
                case LOADING:
                    mPaymentInfrastructurePreviewData.setValue(Resource.loading(result.progressMessage));
                    break;
            }
        });
    }
}
