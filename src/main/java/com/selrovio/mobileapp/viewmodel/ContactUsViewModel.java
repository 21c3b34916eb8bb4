/*
 * Sends a contact-us message by passing the subject and request body to the repository and
 * returning its LiveData directly, so each call starts its own request and the caller observes the
 * result.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.contactus.ContactUsRequestBody;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.repository.ContactUsRepository;

public class ContactUsViewModel extends ViewModel {

    private final ContactUsRepository mContactUsRepository = new ContactUsRepository();

    public LiveData<Resource<BaseResponse>> sendContactUs(
            String subject,
            ContactUsRequestBody contactUsRequestBody
    ) {
        return mContactUsRepository.sendContactUsRequest(
                subject,
                contactUsRequestBody
        );
    }
}
