package com.selrovio.mobileapp;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * A DataBinderMapper for this app's layouts. Its nested InnerLayoutIdLookup turns a layout key
 * string into the matching R.layout ID.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource keys to their layout IDs.
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 254 equals the number of put calls in the static block, and
     * HashMap rounds it up to a power of two, 256. Adding or removing an entry changes that count,
     * so update this number with it. The final modifier only stops the field from being
     * reassigned; the map itself stays mutable. get returns null for a key that is not listed, so
     * unboxing that result straight into an int throws NullPointerException.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(254);

    static {
      // The static block runs once, when InnerLayoutIdLookup is first initialized, and the JVM
      // finishes that on one thread before any other thread can read sKeys. Keeping the table in a
      // nested class means all 254 entries are built only when something first touches sKeys, not
      // when DataBinderMapperImpl itself loads. Every key has the form "layout/" + layout name +
      // "_0". Keys are matched exactly and case-sensitively, so each must repeat its layout's name
      // character for character. Entries are listed alphabetically only for reading. HashMap keeps
      // no order, so where an entry sits has no effect on lookups. Each key appears once. A
      // repeated key would make the later put silently replace the earlier value.
      sKeys.put("layout/activity_splash_0", com.selrovio.mobileapp.R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", com.selrovio.mobileapp.R.layout.activity_start);
      sKeys.put("layout/bottom_category_item_view_0", com.selrovio.mobileapp.R.layout.bottom_category_item_view);
      sKeys.put("layout/bubble_button_0", com.selrovio.mobileapp.R.layout.bubble_button);
      sKeys.put("layout/checkout_event_item_0", com.selrovio.mobileapp.R.layout.checkout_event_item);
      sKeys.put("layout/childcare_bubble_button_0", com.selrovio.mobileapp.R.layout.childcare_bubble_button);
      // choose_credit_card_recycler_view_item, schedule_choose_credit_card_view_item and
      // view_item_credit_card are three separate card row layouts, each with its own key.
      sKeys.put("layout/choose_credit_card_recycler_view_item_0", com.selrovio.mobileapp.R.layout.choose_credit_card_recycler_view_item);
      // classes_instructors_list_recycler_view_item and
      // schedule_classes_instructors_list_recycler_view_item further down are separate layouts.
      // The schedule_ prefix is part of the key.
      sKeys.put("layout/classes_instructors_list_recycler_view_item_0", com.selrovio.mobileapp.R.layout.classes_instructors_list_recycler_view_item);
      sKeys.put("layout/community_profile_setting_view_item_0", com.selrovio.mobileapp.R.layout.community_profile_setting_view_item);
      sKeys.put("layout/community_setting_fragment_0", com.selrovio.mobileapp.R.layout.community_setting_fragment);
      sKeys.put("layout/custom_dialog_attendees_0", com.selrovio.mobileapp.R.layout.custom_dialog_attendees);
      sKeys.put("layout/custom_dialog_categories_0", com.selrovio.mobileapp.R.layout.custom_dialog_categories);
      sKeys.put("layout/custom_dialog_classes_0", com.selrovio.mobileapp.R.layout.custom_dialog_classes);
      sKeys.put("layout/custom_dialog_instructor_0", com.selrovio.mobileapp.R.layout.custom_dialog_instructor);
      sKeys.put("layout/custom_location_dialog_0", com.selrovio.mobileapp.R.layout.custom_location_dialog);
      sKeys.put("layout/dialog_childcare_confirm_screen_total_0", com.selrovio.mobileapp.R.layout.dialog_childcare_confirm_screen_total);
      sKeys.put("layout/dialog_club_capacity_counter_0", com.selrovio.mobileapp.R.layout.dialog_club_capacity_counter);
      // dialog_confirm_screen_total, dialog_childcare_confirm_screen_total just above and
      // view_schedule_childcare_confirm_screen_total further down are three separate layouts. A
      // lookup must use the exact one it wants.
      sKeys.put("layout/dialog_confirm_screen_total_0", com.selrovio.mobileapp.R.layout.dialog_confirm_screen_total);
      sKeys.put("layout/dialog_custom_server_0", com.selrovio.mobileapp.R.layout.dialog_custom_server);
      sKeys.put("layout/dialog_if_classes_summary_0", com.selrovio.mobileapp.R.layout.dialog_if_classes_summary);
      sKeys.put("layout/dialog_if_packages_summary_0", com.selrovio.mobileapp.R.layout.dialog_if_packages_summary);
      sKeys.put("layout/dialog_if_pay_my_bill_summary_0", com.selrovio.mobileapp.R.layout.dialog_if_pay_my_bill_summary);
      sKeys.put("layout/dialog_if_program_summary_0", com.selrovio.mobileapp.R.layout.dialog_if_program_summary);
      sKeys.put("layout/dialog_relogin_0", com.selrovio.mobileapp.R.layout.dialog_relogin);
      sKeys.put("layout/dialog_schedule_confirm_sign_up_0", com.selrovio.mobileapp.R.layout.dialog_schedule_confirm_sign_up);
      sKeys.put("layout/dialog_special_needs_0", com.selrovio.mobileapp.R.layout.dialog_special_needs);
      sKeys.put("layout/dialog_sso_error_0", com.selrovio.mobileapp.R.layout.dialog_sso_error);
      sKeys.put("layout/event_participants_recycler_view_item_0", com.selrovio.mobileapp.R.layout.event_participants_recycler_view_item);
      sKeys.put("layout/explore_app_integration_0", com.selrovio.mobileapp.R.layout.explore_app_integration);
      sKeys.put("layout/explore_core_feature_0", com.selrovio.mobileapp.R.layout.explore_core_feature);
      sKeys.put("layout/family_schedule_member_adapter_0", com.selrovio.mobileapp.R.layout.family_schedule_member_adapter);
      sKeys.put("layout/favorite_classes_recycler_view_item_0", com.selrovio.mobileapp.R.layout.favorite_classes_recycler_view_item);
      sKeys.put("layout/filter_schedule_classes_0", com.selrovio.mobileapp.R.layout.filter_schedule_classes);
      // fragment_account_activity and fragment_activity_account, two lines down, are separate
      // layouts under separate keys. Only the word order tells them apart, so neither entry
      // duplicates the other.
      sKeys.put("layout/fragment_account_activity_0", com.selrovio.mobileapp.R.layout.fragment_account_activity);
      sKeys.put("layout/fragment_active_and_used_packages_0", com.selrovio.mobileapp.R.layout.fragment_active_and_used_packages);
      // This key is different from fragment_account_activity two lines up and from
      // fragment_user_activity_list further down. Each of the three names its own layout.
      sKeys.put("layout/fragment_activity_account_0", com.selrovio.mobileapp.R.layout.fragment_activity_account);
      sKeys.put("layout/fragment_activity_detail_0", com.selrovio.mobileapp.R.layout.fragment_activity_detail);
      sKeys.put("layout/fragment_add_bank_account_0", com.selrovio.mobileapp.R.layout.fragment_add_bank_account);
      sKeys.put("layout/fragment_add_card_connect_0", com.selrovio.mobileapp.R.layout.fragment_add_card_connect);
      sKeys.put("layout/fragment_add_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_add_credit_card);
      sKeys.put("layout/fragment_add_payment_method_0", com.selrovio.mobileapp.R.layout.fragment_add_payment_method);
      sKeys.put("layout/fragment_app_feedback_0", com.selrovio.mobileapp.R.layout.fragment_app_feedback);
      sKeys.put("layout/fragment_app_feedback_details_0", com.selrovio.mobileapp.R.layout.fragment_app_feedback_details);
      sKeys.put("layout/fragment_app_integration_0", com.selrovio.mobileapp.R.layout.fragment_app_integration);
      sKeys.put("layout/fragment_appointment_request_0", com.selrovio.mobileapp.R.layout.fragment_appointment_request);
      sKeys.put("layout/fragment_barcode_0", com.selrovio.mobileapp.R.layout.fragment_barcode);
      sKeys.put("layout/fragment_become_member_0", com.selrovio.mobileapp.R.layout.fragment_become_member);
      sKeys.put("layout/fragment_bill_payment_0", com.selrovio.mobileapp.R.layout.fragment_bill_payment);
      sKeys.put("layout/fragment_buy_package_checkout_0", com.selrovio.mobileapp.R.layout.fragment_buy_package_checkout);
      sKeys.put("layout/fragment_categories_0", com.selrovio.mobileapp.R.layout.fragment_categories);
      sKeys.put("layout/fragment_change_password_0", com.selrovio.mobileapp.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_server_0", com.selrovio.mobileapp.R.layout.fragment_change_server);
      sKeys.put("layout/fragment_checkin_history_0", com.selrovio.mobileapp.R.layout.fragment_checkin_history);
      sKeys.put("layout/fragment_checkin_locations_0", com.selrovio.mobileapp.R.layout.fragment_checkin_locations);
      // The checkout keys here and on the next three lines differ only in their suffix. Each
      // suffix selects a separate layout, and fragment_checkout alone is a layout in its own
      // right.
      sKeys.put("layout/fragment_checkout_0", com.selrovio.mobileapp.R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_checkout_credit_card);
      sKeys.put("layout/fragment_checkout_house_charge_0", com.selrovio.mobileapp.R.layout.fragment_checkout_house_charge);
      sKeys.put("layout/fragment_checkout_payment_0", com.selrovio.mobileapp.R.layout.fragment_checkout_payment);
      sKeys.put("layout/fragment_choose_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_choose_credit_card);
      sKeys.put("layout/fragment_choose_payment_method_0", com.selrovio.mobileapp.R.layout.fragment_choose_payment_method);
      sKeys.put("layout/fragment_class_details_screen_0", com.selrovio.mobileapp.R.layout.fragment_class_details_screen);
      sKeys.put("layout/fragment_class_info_0", com.selrovio.mobileapp.R.layout.fragment_class_info);
      sKeys.put("layout/fragment_classes_confirm_sign_up_0", com.selrovio.mobileapp.R.layout.fragment_classes_confirm_sign_up);
      sKeys.put("layout/fragment_classes_instructors_list_0", com.selrovio.mobileapp.R.layout.fragment_classes_instructors_list);
      sKeys.put("layout/fragment_classes_list_0", com.selrovio.mobileapp.R.layout.fragment_classes_list);
      sKeys.put("layout/fragment_classes_search_0", com.selrovio.mobileapp.R.layout.fragment_classes_search);
      sKeys.put("layout/fragment_club_capacity_counter_0", com.selrovio.mobileapp.R.layout.fragment_club_capacity_counter);
      sKeys.put("layout/fragment_contact_information_0", com.selrovio.mobileapp.R.layout.fragment_contact_information);
      sKeys.put("layout/fragment_contact_us_0", com.selrovio.mobileapp.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contactinfo_profile_0", com.selrovio.mobileapp.R.layout.fragment_contactinfo_profile);
      sKeys.put("layout/fragment_dashboard_0", com.selrovio.mobileapp.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_customization_0", com.selrovio.mobileapp.R.layout.fragment_dashboard_customization);
      sKeys.put("layout/fragment_edit_bank_account_0", com.selrovio.mobileapp.R.layout.fragment_edit_bank_account);
      sKeys.put("layout/fragment_edit_billing_address_0", com.selrovio.mobileapp.R.layout.fragment_edit_billing_address);
      sKeys.put("layout/fragment_edit_contact_information_0", com.selrovio.mobileapp.R.layout.fragment_edit_contact_information);
      sKeys.put("layout/fragment_edit_contactinfo_profile_0", com.selrovio.mobileapp.R.layout.fragment_edit_contactinfo_profile);
      sKeys.put("layout/fragment_edit_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_edit_credit_card);
      sKeys.put("layout/fragment_event_participants_0", com.selrovio.mobileapp.R.layout.fragment_event_participants);
      sKeys.put("layout/fragment_explore_0", com.selrovio.mobileapp.R.layout.fragment_explore);
      sKeys.put("layout/fragment_explore_customization_0", com.selrovio.mobileapp.R.layout.fragment_explore_customization);
      sKeys.put("layout/fragment_family_schedule_0", com.selrovio.mobileapp.R.layout.fragment_family_schedule);
      // The trailing _d belongs to the layout name and is distinct from the _0 key suffix, so the
      // key carries both.
      sKeys.put("layout/fragment_family_schedule_member_d_0", com.selrovio.mobileapp.R.layout.fragment_family_schedule_member_d);
      sKeys.put("layout/fragment_favorite_classes_list_0", com.selrovio.mobileapp.R.layout.fragment_favorite_classes_list);
      sKeys.put("layout/fragment_favorite_clubs_list_0", com.selrovio.mobileapp.R.layout.fragment_favorite_clubs_list);
      sKeys.put("layout/fragment_favorites_list_0", com.selrovio.mobileapp.R.layout.fragment_favorites_list);
      sKeys.put("layout/fragment_home_unauthorized_0", com.selrovio.mobileapp.R.layout.fragment_home_unauthorized);
      sKeys.put("layout/fragment_instructor_info_0", com.selrovio.mobileapp.R.layout.fragment_instructor_info);
      sKeys.put("layout/fragment_location_confirmation_dialog_0", com.selrovio.mobileapp.R.layout.fragment_location_confirmation_dialog);
      sKeys.put("layout/fragment_location_details_0", com.selrovio.mobileapp.R.layout.fragment_location_details);
      sKeys.put("layout/fragment_locations_0", com.selrovio.mobileapp.R.layout.fragment_locations);
      sKeys.put("layout/fragment_locations_list_0", com.selrovio.mobileapp.R.layout.fragment_locations_list);
      sKeys.put("layout/fragment_login_0", com.selrovio.mobileapp.R.layout.fragment_login);
      sKeys.put("layout/fragment_notifiation_settings_0", com.selrovio.mobileapp.R.layout.fragment_notifiation_settings);
      sKeys.put("layout/fragment_notifications_0", com.selrovio.mobileapp.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_package_details_0", com.selrovio.mobileapp.R.layout.fragment_package_details);
      sKeys.put("layout/fragment_package_filters_0", com.selrovio.mobileapp.R.layout.fragment_package_filters);
      sKeys.put("layout/fragment_package_history_0", com.selrovio.mobileapp.R.layout.fragment_package_history);
      sKeys.put("layout/fragment_package_history_view_all_0", com.selrovio.mobileapp.R.layout.fragment_package_history_view_all);
      sKeys.put("layout/fragment_package_list_0", com.selrovio.mobileapp.R.layout.fragment_package_list);
      sKeys.put("layout/fragment_package_list_details_0", com.selrovio.mobileapp.R.layout.fragment_package_list_details);
      sKeys.put("layout/fragment_package_list_filter_0", com.selrovio.mobileapp.R.layout.fragment_package_list_filter);
      sKeys.put("layout/fragment_package_locations_0", com.selrovio.mobileapp.R.layout.fragment_package_locations);
      sKeys.put("layout/fragment_packages_0", com.selrovio.mobileapp.R.layout.fragment_packages);
      sKeys.put("layout/fragment_packages_to_purchase_0", com.selrovio.mobileapp.R.layout.fragment_packages_to_purchase);
      sKeys.put("layout/fragment_password_recovery_0", com.selrovio.mobileapp.R.layout.fragment_password_recovery);
      sKeys.put("layout/fragment_pay_my_bill_0", com.selrovio.mobileapp.R.layout.fragment_pay_my_bill);
      sKeys.put("layout/fragment_payment_methods_0", com.selrovio.mobileapp.R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_payment_plan_0", com.selrovio.mobileapp.R.layout.fragment_payment_plan);
      sKeys.put("layout/fragment_profile_check_in_history_0", com.selrovio.mobileapp.R.layout.fragment_profile_check_in_history);
      sKeys.put("layout/fragment_profile_check_in_location_0", com.selrovio.mobileapp.R.layout.fragment_profile_check_in_location);
      sKeys.put("layout/fragment_program_class_list_0", com.selrovio.mobileapp.R.layout.fragment_program_class_list);
      sKeys.put("layout/fragment_program_confirm_sign_up_0", com.selrovio.mobileapp.R.layout.fragment_program_confirm_sign_up);
      sKeys.put("layout/fragment_program_details_0", com.selrovio.mobileapp.R.layout.fragment_program_details);
      sKeys.put("layout/fragment_program_instructors_list_0", com.selrovio.mobileapp.R.layout.fragment_program_instructors_list);
      sKeys.put("layout/fragment_programs_0", com.selrovio.mobileapp.R.layout.fragment_programs);
      sKeys.put("layout/fragment_programs_search_0", com.selrovio.mobileapp.R.layout.fragment_programs_search);
      sKeys.put("layout/fragment_purchased_packages_0", com.selrovio.mobileapp.R.layout.fragment_purchased_packages);
      sKeys.put("layout/fragment_register_account_0", com.selrovio.mobileapp.R.layout.fragment_register_account);
      sKeys.put("layout/fragment_reservation_details_0", com.selrovio.mobileapp.R.layout.fragment_reservation_details);
      sKeys.put("layout/fragment_reservation_participants_0", com.selrovio.mobileapp.R.layout.fragment_reservation_participants);
      sKeys.put("layout/fragment_reservations_advanced_options_0", com.selrovio.mobileapp.R.layout.fragment_reservations_advanced_options);
      sKeys.put("layout/fragment_reservations_list_0", com.selrovio.mobileapp.R.layout.fragment_reservations_list);
      sKeys.put("layout/fragment_reservations_search_0", com.selrovio.mobileapp.R.layout.fragment_reservations_search);
      sKeys.put("layout/fragment_reservations_select_list_0", com.selrovio.mobileapp.R.layout.fragment_reservations_select_list);
      sKeys.put("layout/fragment_roster_success_screen_0", com.selrovio.mobileapp.R.layout.fragment_roster_success_screen);
      sKeys.put("layout/fragment_schedule_0", com.selrovio.mobileapp.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_addcredit_card_0", com.selrovio.mobileapp.R.layout.fragment_schedule_addcredit_card);
      sKeys.put("layout/fragment_schedule_childcare_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare);
      sKeys.put("layout/fragment_schedule_childcare_confirm_sign_up_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_confirm_sign_up);
      // As with the other _d names, the key is the full layout name followed by _0.
      sKeys.put("layout/fragment_schedule_childcare_filters_d_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_filters_d);
      sKeys.put("layout/fragment_schedule_childcare_list_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_list);
      sKeys.put("layout/fragment_schedule_childcare_select_children_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_children);
      sKeys.put("layout/fragment_schedule_childcare_select_duration_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration);
      // The _f_d part belongs to the layout name and is kept unchanged in the key. It is separate
      // from fragment_schedule_childcare_select_duration on the line above.
      sKeys.put("layout/fragment_schedule_childcare_select_duration_f_d_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration_f_d);
      // The location variant follows the same pattern as the duration one above. Its name,
      // including _f_d, is copied into the key as it stands.
      sKeys.put("layout/fragment_schedule_childcare_select_location_f_d_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_location_f_d);
      sKeys.put("layout/fragment_schedule_childcare_select_room_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_room);
      sKeys.put("layout/fragment_schedule_classes_list_0", com.selrovio.mobileapp.R.layout.fragment_schedule_classes_list);
      sKeys.put("layout/fragment_schedule_event_participants_0", com.selrovio.mobileapp.R.layout.fragment_schedule_event_participants);
      sKeys.put("layout/fragment_schedule_fake_door_0", com.selrovio.mobileapp.R.layout.fragment_schedule_fake_door);
      sKeys.put("layout/fragment_schedule_instructor_info_0", com.selrovio.mobileapp.R.layout.fragment_schedule_instructor_info);
      sKeys.put("layout/fragment_schedule_location_list_0", com.selrovio.mobileapp.R.layout.fragment_schedule_location_list);
      sKeys.put("layout/fragment_schedule_program_list_0", com.selrovio.mobileapp.R.layout.fragment_schedule_program_list);
      sKeys.put("layout/fragment_schedule_reservations_0", com.selrovio.mobileapp.R.layout.fragment_schedule_reservations);
      sKeys.put("layout/fragment_schedule_select_pay_method_0", com.selrovio.mobileapp.R.layout.fragment_schedule_select_pay_method);
      sKeys.put("layout/fragment_sso_0", com.selrovio.mobileapp.R.layout.fragment_sso);
      sKeys.put("layout/fragment_statement_info_0", com.selrovio.mobileapp.R.layout.fragment_statement_info);
      sKeys.put("layout/fragment_success_0", com.selrovio.mobileapp.R.layout.fragment_success);
      sKeys.put("layout/fragment_success_screen_become_member_0", com.selrovio.mobileapp.R.layout.fragment_success_screen_become_member);
      sKeys.put("layout/fragment_success_screen_contact_us_0", com.selrovio.mobileapp.R.layout.fragment_success_screen_contact_us);
      sKeys.put("layout/fragment_terms_conditions_0", com.selrovio.mobileapp.R.layout.fragment_terms_conditions);
      sKeys.put("layout/fragment_terms_privacy_0", com.selrovio.mobileapp.R.layout.fragment_terms_privacy);
      sKeys.put("layout/fragment_try_us_0", com.selrovio.mobileapp.R.layout.fragment_try_us);
      sKeys.put("layout/fragment_user_0", com.selrovio.mobileapp.R.layout.fragment_user);
      sKeys.put("layout/fragment_user_account_0", com.selrovio.mobileapp.R.layout.fragment_user_account);
      sKeys.put("layout/fragment_user_activity_list_0", com.selrovio.mobileapp.R.layout.fragment_user_activity_list);
      // The key carries the layout's whole name unchanged, repeated segments included, followed by
      // _0.
      sKeys.put("layout/fragment_user_item_list_dialog_list_dialog_item_0", com.selrovio.mobileapp.R.layout.fragment_user_item_list_dialog_list_dialog_item);
      sKeys.put("layout/fragment_waitlist_confimation_0", com.selrovio.mobileapp.R.layout.fragment_waitlist_confimation);
      sKeys.put("layout/fragment_welcome_guest_0", com.selrovio.mobileapp.R.layout.fragment_welcome_guest);
      sKeys.put("layout/fragment_what_happing_details_screen_0", com.selrovio.mobileapp.R.layout.fragment_what_happing_details_screen);
      sKeys.put("layout/fragmet_send_statement_0", com.selrovio.mobileapp.R.layout.fragmet_send_statement);
      sKeys.put("layout/home_core_features_0", com.selrovio.mobileapp.R.layout.home_core_features);
      sKeys.put("layout/home_header_layout_0", com.selrovio.mobileapp.R.layout.home_header_layout);
      sKeys.put("layout/home_reserve_again_0", com.selrovio.mobileapp.R.layout.home_reserve_again);
      sKeys.put("layout/home_what_happening_0", com.selrovio.mobileapp.R.layout.home_what_happening);
      sKeys.put("layout/home_your_favourite_0", com.selrovio.mobileapp.R.layout.home_your_favourite);
      sKeys.put("layout/item_category_0", com.selrovio.mobileapp.R.layout.item_category);
      sKeys.put("layout/item_location_0", com.selrovio.mobileapp.R.layout.item_location);
      sKeys.put("layout/item_view_explore_feature_0", com.selrovio.mobileapp.R.layout.item_view_explore_feature);
      // item_view_notifications here and view_item_notifications further down are two distinct
      // keys pointing at two distinct layouts, and both are needed.
      sKeys.put("layout/item_view_notifications_0", com.selrovio.mobileapp.R.layout.item_view_notifications);
      sKeys.put("layout/locations_recycler_view_item_0", com.selrovio.mobileapp.R.layout.locations_recycler_view_item);
      sKeys.put("layout/package_about_layout_0", com.selrovio.mobileapp.R.layout.package_about_layout);
      sKeys.put("layout/package_list_item_0", com.selrovio.mobileapp.R.layout.package_list_item);
      sKeys.put("layout/package_payment_info_layout_0", com.selrovio.mobileapp.R.layout.package_payment_info_layout);
      sKeys.put("layout/package_usage_history_layout_0", com.selrovio.mobileapp.R.layout.package_usage_history_layout);
      sKeys.put("layout/profile_fragment_0", com.selrovio.mobileapp.R.layout.profile_fragment);
      sKeys.put("layout/profile_header_main_0", com.selrovio.mobileapp.R.layout.profile_header_main);
      sKeys.put("layout/program_class_list_recycler_view_item_0", com.selrovio.mobileapp.R.layout.program_class_list_recycler_view_item);
      sKeys.put("layout/programs_recycler_view_item_0", com.selrovio.mobileapp.R.layout.programs_recycler_view_item);
      sKeys.put("layout/schedule_add_new_payment_method_view_item_0", com.selrovio.mobileapp.R.layout.schedule_add_new_payment_method_view_item);
      // This adapter layout and the fragment_schedule_childcare_select_duration_f_d layout are
      // different resources, with different keys and IDs.
      sKeys.put("layout/schedule_childcare_select_duration_f_d_adapter_0", com.selrovio.mobileapp.R.layout.schedule_childcare_select_duration_f_d_adapter);
      // This is separate from fragment_schedule_childcare_select_location_f_d even though the
      // names overlap.
      sKeys.put("layout/schedule_childcare_select_location_f_d_adapter_0", com.selrovio.mobileapp.R.layout.schedule_childcare_select_location_f_d_adapter);
      sKeys.put("layout/schedule_childcare_week_time_line_0", com.selrovio.mobileapp.R.layout.schedule_childcare_week_time_line);
      sKeys.put("layout/schedule_choose_credit_card_view_item_0", com.selrovio.mobileapp.R.layout.schedule_choose_credit_card_view_item);
      // This differs from classes_instructors_list_recycler_view_item only by its schedule_
      // prefix. The two map to different layout IDs.
      sKeys.put("layout/schedule_classes_instructors_list_recycler_view_item_0", com.selrovio.mobileapp.R.layout.schedule_classes_instructors_list_recycler_view_item);
      sKeys.put("layout/schedule_event_participants_recycler_view_item_0", com.selrovio.mobileapp.R.layout.schedule_event_participants_recycler_view_item);
      sKeys.put("layout/schedule_success_roster_list_adapter_0", com.selrovio.mobileapp.R.layout.schedule_success_roster_list_adapter);
      // schedule_view_week_time_line, view_week_time_line and schedule_childcare_week_time_line
      // are three distinct layouts. Each needs its own entry.
      sKeys.put("layout/schedule_view_week_time_line_0", com.selrovio.mobileapp.R.layout.schedule_view_week_time_line);
      sKeys.put("layout/select_month_dialog_0", com.selrovio.mobileapp.R.layout.select_month_dialog);
      sKeys.put("layout/settings_0", com.selrovio.mobileapp.R.layout.settings);
      sKeys.put("layout/square_button_0", com.selrovio.mobileapp.R.layout.square_button);
      sKeys.put("layout/user_activity_list_date_item_0", com.selrovio.mobileapp.R.layout.user_activity_list_date_item);
      sKeys.put("layout/user_activity_list_item_0", com.selrovio.mobileapp.R.layout.user_activity_list_item);
      sKeys.put("layout/users_bottom_sheet_0", com.selrovio.mobileapp.R.layout.users_bottom_sheet);
      sKeys.put("layout/view_available_package_item_0", com.selrovio.mobileapp.R.layout.view_available_package_item);
      sKeys.put("layout/view_bubble_buttons_0", com.selrovio.mobileapp.R.layout.view_bubble_buttons);
      sKeys.put("layout/view_childcare_week_time_line_item_0", com.selrovio.mobileapp.R.layout.view_childcare_week_time_line_item);
      sKeys.put("layout/view_children_list_schedule_0", com.selrovio.mobileapp.R.layout.view_children_list_schedule);
      sKeys.put("layout/view_class_item_0", com.selrovio.mobileapp.R.layout.view_class_item);
      sKeys.put("layout/view_contact_info_0", com.selrovio.mobileapp.R.layout.view_contact_info);
      sKeys.put("layout/view_duration_list_schedule_0", com.selrovio.mobileapp.R.layout.view_duration_list_schedule);
      sKeys.put("layout/view_item_add_new_payment_method_0", com.selrovio.mobileapp.R.layout.view_item_add_new_payment_method);
      sKeys.put("layout/view_item_balance_activity_0", com.selrovio.mobileapp.R.layout.view_item_balance_activity);
      sKeys.put("layout/view_item_bank_account_0", com.selrovio.mobileapp.R.layout.view_item_bank_account);
      sKeys.put("layout/view_item_change_server_0", com.selrovio.mobileapp.R.layout.view_item_change_server);
      sKeys.put("layout/view_item_check_in_history_0", com.selrovio.mobileapp.R.layout.view_item_check_in_history);
      sKeys.put("layout/view_item_checkin_location_0", com.selrovio.mobileapp.R.layout.view_item_checkin_location);
      sKeys.put("layout/view_item_credit_card_0", com.selrovio.mobileapp.R.layout.view_item_credit_card);
      sKeys.put("layout/view_item_dashboard_customization_0", com.selrovio.mobileapp.R.layout.view_item_dashboard_customization);
      sKeys.put("layout/view_item_date_drop_down_spinner_0", com.selrovio.mobileapp.R.layout.view_item_date_drop_down_spinner);
      sKeys.put("layout/view_item_date_spinner_0", com.selrovio.mobileapp.R.layout.view_item_date_spinner);
      sKeys.put("layout/view_item_explore_app_intergration_0", com.selrovio.mobileapp.R.layout.view_item_explore_app_intergration);
      sKeys.put("layout/view_item_explore_customization_0", com.selrovio.mobileapp.R.layout.view_item_explore_customization);
      sKeys.put("layout/view_item_home_core_features_0", com.selrovio.mobileapp.R.layout.view_item_home_core_features);
      sKeys.put("layout/view_item_home_favouries_list_0", com.selrovio.mobileapp.R.layout.view_item_home_favouries_list);
      sKeys.put("layout/view_item_home_reserve_again_0", com.selrovio.mobileapp.R.layout.view_item_home_reserve_again);
      sKeys.put("layout/view_item_home_whats_happening_0", com.selrovio.mobileapp.R.layout.view_item_home_whats_happening);
      sKeys.put("layout/view_item_month_activity_0", com.selrovio.mobileapp.R.layout.view_item_month_activity);
      // This is a different key and layout from item_view_notifications above. The shared words do
      // not make it a duplicate.
      sKeys.put("layout/view_item_notifications_0", com.selrovio.mobileapp.R.layout.view_item_notifications);
      sKeys.put("layout/view_item_package_category_0", com.selrovio.mobileapp.R.layout.view_item_package_category);
      sKeys.put("layout/view_item_package_item_0", com.selrovio.mobileapp.R.layout.view_item_package_item);
      sKeys.put("layout/view_item_profile_check_in_location_0", com.selrovio.mobileapp.R.layout.view_item_profile_check_in_location);
      sKeys.put("layout/view_item_reservation_add_more_0", com.selrovio.mobileapp.R.layout.view_item_reservation_add_more);
      sKeys.put("layout/view_item_reservation_details_participant_0", com.selrovio.mobileapp.R.layout.view_item_reservation_details_participant);
      sKeys.put("layout/view_item_reservation_fee_0", com.selrovio.mobileapp.R.layout.view_item_reservation_fee);
      sKeys.put("layout/view_item_reservation_header_0", com.selrovio.mobileapp.R.layout.view_item_reservation_header);
      sKeys.put("layout/view_item_reservation_participant_0", com.selrovio.mobileapp.R.layout.view_item_reservation_participant);
      sKeys.put("layout/view_item_reservation_search_input_0", com.selrovio.mobileapp.R.layout.view_item_reservation_search_input);
      sKeys.put("layout/view_item_reservation_waitlist_participant_0", com.selrovio.mobileapp.R.layout.view_item_reservation_waitlist_participant);
      sKeys.put("layout/view_item_send_statement_0", com.selrovio.mobileapp.R.layout.view_item_send_statement);
      sKeys.put("layout/view_item_specific_room_0", com.selrovio.mobileapp.R.layout.view_item_specific_room);
      sKeys.put("layout/view_item_spinner_user_0", com.selrovio.mobileapp.R.layout.view_item_spinner_user);
      sKeys.put("layout/view_item_spinner_user_drop_down_0", com.selrovio.mobileapp.R.layout.view_item_spinner_user_drop_down);
      sKeys.put("layout/view_item_statement_small_0", com.selrovio.mobileapp.R.layout.view_item_statement_small);
      sKeys.put("layout/view_linked_profile_info_0", com.selrovio.mobileapp.R.layout.view_linked_profile_info);
      sKeys.put("layout/view_location_list_schedule_0", com.selrovio.mobileapp.R.layout.view_location_list_schedule);
      sKeys.put("layout/view_package_history_session_item_0", com.selrovio.mobileapp.R.layout.view_package_history_session_item);
      sKeys.put("layout/view_package_payment_plan_item_0", com.selrovio.mobileapp.R.layout.view_package_payment_plan_item);
      sKeys.put("layout/view_package_purchased_item_0", com.selrovio.mobileapp.R.layout.view_package_purchased_item);
      sKeys.put("layout/view_profile_check_in_history_0", com.selrovio.mobileapp.R.layout.view_profile_check_in_history);
      sKeys.put("layout/view_profile_menu_item_0", com.selrovio.mobileapp.R.layout.view_profile_menu_item);
      sKeys.put("layout/view_reservation_item_0", com.selrovio.mobileapp.R.layout.view_reservation_item);
      sKeys.put("layout/view_room_list_schedule_0", com.selrovio.mobileapp.R.layout.view_room_list_schedule);
      sKeys.put("layout/view_rooms_children_list_schedule_0", com.selrovio.mobileapp.R.layout.view_rooms_children_list_schedule);
      sKeys.put("layout/view_row_two_textview_0", com.selrovio.mobileapp.R.layout.view_row_two_textview);
      sKeys.put("layout/view_schedule_childcare_confirm_screen_total_0", com.selrovio.mobileapp.R.layout.view_schedule_childcare_confirm_screen_total);
      sKeys.put("layout/view_schedule_childcare_item_0", com.selrovio.mobileapp.R.layout.view_schedule_childcare_item);
      sKeys.put("layout/view_schedule_class_item_0", com.selrovio.mobileapp.R.layout.view_schedule_class_item);
      sKeys.put("layout/view_text_field_0", com.selrovio.mobileapp.R.layout.view_text_field);
      sKeys.put("layout/view_toolbar_0", com.selrovio.mobileapp.R.layout.view_toolbar);
      sKeys.put("layout/view_user_action_item_0", com.selrovio.mobileapp.R.layout.view_user_action_item);
      sKeys.put("layout/view_user_activity_item_0", com.selrovio.mobileapp.R.layout.view_user_activity_item);
      sKeys.put("layout/view_user_activity_member_image_item_0", com.selrovio.mobileapp.R.layout.view_user_activity_member_image_item);
      sKeys.put("layout/view_week_time_line_0", com.selrovio.mobileapp.R.layout.view_week_time_line);
      sKeys.put("layout/view_week_time_line_item_0", com.selrovio.mobileapp.R.layout.view_week_time_line_item);
    }
  }
}
