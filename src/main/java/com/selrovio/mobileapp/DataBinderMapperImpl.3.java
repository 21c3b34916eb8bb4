package com.selrovio.mobileapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrovio.mobileapp.databinding.FragmentChangePasswordBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentChangeServerBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckinHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckinLocationsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckoutBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckoutCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckoutHouseChargeBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckoutPaymentBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentChooseCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentChoosePaymentMethodBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassInfoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassesConfirmSignUpBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassesInstructorsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassesListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassesSearchBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClubCapacityCounterBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentContactInformationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentContactUsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentContactinfoProfileBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentDashboardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentDashboardCustomizationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditBankAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditBillingAddressBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditContactInformationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditContactinfoProfileBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEventParticipantsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentExploreBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentExploreCustomizationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentFamilyScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentFamilyScheduleMemberDBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClassesListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClubsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentFavoritesListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentHomeUnauthorizedBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentInstructorInfoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentLocationConfirmationDialogBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentLocationDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentLocationsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentLocationsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentLoginBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentNotifiationSettingsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentNotificationsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageFiltersBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryViewAllBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageListDetailsBindingImpl;

/**
 * Maps layout ids in a range of fragment layouts to their generated binding
 * implementations, validating each tag before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the range 51 to 100, but only after checking that the
   * view's tag names that same layout. The id picks the case and the tag must then agree with it,
   * so an id and a tag from two different layouts throw instead of yielding a binding of the wrong
   * type for the view. Each successful call constructs a new binding object; nothing is cached
   * here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next one.
    // An id with no case, such as 50 or 101, matches nothing and reaches the null return at the
    // end.
    switch(internalId) {
      // Ids here rise with the layout names in alphabetical order, from fragment_change_password
      // at 51 to fragment_package_list_details at 100. A switch does not depend on the order of
      // its cases, so what has to stay consistent is only that each id is paired with its own tag
      // string, binding class and message.
      case  51: {
        // The literal is the receiver of equals, so a null tag makes the comparison false instead
        // of throwing NullPointerException. A view without a tag therefore ends in the
        // IllegalArgumentException below, with "null" in its message. The match is exact and
        // case-sensitive: for id 51, "layout/fragment_change_password_0" gives a
        // FragmentChangePasswordBindingImpl, while "layout/fragment_change_password_1" or
        // "Layout/fragment_change_password_0" throws.
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        // The message names the layout and appends the tag received through string concatenation,
        // so a null tag prints as "null". Once the tag check fails the throw is unconditional;
        // there is no fallback to another binding class for the same id.
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_change_server_0".equals(tag)) {
          return new FragmentChangeServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_server is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_checkin_history_0".equals(tag)) {
          return new FragmentCheckinHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkin_history is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_checkin_locations_0".equals(tag)) {
          return new FragmentCheckinLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkin_locations is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new FragmentCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_checkout_credit_card_0".equals(tag)) {
          return new FragmentCheckoutCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_credit_card is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_checkout_house_charge_0".equals(tag)) {
          return new FragmentCheckoutHouseChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_house_charge is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_checkout_payment_0".equals(tag)) {
          return new FragmentCheckoutPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_payment is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_choose_credit_card_0".equals(tag)) {
          return new FragmentChooseCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_credit_card is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_choose_payment_method_0".equals(tag)) {
          return new FragmentChoosePaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_payment_method is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_class_details_screen_0".equals(tag)) {
          return new FragmentClassDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_details_screen is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_class_info_0".equals(tag)) {
          return new FragmentClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_info is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_classes_confirm_sign_up_0".equals(tag)) {
          return new FragmentClassesConfirmSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_confirm_sign_up is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_classes_instructors_list_0".equals(tag)) {
          return new FragmentClassesInstructorsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_instructors_list is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_classes_list_0".equals(tag)) {
          return new FragmentClassesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_list is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_classes_search_0".equals(tag)) {
          return new FragmentClassesSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_search is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_club_capacity_counter_0".equals(tag)) {
          return new FragmentClubCapacityCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_capacity_counter is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_contact_information_0".equals(tag)) {
          return new FragmentContactInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_information is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_contactinfo_profile_0".equals(tag)) {
          return new FragmentContactinfoProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contactinfo_profile is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_dashboard_customization_0".equals(tag)) {
          return new FragmentDashboardCustomizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_customization is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_edit_bank_account_0".equals(tag)) {
          return new FragmentEditBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_bank_account is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_edit_billing_address_0".equals(tag)) {
          return new FragmentEditBillingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_billing_address is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_edit_contact_information_0".equals(tag)) {
          return new FragmentEditContactInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_contact_information is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_edit_contactinfo_profile_0".equals(tag)) {
          return new FragmentEditContactinfoProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_contactinfo_profile is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_edit_credit_card_0".equals(tag)) {
          return new FragmentEditCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_credit_card is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_event_participants_0".equals(tag)) {
          return new FragmentEventParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_participants is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_explore_customization_0".equals(tag)) {
          return new FragmentExploreCustomizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_customization is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_family_schedule_0".equals(tag)) {
          return new FragmentFamilyScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_schedule is invalid. Received: " + tag);
      }
      case  82: {
        // Tag strings and messages use the layout names exactly as they are spelled, including
        // short or unusual ones like this one and fragment_notifiation_settings. Renaming a layout
        // means changing the tag literal, the message and the binding class together; if only the
        // layout changes, every view of it will fail the comparison and throw here.
        if ("layout/fragment_family_schedule_member_d_0".equals(tag)) {
          return new FragmentFamilyScheduleMemberDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_schedule_member_d is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_favorite_classes_list_0".equals(tag)) {
          return new FragmentFavoriteClassesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_classes_list is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_favorite_clubs_list_0".equals(tag)) {
          return new FragmentFavoriteClubsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_clubs_list is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_favorites_list_0".equals(tag)) {
          return new FragmentFavoritesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_list is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_home_unauthorized_0".equals(tag)) {
          return new FragmentHomeUnauthorizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_unauthorized is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_instructor_info_0".equals(tag)) {
          return new FragmentInstructorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instructor_info is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_location_confirmation_dialog_0".equals(tag)) {
          return new FragmentLocationConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_confirmation_dialog is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_location_details_0".equals(tag)) {
          return new FragmentLocationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_details is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_locations_0".equals(tag)) {
          return new FragmentLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_locations_list_0".equals(tag)) {
          return new FragmentLocationsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locations_list is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_notifiation_settings_0".equals(tag)) {
          return new FragmentNotifiationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifiation_settings is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_package_details_0".equals(tag)) {
          return new FragmentPackageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_details is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_package_filters_0".equals(tag)) {
          return new FragmentPackageFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_filters is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_package_history_0".equals(tag)) {
          return new FragmentPackageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_history is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_package_history_view_all_0".equals(tag)) {
          return new FragmentPackageHistoryViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_history_view_all is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_package_list_0".equals(tag)) {
          return new FragmentPackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
      }
      // This is the highest id handled here; an id of 101 or above reaches the null return.
      case  100: {
        if ("layout/fragment_package_list_details_0".equals(tag)) {
          return new FragmentPackageListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_list_details is invalid. Received: " + tag);
      }
    }
    // Null means the id is not one of the 50 handled by this switch; it is not an error signal. A
    // wrong tag for a known id throws instead, so a null result never hides a tag mismatch.
    return null;
  }

}
