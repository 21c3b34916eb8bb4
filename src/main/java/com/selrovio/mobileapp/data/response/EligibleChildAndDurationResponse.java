package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;

import java.util.List;

/**
 * The children that childcare is open to and the durations it can be booked for.
 */
public class EligibleChildAndDurationResponse extends BaseResponse {

    private EligibleChildAndDuration data;

    public EligibleChildAndDuration getData() {
        return data;
    }

    /**
     * The member's children (dependents), each marked eligible or not, and the durations.
     */
    public static class EligibleChildAndDuration {
        private List<ChildcareFilterEligibleChildren> dependents;
        private ChildcareFilterEligibleDuration timeDuration;

        public List<ChildcareFilterEligibleChildren> getDependents() {
            return dependents;
        }

        public ChildcareFilterEligibleDuration getTimeDuration() {
            return timeDuration;
        }
    }
}
