package com.selrovio.mobileapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrovio.mobileapp.databinding.FragmentPackageListFilterBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageLocationsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackagesBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackagesToPurchaseBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPasswordRecoveryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPayMyBillBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPaymentMethodsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPaymentPlanBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProfileCheckInHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProfileCheckInLocationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramClassListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramConfirmSignUpBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramInstructorsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramsSearchBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPurchasedPackagesBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentRegisterAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationParticipantsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationsAdvancedOptionsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationsSearchBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationsSelectListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentRosterSuccessScreenBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleAddcreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareConfirmSignUpBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareFiltersDBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectChildrenBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectDurationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectDurationFDBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectLocationFDBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectRoomBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleClassesListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleEventParticipantsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleFakeDoorBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleInstructorInfoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleLocationListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleProgramListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleReservationsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleSelectPayMethodBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentSsoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentStatementInfoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentSuccessBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentSuccessScreenBecomeMemberBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentSuccessScreenContactUsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentTermsConditionsBindingImpl;

/**
 * Maps an internal layout id, paired with the tag on the layout's root view, to a new binding
 * object for that layout. Each case here covers one layout: fragment_package_list_filter is 101
 * and fragment_terms_conditions is 150. The ids rise with the layout names in sorted order, so a
 * case added here should keep both the id and the tag in step with that order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Takes a layout id and a tag and returns the matching view data binding
     * implementation, or null when the id is unknown.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Every case either returns a binding or throws, so no case falls through into the next.
        // Only an id outside 101 to 150 reaches the null return below the switch.
        switch (internalId) {
            // The id picks the layout and the tag must then confirm it. An id and a tag that name
            // different layouts always throw, never return a binding for the wrong view.
            case 101 : {
                // The literal is the receiver of equals, so a null tag compares as false and ends
                // in the IllegalArgumentException below rather than a NullPointerException. Only
                // the exact string matches: a tag with another prefix or another suffix than "_0"
                // is rejected the same way as a null one.
                if ("layout/fragment_package_list_filter_0".equals(tag)) {
                    // A new binding is built on every call and nothing is cached here, so two
                    // calls for the same view give two separate objects. The component is passed
                    // through as received.
                    return new FragmentPackageListFilterBindingImpl(component, view);
                }
                // The message names the layout the id points at and echoes the tag that came in,
                // "null" included. That way a mismatch between id and tag can be traced from the
                // log alone.
                throw new IllegalArgumentException("The tag for fragment_package_list_filter is invalid. Received: " + tag);
            }
            case 102 : {
                // The binding class name is the layout name in camel case plus "BindingImpl". For
                // example, fragment_package_locations becomes FragmentPackageLocationsBindingImpl,
                // and renaming a layout means renaming the class in its case here.
                if ("layout/fragment_package_locations_0".equals(tag)) {
                    return new FragmentPackageLocationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_package_locations is invalid. Received: " + tag);
            }
            case 103 : {
                // fragment_packages sorts after fragment_package_locations because "_" comes
                // before "s", which is why it holds 103 and not 102.
                if ("layout/fragment_packages_0".equals(tag)) {
                    return new FragmentPackagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_packages is invalid. Received: " + tag);
            }
            case 104 : {
                if ("layout/fragment_packages_to_purchase_0".equals(tag)) {
                    return new FragmentPackagesToPurchaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_packages_to_purchase is invalid. Received: " + tag);
            }
            case 105 : {
                if ("layout/fragment_password_recovery_0".equals(tag)) {
                    return new FragmentPasswordRecoveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_recovery is invalid. Received: " + tag);
            }
            case 106 : {
                // fragment_pay_my_bill takes 106 ahead of fragment_payment_methods at 107, since
                // "_" sorts before "m" in the names.
                if ("layout/fragment_pay_my_bill_0".equals(tag)) {
                    return new FragmentPayMyBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_my_bill is invalid. Received: " + tag);
            }
            case 107 : {
                if ("layout/fragment_payment_methods_0".equals(tag)) {
                    return new FragmentPaymentMethodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
            }
            case 108 : {
                if ("layout/fragment_payment_plan_0".equals(tag)) {
                    return new FragmentPaymentPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_plan is invalid. Received: " + tag);
            }
            case 109 : {
                if ("layout/fragment_profile_check_in_history_0".equals(tag)) {
                    return new FragmentProfileCheckInHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_check_in_history is invalid. Received: " + tag);
            }
            case 110 : {
                if ("layout/fragment_profile_check_in_location_0".equals(tag)) {
                    return new FragmentProfileCheckInLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_check_in_location is invalid. Received: " + tag);
            }
            case 111 : {
                if ("layout/fragment_program_class_list_0".equals(tag)) {
                    return new FragmentProgramClassListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program_class_list is invalid. Received: " + tag);
            }
            case 112 : {
                if ("layout/fragment_program_confirm_sign_up_0".equals(tag)) {
                    return new FragmentProgramConfirmSignUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program_confirm_sign_up is invalid. Received: " + tag);
            }
            case 113 : {
                if ("layout/fragment_program_details_0".equals(tag)) {
                    return new FragmentProgramDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program_details is invalid. Received: " + tag);
            }
            case 114 : {
                if ("layout/fragment_program_instructors_list_0".equals(tag)) {
                    return new FragmentProgramInstructorsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program_instructors_list is invalid. Received: " + tag);
            }
            case 115 : {
                if ("layout/fragment_programs_0".equals(tag)) {
                    return new FragmentProgramsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
            }
            case 116 : {
                if ("layout/fragment_programs_search_0".equals(tag)) {
                    return new FragmentProgramsSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_programs_search is invalid. Received: " + tag);
            }
            case 117 : {
                if ("layout/fragment_purchased_packages_0".equals(tag)) {
                    return new FragmentPurchasedPackagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_purchased_packages is invalid. Received: " + tag);
            }
            case 118 : {
                if ("layout/fragment_register_account_0".equals(tag)) {
                    return new FragmentRegisterAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_account is invalid. Received: " + tag);
            }
            case 119 : {
                if ("layout/fragment_reservation_details_0".equals(tag)) {
                    return new FragmentReservationDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reservation_details is invalid. Received: " + tag);
            }
            case 120 : {
                if ("layout/fragment_reservation_participants_0".equals(tag)) {
                    return new FragmentReservationParticipantsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reservation_participants is invalid. Received: " + tag);
            }
            case 121 : {
                if ("layout/fragment_reservations_advanced_options_0".equals(tag)) {
                    return new FragmentReservationsAdvancedOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reservations_advanced_options is invalid. Received: " + tag);
            }
            case 122 : {
                if ("layout/fragment_reservations_list_0".equals(tag)) {
                    return new FragmentReservationsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reservations_list is invalid. Received: " + tag);
            }
            case 123 : {
                if ("layout/fragment_reservations_search_0".equals(tag)) {
                    return new FragmentReservationsSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reservations_search is invalid. Received: " + tag);
            }
            case 124 : {
                if ("layout/fragment_reservations_select_list_0".equals(tag)) {
                    return new FragmentReservationsSelectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reservations_select_list is invalid. Received: " + tag);
            }
            case 125 : {
                if ("layout/fragment_roster_success_screen_0".equals(tag)) {
                    return new FragmentRosterSuccessScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_roster_success_screen is invalid. Received: " + tag);
            }
            case 126 : {
                // The bare fragment_schedule sorts ahead of every longer fragment_schedule_ name,
                // so it opens the schedule group at 126.
                if ("layout/fragment_schedule_0".equals(tag)) {
                    return new FragmentScheduleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
            }
            case 127 : {
                // Each underscore-separated word starts a capital, so
                // fragment_schedule_addcredit_card maps to
                // FragmentScheduleAddcreditCardBindingImpl with "Addcredit" as one word.
                if ("layout/fragment_schedule_addcredit_card_0".equals(tag)) {
                    return new FragmentScheduleAddcreditCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_addcredit_card is invalid. Received: " + tag);
            }
            case 128 : {
                if ("layout/fragment_schedule_childcare_0".equals(tag)) {
                    return new FragmentScheduleChildcareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare is invalid. Received: " + tag);
            }
            case 129 : {
                if ("layout/fragment_schedule_childcare_confirm_sign_up_0".equals(tag)) {
                    return new FragmentScheduleChildcareConfirmSignUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare_confirm_sign_up is invalid. Received: " + tag);
            }
            case 130 : {
                // The single letter after the last underscore becomes its own capital, so
                // fragment_schedule_childcare_filters_d maps to
                // FragmentScheduleChildcareFiltersDBindingImpl.
                if ("layout/fragment_schedule_childcare_filters_d_0".equals(tag)) {
                    return new FragmentScheduleChildcareFiltersDBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare_filters_d is invalid. Received: " + tag);
            }
            case 131 : {
                if ("layout/fragment_schedule_childcare_list_0".equals(tag)) {
                    return new FragmentScheduleChildcareListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare_list is invalid. Received: " + tag);
            }
            case 132 : {
                if ("layout/fragment_schedule_childcare_select_children_0".equals(tag)) {
                    return new FragmentScheduleChildcareSelectChildrenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_children is invalid. Received: " + tag);
            }
            case 133 : {
                // Both select_duration layouts keep their own ids and classes, 133 and 134. A tag
                // for one never matches the other, so their cases must not be merged.
                if ("layout/fragment_schedule_childcare_select_duration_0".equals(tag)) {
                    return new FragmentScheduleChildcareSelectDurationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_duration is invalid. Received: " + tag);
            }
            case 134 : {
                // Each of f and d is a separate word, so
                // fragment_schedule_childcare_select_duration_f_d maps to
                // FragmentScheduleChildcareSelectDurationFDBindingImpl.
                if ("layout/fragment_schedule_childcare_select_duration_f_d_0".equals(tag)) {
                    return new FragmentScheduleChildcareSelectDurationFDBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_duration_f_d is invalid. Received: " + tag);
            }
            case 135 : {
                // This follows the same f_d rule as 134, giving
                // FragmentScheduleChildcareSelectLocationFDBindingImpl at 135.
                if ("layout/fragment_schedule_childcare_select_location_f_d_0".equals(tag)) {
                    return new FragmentScheduleChildcareSelectLocationFDBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_location_f_d is invalid. Received: " + tag);
            }
            case 136 : {
                if ("layout/fragment_schedule_childcare_select_room_0".equals(tag)) {
                    return new FragmentScheduleChildcareSelectRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_room is invalid. Received: " + tag);
            }
            case 137 : {
                if ("layout/fragment_schedule_classes_list_0".equals(tag)) {
                    return new FragmentScheduleClassesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_classes_list is invalid. Received: " + tag);
            }
            case 138 : {
                if ("layout/fragment_schedule_event_participants_0".equals(tag)) {
                    return new FragmentScheduleEventParticipantsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_event_participants is invalid. Received: " + tag);
            }
            case 139 : {
                if ("layout/fragment_schedule_fake_door_0".equals(tag)) {
                    return new FragmentScheduleFakeDoorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_fake_door is invalid. Received: " + tag);
            }
            case 140 : {
                if ("layout/fragment_schedule_instructor_info_0".equals(tag)) {
                    return new FragmentScheduleInstructorInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_instructor_info is invalid. Received: " + tag);
            }
            case 141 : {
                if ("layout/fragment_schedule_location_list_0".equals(tag)) {
                    return new FragmentScheduleLocationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_location_list is invalid. Received: " + tag);
            }
            case 142 : {
                if ("layout/fragment_schedule_program_list_0".equals(tag)) {
                    return new FragmentScheduleProgramListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_program_list is invalid. Received: " + tag);
            }
            case 143 : {
                if ("layout/fragment_schedule_reservations_0".equals(tag)) {
                    return new FragmentScheduleReservationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_reservations is invalid. Received: " + tag);
            }
            case 144 : {
                if ("layout/fragment_schedule_select_pay_method_0".equals(tag)) {
                    return new FragmentScheduleSelectPayMethodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_select_pay_method is invalid. Received: " + tag);
            }
            case 145 : {
                // A single-word suffix gives a single capital, so fragment_sso maps to
                // FragmentSsoBindingImpl, not an all-capitals form.
                if ("layout/fragment_sso_0".equals(tag)) {
                    return new FragmentSsoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sso is invalid. Received: " + tag);
            }
            case 146 : {
                if ("layout/fragment_statement_info_0".equals(tag)) {
                    return new FragmentStatementInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_statement_info is invalid. Received: " + tag);
            }
            case 147 : {
                // fragment_success at 147 sorts ahead of fragment_success_screen_become_member and
                // fragment_success_screen_contact_us. Those two keep separate ids and tags, 148
                // and 149.
                if ("layout/fragment_success_0".equals(tag)) {
                    return new FragmentSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
            }
            case 148 : {
                if ("layout/fragment_success_screen_become_member_0".equals(tag)) {
                    return new FragmentSuccessScreenBecomeMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_success_screen_become_member is invalid. Received: " + tag);
            }
            case 149 : {
                if ("layout/fragment_success_screen_contact_us_0".equals(tag)) {
                    return new FragmentSuccessScreenContactUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_success_screen_contact_us is invalid. Received: " + tag);
            }
            case 150 : {
                if ("layout/fragment_terms_conditions_0".equals(tag)) {
                    return new FragmentTermsConditionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
            }
        }
        // An unknown id gives null, while a known id with a wrong or null tag throws. Callers must
        // handle both outcomes.
        return null;
    }
}
