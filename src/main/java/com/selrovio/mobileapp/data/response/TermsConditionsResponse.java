package com.selrovio.mobileapp.data.response;

/**
 * The club's terms and conditions.
 */
public class TermsConditionsResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The terms as HTML text.
     */
    public static class DataBean {
        private String text;

        public String getText() {
            return text;
        }
    }
}
