package com.selrovio.mobileapp;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * The id-to-name table sits in a nested holder class, so Java builds it only the first time
 * InnerBrLookup is used, not when this mapper is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Lookup table that maps data-binding numeric keys to their property names.
  private static class InnerBrLookup {
    /**
     * The capacity of 249 equals the number of entries put below (keys 0 through 248), so filling
     * the table never makes the SparseArray grow its backing arrays. Adding a key means raising
     * this number too, or the first extra put reallocates.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(249);

    static {
      // Key 0 is "_all", the id data binding uses to mean that every property changed, so a lookup
      // of 0 names no single property. Keep it at 0 and do not reuse 0 for a real name.
      sKeys.put(0, "_all");
      // Keys run from 0 upward with no gaps, and names are in case-sensitive sorted order, so
      // uppercase names come before lowercase ones. Because each put uses a key larger than any
      // already stored, SparseArray appends it at the end and shifts nothing. Putting keys out of
      // order still works but moves existing entries on each insert.
      sKeys.put(1, "PackageLocationList");
      sKeys.put(2, "PackageLocationListVM");
      // "ViewModel" and "viewModel" at 246 are separate entries with separate ids, since names are
      // matched case-sensitively. The same holds for "PackageLocationListVM" and
      // "packageLocationListVM" at 178.
      sKeys.put(3, "ViewModel");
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
      sKeys.put(178, "packageLocationListVM");
      sKeys.put(179, "packageName");
      sKeys.put(180, "packagePayment");
      sKeys.put(181, "packagePrice");
      sKeys.put(182, "packageVM");
      // "packagename" is a separate key from "packageName" at 179. A binding that looks up one of
      // these names does not match the other.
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
      // "subtotal" is a separate key from "subTotal" at 227, so the two ids are not
      // interchangeable.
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
      sKeys.put(227, "subTotal");
      sKeys.put(228, "subtitle");
      sKeys.put(229, "subtotal");
      sKeys.put(230, "tax");
      sKeys.put(231, "text");
      sKeys.put(232, "thirdLine");
      // This is the highest key, so 248 + 1 = 249 entries, which matches the capacity.
      // SparseArray.get returns null for any id that was never put, such as 249 or a negative
      // number. Putting an existing key again replaces its name instead of adding an entry.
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
      sKeys.put(246, "viewModel");
      sKeys.put(247, "visibility");
      sKeys.put(248, "workPhone");
    }
  }
}
