package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.InfrastructurePreview;

/**
 * The infrastructure fee that a payment of a given amount would add.
 */
public class PaymentInfrastructurePreviewResponse extends BaseResponse {

    private InfrastructurePreview data;

    public InfrastructurePreview getData() {
        return data;
    }

    public void setData(InfrastructurePreview data) {
        this.data = data;
    }
}
