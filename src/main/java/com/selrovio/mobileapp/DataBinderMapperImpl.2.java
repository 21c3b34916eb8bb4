package com.selrovio.mobileapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.databinding.ActivitySplashBindingImpl;
import com.selrovio.mobileapp.databinding.ActivityStartBindingImpl;
import com.selrovio.mobileapp.databinding.BottomCategoryItemViewBindingImpl;
import com.selrovio.mobileapp.databinding.BubbleButtonBindingImpl;
import com.selrovio.mobileapp.databinding.CheckoutEventItemBindingImpl;
import com.selrovio.mobileapp.databinding.ChildcareBubbleButtonBindingImpl;
import com.selrovio.mobileapp.databinding.ChooseCreditCardRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ClassesInstructorsListRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.CommunityProfileSettingViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.CommunitySettingFragmentBindingImpl;
import com.selrovio.mobileapp.databinding.CustomDialogAttendeesBindingImpl;
import com.selrovio.mobileapp.databinding.CustomDialogCategoriesBindingImpl;
import com.selrovio.mobileapp.databinding.CustomDialogClassesBindingImpl;
import com.selrovio.mobileapp.databinding.CustomDialogInstructorBindingImpl;
import com.selrovio.mobileapp.databinding.CustomLocationDialogBindingImpl;
import com.selrovio.mobileapp.databinding.DialogChildcareConfirmScreenTotalBindingImpl;
import com.selrovio.mobileapp.databinding.DialogClubCapacityCounterBindingImpl;
import com.selrovio.mobileapp.databinding.DialogConfirmScreenTotalBindingImpl;
import com.selrovio.mobileapp.databinding.DialogCustomServerBindingImpl;
import com.selrovio.mobileapp.databinding.DialogIfClassesSummaryBindingImpl;
import com.selrovio.mobileapp.databinding.DialogIfPackagesSummaryBindingImpl;
import com.selrovio.mobileapp.databinding.DialogIfPayMyBillSummaryBindingImpl;
import com.selrovio.mobileapp.databinding.DialogIfProgramSummaryBindingImpl;
import com.selrovio.mobileapp.databinding.DialogReloginBindingImpl;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBindingImpl;
import com.selrovio.mobileapp.databinding.DialogSpecialNeedsBindingImpl;
import com.selrovio.mobileapp.databinding.DialogSsoErrorBindingImpl;
import com.selrovio.mobileapp.databinding.EventParticipantsRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ExploreAppIntegrationBindingImpl;
import com.selrovio.mobileapp.databinding.ExploreCoreFeatureBindingImpl;
import com.selrovio.mobileapp.databinding.FamilyScheduleMemberAdapterBindingImpl;
import com.selrovio.mobileapp.databinding.FavoriteClassesRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.FilterScheduleClassesBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAccountActivityBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentActiveAndUsedPackagesBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentActivityDetailBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddBankAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddCardConnectBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddPaymentMethodBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAppIntegrationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAppointmentRequestBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentBarcodeBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentBecomeMemberBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentBillPaymentBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentBuyPackageCheckoutBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCategoriesBindingImpl;

/**
 * Maps a layout's internal id and its root view tag to the binding class for that layout. Each
 * successful lookup builds a new binding object; nothing is cached here, so two calls for the same
 * view give two separate instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 1..50 to their binding implementations, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id chooses the candidate binding class and the tag confirms it. Both must agree, or no
    // binding is made. If the numbering drifts out of step with whatever assigns internal ids, a
    // view reaches the wrong case and throws on the tag check instead of being bound to an
    // unrelated class.
    switch(internalId) {
      // Every case has the same shape: an exact tag match builds the binding, and anything else
      // throws. Keep that shape when adding a layout, and give it an id not already used in this
      // switch.
      case  1: {
        // Calling equals on the literal keeps a null tag from throwing a NullPointerException
        // here. A null tag fails the match and reaches the IllegalArgumentException below, whose
        // message then reads "Received: null".
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        // A tag mismatch is an error, not a fallback. Returning null here would look the same as
        // an unknown id, so throwing keeps "this id exists but the view is wrong" apart from "this
        // id is not handled here".
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/bottom_category_item_view_0".equals(tag)) {
          return new BottomCategoryItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_category_item_view is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/bubble_button_0".equals(tag)) {
          return new BubbleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_button is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/checkout_event_item_0".equals(tag)) {
          return new CheckoutEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_event_item is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/childcare_bubble_button_0".equals(tag)) {
          return new ChildcareBubbleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for childcare_bubble_button is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/choose_credit_card_recycler_view_item_0".equals(tag)) {
          return new ChooseCreditCardRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_credit_card_recycler_view_item is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/classes_instructors_list_recycler_view_item_0".equals(tag)) {
          return new ClassesInstructorsListRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classes_instructors_list_recycler_view_item is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/community_profile_setting_view_item_0".equals(tag)) {
          return new CommunityProfileSettingViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_profile_setting_view_item is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/community_setting_fragment_0".equals(tag)) {
          return new CommunitySettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_setting_fragment is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/custom_dialog_attendees_0".equals(tag)) {
          return new CustomDialogAttendeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_attendees is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/custom_dialog_categories_0".equals(tag)) {
          return new CustomDialogCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_categories is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/custom_dialog_classes_0".equals(tag)) {
          return new CustomDialogClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_classes is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/custom_dialog_instructor_0".equals(tag)) {
          return new CustomDialogInstructorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_instructor is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/custom_location_dialog_0".equals(tag)) {
          return new CustomLocationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_location_dialog is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_childcare_confirm_screen_total_0".equals(tag)) {
          return new DialogChildcareConfirmScreenTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_childcare_confirm_screen_total is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_club_capacity_counter_0".equals(tag)) {
          return new DialogClubCapacityCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_capacity_counter is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/dialog_confirm_screen_total_0".equals(tag)) {
          return new DialogConfirmScreenTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_screen_total is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_custom_server_0".equals(tag)) {
          return new DialogCustomServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_server is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_if_classes_summary_0".equals(tag)) {
          return new DialogIfClassesSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_if_classes_summary is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_if_packages_summary_0".equals(tag)) {
          return new DialogIfPackagesSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_if_packages_summary is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_if_pay_my_bill_summary_0".equals(tag)) {
          return new DialogIfPayMyBillSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_if_pay_my_bill_summary is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_if_program_summary_0".equals(tag)) {
          return new DialogIfProgramSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_if_program_summary is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_relogin_0".equals(tag)) {
          return new DialogReloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relogin is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_schedule_confirm_sign_up_0".equals(tag)) {
          return new DialogScheduleConfirmSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_schedule_confirm_sign_up is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_special_needs_0".equals(tag)) {
          return new DialogSpecialNeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_special_needs is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_sso_error_0".equals(tag)) {
          return new DialogSsoErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sso_error is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/event_participants_recycler_view_item_0".equals(tag)) {
          return new EventParticipantsRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_participants_recycler_view_item is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/explore_app_integration_0".equals(tag)) {
          return new ExploreAppIntegrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_app_integration is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/explore_core_feature_0".equals(tag)) {
          return new ExploreCoreFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_core_feature is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/family_schedule_member_adapter_0".equals(tag)) {
          return new FamilyScheduleMemberAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_schedule_member_adapter is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/favorite_classes_recycler_view_item_0".equals(tag)) {
          return new FavoriteClassesRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_classes_recycler_view_item is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/filter_schedule_classes_0".equals(tag)) {
          return new FilterScheduleClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_schedule_classes is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_account_activity_0".equals(tag)) {
          return new FragmentAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_active_and_used_packages_0".equals(tag)) {
          return new FragmentActiveAndUsedPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_and_used_packages is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_activity_account_0".equals(tag)) {
          return new FragmentActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_account is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_activity_detail_0".equals(tag)) {
          return new FragmentActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_detail is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_add_bank_account_0".equals(tag)) {
          return new FragmentAddBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_bank_account is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_add_card_connect_0".equals(tag)) {
          return new FragmentAddCardConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card_connect is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_add_credit_card_0".equals(tag)) {
          return new FragmentAddCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_add_payment_method_0".equals(tag)) {
          return new FragmentAddPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_method is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_app_feedback_0".equals(tag)) {
          return new FragmentAppFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_feedback is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_app_feedback_details_0".equals(tag)) {
          return new FragmentAppFeedbackDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_feedback_details is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_app_integration_0".equals(tag)) {
          return new FragmentAppIntegrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_integration is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_appointment_request_0".equals(tag)) {
          return new FragmentAppointmentRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_request is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_barcode_0".equals(tag)) {
          return new FragmentBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_become_member_0".equals(tag)) {
          return new FragmentBecomeMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_become_member is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_bill_payment_0".equals(tag)) {
          return new FragmentBillPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_payment is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_buy_package_checkout_0".equals(tag)) {
          return new FragmentBuyPackageCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_package_checkout is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new FragmentCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 1..50, including 0 and negative values, falls through to null without
    // checking the tag. Callers must treat null as "not handled here" rather than as a failed
    // match, which throws instead.
    return null;
  }
}
