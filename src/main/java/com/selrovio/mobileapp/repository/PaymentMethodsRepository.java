/*
 * Wraps each payment-method server call (add, update and delete for credit cards and bank
 * accounts) in a NetworkResource and returns its LiveData of Resource. Each public method builds a
 * fresh anonymous NetworkResource whose createCall forwards the caller's arguments unchanged to
 * AppAdapter.serverApi(). All of them share the one AppExecutors held by the repository instance.
 * None of the overrides store the reply, so callers get the outcome only by observing the returned
 * LiveData.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PaymentMethodsRepository {
    /**
     * Created once per repository instance and handed to every NetworkResource built below, so two
     * repositories never share executors.
     */
    private final AppExecutors appExecutors;

    public PaymentMethodsRepository() {
        this.appExecutors = new AppExecutors();
    }

    /**
     * Updates an existing card chosen by cardId; the reply is only a generic BaseResponse, so
     * callers learn success or failure but get no card data back.
     */
    public LiveData<Resource<BaseResponse>> updateCreditCard(String token, Integer cardId, String nickName,
                                                             Boolean availableOnPos, String billingName, String billingAddressType,
                                                             Boolean useContactAddress, String billingAddress1, String billingAddress2,
                                                             String billingCity, String billingState, String billingCountry,
                                                             String billingZip, Boolean isPrimary, String cardNumber,
                                                             String i4GoId, Integer cardExpirationMonth, Integer cardExpirationYear,
                                                             Boolean isDefault) {
        // A new anonymous NetworkResource is built on every call, so each invocation issues its
        // own request; asLiveData() hands back the stream the caller observes.
        return new NetworkResource<BaseResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // Arguments go to the server API by position, and many neighbours share a type
                // (String or Boolean), so a swapped pair such as billingCity and billingState
                // would still compile; keep this order in step with the API method.
                return AppAdapter.serverApi().updateCreditCard(token, cardId, nickName, availableOnPos, billingName,
                        billingAddressType, useContactAddress, billingAddress1, billingAddress2, billingCity, billingState,
                        billingCountry, billingZip, isPrimary, cardNumber, i4GoId, cardExpirationMonth,
                        cardExpirationYear, isDefault);
            }

            @NonNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            // The parsed reply is dropped here; nothing is written to the local database for card
            // updates.
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            // Answers true, so this request asks the base class for a progress indicator even
            // though its message is empty.
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Creates a card for the user given by userId rather than an existing cardId, takes an extra
     * ccType, and returns a PaymentMethodItemResponse instead of a bare BaseResponse.
     */
    public LiveData<Resource<PaymentMethodItemResponse>> addCreditCard(String token, Integer userId, String nickName,
                                                             Boolean availableOnPos, String billingName, String billingAddressType,
                                                             Boolean useContactAddress, String billingAddress1, String billingAddress2,
                                                             String billingCity, String billingState, String billingCountry,
                                                             String billingZip, Boolean isPrimary, String cardNumber,
                                                             String i4GoId, Integer cardExpirationMonth, Integer cardExpirationYear,
                                                             String ccType, Boolean isDefault) {
        return new NetworkResource<PaymentMethodItemResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentMethodItemResponse>> createCall() {
                // Same positional call as the update, except userId replaces cardId and ccType
                // sits between cardExpirationYear and isDefault.
                return AppAdapter.serverApi().addCreditCard(token, userId, nickName, availableOnPos, billingName,
                        billingAddressType, useContactAddress, billingAddress1, billingAddress2, billingCity, billingState,
                        billingCountry, billingZip, isPrimary, cardNumber, i4GoId, cardExpirationMonth,
                        cardExpirationYear, ccType, isDefault);
            }

            @NonNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            // The returned PaymentMethodItemResponse is not cached locally; it reaches callers
            // only through the returned LiveData.
            @Override
            protected void saveCallResult(@NonNull PaymentMethodItemResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Deleting needs only the token and the card id; the reply is a generic BaseResponse.
     */
    public LiveData<Resource<BaseResponse>> deleteCreditCard(String token, Integer cardId) {
        return new NetworkResource<BaseResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().deleteCreditCard(token, cardId);
            }

            @NonNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Updates an existing bank account chosen by bankId; unlike the card methods there are no
     * billing-address fields.
     */
    public LiveData<Resource<BaseResponse>> updateBankAccount(String token, Integer bankId, String nickName,
                                                              Boolean isPrimary, String accountNumber, String accountType,
                                                              String routingNumber, String bankName, String bankState,
                                                              String bankCountry, Boolean isDefault) {
        return new NetworkResource<BaseResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().updateBankAccount(token, bankId, nickName, isPrimary, accountNumber,
                        accountType, routingNumber, bankName, bankState, bankCountry, isDefault);
            }

            @NonNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Adds a bank account for userId; compared with the update it also takes bankToken and returns
     * a PaymentMethodItemResponse.
     */
    public LiveData<Resource<PaymentMethodItemResponse>> addBankAccount(String token, Integer userId, String nickName,
                                                              Boolean isPrimary, String accountNumber, String accountType,
                                                              String routingNumber, String bankName, String bankState,
                                                              String bankCountry, String bankToken, Boolean isDefault) {
        return new NetworkResource<PaymentMethodItemResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentMethodItemResponse>> createCall() {
                // bankToken is passed just before isDefault; several String parameters sit side by
                // side here, so their order must match the API method exactly.
                return AppAdapter.serverApi().addBankAccount(token, userId, nickName, isPrimary, accountNumber,
                        accountType, routingNumber, bankName, bankState, bankCountry, bankToken, isDefault);
            }

            @NonNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected void saveCallResult(@NonNull PaymentMethodItemResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Mirrors deleteCreditCard, removing the bank account given by bankId.
     */
    public LiveData<Resource<BaseResponse>> deleteBankAccount(String token, Integer bankId) {
        return new NetworkResource<BaseResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().deleteBankAccount(token, bankId);
            }

            @NonNull
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }
}
