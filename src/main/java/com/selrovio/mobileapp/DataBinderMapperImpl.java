package com.selrovio.mobileapp;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binder mapper whose static setup fills the layout-id lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id from R.layout (the key) to a small 1-based index (the value). The
   * capacity of 254 equals the number of entries put in the static block, so filling it needs no
   * growth of the backing arrays. It is only a starting size: a 255th entry still fits, at the
   * cost of one resize of the internal key and value arrays. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so a lookup over 254 keys takes about 8 comparisons (2^8 =
   * 256).
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(254);

  static {
    // Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never
    // put, so 0 has to stay free to mean "this layout has no entry". A layout mapped to 0 could
    // not be told apart from an unknown layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.activity_splash, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.activity_start, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.bottom_category_item_view, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.bubble_button, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.checkout_event_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.childcare_bubble_button, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.choose_credit_card_recycler_view_item, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.classes_instructors_list_recycler_view_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.community_profile_setting_view_item, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.community_setting_fragment, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.custom_dialog_attendees, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.custom_dialog_categories, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.custom_dialog_classes, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.custom_dialog_instructor, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.custom_location_dialog, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_childcare_confirm_screen_total, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_club_capacity_counter, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_confirm_screen_total, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_custom_server, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_if_classes_summary, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_if_packages_summary, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_if_pay_my_bill_summary, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_if_program_summary, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_relogin, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_schedule_confirm_sign_up, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_special_needs, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_sso_error, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.event_participants_recycler_view_item, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.explore_app_integration, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.explore_core_feature, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.family_schedule_member_adapter, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.favorite_classes_recycler_view_item, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.filter_schedule_classes, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_account_activity, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_active_and_used_packages, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_activity_account, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_activity_detail, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_bank_account, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_card_connect, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_credit_card, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_payment_method, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_app_feedback, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_app_feedback_details, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_app_integration, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_appointment_request, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_barcode, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_become_member, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_bill_payment, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_buy_package_checkout, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_categories, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_change_password, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_change_server, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkin_history, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkin_locations, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkout, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkout_credit_card, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkout_house_charge, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkout_payment, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_choose_credit_card, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_choose_payment_method, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_class_details_screen, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_class_info, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_classes_confirm_sign_up, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_classes_instructors_list, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_classes_list, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_classes_search, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_club_capacity_counter, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_contact_information, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_contact_us, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_contactinfo_profile, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_dashboard, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_dashboard_customization, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_bank_account, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_billing_address, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_contact_information, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_contactinfo_profile, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_credit_card, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_event_participants, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_explore, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_explore_customization, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_family_schedule, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_family_schedule_member_d, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorite_classes_list, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorite_clubs_list, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorites_list, 85);
        // Entries from here on still follow the same alphabetical order and the +1 step. This
        // entry is 86 because 85 layouts come before it in name order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_home_unauthorized, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_instructor_info, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_location_confirmation_dialog, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_location_details, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_locations, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_locations_list, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_login, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_notifiation_settings, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_notifications, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_details, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_filters, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_history, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_history_view_all, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list_details, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list_filter, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_locations, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_packages, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_packages_to_purchase, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_password_recovery, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_pay_my_bill, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_payment_methods, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_payment_plan, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_profile_check_in_history, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_profile_check_in_location, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_program_class_list, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_program_confirm_sign_up, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_program_details, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_program_instructors_list, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_programs, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_programs_search, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_purchased_packages, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_register_account, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservation_details, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservation_participants, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservations_advanced_options, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservations_list, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservations_search, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservations_select_list, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_roster_success_screen, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_addcredit_card, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_confirm_sign_up, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_filters_d, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_list, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_children, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration_f_d, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_location_f_d, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_room, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_classes_list, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_event_participants, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_fake_door, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_instructor_info, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_location_list, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_program_list, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_reservations, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_select_pay_method, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_sso, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_statement_info, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_success, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_success_screen_become_member, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_success_screen_contact_us, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_terms_conditions, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_terms_privacy, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_try_us, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user_account, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user_activity_list, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user_item_list_dialog_list_dialog_item, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_waitlist_confimation, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_welcome_guest, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_what_happing_details_screen, 159);
        // Layout names are written exactly as the resources are named, including their spelling.
        // The constant has to match the resource file name, and keeping the alphabetical sort
        // means ordering by that exact spelling.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragmet_send_statement, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_core_features, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_header_layout, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_reserve_again, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_what_happening, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_your_favourite, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.item_category, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.item_location, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.item_view_explore_feature, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.item_view_notifications, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.locations_recycler_view_item, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.package_about_layout, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.package_list_item, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.package_payment_info_layout, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.package_usage_history_layout, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.profile_fragment, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.profile_header_main, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.program_class_list_recycler_view_item, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.programs_recycler_view_item, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_add_new_payment_method_view_item, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_childcare_select_duration_f_d_adapter, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_childcare_select_location_f_d_adapter, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_childcare_week_time_line, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_choose_credit_card_view_item, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_classes_instructors_list_recycler_view_item, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_event_participants_recycler_view_item, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_success_roster_list_adapter, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_view_week_time_line, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.select_month_dialog, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.settings, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.square_button, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.user_activity_list_date_item, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.user_activity_list_item, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.users_bottom_sheet, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_available_package_item, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_bubble_buttons, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_childcare_week_time_line_item, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_children_list_schedule, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_class_item, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_contact_info, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_duration_list_schedule, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_add_new_payment_method, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_balance_activity, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_bank_account, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_change_server, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_check_in_history, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_checkin_location, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_credit_card, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_dashboard_customization, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_date_drop_down_spinner, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_date_spinner, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_explore_app_intergration, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_explore_customization, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_home_core_features, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_home_favouries_list, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_home_reserve_again, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_home_whats_happening, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_month_activity, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_notifications, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_package_category, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_package_item, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_profile_check_in_location, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_add_more, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_details_participant, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_fee, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_header, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_participant, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_search_input, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_reservation_waitlist_participant, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_send_statement, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_specific_room, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_spinner_user, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_spinner_user_drop_down, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_statement_small, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_linked_profile_info, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_location_list_schedule, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_package_history_session_item, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_package_payment_plan_item, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_package_purchased_item, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_profile_check_in_history, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_profile_menu_item, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_reservation_item, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_room_list_schedule, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_rooms_children_list_schedule, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_row_two_textview, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_schedule_childcare_confirm_screen_total, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_schedule_childcare_item, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_schedule_class_item, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_text_field, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_toolbar, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_user_action_item, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_user_activity_item, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_user_activity_member_image_item, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_week_time_line, 253);
        // This is the last entry, and its value equals the capacity given above (254). If entries
        // are added or removed, the capacity should be changed to the new count so the table is
        // still filled without a resize.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_week_time_line_item, 254);
  }
}
