/*
 * Holds shared checkout state. Three repository requests, for payment options, a credit-card add
 * URL and a bank-account add URL, are each relayed into their own long-lived mediator. Loading
 * states pass through, and success or error removes the source and posts a fresh Resource. Plain
 * MutableLiveData holders keep choices, listeners, flags and pay-button text that other code
 * writes and observes through the getters. The class never writes to those holders itself; it only
 * creates and exposes them, and each holds null until it is first set.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.data.response.CreditCardAddUrlResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;

public class CheckoutViewModel extends ViewModel {
    private final CheckoutRepository mCheckoutRepository = new CheckoutRepository();
    private final MediatorLiveData<Resource<PaymentOptionsResponse>> mPaymentOptionsData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CreditCardAddUrlResponse>> mCreditCardAddUrlData = new MediatorLiveData<>();
    /**
     * Shares the credit-card URL response type but is filled by a separate request.
     */
    private final MediatorLiveData<Resource<CreditCardAddUrlResponse>> mBankAccountAddUrlData = new MediatorLiveData<>();
    /**
     * Kept apart from mPaymentOptionsData: the no-argument getPaymentOptions returns this holder,
     * while getPaymentOptions(String) fetches into mPaymentOptionsData.
     */
    private final MutableLiveData<PaymentOptions> mPaymentOptions = new MutableLiveData<>();
    private final MutableLiveData<CreditCard> mChosenCreditCard = new MutableLiveData<>();
    private final MutableLiveData<PaymentMethodItem> mChosenMethod = new MutableLiveData<>();
    /**
     * Listeners are held in LiveData so that code which sets one can reach code which observes it;
     * in this class only the getters touch them.
     */
    private final MutableLiveData<ToolbarProgressListener> mToolbarProgressListener = new MutableLiveData<>();
    private final MutableLiveData<CreateCreditCardListener> mCreateCardListener = new MutableLiveData<>();
    private final MutableLiveData<ViewPagerGoBackListener> mPaymentFinishListener = new MutableLiveData<>();
    private final MutableLiveData<String> mBuyPackageRequest = new MutableLiveData<>();
    private final MutableLiveData<String> mPackagePriceOnPayButton = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mSelectedFullPaymentPlan = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mSelectedPaymentMethod = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mPaymentMethodUpdated = new MutableLiveData<>();

    /**
     * Fetches payment options for the token, and each call adds another source to
     * mPaymentOptionsData.
     */
    public void getPaymentOptions(String token) {
        final LiveData<Resource<PaymentOptionsResponse>> dataFromRepository =
                mCheckoutRepository.getPaymentOptions(token);
        mPaymentOptionsData.addSource(dataFromRepository, result -> {
            if (result == null)
                return;
            switch (result.status) {
                case SUCCESS:
                    mPaymentOptionsData.removeSource(dataFromRepository);
                    // A success without data removes the source but posts nothing, so observers
                    // keep the last loading state.
                    if (result.data != null) {
                        mPaymentOptionsData.setValue(Resource.success(result.data));
                    }
                    break;
                case ERROR:
                    mPaymentOptionsData.removeSource(dataFromRepository);
                    mPaymentOptionsData.setValue(Resource.error(result.errorMessage));
                    break;
                case LOADING:
                    mPaymentOptionsData.setValue(Resource.loading(result.progressMessage));
                    break;
            }
        });
    }

    /**
     * The three color strings go to the repository unchanged, alongside the authorization.
     */
    public void getCreditCardAddUrl(String authorization, String buttonTextColor, String buttonBackgroundColor, String inputUnderlineColor) {
        final LiveData<Resource<CreditCardAddUrlResponse>> dataFromRepository =
                mCheckoutRepository.getCreditCardAddUrl(authorization, buttonTextColor, buttonBackgroundColor, inputUnderlineColor);
        mCreditCardAddUrlData.addSource(dataFromRepository, result -> {
            if (result == null)
                return;
            switch (result.status) {
                case SUCCESS:
                    mCreditCardAddUrlData.removeSource(dataFromRepository);
                    // The same null-data rule as the payment-options relay applies: the source is
                    // removed, but nothing is posted.
                    if (result.data != null) {
                        mCreditCardAddUrlData.setValue(Resource.success(result.data));
                    }
                    break;
                case ERROR:
                    mCreditCardAddUrlData.removeSource(dataFromRepository);
                    mCreditCardAddUrlData.setValue(Resource.error(result.errorMessage));
                    break;
                case LOADING:
                    mCreditCardAddUrlData.setValue(Resource.loading(result.progressMessage));
                    break;
            }
        });
    }

    /**
     * Applies the same relay as getCreditCardAddUrl to the bank-account form, posting into
     * mBankAccountAddUrlData.
     */
    public void getBankAccountAddUrl(String authorization, String buttonTextColor, String buttonBackgroundColor, String inputUnderlineColor) {
        final LiveData<Resource<CreditCardAddUrlResponse>> dataFromRepository =
                mCheckoutRepository.getBankAccountAddUrl(authorization, buttonTextColor, buttonBackgroundColor, inputUnderlineColor);
        mBankAccountAddUrlData.addSource(dataFromRepository, result -> {
            if (result == null)
                return;
            switch (result.status) {
                case SUCCESS:
                    mBankAccountAddUrlData.removeSource(dataFromRepository);
                    if (result.data != null) {
                        mBankAccountAddUrlData.setValue(Resource.success(result.data));
                    }
                    break;
                case ERROR:
                    mBankAccountAddUrlData.removeSource(dataFromRepository);
                    mBankAccountAddUrlData.setValue(Resource.error(result.errorMessage));
                    break;
                case LOADING:
                    mBankAccountAddUrlData.setValue(Resource.loading(result.progressMessage));
                    break;
            }
        });
    }

    public MediatorLiveData<Resource<CreditCardAddUrlResponse>> getCreditCardAddUrlData() {
        return mCreditCardAddUrlData;
    }

    public MediatorLiveData<Resource<CreditCardAddUrlResponse>> getBankAccountAddUrlData() {
        return mBankAccountAddUrlData;
    }

    /**
     * Returns the holder, not the fetched response; the request itself goes through
     * getPaymentOptions(String).
     */
    public MutableLiveData<PaymentOptions> getPaymentOptions() {
        return mPaymentOptions;
    }

    public MediatorLiveData<Resource<PaymentOptionsResponse>> getPaymentOptionsData() {
        return mPaymentOptionsData;
    }

    public MutableLiveData<CreditCard> getChosenCreditCard() {
        return mChosenCreditCard;
    }

    public MutableLiveData<PaymentMethodItem> getChosenMethod() {
        return mChosenMethod;
    }

    public MutableLiveData<ToolbarProgressListener> getToolbarProgressListener() {
        return mToolbarProgressListener;
    }

    public MutableLiveData<CreateCreditCardListener> getCreateCardListener() {
        return mCreateCardListener;
    }

    public MutableLiveData<ViewPagerGoBackListener> getPaymentFinishListener() {
        return mPaymentFinishListener;
    }

    public MutableLiveData<String> getPackagePriceOnPayButton() {
        return mPackagePriceOnPayButton;
    }

    /**
     * Holds whether the full payment plan is selected, as set by callers.
     */
    public MutableLiveData<Boolean> getmSelectedFullPaymentPlan() {
        return mSelectedFullPaymentPlan;
    }

    public MutableLiveData<Boolean> getSelectedPaymentMethod() {
        return mSelectedPaymentMethod;
    }

    public MutableLiveData<Boolean> getPaymentMethodUpdated() {
        return mPaymentMethodUpdated;
    }

    /**
     * Holds a string set by callers for the package purchase; nothing in this class reads or
     * writes it.
     */
    public MutableLiveData<String> getmBuyPackageRequest() {
        return mBuyPackageRequest;
    }
}
