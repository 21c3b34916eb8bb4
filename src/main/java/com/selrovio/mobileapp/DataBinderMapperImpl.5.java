package com.selrovio.mobileapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrovio.mobileapp.databinding.FragmentTermsPrivacyBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentTryUsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentUserAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentUserActivityListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentUserBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentUserItemListDialogListDialogItemBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentWaitlistConfimationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentWelcomeGuestBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentWhatHappingDetailsScreenBindingImpl;
import com.selrovio.mobileapp.databinding.FragmetSendStatementBindingImpl;
import com.selrovio.mobileapp.databinding.HomeCoreFeaturesBindingImpl;
import com.selrovio.mobileapp.databinding.HomeHeaderLayoutBindingImpl;
import com.selrovio.mobileapp.databinding.HomeReserveAgainBindingImpl;
import com.selrovio.mobileapp.databinding.HomeWhatHappeningBindingImpl;
import com.selrovio.mobileapp.databinding.HomeYourFavouriteBindingImpl;
import com.selrovio.mobileapp.databinding.ItemCategoryBindingImpl;
import com.selrovio.mobileapp.databinding.ItemLocationBindingImpl;
import com.selrovio.mobileapp.databinding.ItemViewExploreFeatureBindingImpl;
import com.selrovio.mobileapp.databinding.ItemViewNotificationsBindingImpl;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.PackageAboutLayoutBindingImpl;
import com.selrovio.mobileapp.databinding.PackageListItemBindingImpl;
import com.selrovio.mobileapp.databinding.PackagePaymentInfoLayoutBindingImpl;
import com.selrovio.mobileapp.databinding.PackageUsageHistoryLayoutBindingImpl;
import com.selrovio.mobileapp.databinding.ProfileFragmentBindingImpl;
import com.selrovio.mobileapp.databinding.ProfileHeaderMainBindingImpl;
import com.selrovio.mobileapp.databinding.ProgramClassListRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ProgramsRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleAddNewPaymentMethodViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleChildcareSelectDurationFDAdapterBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleChildcareSelectLocationFDAdapterBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleChildcareWeekTimeLineBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleChooseCreditCardViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleClassesInstructorsListRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleEventParticipantsRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleSuccessRosterListAdapterBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleViewWeekTimeLineBindingImpl;
import com.selrovio.mobileapp.databinding.SelectMonthDialogBindingImpl;
import com.selrovio.mobileapp.databinding.SettingsBindingImpl;
import com.selrovio.mobileapp.databinding.SquareButtonBindingImpl;
import com.selrovio.mobileapp.databinding.UserActivityListDateItemBindingImpl;
import com.selrovio.mobileapp.databinding.UserActivityListItemBindingImpl;
import com.selrovio.mobileapp.databinding.UsersBottomSheetBindingImpl;
import com.selrovio.mobileapp.databinding.ViewAvailablePackageItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewBubbleButtonsBindingImpl;
import com.selrovio.mobileapp.databinding.ViewChildcareWeekTimeLineItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewChildrenListScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.ViewClassItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewContactInfoBindingImpl;
import com.selrovio.mobileapp.databinding.ViewDurationListScheduleBindingImpl;

/**
 * Maps an internal layout ID plus the view's tag to the binding implementation for that layout.
 * The component and view go to the binding constructor as received, and only the tag is checked
 * here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // For layout IDs 151 to 200: checks the view tag and creates the matching binding implementation.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case number is paired with exactly one tag string and one binding class, and all three
    // must stay in step. If a number changes here but not in whatever supplies internalId, that
    // layout's view lands in another case, its tag fails that case's check, and the method throws.
    switch (internalId) {
      // The cases run from 151 through 200 with no gaps, so every ID in that span has a layout and
      // none of them reaches the null return at the end.
      case  151: {
        // The literal is the receiver of equals, so a null tag cannot raise a NullPointerException
        // here. It fails the match and reaches the throw below, whose message then reads
        // "Received: null". The match is exact and case-sensitive, so the whole string, including
        // the trailing "_0", must equal the tag the view carries.
        if ("layout/fragment_terms_privacy_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached. Two calls with the
          // same view and tag therefore return two distinct bindings.
          return new FragmentTermsPrivacyBindingImpl(component, view);
        }
        // A known ID with a non-matching tag is an error, not a null result. A view whose tag does
        // not belong to the layout its ID names fails here instead of being bound with another
        // layout's implementation. Every case in this switch follows the same pattern.
        throw new IllegalArgumentException("The tag for fragment_terms_privacy is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_try_us_0".equals(tag)) {
          return new FragmentTryUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_us is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_user_account_0".equals(tag)) {
          return new FragmentUserAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_account is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_user_activity_list_0".equals(tag)) {
          return new FragmentUserActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_activity_list is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_user_item_list_dialog_list_dialog_item_0".equals(tag)) {
          return new FragmentUserItemListDialogListDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_item_list_dialog_list_dialog_item is invalid. Received: " + tag);
      }
      case  157: {
        // The tag literal, the error text and the class name all use the spelling "confimation".
        // The literal has to match the tag on the view exactly, so changing it in only one place
        // makes this case throw for every such view.
        if ("layout/fragment_waitlist_confimation_0".equals(tag)) {
          return new FragmentWaitlistConfimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waitlist_confimation is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_welcome_guest_0".equals(tag)) {
          return new FragmentWelcomeGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_guest is invalid. Received: " + tag);
      }
      case  159: {
        // The same pairing rule applies to "happing". The tag literal and
        // FragmentWhatHappingDetailsScreenBindingImpl have to be changed together or not at all.
        if ("layout/fragment_what_happing_details_screen_0".equals(tag)) {
          return new FragmentWhatHappingDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_what_happing_details_screen is invalid. Received: " + tag);
      }
      case  160: {
        // The same pairing rule applies to "fragmet". The tag literal and
        // FragmetSendStatementBindingImpl keep this spelling together.
        if ("layout/fragmet_send_statement_0".equals(tag)) {
          return new FragmetSendStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmet_send_statement is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/home_core_features_0".equals(tag)) {
          return new HomeCoreFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_core_features is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/home_header_layout_0".equals(tag)) {
          return new HomeHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_layout is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/home_reserve_again_0".equals(tag)) {
          return new HomeReserveAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_reserve_again is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/home_what_happening_0".equals(tag)) {
          return new HomeWhatHappeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_what_happening is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/home_your_favourite_0".equals(tag)) {
          return new HomeYourFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_your_favourite is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_view_explore_feature_0".equals(tag)) {
          return new ItemViewExploreFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_explore_feature is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_view_notifications_0".equals(tag)) {
          return new ItemViewNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_notifications is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/locations_recycler_view_item_0".equals(tag)) {
          return new LocationsRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locations_recycler_view_item is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/package_about_layout_0".equals(tag)) {
          return new PackageAboutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_about_layout is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/package_list_item_0".equals(tag)) {
          return new PackageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_list_item is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/package_payment_info_layout_0".equals(tag)) {
          return new PackagePaymentInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_payment_info_layout is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/package_usage_history_layout_0".equals(tag)) {
          return new PackageUsageHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_usage_history_layout is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/profile_header_main_0".equals(tag)) {
          return new ProfileHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_header_main is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/program_class_list_recycler_view_item_0".equals(tag)) {
          return new ProgramClassListRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_class_list_recycler_view_item is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/programs_recycler_view_item_0".equals(tag)) {
          return new ProgramsRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for programs_recycler_view_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/schedule_add_new_payment_method_view_item_0".equals(tag)) {
          return new ScheduleAddNewPaymentMethodViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_add_new_payment_method_view_item is invalid. Received: " + tag);
      }
      case  180: {
        // The tag literal and the class name for this case differ only in form, so a rename of
        // either one has to be carried to the other to keep the check passing.
        if ("layout/schedule_childcare_select_duration_f_d_adapter_0".equals(tag)) {
          return new ScheduleChildcareSelectDurationFDAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_childcare_select_duration_f_d_adapter is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/schedule_childcare_select_location_f_d_adapter_0".equals(tag)) {
          return new ScheduleChildcareSelectLocationFDAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_childcare_select_location_f_d_adapter is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/schedule_childcare_week_time_line_0".equals(tag)) {
          return new ScheduleChildcareWeekTimeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_childcare_week_time_line is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/schedule_choose_credit_card_view_item_0".equals(tag)) {
          return new ScheduleChooseCreditCardViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_choose_credit_card_view_item is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/schedule_classes_instructors_list_recycler_view_item_0".equals(tag)) {
          return new ScheduleClassesInstructorsListRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_classes_instructors_list_recycler_view_item is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/schedule_event_participants_recycler_view_item_0".equals(tag)) {
          return new ScheduleEventParticipantsRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_event_participants_recycler_view_item is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/schedule_success_roster_list_adapter_0".equals(tag)) {
          return new ScheduleSuccessRosterListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_success_roster_list_adapter is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/schedule_view_week_time_line_0".equals(tag)) {
          return new ScheduleViewWeekTimeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_view_week_time_line is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/select_month_dialog_0".equals(tag)) {
          return new SelectMonthDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_month_dialog is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/square_button_0".equals(tag)) {
          return new SquareButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for square_button is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/user_activity_list_date_item_0".equals(tag)) {
          return new UserActivityListDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_list_date_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/user_activity_list_item_0".equals(tag)) {
          return new UserActivityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_list_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/users_bottom_sheet_0".equals(tag)) {
          return new UsersBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for users_bottom_sheet is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/view_available_package_item_0".equals(tag)) {
          return new ViewAvailablePackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_available_package_item is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/view_bubble_buttons_0".equals(tag)) {
          return new ViewBubbleButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bubble_buttons is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/view_childcare_week_time_line_item_0".equals(tag)) {
          return new ViewChildcareWeekTimeLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_childcare_week_time_line_item is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/view_children_list_schedule_0".equals(tag)) {
          return new ViewChildrenListScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_children_list_schedule is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/view_class_item_0".equals(tag)) {
          return new ViewClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_class_item is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/view_contact_info_0".equals(tag)) {
          return new ViewContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contact_info is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/view_duration_list_schedule_0".equals(tag)) {
          return new ViewDurationListScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_duration_list_schedule is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 151 to 200, because every case above either
    // returns a binding or throws. A null result therefore means this range has no mapping for the
    // ID, which callers can tell apart from a wrong tag, since that throws instead.
    return null;
  }

}
