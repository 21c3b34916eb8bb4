/*
 * Turns a layout resource id and an inflated root view into a new binding object for one of 254
 * app layouts, and answers the reverse lookups that the data binding library asks of a mapper. A
 * request enters getDataBinder. It translates the resource id to an internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag, and passes both to one of six
 * internalGetViewDataBinding methods, chosen by which block of 50 the internal id falls in. That
 * method compares the tag with the expected "layout/<name>_0" string and then either constructs
 * the matching BindingImpl or throws. getLayoutId goes the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, while convertBrIdToString maps a numeric property id to
 * its name through InnerBrLookup. All three tables are static, are filled once when their class
 * initializes, and are only read after that.
 */
package com.selrovio.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Data binder mapper whose static setup fills the layout-id lookup table.
 *
 * Maps a layout's internal id and its root view tag to the binding class for that layout. Each
 * successful lookup builds a new binding object; nothing is cached here, so two calls for the same
 * view give two separate instances.
 *
 * Maps layout ids in a range of fragment layouts to their generated binding
 * implementations, validating each tag before creating the binding.
 *
 * Maps an internal layout ID plus the view's tag to the binding implementation for that layout.
 * The component and view go to the binding constructor as received, and only the tag is checked
 * here.
 *
 * Maps layout resource ids to their binding classes in two steps. INTERNAL_LAYOUT_ID_LOOKUP first
 * turns the resource id into a small internal id, and getDataBinder then picks a factory method by
 * dividing that internal id into blocks of 50. The factory checks the view's tag before it builds
 * the binding, so a view whose tag does not match the expected layout fails loudly instead of
 * being bound with the wrong class.
 *
 * A DataBinderMapper for this app's layouts. Its nested InnerLayoutIdLookup turns a layout key
 * string into the matching R.layout ID.
 *
 * The id-to-name table sits in a nested holder class, so Java builds it only the first time
 * InnerBrLookup is used, not when this mapper is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Named constants exist only for internal ids 201 to 254; the cases for 1 to 200 use bare
   * literals. 201 is the first id of block 4 because (201 - 1) / 50 = 4, so getDataBinder sends it
   * to internalGetViewDataBinding4. Each constant must equal the value that the static block puts
   * for the same layout. If view_item_add_new_payment_method were given a different number there,
   * the lookup would land on another case or on none.
   */
  private static final int LAYOUT_VIEWITEMADDNEWPAYMENTMETHOD = 201;

  /**
   * 202 matches INTERNAL_LAYOUT_ID_LOOKUP.put(view_item_balance_activity, 202). The constants are
   * compile-time constants (static final int with a literal), which is what lets the switch in
   * internalGetViewDataBinding4 use them as case labels.
   */
  private static final int LAYOUT_VIEWITEMBALANCEACTIVITY = 202;

  /**
   * 203 is paired with view_item_bank_account in the static table. Renumbering one side without
   * the other sends bank-account views to whichever case now holds 203. That case then rejects the
   * tag with an IllegalArgumentException.
   */
  private static final int LAYOUT_VIEWITEMBANKACCOUNT = 203;

  private static final int LAYOUT_VIEWITEMCHANGESERVER = 204;

  private static final int LAYOUT_VIEWITEMCHECKINHISTORY = 205;

  /**
   * 207 is both the value stored for view_item_credit_card and the case label for
   * ViewItemCreditCardBindingImpl. The internal ids carry no meaning beyond their position in the
   * sorted list of layout names.
   */
  private static final int LAYOUT_VIEWITEMCHECKINLOCATION = 206;

  private static final int LAYOUT_VIEWITEMCREDITCARD = 207;

  private static final int LAYOUT_VIEWITEMDASHBOARDCUSTOMIZATION = 208;

  private static final int LAYOUT_VIEWITEMDATEDROPDOWNSPINNER = 209;

  private static final int LAYOUT_VIEWITEMDATESPINNER = 210;

  /**
   * The tag literal, the R.layout field and the binding class for this id all use the spelling
   * "intergration". A lookup succeeds only if the string matches character for character, so a
   * maintainer must keep that spelling in all three places.
   */
  private static final int LAYOUT_VIEWITEMEXPLOREAPPINTERGRATION = 211;

  private static final int LAYOUT_VIEWITEMEXPLORECUSTOMIZATION = 212;

  private static final int LAYOUT_VIEWITEMHOMECOREFEATURES = 213;

  /**
   * The layout name for 214 is spelled "favouries" in the tag, the R field and the class name
   * alike. Changing the spelling in only one of them breaks the tag comparison for this case.
   */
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

  /**
   * 224 belongs to view_item_reservation_fee. The reservation layouts 222 to 228 sit next to each
   * other because the ids follow the alphabetical order of the layout names.
   */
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

  /**
   * 234 starts the view_l... names that follow the view_item_... run (201 to 233). In ASCII
   * "view_i" sorts before "view_l", which is why the numbering continues here.
   */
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

  /**
   * The layout name is view_row_two_textview and the class is ViewRowTwoTextviewBindingImpl:
   * "textview" stays one word because the name has no underscore inside it. This is where the case
   * label LAYOUT_VIEWROWTWOTEXTVIEW gets its value 244.
   */
  private static final int LAYOUT_VIEWROWTWOTEXTVIEW = 244;

  private static final int LAYOUT_VIEWSCHEDULECHILDCARECONFIRMSCREENTOTAL = 245;

  private static final int LAYOUT_VIEWSCHEDULECHILDCAREITEM = 246;

  private static final int LAYOUT_VIEWSCHEDULECLASSITEM = 247;

  private static final int LAYOUT_VIEWTEXTFIELD = 248;

  /**
   * 249 is the id for view_toolbar. A full round trip: getLayoutId("layout/view_toolbar_0")
   * returns R.layout.view_toolbar. getDataBinder maps that to 249, computes (249 - 1) / 50 = 4,
   * and internalGetViewDataBinding4 builds a ViewToolbarBindingImpl in the LAYOUT_VIEWTOOLBAR
   * case.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 249;

  /**
   * 250 is the last id of block 4, since (250 - 1) / 50 = 249 / 50 = 4 with integer division.
   * LAYOUT_VIEWUSERACTIONITEM is therefore the final case in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWUSERACTIONITEM = 250;

  /**
   * 251 is the first id of block 5, since (251 - 1) / 50 = 5. It is handled by
   * internalGetViewDataBinding5, the smallest factory, which holds only ids 251 to 254.
   */
  private static final int LAYOUT_VIEWUSERACTIVITYITEM = 251;

  private static final int LAYOUT_VIEWUSERACTIVITYMEMBERIMAGEITEM = 252;

  /**
   * 253 and 254 are view_week_time_line and view_week_time_line_item. The shorter name is a prefix
   * of the longer one and so sorts first, which gives it the lower id.
   */
  private static final int LAYOUT_VIEWWEEKTIMELINE = 253;

  /**
   * 254 is the highest internal id and the number of layouts in INTERNAL_LAYOUT_ID_LOOKUP. A
   * layout added as 255 would still reach block 5, since (255 - 1) / 50 = 5, but without a new
   * case it would get null back.
   */
  private static final int LAYOUT_VIEWWEEKTIMELINEITEM = 254;

  /**
   * Maps each layout resource id from R.layout (the key) to a small 1-based index (the value). The
   * capacity of 254 equals the number of entries put in the static block, so filling it needs no
   * growth of the backing arrays. It is only a starting size: a 255th entry still fits, at the
   * cost of one resize of the internal key and value arrays. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so a lookup over 254 keys takes about 8 comparisons (2^8 =
   * 256).
   *
   * Keys are layout resource ids and values are the internal ids above. SparseIntArray.get returns
   * 0 for a missing key, which is why 0 is never used as an internal id. The capacity of 254
   * matches the highest internal id and only sizes the initial storage.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(254);

  static {
    // Internal ids start at 1, so a real layout can never be confused with the 0 that
    // SparseIntArray.get returns for a missing key. activity_splash sorts before activity_start
    // because 'p' precedes 't', and so it takes id 1. Id 1 lands in block 0: (1 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.activity_splash, 1);
        // The values increase by one in the alphabetical order of the layout names. Inserting a
        // new layout in the middle therefore shifts every later id. The numeric case labels and
        // the LAYOUT_ constants would have to shift with it, or tags would be checked against the
        // wrong layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.activity_start, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.bottom_category_item_view, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.bubble_button, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.checkout_event_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.childcare_bubble_button, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.choose_credit_card_recycler_view_item, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.classes_instructors_list_recycler_view_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.community_profile_setting_view_item, 9);
        // community_setting_fragment gets 10 among the c... names even though it is a fragment
        // layout. The order depends only on the leading characters of the layout name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.community_setting_fragment, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.custom_dialog_attendees, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.custom_dialog_categories, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.custom_dialog_classes, 13);
        // The "custom_dialog_" names (11 to 14) come before custom_location_dialog (15), because
        // "custom_d" sorts before "custom_l".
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
        // fragment_account_activity (34) and fragment_activity_account (36) are separate layouts
        // with separate ids and binding classes. Swapping their values would make each case reject
        // the other's tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_account_activity, 34);
        // fragment_active_and_used_packages (35) falls between the two names above: "active" beats
        // "activi" because 'e' sorts before 'i'.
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
        // 50 is the last id of block 0, since (50 - 1) / 50 = 0. fragment_categories is therefore
        // the final case in internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_categories, 50);
        // 51 starts block 1, since (51 - 1) / 50 = 1, so fragment_change_password is the first
        // case of internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_change_password, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_change_server, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkin_history, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkin_locations, 54);
        // fragment_checkout (55) comes before its three fragment_checkout_... variants (56 to 58),
        // because a name that is a prefix of another sorts first.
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
        // contact_information (68), contact_us (69) and contactinfo_profile (70) are ordered by
        // the character after "contact": '_' (0x5F) sorts before 'i' (0x69), so both underscore
        // names come first.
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
        // The key is fragment_family_schedule_member_d and the class is
        // FragmentFamilyScheduleMemberDBindingImpl; the trailing single letter is appended in
        // upper case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_family_schedule_member_d, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorite_classes_list, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorite_clubs_list, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorites_list, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_home_unauthorized, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_instructor_info, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_location_confirmation_dialog, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_location_details, 89);
        // fragment_locations (90) precedes fragment_locations_list (91) because it is a prefix of
        // the longer name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_locations, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_locations_list, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_login, 92);
        // The layout name fragment_notifiation_settings keeps that spelling in the tag and the
        // class name as well. An exact match is needed at lookup time.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_notifiation_settings, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_notifications, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_details, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_filters, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_history, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_history_view_all, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list, 99);
        // 100 is the last id of block 1, since (100 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list_details, 100);
        // 101 opens block 2, since (101 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list_filter, 101);
        // fragment_package_locations (102) sorts before fragment_packages (103) because '_' (0x5F)
        // is lower than 's' (0x73) in the character after "package".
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
        // fragment_schedule (126) precedes fragment_schedule_addcredit_card (127) and the whole
        // fragment_schedule_childcare group, since a shorter prefix sorts first.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_addcredit_card, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_confirm_sign_up, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_filters_d, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_list, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_children, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration, 133);
        // The "_f_d" in this name and the next becomes "FD" in the class names
        // FragmentScheduleChildcareSelectDurationFDBindingImpl and ...LocationFDBindingImpl.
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
        // 150 closes block 2, since (150 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_terms_conditions, 150);
        // 151 begins block 3, since (151 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_terms_privacy, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_try_us, 152);
        // fragment_user (153) precedes fragment_user_account (154) for the same prefix reason.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user_account, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user_activity_list, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_user_item_list_dialog_list_dialog_item, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_waitlist_confimation, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_welcome_guest, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_what_happing_details_screen, 159);
        // fragmet_send_statement gets 160, after every fragment_... name. "fragmen" beats
        // "fragmet" because 'n' sorts before 't', so it cannot sit among the fragment layouts.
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
        // settings (189) has no prefix, so its tag is simply "layout/settings_0".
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
        // 200 is the last id of block 3, since (200 - 1) / 50 = 3. It is also the last id that its
        // factory matches with a literal case label.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_duration_list_schedule, 200);
        // 201 is the first id with a named LAYOUT_ constant. The constant and this value must stay
        // equal.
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
        // 250 ends block 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_user_action_item, 250);
        // 251 starts block 5, the last block getDataBinder dispatches.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_user_activity_item, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_user_activity_member_image_item, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_week_time_line, 253);
        // Putting a second layout under an existing key would silently replace the earlier value.
        // Reusing a value would send two layouts to one case, and one of them would then fail its
        // tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_week_time_line_item, 254);
  }

  // Maps internal layout ids 1..50 to their binding implementations, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case here follows the same pattern: compare the tag with the layout's expected string,
    // return a new binding built from the given component and view, or throw
    // IllegalArgumentException. Nothing is cached, so calling this twice for the same view builds
    // two objects.
    switch(internalId) {
      // Id 1 comes from INTERNAL_LAYOUT_ID_LOOKUP for R.layout.activity_splash.
      case  1: {
        // The literal is on the left of equals, so a null or non-String tag simply compares false.
        // A StringBuilder with the same characters would also fail, because String.equals requires
        // another String.
        if ("layout/activity_splash_0".equals(tag)) {
          // The view is the root whose tag was just checked; the binding constructor receives it
          // unchanged along with the component.
          return new ActivitySplashBindingImpl(component, view);
        }
        // The message names the layout that was expected and appends the received tag through
        // string concatenation, which uses the tag's toString. A view inflated from another layout
        // is therefore reported with that layout's own tag.
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Each case block ends in either return or throw, so control never falls through to the next
      // case label.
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
      // checkout_event_item (5) is an item layout, not a fragment. This factory serves any layout
      // type, as long as its name sorts into ids 1 to 50.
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
      // community_setting_fragment is matched by its full name; the "_fragment" suffix plays no
      // part in the lookup.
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
      // custom_location_dialog expects "layout/custom_location_dialog_0" exactly. A tag with any
      // other numeric suffix reaches the throw below, because this mapper compares only against
      // the "_0" form.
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
      // The dialog_if_... layouts (20 to 23) each have their own binding class, even though their
      // names differ only in the middle word.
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
      // dialog_sso_error (27) and fragment_sso (145) are unrelated entries in separate blocks.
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
      // 34 is the first fragment_... layout; the ids before it cover activities, dialogs and item
      // views.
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
      // Last case of this method, id 50.
      case  50: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new FragmentCategoriesBindingImpl(component, view);
        }
        // Reaching this throw means INTERNAL_LAYOUT_ID_LOOKUP recognised the layout id but the
        // view's tag names some other layout.
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch lacks. getDataBinder passes only ids whose (id - 1) / 50
    // is 0, so from that path every id 1 to 50 has a case.
    return null;
  }

  /**
   * Covers internal ids 51 to 100, the ones where (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels run from 51 to 100 with no gaps, matching the static table.
    switch(internalId) {
      // 51 comes from R.layout.fragment_change_password.
      case  51: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // fragment_change_server (52) and view_item_change_server (204) are distinct layouts in
      // different blocks.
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
      // fragment_checkout (55) expects only its own tag. The longer fragment_checkout_... tags do
      // not match it, because equals compares whole strings.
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
      // fragment_class_info (62) follows fragment_class_details_screen (61) because 'd' sorts
      // before 'i'.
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
      // The class FragmentContactinfoProfileBindingImpl keeps "Contactinfo" as one word, following
      // the layout name fragment_contactinfo_profile.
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
      // Tag and class both end in the single letter d or D; the lookup needs the exact lower-case
      // tag.
      case  82: {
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
      // fragment_login (92) is matched the same way as every other entry. No layout here gets
      // special handling.
      case  92: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // The tag's spelling "notifiation" must match the spelling under which the view was tagged.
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
      // 100 is the last id served here; 101 moves to internalGetViewDataBinding2.
      case  100: {
        if ("layout/fragment_package_list_details_0".equals(tag)) {
          return new FragmentPackageListDetailsBindingImpl(component, view);
        }
        // As in every case, the tag is checked before construction, so a mismatched view is never
        // passed to FragmentPackageListDetailsBindingImpl.
        throw new IllegalArgumentException("The tag for fragment_package_list_details is invalid. Received: " + tag);
      }
    }
    // Returned only for ids outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

    /**
     * Takes a layout id and a tag and returns the matching view data binding
     * implementation, or null when the id is unknown.
     *
     * Maps an internal layout id, paired with the tag on the layout's root view, to a new binding
     * object for that layout. Each case here covers one layout: fragment_package_list_filter is 101
     * and fragment_terms_conditions is 150. The ids rise with the layout names in sorted order, so a
     * case added here should keep both the id and the tag in step with that order.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Handles internal ids 101 to 150, the ones where (id - 1) / 50 equals 2.
        switch (internalId) {
            // 101 maps from R.layout.fragment_package_list_filter.
            case 101 : {
                if ("layout/fragment_package_list_filter_0".equals(tag)) {
                    return new FragmentPackageListFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_package_list_filter is invalid. Received: " + tag);
            }
            case 102 : {
                if ("layout/fragment_package_locations_0".equals(tag)) {
                    return new FragmentPackageLocationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_package_locations is invalid. Received: " + tag);
            }
            // fragment_packages (103) expects "layout/fragment_packages_0", a different string
            // from "layout/fragment_package_..." because of the 's'.
            case 103 : {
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
            // fragment_pay_my_bill (106) and dialog_if_pay_my_bill_summary (22) sit in different
            // blocks, and each checks its own tag.
            case 106 : {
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
            // fragment_schedule (126) accepts only the exact short tag, not any of the
            // fragment_schedule_... tags that follow.
            case 126 : {
                if ("layout/fragment_schedule_0".equals(tag)) {
                    return new FragmentScheduleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
            }
            // The layout name's "addcredit" becomes "Addcredit" in the class name, so the class is
            // FragmentScheduleAddcreditCardBindingImpl.
            case 127 : {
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
                if ("layout/fragment_schedule_childcare_select_duration_0".equals(tag)) {
                    return new FragmentScheduleChildcareSelectDurationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_duration is invalid. Received: " + tag);
            }
            // The "_f_d" segments of the layout name appear as "FD" in the class name.
            case 134 : {
                if ("layout/fragment_schedule_childcare_select_duration_f_d_0".equals(tag)) {
                    return new FragmentScheduleChildcareSelectDurationFDBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_duration_f_d is invalid. Received: " + tag);
            }
            case 135 : {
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
            // fragment_schedule_fake_door (139) is mapped the same way as its neighbours.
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
            // fragment_sso has one of the shortest tags here; equals still needs the full
            // "layout/fragment_sso_0" string.
            case 145 : {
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
            // 150 is the last id of this block.
            case 150 : {
                if ("layout/fragment_terms_conditions_0".equals(tag)) {
                    return new FragmentTermsConditionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 101 to 150.
        return null;
    }

  // For layout IDs 151 to 200: checks the view tag and creates the matching binding implementation.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles ids 151 to 200. These are the last ids matched by numeric literals; 201 onward use
    // LAYOUT_ constants.
    switch (internalId) {
      // 151 comes from R.layout.fragment_terms_privacy.
      case  151: {
        if ("layout/fragment_terms_privacy_0".equals(tag)) {
          return new FragmentTermsPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_privacy is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_try_us_0".equals(tag)) {
          return new FragmentTryUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_us is invalid. Received: " + tag);
      }
      // fragment_user (153) and fragment_user_account (154) are separate cases. A view tagged for
      // one fails the other's check.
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
      // fragment_user_item_list_dialog_list_dialog_item is the longest tag in this block; the
      // whole string has to match.
      case  156: {
        if ("layout/fragment_user_item_list_dialog_list_dialog_item_0".equals(tag)) {
          return new FragmentUserItemListDialogListDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_item_list_dialog_list_dialog_item is invalid. Received: " + tag);
      }
      // The layout is named fragment_waitlist_confimation, and the tag and class use that same
      // spelling.
      case  157: {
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
      // fragment_what_happing_details_screen keeps "happing" in the tag, the class and the R
      // field.
      case  159: {
        if ("layout/fragment_what_happing_details_screen_0".equals(tag)) {
          return new FragmentWhatHappingDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_what_happing_details_screen is invalid. Received: " + tag);
      }
      // fragmet_send_statement is the only layout here whose prefix is "fragmet"; its class is
      // FragmetSendStatementBindingImpl.
      case  160: {
        if ("layout/fragmet_send_statement_0".equals(tag)) {
          return new FragmetSendStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmet_send_statement is invalid. Received: " + tag);
      }
      // The home_... layouts (161 to 165) come right after fragmet_send_statement in sorted order.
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
      // package_about_layout (171) is matched with a "layout/package_about_layout_0" tag, so
      // "layout" appears twice in it.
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
      // The "_f_d_adapter" part becomes "FDAdapter" in
      // ScheduleChildcareSelectDurationFDAdapterBindingImpl.
      case  180: {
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
      // settings has the shortest tag in this method, "layout/settings_0".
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
      // users_bottom_sheet (193) sorts after user_activity_list_item (192) because "user_" beats
      // "users" ('_' before 's').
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
      // 200 is the last id reached through a numeric case label.
      case  200: {
        if ("layout/view_duration_list_schedule_0".equals(tag)) {
          return new ViewDurationListScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_duration_list_schedule is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200.
    return null;
  }

  /**
   * Covers ids 201 to 250. Its case labels are the LAYOUT_ constants, whose values must match the
   * static table entry for the same layout.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Named constants and literals compile to the same switch, so the only thing that matters is
    // the numeric value of each label.
    switch(internalId) {
      // LAYOUT_VIEWITEMADDNEWPAYMENTMETHOD is 201, the first id of this block.
      case  LAYOUT_VIEWITEMADDNEWPAYMENTMETHOD: {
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
      // view_item_change_server expects its own tag and is unrelated to fragment_change_server in
      // block 1.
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
      // The tag spells "intergration", and a view tagged with any other spelling ends in the throw
      // below.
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
      // The tag spells "favouries", as the R field and the class do.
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
      // view_item_notifications (218) and item_view_notifications (169) are separate layouts with
      // separate classes.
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
      // view_item_spinner_user_drop_down (232) follows view_item_spinner_user (231) because it
      // extends that name.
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
      // LAYOUT_VIEWROWTWOTEXTVIEW is 244, and ViewRowTwoTextviewBindingImpl is built only when the
      // tag matches exactly.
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
      // LAYOUT_VIEWTOOLBAR is 249. This is the end of the round trip that starts from
      // "layout/view_toolbar_0" in getLayoutId.
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      // LAYOUT_VIEWUSERACTIONITEM (250) is the final case of this block.
      case  LAYOUT_VIEWUSERACTIONITEM: {
        if ("layout/view_user_action_item_0".equals(tag)) {
          return new ViewUserActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_action_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250.
    return null;
  }

  /**
   * Serves ids 251 to 254, the smallest block, because the table stops at 254.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 255 to 300 would also reach this method, since (id - 1) / 50 = 5 for them, but with no
    // case they would return null.
    switch(internalId) {
      // LAYOUT_VIEWUSERACTIVITYITEM is 251, the first id where (id - 1) / 50 = 5.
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
      // LAYOUT_VIEWWEEKTIMELINEITEM is 254, the highest internal id.
      case  LAYOUT_VIEWWEEKTIMELINEITEM: {
        if ("layout/view_week_time_line_item_0".equals(tag)) {
          return new ViewWeekTimeLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_week_time_line_item is invalid. Received: " + tag);
      }
    }
    // Reached for block-5 ids that have no case.
    return null;
  }

  /**
   * Single-view entry point: resource id, then internal id, then tag check, then block factory. It
   * returns null for layouts it does not know, throws for a missing tag and throws for a tag from
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so a resource id from outside this table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go any further; an unknown layout skips straight to return null without
    // reading the tag.
    if(localizedLayoutId > 0) {
      // Reads the root view's tag; the view must be non-null here, or the call throws
      // NullPointerException.
      final Object tag = view.getTag();
      // The tag is checked for null before dispatch. A missing tag then gives a RuntimeException
      // with its own message, separate from the factories' IllegalArgumentException for a wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds ids 1 to 50. For example, id 37 gives (37 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds ids 51 to 100. For example, id 92 gives 91 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds ids 101 to 150. For example, id 137 gives 136 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 holds ids 151 to 200. For example, id 200 gives 199 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 holds ids 201 to 250. For example, id 249 gives 248 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 holds ids 251 to 300, of which only 251 to 254 exist.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any internal id above 300, whose block index of 6 or
    // more has no case.
    return null;
  }

  /**
   * Multi-view variant: it checks the arguments and the first view's tag, then returns null in
   * every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal translation as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag fails here with the same RuntimeException as
      // the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the layout is known and tagged.
    return null;
  }

  /**
   * Converts a root tag such as "layout/view_toolbar_0" to its R.layout id. The result is a
   * resource id, not an internal id, and it becomes an internal id only when it goes back through
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The HashMap compares keys with String.equals, so case or suffix differences miss and give
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0. A present key is auto-unboxed from Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a numeric id in InnerBrLookup; it performs no range check.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id, for example -1 or 249, and that null is
    // passed back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports one other mapper that this one depends on. A new list and a new mapper instance are
   * created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is the mapper from androidx.databinding.library.baseAdapters, named with its
    // full package because it shares this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Lookup table that maps data-binding numeric keys to their property names.
  private static class InnerBrLookup {
    /**
     * Ids 0 to 248 are contiguous, 249 keys in all, which is why the capacity is 249.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(249);

    static {
      // Key 0 maps to "_all", the only name here with a leading underscore.
      sKeys.put(0, "_all");
      // The names are in ASCII order, so the upper-case names (1 to 3) come before every
      // lower-case one.
      sKeys.put(1, "PackageLocationList");
      sKeys.put(2, "PackageLocationListVM");
      // "ViewModel" (3) and "viewModel" (246) are different keys with different names; the lookup
      // is case-sensitive.
      sKeys.put(3, "ViewModel");
      // "accessCode" at 4 begins the lower-case names.
      sKeys.put(4, "accessCode");
      sKeys.put(5, "amount");
      sKeys.put(6, "autoRenew");
      sKeys.put(7, "bankAccount");
      sKeys.put(8, "billingAddress");
      sKeys.put(9, "bottomLeft");
      sKeys.put(10, "bottomRight");
      sKeys.put(11, "buttonSecondText");
      sKeys.put(12, "buttonText");
      sKeys.put(13, "canAddCardAndBankBoth");
      sKeys.put(14, "canAddCreditCard");
      sKeys.put(15, "canAddPaymentMethod");
      sKeys.put(16, "canPayUsingGPay");
      sKeys.put(17, "canSetAsDefault");
      sKeys.put(18, "cardExpiryDate");
      sKeys.put(19, "cardHolderName");
      sKeys.put(20, "cardNumber");
      sKeys.put(21, "category");
      sKeys.put(22, "cellPhone");
      sKeys.put(23, "charges");
      sKeys.put(24, "checkInHistory");
      sKeys.put(25, "checkInLocation");
      sKeys.put(26, "checkout");
      sKeys.put(27, "childcareReservationFee");
      sKeys.put(28, "childrenNames");
      sKeys.put(29, "classInfo");
      sKeys.put(30, "className");
      sKeys.put(31, "classPrice");
      sKeys.put(32, "clickListener");
      sKeys.put(33, "creditCard");
      sKeys.put(34, "credits");
      sKeys.put(35, "criteria");
      sKeys.put(36, "currentBalance");
      sKeys.put(37, "currentBalanceTitle");
      sKeys.put(38, "currentBalanceValue");
      sKeys.put(39, "customAmount");
      sKeys.put(40, "date");
      sKeys.put(41, "dateLine");
      sKeys.put(42, "dateOfBirth");
      sKeys.put(43, "daysOfWeek");
      sKeys.put(44, "department");
      sKeys.put(45, "divider");
      sKeys.put(46, "duration");
      sKeys.put(47, "eftEnabled");
      sKeys.put(48, "email");
      sKeys.put(49, "emergencyPhone");
      sKeys.put(50, "endTime");
      sKeys.put(51, "eventDate");
      sKeys.put(52, "eventName");
      sKeys.put(53, "familyUpcomingEvent");
      sKeys.put(54, "favoriteClass");
      sKeys.put(55, "fee");
      sKeys.put(56, "firstLine");
      sKeys.put(57, "fromSelect");
      sKeys.put(58, "fullName");
      // "fullpaymentamount" is stored in lower case, exactly as written; convertBrIdToString
      // returns it unchanged.
      sKeys.put(59, "fullpaymentamount");
      sKeys.put(60, "group");
      sKeys.put(61, "hasAccessCode");
      sKeys.put(62, "hasAdvancedOptions");
      sKeys.put(63, "hasCreditCard");
      sKeys.put(64, "hasExpiredCard");
      sKeys.put(65, "hasLinkedProfiles");
      sKeys.put(66, "hasResourceTypes");
      sKeys.put(67, "hasResources");
      sKeys.put(68, "hasServiceLocations");
      sKeys.put(69, "hasSuccessCard");
      sKeys.put(70, "homePhone");
      sKeys.put(71, "index");
      sKeys.put(72, "infoTitle");
      sKeys.put(73, "infoValue");
      sKeys.put(74, "information");
      sKeys.put(75, "infraFee");
      sKeys.put(76, "infraFeeTitle");
      sKeys.put(77, "instructor");
      sKeys.put(78, "instructorName");
      sKeys.put(79, "instructorNames");
      sKeys.put(80, "instructors");
      sKeys.put(81, "instructorsList");
      sKeys.put(82, "isAllDataEmpty");
      sKeys.put(83, "isAnnouncementListEmpty");
      sKeys.put(84, "isAuthorized");
      sKeys.put(85, "isBalancePositive");
      sKeys.put(86, "isBallMachineAvailable");
      sKeys.put(87, "isBankWebViewShown");
      sKeys.put(88, "isBill");
      sKeys.put(89, "isCC");
      sKeys.put(90, "isCanEditEFT");
      sKeys.put(91, "isCanEditOwnEftPaymentMethod");
      sKeys.put(92, "isCancelVisible");
      sKeys.put(93, "isCashFlow");
      sKeys.put(94, "isCategoryChosen");
      sKeys.put(95, "isCategoryChosenForLocation");
      sKeys.put(96, "isCommunityRoasterEnabled");
      sKeys.put(97, "isDataEmpty");
      sKeys.put(98, "isDataFilled");
      sKeys.put(99, "isDefault");
      sKeys.put(100, "isDetailsVisible");
      sKeys.put(101, "isDividerVisible");
      sKeys.put(102, "isEftEnabled");
      sKeys.put(103, "isEmpty");
      sKeys.put(104, "isExpanded");
      sKeys.put(105, "isFavEnable");
      sKeys.put(106, "isFavoriteVisible");
      sKeys.put(107, "isFavouritesListEmpty");
      sKeys.put(108, "isFilled");
      sKeys.put(109, "isForPay");
      sKeys.put(110, "isFragmentFullScreen");
      sKeys.put(111, "isFromCheckout");
      sKeys.put(112, "isFromHomeScreen");
      sKeys.put(113, "isFromLocationsIcon");
      sKeys.put(114, "isHouseCharge");
      sKeys.put(115, "isImageStringEmpty");
      sKeys.put(116, "isInfraApplicable");
      sKeys.put(117, "isInit");
      sKeys.put(118, "isLocationChosen");
      sKeys.put(119, "isLocationDivider");
      sKeys.put(120, "isLocationVisible");
      sKeys.put(121, "isLoginEnabled");
      sKeys.put(122, "isMultiUsers");
      sKeys.put(123, "isPaidByPackage");
      sKeys.put(124, "isParticipantsVisible");
      sKeys.put(125, "isPastDate");
      sKeys.put(126, "isPayBillWithBankAccount");
      sKeys.put(127, "isPayBillWithCreaditCard");
      sKeys.put(128, "isPaymentEmpty");
      sKeys.put(129, "isPaymentMethodAvailable");
      sKeys.put(130, "isPaymentNotRequired");
      sKeys.put(131, "isProgressVisible");
      sKeys.put(132, "isRegisterNowEnabled");
      sKeys.put(133, "isRequestProcessing");
      sKeys.put(134, "isReserveAgainListEmpty");
      sKeys.put(135, "isSSOLoginEnabled");
      sKeys.put(136, "isSelected");
      sKeys.put(137, "isShowToolbarIcon1");
      sKeys.put(138, "isShowToolbarIcon2");
      sKeys.put(139, "isShowToolbarIcon3");
      sKeys.put(140, "isShowToolbarIcon4");
      sKeys.put(141, "isShowToolbarIcon5");
      sKeys.put(142, "isStatusVisible");
      sKeys.put(143, "isThisEFT");
      sKeys.put(144, "isTimeIntervalAvailable");
      sKeys.put(145, "isTryUsEnabled");
      sKeys.put(146, "isUserActivityListEmpty");
      sKeys.put(147, "isVideoStringEmpty");
      sKeys.put(148, "isVisible");
      sKeys.put(149, "isWaitListEnabled");
      sKeys.put(150, "isWaitListNotification");
      sKeys.put(151, "isWebViewShown");
      sKeys.put(152, "isbecomeMemberEnabled");
      sKeys.put(153, "item");
      sKeys.put(154, "itemTitle");
      sKeys.put(155, "itemsCount");
      sKeys.put(156, "ivAlertImg");
      sKeys.put(157, "lastDigits");
      sKeys.put(158, "location");
      sKeys.put(159, "locationAdd");
      sKeys.put(160, "locationName");
      sKeys.put(161, "loginViewModel");
      // "mIsFromSchedulePayment" keeps its leading 'm'. It sorts after "loginViewModel" and before
      // "month".
      sKeys.put(162, "mIsFromSchedulePayment");
      sKeys.put(163, "month");
      sKeys.put(164, "monthlyPaymentPrice");
      sKeys.put(165, "monthlyPaymentTitle");
      sKeys.put(166, "monthlypayment");
      sKeys.put(167, "monthlypaymentamount");
      sKeys.put(168, "monthlypaymentplan");
      sKeys.put(169, "msgDataEmpty");
      sKeys.put(170, "name");
      sKeys.put(171, "negativeButtonText");
      sKeys.put(172, "nickName");
      sKeys.put(173, "notificationItem");
      sKeys.put(174, "onDetail");
      sKeys.put(175, "otherPhone");
      sKeys.put(176, "packageCategoryListVM");
      sKeys.put(177, "packageItem");
      // "packageLocationListVM" (178) differs from "PackageLocationListVM" (2) only in its first
      // letter.
      sKeys.put(178, "packageLocationListVM");
      // "packageName" (179) and "packagename" (183) are separate entries. The upper-case 'N' puts
      // packageName before packagePayment and packagePrice, which both sort after it.
      sKeys.put(179, "packageName");
      sKeys.put(180, "packagePayment");
      sKeys.put(181, "packagePrice");
      sKeys.put(182, "packageVM");
      sKeys.put(183, "packagename");
      sKeys.put(184, "participant");
      sKeys.put(185, "paymentplanamount");
      sKeys.put(186, "paymentplancount");
      sKeys.put(187, "payments");
      sKeys.put(188, "positiveButtonText");
      sKeys.put(189, "previousBalance");
      sKeys.put(190, "previousBalanceTitle");
      sKeys.put(191, "previousBalanceValue");
      sKeys.put(192, "previousMonth");
      sKeys.put(193, "price");
      sKeys.put(194, "profileInfo");
      sKeys.put(195, "profileViewModel");
      sKeys.put(196, "program");
      sKeys.put(197, "programClass");
      sKeys.put(198, "programName");
      sKeys.put(199, "programPrice");
      sKeys.put(200, "reservation");
      sKeys.put(201, "reservationLabelTitle");
      sKeys.put(202, "roomNames");
      sKeys.put(203, "roomTypeLabel");
      sKeys.put(204, "roomTypeValue");
      sKeys.put(205, "rowTitle");
      sKeys.put(206, "rowValue");
      sKeys.put(207, "secondLine");
      sKeys.put(208, "service");
      sKeys.put(209, "session");
      sKeys.put(210, "shouldHideDivider");
      sKeys.put(211, "shouldShowAutoRenew");
      sKeys.put(212, "shouldShowCapacityCounter");
      sKeys.put(213, "shouldShowChoosePlanText");
      sKeys.put(214, "shouldShowChoosePlandetails");
      sKeys.put(215, "shouldShowInstructorArrow");
      sKeys.put(216, "shouldShowbuybtn");
      sKeys.put(217, "shouldVisibleTotalAmount");
      sKeys.put(218, "showDurationError");
      sKeys.put(219, "showResourceWaitlistMessage");
      sKeys.put(220, "showRoomType");
      sKeys.put(221, "showWelcomeText");
      sKeys.put(222, "specificRoom");
      sKeys.put(223, "specificTypeLabel");
      sKeys.put(224, "startTime");
      sKeys.put(225, "statementBalance");
      sKeys.put(226, "statementBalanceValue");
      // "subTotal" (227) and "subtotal" (229) are both present, with "subtitle" (228) between them
      // in ASCII order.
      sKeys.put(227, "subTotal");
      sKeys.put(228, "subtitle");
      sKeys.put(229, "subtotal");
      sKeys.put(230, "tax");
      sKeys.put(231, "text");
      sKeys.put(232, "thirdLine");
      sKeys.put(233, "time");
      sKeys.put(234, "title");
      sKeys.put(235, "total");
      sKeys.put(236, "totalGuestPrice");
      sKeys.put(237, "totalMemberPrice");
      sKeys.put(238, "totalNoOfGuest");
      sKeys.put(239, "totalNoOfMember");
      sKeys.put(240, "upperLeft");
      sKeys.put(241, "upperRight");
      sKeys.put(242, "user");
      sKeys.put(243, "userBillingAddress");
      sKeys.put(244, "userName");
      sKeys.put(245, "versionCode");
      // "viewModel" at 246 is separate from "ViewModel" at 3.
      sKeys.put(246, "viewModel");
      sKeys.put(247, "visibility");
      // 248 is the highest key; convertBrIdToString(248) returns "workPhone".
      sKeys.put(248, "workPhone");
    }
  }

  // Maps layout resource keys to their layout IDs.
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(254) rounds up to a table of 256 with a resize threshold of 192 (256 × 0.75).
     * Inserting the 254 entries below therefore causes one resize, to 512 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(254);

    static {
      // Each key is the exact tag literal that the matching factory case compares against.
      // Changing a tag here without changing it there breaks only one direction of the lookup.
      sKeys.put("layout/activity_splash_0", com.selrovio.mobileapp.R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", com.selrovio.mobileapp.R.layout.activity_start);
      sKeys.put("layout/bottom_category_item_view_0", com.selrovio.mobileapp.R.layout.bottom_category_item_view);
      sKeys.put("layout/bubble_button_0", com.selrovio.mobileapp.R.layout.bubble_button);
      sKeys.put("layout/checkout_event_item_0", com.selrovio.mobileapp.R.layout.checkout_event_item);
      sKeys.put("layout/childcare_bubble_button_0", com.selrovio.mobileapp.R.layout.childcare_bubble_button);
      sKeys.put("layout/choose_credit_card_recycler_view_item_0", com.selrovio.mobileapp.R.layout.choose_credit_card_recycler_view_item);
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
      sKeys.put("layout/fragment_account_activity_0", com.selrovio.mobileapp.R.layout.fragment_account_activity);
      sKeys.put("layout/fragment_active_and_used_packages_0", com.selrovio.mobileapp.R.layout.fragment_active_and_used_packages);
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
      // "layout/fragment_categories_0" is the last key whose layout gets internal id 50. This
      // holder does not use internal ids at all.
      sKeys.put("layout/fragment_categories_0", com.selrovio.mobileapp.R.layout.fragment_categories);
      // The value is the R.layout id itself, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 51.
      sKeys.put("layout/fragment_change_password_0", com.selrovio.mobileapp.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_server_0", com.selrovio.mobileapp.R.layout.fragment_change_server);
      sKeys.put("layout/fragment_checkin_history_0", com.selrovio.mobileapp.R.layout.fragment_checkin_history);
      sKeys.put("layout/fragment_checkin_locations_0", com.selrovio.mobileapp.R.layout.fragment_checkin_locations);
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
      sKeys.put("layout/fragment_schedule_childcare_filters_d_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_filters_d);
      sKeys.put("layout/fragment_schedule_childcare_list_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_list);
      sKeys.put("layout/fragment_schedule_childcare_select_children_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_children);
      sKeys.put("layout/fragment_schedule_childcare_select_duration_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration);
      sKeys.put("layout/fragment_schedule_childcare_select_duration_f_d_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration_f_d);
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
      sKeys.put("layout/fragment_user_item_list_dialog_list_dialog_item_0", com.selrovio.mobileapp.R.layout.fragment_user_item_list_dialog_list_dialog_item);
      sKeys.put("layout/fragment_waitlist_confimation_0", com.selrovio.mobileapp.R.layout.fragment_waitlist_confimation);
      sKeys.put("layout/fragment_welcome_guest_0", com.selrovio.mobileapp.R.layout.fragment_welcome_guest);
      sKeys.put("layout/fragment_what_happing_details_screen_0", com.selrovio.mobileapp.R.layout.fragment_what_happing_details_screen);
      // The key keeps the "fragmet" prefix, matching case 160.
      sKeys.put("layout/fragmet_send_statement_0", com.selrovio.mobileapp.R.layout.fragmet_send_statement);
      sKeys.put("layout/home_core_features_0", com.selrovio.mobileapp.R.layout.home_core_features);
      sKeys.put("layout/home_header_layout_0", com.selrovio.mobileapp.R.layout.home_header_layout);
      sKeys.put("layout/home_reserve_again_0", com.selrovio.mobileapp.R.layout.home_reserve_again);
      sKeys.put("layout/home_what_happening_0", com.selrovio.mobileapp.R.layout.home_what_happening);
      sKeys.put("layout/home_your_favourite_0", com.selrovio.mobileapp.R.layout.home_your_favourite);
      sKeys.put("layout/item_category_0", com.selrovio.mobileapp.R.layout.item_category);
      sKeys.put("layout/item_location_0", com.selrovio.mobileapp.R.layout.item_location);
      sKeys.put("layout/item_view_explore_feature_0", com.selrovio.mobileapp.R.layout.item_view_explore_feature);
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
      sKeys.put("layout/schedule_childcare_select_duration_f_d_adapter_0", com.selrovio.mobileapp.R.layout.schedule_childcare_select_duration_f_d_adapter);
      sKeys.put("layout/schedule_childcare_select_location_f_d_adapter_0", com.selrovio.mobileapp.R.layout.schedule_childcare_select_location_f_d_adapter);
      sKeys.put("layout/schedule_childcare_week_time_line_0", com.selrovio.mobileapp.R.layout.schedule_childcare_week_time_line);
      sKeys.put("layout/schedule_choose_credit_card_view_item_0", com.selrovio.mobileapp.R.layout.schedule_choose_credit_card_view_item);
      sKeys.put("layout/schedule_classes_instructors_list_recycler_view_item_0", com.selrovio.mobileapp.R.layout.schedule_classes_instructors_list_recycler_view_item);
      sKeys.put("layout/schedule_event_participants_recycler_view_item_0", com.selrovio.mobileapp.R.layout.schedule_event_participants_recycler_view_item);
      sKeys.put("layout/schedule_success_roster_list_adapter_0", com.selrovio.mobileapp.R.layout.schedule_success_roster_list_adapter);
      sKeys.put("layout/schedule_view_week_time_line_0", com.selrovio.mobileapp.R.layout.schedule_view_week_time_line);
      sKeys.put("layout/select_month_dialog_0", com.selrovio.mobileapp.R.layout.select_month_dialog);
      // getLayoutId("layout/settings_0") returns R.layout.settings, which the static table maps to
      // 189.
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
      // getLayoutId("layout/view_toolbar_0") returns R.layout.view_toolbar. The internal lookup
      // then maps that to 249 and block 4.
      sKeys.put("layout/view_toolbar_0", com.selrovio.mobileapp.R.layout.view_toolbar);
      sKeys.put("layout/view_user_action_item_0", com.selrovio.mobileapp.R.layout.view_user_action_item);
      sKeys.put("layout/view_user_activity_item_0", com.selrovio.mobileapp.R.layout.view_user_activity_item);
      sKeys.put("layout/view_user_activity_member_image_item_0", com.selrovio.mobileapp.R.layout.view_user_activity_member_image_item);
      sKeys.put("layout/view_week_time_line_0", com.selrovio.mobileapp.R.layout.view_week_time_line);
      // There are 254 keys in total, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, ending with
      // view_week_time_line_item.
      sKeys.put("layout/view_week_time_line_item_0", com.selrovio.mobileapp.R.layout.view_week_time_line_item);
    }
  }
}
