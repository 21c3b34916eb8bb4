/*
 * Wraps the checkout and payment REST calls in NetworkResource objects. Each returns a Resource
 * LiveData and asks for a progress indicator with no message. Checkout, add-URL and fee-preview
 * responses pass through without being stored. Payment options are the one response that is
 * stored: saveCallResult copies merchant details, accepted card types, fee settings, gateway
 * names, the EFT flag and the primary payment methods into prefs, where later code can read them.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.CreditCardAddUrlResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.List;

public class CheckoutRepository {
    /**
     * Shared by every NetworkResource this repository creates.
     */
    private final AppExecutors appExecutors = new AppExecutors();

    public CheckoutRepository() {
    }

    /**
     * userKey is forwarded as the caller gave it, and user_ids is sent as a list, so several user
     * ids can go in one request.
     */
    public LiveData<Resource<CheckoutResponse>> getProgramCheckout(final String userKey, final List<Integer> user_ids, final Integer programExternalId){
        return new NetworkResource<CheckoutResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CheckoutResponse>> createCall() {
                return AppAdapter.serverApi().getProgramCheckout(userKey, user_ids, programExternalId);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull CheckoutResponse item) {
            }
        }.asLiveData();
    }

    /**
     * Works like getProgramCheckout but for a class on a given day, and day is forwarded as an
     * unparsed string.
     */
    public LiveData<Resource<CheckoutResponse>> getClassCheckout(final String userKey, final List<Integer> user_ids,
                                                                 final Integer classId, final String day){
        return new NetworkResource<CheckoutResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CheckoutResponse>> createCall() {
                return AppAdapter.serverApi().getClassCheckout(userKey, user_ids, classId, day);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull CheckoutResponse item) {
            }
        }.asLiveData();
    }

    public LiveData<Resource<PaymentOptionsResponse>> getPaymentOptions(final String userKey){
        return new NetworkResource<PaymentOptionsResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentOptionsResponse>> createCall() {
                // This repository always passes true as the boolean argument.
                return AppAdapter.serverApi().getPaymentOptions(userKey, true);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull PaymentOptionsResponse item) {
                // Every setter reads from item.getData(). getInfrastructureFee() is dereferenced
                // without a null check, so the response must include it, while the card and bank
                // lists below are checked for null.
                AppAdapter.prefs().setMerchantInfo(item.getData().getMerchantRetailersInfo());
                AppAdapter.prefs().setAvailableCardsType(item.getData().getAvailableCardsType());
                AppAdapter.prefs().setInfrastrutureFreeName(item.getData().getInfrastructureFee().getDisplayName());
                AppAdapter.prefs().setInfrastrutureFreeEnabled(item.getData().getInfrastructureFee().isEnabled());
                AppAdapter.prefs().setActivePaymentGatwayName(item.getData().getActivePaymentGateway());
                AppAdapter.prefs().setActiveBankPaymentGatwayName(item.getData().getActiveBankPaymentGateway());
                AppAdapter.prefs().setEFTEnabled(item.getData().isEftEnabled());
                // Each card flagged primary overwrites the stored selection, so with two primary
                // cards, ids 5 then 9, id 9 is kept. With no primary card, the previous selection
                // stays.
                if (item.getData().getCreditCards()!=null) {
                    for (CreditCard creditCard : item.getData().getCreditCards()) {
                        if (creditCard.isPrimary()) {
                            AppAdapter.prefs().setSelectedCreditCardId(creditCard.getId());
                        }
                    }
                }
                // Bank accounts follow the same last-primary-wins rule but write to a separate
                // stored id, so a card and a bank account can both be selected at once.
                if (item.getData().getBankAccounts()!=null) {
                    for (BankAccount bankAccount : item.getData().getBankAccounts()) {
                        if (bankAccount.isPrimary()) {
                            AppAdapter.prefs().setSelectedBankId(bankAccount.getId());
                        }
                    }
                }
            }

        }.asLiveData();
    }

    /**
     * The caller supplies the authorization value here, and the three color strings are forwarded
     * unchanged.
     */
    public LiveData<Resource<CreditCardAddUrlResponse>> getCreditCardAddUrl(final String authorization,
                                                                            final String buttonTextColor,
                                                                            final String buttonBackgroundColor,
                                                                            final String inputUnderlineColor){
        return new NetworkResource<CreditCardAddUrlResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CreditCardAddUrlResponse>> createCall() {
                return AppAdapter.serverApi().getCreditCardAddUrl(authorization, buttonTextColor,
                        buttonBackgroundColor, inputUnderlineColor);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull CreditCardAddUrlResponse item) {
            }
        }.asLiveData();
    }

    /**
     * Returns CreditCardAddUrlResponse as well, so callers handle card and bank add URLs through
     * one response type.
     */
    public LiveData<Resource<CreditCardAddUrlResponse>> getBankAccountAddUrl(final String authorization,
                                                                            final String buttonTextColor,
                                                                            final String buttonBackgroundColor,
                                                                            final String inputUnderlineColor){
        return new NetworkResource<CreditCardAddUrlResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CreditCardAddUrlResponse>> createCall() {
                // This call is authorized with "Bearer " plus the stored access token, not with
                // the authorization parameter.
                return AppAdapter.serverApi().getBankAccountAddUrl("Bearer "+AppAdapter.prefs().getBearerData()
                                .getAccess_token(), buttonTextColor,
                        buttonBackgroundColor, inputUnderlineColor);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull CreditCardAddUrlResponse item) {
            }
        }.asLiveData();
    }

    /**
     * amount is sent as a float together with the payment method's type, id and card token and the
     * club id. The returned preview is not stored.
     */
    public LiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreview(final String authorization,final float amount,int profileId,final String paymentMethodType,final int paymentMethodId,final String creditCardToken,final int clubId){
        return new NetworkResource<PaymentInfrastructurePreviewResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentInfrastructurePreviewResponse>> createCall() {
                return AppAdapter.serverApi().getPaymentInfrastructurePreview(authorization,amount,paymentMethodType,paymentMethodId,creditCardToken,clubId);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull PaymentInfrastructurePreviewResponse item) {
            }
        }.asLiveData();

    }
}
