package com.selrovio.mobileapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrovio.mobileapp.databinding.ViewItemAddNewPaymentMethodBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemBalanceActivityBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemBankAccountBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemChangeServerBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemCheckInHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemCheckinLocationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemDashboardCustomizationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemDateDropDownSpinnerBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemDateSpinnerBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemExploreAppIntergrationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemExploreCustomizationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemHomeCoreFeaturesBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemHomeFavouriesListBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemHomeReserveAgainBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemHomeWhatsHappeningBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemMonthActivityBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemNotificationsBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemPackageCategoryBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemPackageItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemProfileCheckInLocationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationAddMoreBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationDetailsParticipantBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationFeeBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationHeaderBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationParticipantBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationSearchInputBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemReservationWaitlistParticipantBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemSendStatementBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemSpecificRoomBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemSpinnerUserBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemSpinnerUserDropDownBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemStatementSmallBindingImpl;
import com.selrovio.mobileapp.databinding.ViewLinkedProfileInfoBindingImpl;
import com.selrovio.mobileapp.databinding.ViewLocationListScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.ViewPackageHistorySessionItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewPackagePaymentPlanItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewPackagePurchasedItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewProfileCheckInHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.ViewProfileMenuItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewReservationItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewRoomListScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.ViewRoomsChildrenListScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.ViewRowTwoTextviewBindingImpl;
import com.selrovio.mobileapp.databinding.ViewScheduleChildcareConfirmScreenTotalBindingImpl;
import com.selrovio.mobileapp.databinding.ViewScheduleChildcareItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewScheduleClassItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewTextFieldBindingImpl;
import com.selrovio.mobileapp.databinding.ViewToolbarBindingImpl;
import com.selrovio.mobileapp.databinding.ViewUserActionItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewUserActivityItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewUserActivityMemberImageItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewWeekTimeLineBindingImpl;
import com.selrovio.mobileapp.databinding.ViewWeekTimeLineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to their binding classes in two steps. INTERNAL_LAYOUT_ID_LOOKUP first
 * turns the resource id into a small internal id, and getDataBinder then picks a factory method by
 * dividing that internal id into blocks of 50. The factory checks the view's tag before it builds
 * the binding, so a view whose tag does not match the expected layout fails loudly instead of
 * being bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 201 to 254 with no gaps, one per layout. They must stay contiguous and
   * 1-based, because getDataBinder routes by arithmetic: ids 201 to 250 go to
   * internalGetViewDataBinding4 and 251 to 300 go to internalGetViewDataBinding5. If a constant is
   * renumbered across a block boundary, its case lands in a method that lacks it, and the lookup
   * quietly returns null.
   */
  private static final int LAYOUT_VIEWITEMADDNEWPAYMENTMETHOD = 201;

  private static final int LAYOUT_VIEWITEMBALANCEACTIVITY = 202;

  private static final int LAYOUT_VIEWITEMBANKACCOUNT = 203;

  private static final int LAYOUT_VIEWITEMCHANGESERVER = 204;

  private static final int LAYOUT_VIEWITEMCHECKINHISTORY = 205;

  private static final int LAYOUT_VIEWITEMCHECKINLOCATION = 206;

  private static final int LAYOUT_VIEWITEMCREDITCARD = 207;

  private static final int LAYOUT_VIEWITEMDASHBOARDCUSTOMIZATION = 208;

  private static final int LAYOUT_VIEWITEMDATEDROPDOWNSPINNER = 209;

  private static final int LAYOUT_VIEWITEMDATESPINNER = 210;

  private static final int LAYOUT_VIEWITEMEXPLOREAPPINTERGRATION = 211;

  private static final int LAYOUT_VIEWITEMEXPLORECUSTOMIZATION = 212;

  private static final int LAYOUT_VIEWITEMHOMECOREFEATURES = 213;

  private static final int LAYOUT_VIEWITEMHOMEFAVOURIESLIST = 214;

  private static final int LAYOUT_VIEWITEMHOMERESERVEAGAIN = 215;

  private static final int LAYOUT_VIEWITEMHOMEWHATSHAPPENING = 216;

  private static final int LAYOUT_VIEWITEMMONTHACTIVITY = 217;

  private static final int LAYOUT_VIEWITEMNOTIFICATIONS = 218;

  private static final int LAYOUT_VIEWITEMPACKAGECATEGORY = 219;

  private static final int LAYOUT_VIEWITEMPACKAGEITEM = 220;

  private static final int LAYOUT_VIEWITEMPROFILECHECKINLOCATION = 221;

  private static final int LAYOUT_VIEWITEMRESERVATIONADDMORE = 222;

  private static final int LAYOUT_VIEWITEMRESERVATIONDETAILSPARTICIPANT = 223;

  private static final int LAYOUT_VIEWITEMRESERVATIONFEE = 224;

  private static final int LAYOUT_VIEWITEMRESERVATIONHEADER = 225;

  private static final int LAYOUT_VIEWITEMRESERVATIONPARTICIPANT = 226;

  private static final int LAYOUT_VIEWITEMRESERVATIONSEARCHINPUT = 227;

  private static final int LAYOUT_VIEWITEMRESERVATIONWAITLISTPARTICIPANT = 228;

  private static final int LAYOUT_VIEWITEMSENDSTATEMENT = 229;

  private static final int LAYOUT_VIEWITEMSPECIFICROOM = 230;

  private static final int LAYOUT_VIEWITEMSPINNERUSER = 231;

  private static final int LAYOUT_VIEWITEMSPINNERUSERDROPDOWN = 232;

  private static final int LAYOUT_VIEWITEMSTATEMENTSMALL = 233;

  private static final int LAYOUT_VIEWLINKEDPROFILEINFO = 234;

  private static final int LAYOUT_VIEWLOCATIONLISTSCHEDULE = 235;

  private static final int LAYOUT_VIEWPACKAGEHISTORYSESSIONITEM = 236;

  private static final int LAYOUT_VIEWPACKAGEPAYMENTPLANITEM = 237;

  private static final int LAYOUT_VIEWPACKAGEPURCHASEDITEM = 238;

  private static final int LAYOUT_VIEWPROFILECHECKINHISTORY = 239;

  private static final int LAYOUT_VIEWPROFILEMENUITEM = 240;

  private static final int LAYOUT_VIEWRESERVATIONITEM = 241;

  private static final int LAYOUT_VIEWROOMLISTSCHEDULE = 242;

  private static final int LAYOUT_VIEWROOMSCHILDRENLISTSCHEDULE = 243;

  private static final int LAYOUT_VIEWROWTWOTEXTVIEW = 244;

  private static final int LAYOUT_VIEWSCHEDULECHILDCARECONFIRMSCREENTOTAL = 245;

  private static final int LAYOUT_VIEWSCHEDULECHILDCAREITEM = 246;

  private static final int LAYOUT_VIEWSCHEDULECLASSITEM = 247;

  private static final int LAYOUT_VIEWTEXTFIELD = 248;

  private static final int LAYOUT_VIEWTOOLBAR = 249;

  private static final int LAYOUT_VIEWUSERACTIONITEM = 250;

  private static final int LAYOUT_VIEWUSERACTIVITYITEM = 251;

  private static final int LAYOUT_VIEWUSERACTIVITYMEMBERIMAGEITEM = 252;

  private static final int LAYOUT_VIEWWEEKTIMELINE = 253;

  private static final int LAYOUT_VIEWWEEKTIMELINEITEM = 254;

  /**
   * Keys are layout resource ids and values are the internal ids above. SparseIntArray.get returns
   * 0 for a missing key, which is why 0 is never used as an internal id. The capacity of 254
   * matches the highest internal id and only sizes the initial storage.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(254);

  /**
   * Handles internal ids 201 to 250, the fifth block of 50. Every case follows the same rule: the
   * tag must equal the layout's expected tag string exactly, or the method throws
   * IllegalArgumentException naming the layout and the tag it received. The caller has already
   * rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWITEMADDNEWPAYMENTMETHOD: {
        // String.equals also returns false for a tag that is not a String, so a tag of any other
        // type takes the throw below rather than a ClassCastException.
        if ("layout/view_item_add_new_payment_method_0".equals(tag)) {
          return new ViewItemAddNewPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_add_new_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMBALANCEACTIVITY: {
        if ("layout/view_item_balance_activity_0".equals(tag)) {
          return new ViewItemBalanceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_balance_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMBANKACCOUNT: {
        if ("layout/view_item_bank_account_0".equals(tag)) {
          return new ViewItemBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMCHANGESERVER: {
        if ("layout/view_item_change_server_0".equals(tag)) {
          return new ViewItemChangeServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_change_server is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMCHECKINHISTORY: {
        if ("layout/view_item_check_in_history_0".equals(tag)) {
          return new ViewItemCheckInHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_check_in_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMCHECKINLOCATION: {
        if ("layout/view_item_checkin_location_0".equals(tag)) {
          return new ViewItemCheckinLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_checkin_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMCREDITCARD: {
        if ("layout/view_item_credit_card_0".equals(tag)) {
          return new ViewItemCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDASHBOARDCUSTOMIZATION: {
        if ("layout/view_item_dashboard_customization_0".equals(tag)) {
          return new ViewItemDashboardCustomizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_dashboard_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDATEDROPDOWNSPINNER: {
        if ("layout/view_item_date_drop_down_spinner_0".equals(tag)) {
          return new ViewItemDateDropDownSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_date_drop_down_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDATESPINNER: {
        if ("layout/view_item_date_spinner_0".equals(tag)) {
          return new ViewItemDateSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_date_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMEXPLOREAPPINTERGRATION: {
        if ("layout/view_item_explore_app_intergration_0".equals(tag)) {
          return new ViewItemExploreAppIntergrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_explore_app_intergration is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMEXPLORECUSTOMIZATION: {
        if ("layout/view_item_explore_customization_0".equals(tag)) {
          return new ViewItemExploreCustomizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_explore_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMHOMECOREFEATURES: {
        if ("layout/view_item_home_core_features_0".equals(tag)) {
          return new ViewItemHomeCoreFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_home_core_features is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMHOMEFAVOURIESLIST: {
        if ("layout/view_item_home_favouries_list_0".equals(tag)) {
          return new ViewItemHomeFavouriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_home_favouries_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMHOMERESERVEAGAIN: {
        if ("layout/view_item_home_reserve_again_0".equals(tag)) {
          return new ViewItemHomeReserveAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_home_reserve_again is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMHOMEWHATSHAPPENING: {
        if ("layout/view_item_home_whats_happening_0".equals(tag)) {
          return new ViewItemHomeWhatsHappeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_home_whats_happening is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMONTHACTIVITY: {
        if ("layout/view_item_month_activity_0".equals(tag)) {
          return new ViewItemMonthActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_month_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMNOTIFICATIONS: {
        if ("layout/view_item_notifications_0".equals(tag)) {
          return new ViewItemNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMPACKAGECATEGORY: {
        if ("layout/view_item_package_category_0".equals(tag)) {
          return new ViewItemPackageCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_package_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMPACKAGEITEM: {
        if ("layout/view_item_package_item_0".equals(tag)) {
          return new ViewItemPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMPROFILECHECKINLOCATION: {
        if ("layout/view_item_profile_check_in_location_0".equals(tag)) {
          return new ViewItemProfileCheckInLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_profile_check_in_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMRESERVATIONADDMORE: {
        if ("layout/view_item_reservation_add_more_0".equals(tag)) {
          return new ViewItemReservationAddMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reservation_add_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMRESERVATIONDETAILSPARTICIPANT: {
        if ("layout/view_item_reservation_details_participant_0".equals(tag)) {
          return new ViewItemReservationDetailsParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reservation_details_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMRESERVATIONFEE: {
        if ("layout/view_item_reservation_fee_0".equals(tag)) {
          return new ViewItemReservationFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reservation_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMRESERVATIONHEADER: {
        if ("layout/view_item_reservation_header_0".equals(tag)) {
          return new ViewItemReservationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reservation_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMRESERVATIONPARTICIPANT: {
        if ("layout/view_item_reservation_participant_0".equals(tag)) {
          return new ViewItemReservationParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reservation_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMRESERVATIONSEARCHINPUT: {
        if ("layout/view_item_reservation_search_input_0".equals(tag)) {
          return new ViewItemReservationSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reservation_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMRESERVATIONWAITLISTPARTICIPANT: {
        if ("layout/view_item_reservation_waitlist_participant_0".equals(tag)) {
          return new ViewItemReservationWaitlistParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reservation_waitlist_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSENDSTATEMENT: {
        if ("layout/view_item_send_statement_0".equals(tag)) {
          return new ViewItemSendStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_send_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSPECIFICROOM: {
        if ("layout/view_item_specific_room_0".equals(tag)) {
          return new ViewItemSpecificRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_specific_room is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSPINNERUSER: {
        if ("layout/view_item_spinner_user_0".equals(tag)) {
          return new ViewItemSpinnerUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_spinner_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSPINNERUSERDROPDOWN: {
        if ("layout/view_item_spinner_user_drop_down_0".equals(tag)) {
          return new ViewItemSpinnerUserDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_spinner_user_drop_down is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSTATEMENTSMALL: {
        if ("layout/view_item_statement_small_0".equals(tag)) {
          return new ViewItemStatementSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_statement_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLINKEDPROFILEINFO: {
        if ("layout/view_linked_profile_info_0".equals(tag)) {
          return new ViewLinkedProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_linked_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCATIONLISTSCHEDULE: {
        if ("layout/view_location_list_schedule_0".equals(tag)) {
          return new ViewLocationListScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_location_list_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPACKAGEHISTORYSESSIONITEM: {
        if ("layout/view_package_history_session_item_0".equals(tag)) {
          return new ViewPackageHistorySessionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_package_history_session_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPACKAGEPAYMENTPLANITEM: {
        if ("layout/view_package_payment_plan_item_0".equals(tag)) {
          return new ViewPackagePaymentPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_package_payment_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPACKAGEPURCHASEDITEM: {
        if ("layout/view_package_purchased_item_0".equals(tag)) {
          return new ViewPackagePurchasedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_package_purchased_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILECHECKINHISTORY: {
        if ("layout/view_profile_check_in_history_0".equals(tag)) {
          return new ViewProfileCheckInHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_check_in_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEMENUITEM: {
        if ("layout/view_profile_menu_item_0".equals(tag)) {
          return new ViewProfileMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESERVATIONITEM: {
        if ("layout/view_reservation_item_0".equals(tag)) {
          return new ViewReservationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reservation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMLISTSCHEDULE: {
        if ("layout/view_room_list_schedule_0".equals(tag)) {
          return new ViewRoomListScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_room_list_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROOMSCHILDRENLISTSCHEDULE: {
        if ("layout/view_rooms_children_list_schedule_0".equals(tag)) {
          return new ViewRoomsChildrenListScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rooms_children_list_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROWTWOTEXTVIEW: {
        if ("layout/view_row_two_textview_0".equals(tag)) {
          return new ViewRowTwoTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_row_two_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULECHILDCARECONFIRMSCREENTOTAL: {
        if ("layout/view_schedule_childcare_confirm_screen_total_0".equals(tag)) {
          return new ViewScheduleChildcareConfirmScreenTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_schedule_childcare_confirm_screen_total is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULECHILDCAREITEM: {
        if ("layout/view_schedule_childcare_item_0".equals(tag)) {
          return new ViewScheduleChildcareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_schedule_childcare_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULECLASSITEM: {
        if ("layout/view_schedule_class_item_0".equals(tag)) {
          return new ViewScheduleClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_schedule_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTFIELD: {
        if ("layout/view_text_field_0".equals(tag)) {
          return new ViewTextFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERACTIONITEM: {
        if ("layout/view_user_action_item_0".equals(tag)) {
          return new ViewUserActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_action_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the id falls in this block's range but matches no case. The caller then
    // returns null instead of throwing.
    return null;
  }

  /**
   * Handles the sixth block, internal ids 251 to 300. Only 251 to 254 are defined, so any other id
   * in that range returns null below.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWUSERACTIVITYITEM: {
        if ("layout/view_user_activity_item_0".equals(tag)) {
          return new ViewUserActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERACTIVITYMEMBERIMAGEITEM: {
        if ("layout/view_user_activity_member_image_item_0".equals(tag)) {
          return new ViewUserActivityMemberImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_activity_member_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEEKTIMELINE: {
        if ("layout/view_week_time_line_0".equals(tag)) {
          return new ViewWeekTimeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_week_time_line is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEEKTIMELINEITEM: {
        if ("layout/view_week_time_line_item_0".equals(tag)) {
          return new ViewWeekTimeLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_week_time_line_item is invalid. Received: " + tag);
      }
    }
    // Ids 255 to 300 end up here and give null, the same result as a layout this mapper does not
    // know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the internal id that the constants and the block routing rely
    // on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not registered here. In that case the method returns null
    // without reading the tag, so an unknown layout never throws.
    if(localizedLayoutId > 0) {
      // The tag is what ties the inflated view to a layout, and every factory compares against it.
      // A missing tag is therefore an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // One is subtracted because internal ids start at 1, not 0. For example, id 201 gives 200
        // / 50 = 4, id 250 gives 249 / 50 = 4 (still block 4), and id 251 gives 250 / 50 = 5. A
        // quotient with no matching case falls out of the switch and returns null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null both for an unregistered resource id and for an internal id whose block or case
    // has no binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. As a result, views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must not be null for a registered layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "not found" value an unknown tag gives, so callers only need to
    // test for one value.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for an absent key. That null is checked
    // here, because unboxing it directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, with no default for an id it does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding base adapters library's mapper, so the framework can also consult it
    // for layouts and ids that this mapper does not register.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-layout-id map in its own nested class. By Java class-initialization rules,
   * the class and its map are set up on first access to sKeys, which happens inside getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are layout tag strings and values are layout ids. The capacity of 254 is only an
     * initial size hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(254);
  }
}
