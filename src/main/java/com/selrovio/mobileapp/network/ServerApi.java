/*
 * Declares each club-server endpoint as a Retrofit method. The annotation picks the HTTP verb and
 * the ApiPath route, and each parameter annotation says where its value goes: path, query string,
 * form field, multipart part, request body or header. Retrofit builds the implementation, and
 * LiveDataCallAdapterFactory makes every method hand back LiveData<ApiResponse<T>>, with the
 * configured converter parsing a 2xx body into T. Methods are grouped by feature in regions, and
 * each takes either the session token header or a whole Authorization value, whichever its
 * endpoint expects.
 */
package com.selrovio.mobileapp.network;

import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.ClassInfoResponse;
import com.selrovio.mobileapp.data.ScheduleChildrenReserveRequestBody;
import com.selrovio.mobileapp.data.contactus.ContactUsRequestBody;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIResponse;
import com.selrovio.mobileapp.data.home.ReserveAgainAPIResponse;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationInfoResponse;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationResponse;
import com.selrovio.mobileapp.data.reservation.response.RecentParticipantsResponse;
import com.selrovio.mobileapp.data.reservation.response.ReservationDetailsResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchParticipantResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchReservationsResponse;
import com.selrovio.mobileapp.data.response.AppIntegrationResponse;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReservationResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReserveInfoResponse;
import com.selrovio.mobileapp.data.response.ChangePasswordResponse;
import com.selrovio.mobileapp.data.response.CheckInHistoryResponse;
import com.selrovio.mobileapp.data.response.CheckInLocationsResponse;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.ChildCareDropOffResponse;
import com.selrovio.mobileapp.data.response.ChildcareCheckoutFeeResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFeeResponse;
import com.selrovio.mobileapp.data.response.ClassesResponse;
import com.selrovio.mobileapp.data.response.CreditCardAddUrlResponse;
import com.selrovio.mobileapp.data.response.EligibleChildAndDurationResponse;
import com.selrovio.mobileapp.data.response.EligibleRoomsAndTimeSlotsResponse;
import com.selrovio.mobileapp.data.response.EventCalendarResponse;
import com.selrovio.mobileapp.data.response.EventCategoryResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEventsResponse;
import com.selrovio.mobileapp.data.response.FavoriteClassResponse;
import com.selrovio.mobileapp.data.response.FavoriteLocationResponse;
import com.selrovio.mobileapp.data.response.GroupsExResponse;
import com.selrovio.mobileapp.data.response.InstructorInfoResponse;
import com.selrovio.mobileapp.data.response.InstructorsResponse;
import com.selrovio.mobileapp.data.response.LocationsListResponse;
import com.selrovio.mobileapp.data.response.LoginResponse;
import com.selrovio.mobileapp.data.response.MenuItemsResponse;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.data.response.PackageListResponse;
import com.selrovio.mobileapp.data.response.PackagesResponse;
import com.selrovio.mobileapp.data.response.PasswordRecoveryResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.data.response.ProfileInformationResponse;
import com.selrovio.mobileapp.data.response.ProgramClassListResponse;
import com.selrovio.mobileapp.data.response.ProgramInfoResponse;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.data.response.ProgramsResponse;
import com.selrovio.mobileapp.data.response.ReservationFilterResponse;
import com.selrovio.mobileapp.data.response.ReservationInfoResponseOnHome;
import com.selrovio.mobileapp.data.response.StatementResponse;
import com.selrovio.mobileapp.data.response.SubjectContactUsResponse;
import com.selrovio.mobileapp.data.response.TermsConditionsResponse;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.data.response.UpdateProfileResponse;
import com.selrovio.mobileapp.data.response.UserActivityResponse;
import com.selrovio.mobileapp.data.response.UserBalanceResponse;
import com.selrovio.mobileapp.data.response.UserUpcomingEventsResponse;
import com.selrovio.mobileapp.data.response.UsersPurchasedPackagesResponse;
import com.selrovio.mobileapp.data.response.clubInfo.ClubInfoResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationsListResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;
import com.selrovio.mobileapp.data.response.paymybill.PayMyBillResponse;
import com.selrovio.mobileapp.data.response.reservation.ResourceWaitListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import static com.selrovio.mobileapp.network.ApiPath.HEADER_ACCESS_TOKEN;
import static com.selrovio.mobileapp.network.ApiPath.HEADER_AUTHORIZATION;
import static com.selrovio.mobileapp.network.ApiPath.HEADER_CONTENT_TYPE;

/**
 * The club server's REST API. Every call answers with a LiveData that sends the request when it is
 * observed and then holds the {@link ApiResponse}. Parameters named {@code token} are the session
 * token from {@link #login}, sent in the {@value ApiPath#HEADER_ACCESS_TOKEN} header (searchGroupEx
 * carries it as the access_token query parameter); parameters named {@code authorization} are a
 * whole Authorization header value ("Bearer ..." or "Basic ...").
 * Null parameters are left out of the request.
 */
public interface ServerApi {

    // region Sign in, tokens and account

    @FormUrlEncoded
    @POST(ApiPath.LOGIN)
    LiveData<ApiResponse<LoginResponse>> login(@Field("username") String username,
                                               @Field("password") String password,
                                               @Field("client_id") String clientId,
                                               @Field("client_secret") String clientSecret,
                                               @Field("scope") String scope,
                                               @Field("sso_token") String ssoToken);

    /**
     * Posts to the same token route as the shorter overload, with username, password and sso_token
     * added. Any field left null is dropped from the form, so a caller fills only what its
     * grantType needs. The Authorization and Content-Type header values come from the caller, and
     * a null one leaves its header out.
     */
    @FormUrlEncoded
    @POST(ApiPath.OAUTH_TOKEN)
    LiveData<ApiResponse<BearerResponse>> getBearerToken(@Field("username") String username,
                                                         @Field("password") String password,
                                                         @Field("grant_type") String grantType,
                                                         @Field("scope") String scope,
                                                         @Field("refresh_token") String refreshToken,
                                                         @Header(HEADER_AUTHORIZATION) String authorization,
                                                         @Header(HEADER_CONTENT_TYPE) String contentType,
                                                         @Field("sso_token") String ssoToken);

    /**
     * Sends only grant_type, scope and refresh_token to the same route. Java picks between the two
     * getBearerToken overloads by argument count: five strings here, eight above.
     */
    @FormUrlEncoded
    @POST(ApiPath.OAUTH_TOKEN)
    LiveData<ApiResponse<BearerResponse>> getBearerToken(@Field("grant_type") String grantType,
                                                         @Field("scope") String scope,
                                                         @Field("refresh_token") String refreshToken,
                                                         @Header(HEADER_AUTHORIZATION) String authorization,
                                                         @Header(HEADER_CONTENT_TYPE) String contentType);

    /**
     * Sends the session token and an Authorization value together. Either may be null, and then
     * its header is not sent. The POST declares no fields, so Retrofit sends it with an empty
     * body.
     */
    @POST(ApiPath.LOGOUT)
    LiveData<ApiResponse<BaseResponse>> logoutUser(@Header(HEADER_ACCESS_TOKEN) String token,
                                                   @Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * email and client_id go in the form. The session token header is dropped when token is null,
     * so the call can be made without one.
     */
    @FormUrlEncoded
    @POST(ApiPath.PASSWORD_RECOVERY)
    LiveData<ApiResponse<PasswordRecoveryResponse>> requestPwdRecovery(@Field("email") String email,
                                                                       @Field("client_id") String clientId,
                                                                       @Header(HEADER_ACCESS_TOKEN) String token);

    /**
     * Sends login and current_password without new_password. userId fills the route's placeholder
     * and must not be null: Retrofit refuses a null path value, so the call fails before it is
     * sent and the LiveData gets a code-0 error response.
     */
    @FormUrlEncoded
    @PUT(ApiPath.USER_LOGIN_INFO)
    LiveData<ApiResponse<ChangePasswordResponse>> updateLoginInfo(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                  @Path("userId") String userId,
                                                                  @Field("login") String login,
                                                                  @Field("current_password") String currentPassword);

    /**
     * Same route as the four-argument overload, with new_password added. Passing a null
     * newPassword drops that field and makes the request the same as the shorter overload's.
     */
    @FormUrlEncoded
    @PUT(ApiPath.USER_LOGIN_INFO)
    LiveData<ApiResponse<ChangePasswordResponse>> updateLoginInfo(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                  @Path("userId") String userId,
                                                                  @Field("login") String login,
                                                                  @Field("current_password") String currentPassword,
                                                                  @Field("new_password") String newPassword);

    /**
     * Sends the email and twilio_id as form fields under an Authorization header rather than the
     * session token.
     */
    @FormUrlEncoded
    @POST(ApiPath.USER_TWILIO)
    LiveData<ApiResponse<BaseResponse>> userTwilioInfo(@Field("email") String userEmail,
                                                       @Field("twilio_id") String twilioId,
                                                       @Header(HEADER_AUTHORIZATION) String authorization);

    // endregion

    // region Profiles

    @GET(ApiPath.PROFILES)
    LiveData<ApiResponse<ProfileInformationResponse>> getProfileInfo(@Path("version") int version,
                                                                     @Header(HEADER_ACCESS_TOKEN) String token);

    /**
     * The picture goes as the multipart part; the other fields go as query parameters.
     */
    @Multipart
    @POST(ApiPath.PROFILE)
    LiveData<ApiResponse<UpdateProfileResponse>> updateProfile(@Path("version") int version,
                                                               @Part MultipartBody.Part mobileProfilePicture,
                                                               @Header(HEADER_ACCESS_TOKEN) String token,
                                                               @Path("id") Integer id,
                                                               @Query("email") String email,
                                                               @Query("first_name") String firstName,
                                                               @Query("middle_name") String middleName,
                                                               @Query("last_name") String lastName,
                                                               @Query("address1") String address1,
                                                               @Query("address2") String address2,
                                                               @Query("city") String city,
                                                               @Query("state") String state,
                                                               @Query("country") String country,
                                                               @Query("zipcode") String zipcode,
                                                               @Query("date_of_birth") String dateOfBirth,
                                                               @Query("gender") String gender,
                                                               @Query("cell_phone") String cellPhone,
                                                               @Query("home_phone") String homePhone,
                                                               @Query("work_phone") String workPhone,
                                                               @Query("additional_phone") String additionalPhone,
                                                               @Query("emergency_phone") String emergencyPhone,
                                                               @Query("emergency_contact") String emergencyContact,
                                                               @Query("emergency_relation") String emergencyRelation,
                                                               @Query("special_needs") String specialNeeds);

    /**
     * A form-encoded PUT to the same route updateProfile posts to, carrying the fields in the body
     * instead of the query string and with no picture part. A null Integer id leaves the path
     * placeholder unfilled, which Retrofit refuses, so the call ends as a code-0 error. Each
     * String left null drops its field, so the form holds only the fields the caller set.
     */
    @FormUrlEncoded
    @PUT(ApiPath.PROFILE)
    LiveData<ApiResponse<UpdateProfileResponse>> updateProfiles(@Path("version") int version,
                                                                @Header(HEADER_ACCESS_TOKEN) String token,
                                                                @Path("id") Integer id,
                                                                @Field("email") String email,
                                                                @Field("first_name") String firstName,
                                                                @Field("middle_name") String middleName,
                                                                @Field("last_name") String lastName,
                                                                @Field("address1") String address1,
                                                                @Field("address2") String address2,
                                                                @Field("city") String city,
                                                                @Field("state") String state,
                                                                @Field("country") String country,
                                                                @Field("zipcode") String zipcode,
                                                                @Field("date_of_birth") String dateOfBirth,
                                                                @Field("gender") String gender,
                                                                @Field("cell_phone") String cellPhone,
                                                                @Field("home_phone") String homePhone,
                                                                @Field("work_phone") String workPhone,
                                                                @Field("additional_phone") String additionalPhone,
                                                                @Field("emergency_phone") String emergencyPhone,
                                                                @Field("emergency_contact") String emergencyContact,
                                                                @Field("emergency_relation") String emergencyRelation,
                                                                @Field("special_needs") String specialNeeds);

    // endregion

    // region Club

    @GET(ApiPath.CLUB_INFO)
    LiveData<ApiResponse<ClubInfoResponse>> getClubInfo(@Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * Like getClubInfo, a GET whose only argument is the Authorization header. A null value sends
     * the request without that header.
     */
    @GET(ApiPath.CLUB_APP_INTEGRATIONS)
    LiveData<ApiResponse<AppIntegrationResponse>> getAppIntegration(@Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * clubId is a primitive int, so it always fills the path. A value of 0 is sent as it is, not
     * left out.
     */
    @GET(ApiPath.CLUB_LOCATIONS)
    LiveData<ApiResponse<LocationsListResponse>> getLocationsList(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                  @Path("clubId") int clubId);

    /**
     * Pages announcements. limit and page are primitive ints and are always sent, while sort drops
     * out when null. With sort null, limit 10 and page 1, the query is limit=10&page=1, in
     * parameter order.
     */
    @GET(ApiPath.CLUB_ANNOUNCEMENTS)
    LiveData<ApiResponse<ClubAnnouncementAPIResponse>> getClubAnnouncementData(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                               @Path("clubId") int clubId,
                                                                               @Query("sort") String sort,
                                                                               @Query("limit") int limit,
                                                                               @Query("page") int page);

    /**
     * version fills the route's placeholder and userId goes to the query. Both are ints, so both
     * are always sent.
     */
    @GET(ApiPath.MENU_ITEMS)
    LiveData<ApiResponse<MenuItemsResponse>> getMenuItems(@Path("version") int version,
                                                          @Query("user_id") int userId,
                                                          @Header(HEADER_ACCESS_TOKEN) String token);

    /**
     * Takes only the session token header. A null token sends the GET with no credentials at all.
     */
    @GET(ApiPath.TERMS_CONDITIONS)
    LiveData<ApiResponse<TermsConditionsResponse>> getTermsConditions(@Header(HEADER_ACCESS_TOKEN) String token);

    /**
     * The only argument is an Authorization value. A null value sends the GET without that header.
     */
    @GET(ApiPath.CONTACT_US_SUBJECTS)
    LiveData<ApiResponse<SubjectContactUsResponse>> getSubjectContactUsData(@Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * ContactUsRequestBody is serialised by the configured converter as the whole request body. A
     * null body makes Retrofit fail the call before sending, and the LiveData gets a code-0 error
     * response.
     */
    @POST(ApiPath.CONTACT_US)
    LiveData<ApiResponse<BaseResponse>> sendContactUs(@Header(HEADER_AUTHORIZATION) String authorization,
                                                      @Body ContactUsRequestBody body);

    /**
     * Carries no token or Authorization header. locationId is a primitive int and is always sent,
     * while a null String drops its form field.
     */
    @FormUrlEncoded
    @POST(ApiPath.TRY_US)
    LiveData<ApiResponse<TryUsResponse>> sendFrom(@Field("domain") String domain,
                                                  @Field("location_id") int locationId,
                                                  @Field("full_name") String fullName,
                                                  @Field("phone_number") String phoneNumber,
                                                  @Field("email") String email,
                                                  @Field("message") String message);

    /**
     * Bundles the member's identity and the app and device details with the feedback text. Each
     * String left null drops its form field, so a partly filled form still goes out.
     */
    @FormUrlEncoded
    @POST(ApiPath.FEEDBACK)
    LiveData<ApiResponse<TryUsResponse>> sendFeedback(@Header(HEADER_ACCESS_TOKEN) String token,
                                                      @Field("feedback_type") String feedbackType,
                                                      @Field("feedback_description") String feedbackDescription,
                                                      @Field("user_id") String userId,
                                                      @Field("user_username") String userUsername,
                                                      @Field("user_full_name") String userFullName,
                                                      @Field("user_email") String userEmail,
                                                      @Field("app_version") String appVersion,
                                                      @Field("platform_name") String platformName,
                                                      @Field("platform_version") String platformVersion,
                                                      @Field("platform_model") String platformModel,
                                                      @Field("platform_brand") String platformBrand);

    // endregion

    // region Classes

    @GET(ApiPath.EVENT_CATEGORIES)
    LiveData<ApiResponse<EventCategoryResponse>> getEventCategoryList(@Header(HEADER_ACCESS_TOKEN) String token);

    /**
     * The only argument is the Authorization header. The calendars come back parsed as an
     * EventCalendarResponse.
     */
    @GET(ApiPath.EVENT_CALENDARS)
    LiveData<ApiResponse<EventCalendarResponse>> getEventCalenderList(@Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * locations[] repeats once per array element: {3, 7} sends the parameter twice, once with 3
     * and once with 7. Retrofit skips null elements. A null array drops it entirely, and a null
     * categoryId leaves out category.
     */
    @GET(ApiPath.CLASSES)
    LiveData<ApiResponse<ClassesResponse>> getClasses(@Header(HEADER_ACCESS_TOKEN) String token,
                                                      @Query("category") Integer categoryId,
                                                      @Query("locations[]") Integer[] locationIds);

    /**
     * params carries access_token, date and the optional startTimeBegin, startTimeEnd, category
     * and instructor filters.
     */
    @GET(ApiPath.GROUP_EX)
    LiveData<ApiResponse<GroupsExResponse>> searchGroupEx(@Query("limit") Integer limit,
                                                          @Query("offset") Integer offset,
                                                          @QueryMap Map<String, String> params,
                                                          @Query("classes[]") Integer[] classIds,
                                                          @Query("locations[]") Integer[] locationIds);

    /**
     * classId is a primitive int and always fills the path. date is the only query value and is
     * dropped when null.
     */
    @GET(ApiPath.CLASS_INFO)
    LiveData<ApiResponse<ClassInfoResponse>> getClassInfo(@Header(HEADER_ACCESS_TOKEN) String token,
                                                          @Path("classId") int classId,
                                                          @Query("date") String date);

    /**
     * Unlike getClassInfo, the class id goes in the query as class_id. Both it and date are
     * dropped when null.
     */
    @GET(ApiPath.CLASS_PARTICIPANTS)
    LiveData<ApiResponse<EventParticipantResponse>> getClassParticipants(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                         @Query("date") String date,
                                                                         @Query("class_id") Integer classId);

    /**
     * Takes the same user_id, class_id and date as unregisterForClass, sent here as a GET query.
     * Any of them left null is dropped.
     */
    @GET(ApiPath.CLASS_UNREGISTRATION_FEE)
    LiveData<ApiResponse<ClassUnregistrationFeeResponse>> getClassUnregistrationFee(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                                    @Query("user_id") Integer userId,
                                                                                    @Query("class_id") Integer classId,
                                                                                    @Query("date") String date);

    /**
     * Each member in users becomes its own users[] field, so [12, 15] gives two fields. The
     * payment values (card_id, shift_id and the two tokens) are each dropped when null, so the
     * caller sends only those that apply.
     */
    @FormUrlEncoded
    @POST(ApiPath.CLASS_REGISTRATIONS)
    LiveData<ApiResponse<BaseResponse>> registerForClass(@Header(HEADER_ACCESS_TOKEN) String token,
                                                         @Field("class_id") Integer classId,
                                                         @Field("date") String date,
                                                         @Field("users[]") List<Integer> users,
                                                         @Field("payment_type") String paymentType,
                                                         @Field("card_id") Integer cardId,
                                                         @Field("shift_id") String shiftId,
                                                         @Field("google_pay_token") String googlePayToken,
                                                         @Field("card_connect_token") String cardConnectToken);

    @DELETE(ApiPath.CLASS_REGISTRATIONS)
    LiveData<ApiResponse<BaseResponse>> unregisterForClass(@Header(HEADER_ACCESS_TOKEN) String token,
                                                           @Query("user_id") Integer userId,
                                                           @Query("class_id") Integer classId,
                                                           @Query("date") String date);

    /**
     * Takes the same members, class and date that registerForClass takes, sent here as GET query
     * values. userIds gives one users[] value per member.
     */
    @GET(ApiPath.CLASS_CHECKOUT)
    LiveData<ApiResponse<CheckoutResponse>> getClassCheckout(@Header(HEADER_ACCESS_TOKEN) String token,
                                                             @Query("users[]") List<Integer> userIds,
                                                             @Query("class_id") Integer classId,
                                                             @Query("date") String date);

    // endregion

    // region Instructors

    @GET(ApiPath.INSTRUCTORS)
    LiveData<ApiResponse<InstructorsResponse>> getInstructors(@Header(HEADER_ACCESS_TOKEN) String token);

    /**
     * instructorId fills the route and must not be null, or the call ends as a code-0 error.
     * event_id is optional and is dropped when null.
     */
    @GET(ApiPath.INSTRUCTOR_INFO)
    LiveData<ApiResponse<InstructorInfoResponse>> getInstructorInfo(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                    @Path("instructorId") Integer instructorId,
                                                                    @Query("event_id") Integer eventId);

    // endregion

    // region Programs

    @GET(ApiPath.PROGRAMS)
    LiveData<ApiResponse<ProgramsResponse>> getPrograms(@Header(HEADER_ACCESS_TOKEN) String token,
                                                        @Query("location") Integer locationId,
                                                        @Query("category") Integer categoryId);

    /**
     * Every filter is boxed and dropped when null. Passing only categoryId and two location ids
     * sends category plus two locations[] values.
     */
    @GET(ApiPath.PROGRAMS_SEARCH)
    LiveData<ApiResponse<ProgramSearchResponse>> searchPrograms(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                @Query("category") Integer categoryId,
                                                                @Query("age") Integer age,
                                                                @Query("instructor") Integer instructorId,
                                                                @Query("program") Integer programId,
                                                                @Query("locations[]") Integer[] locationIds);

    /**
     * programId must not be null. Retrofit refuses a null path value, so the LiveData gets a
     * code-0 error instead of a request being sent.
     */
    @GET(ApiPath.PROGRAM_INFO)
    LiveData<ApiResponse<ProgramInfoResponse>> getProgramInfo(@Header(HEADER_ACCESS_TOKEN) String token,
                                                              @Path("programId") Integer programId);

    /**
     * Same programId path rule as getProgramInfo, on a different route.
     */
    @GET(ApiPath.PROGRAM_CLASSES)
    LiveData<ApiResponse<ProgramClassListResponse>> getProgramClassList(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                        @Path("programId") Integer programId);

    /**
     * program_id goes in the query here, not the path, and is dropped when null.
     */
    @GET(ApiPath.PROGRAM_PARTICIPANTS)
    LiveData<ApiResponse<EventParticipantResponse>> getProgramParticipants(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                           @Query("program_id") Integer programId);

    /**
     * Same users[] list and optional payment fields as registerForClass, keyed by program_id and
     * with no date. Every payment value left null is dropped from the form.
     */
    @FormUrlEncoded
    @POST(ApiPath.PROGRAM_REGISTRATIONS)
    LiveData<ApiResponse<BaseResponse>> registerForProgram(@Header(HEADER_ACCESS_TOKEN) String token,
                                                           @Field("program_id") Integer programId,
                                                           @Field("users[]") List<Integer> users,
                                                           @Field("payment_type") String paymentType,
                                                           @Field("card_id") Integer cardId,
                                                           @Field("shift_id") String shiftId,
                                                           @Field("google_pay_token") String googlePayToken,
                                                           @Field("card_connect_token") String cardConnectToken);

    /**
     * Takes the same members and program that registerForProgram takes, sent as GET query values,
     * and answers with a CheckoutResponse.
     */
    @GET(ApiPath.PROGRAM_CHECKOUT)
    LiveData<ApiResponse<CheckoutResponse>> getProgramCheckout(@Header(HEADER_ACCESS_TOKEN) String token,
                                                               @Query("users[]") List<Integer> userIds,
                                                               @Query("program_id") Integer programId);

    // endregion

    // region Favourites

    @GET(ApiPath.FAVORITE_LOCATIONS)
    LiveData<ApiResponse<FavoriteLocationResponse>> getFavoriteLocations(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                         @Path("userId") int userId);

    /**
     * Replaces the favourite locations with the given ones; none given clears them.
     */
    @FormUrlEncoded
    @PUT(ApiPath.FAVORITE_LOCATIONS)
    LiveData<ApiResponse<FavoriteLocationResponse>> updateFavoriteLocations(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                            @Path("userId") int userId,
                                                                            @Field("locations[]") Integer[] locationIds);

    /**
     * userId is a primitive int and always fills the path. The session token is the only header.
     */
    @GET(ApiPath.FAVORITE_CLASSES)
    LiveData<ApiResponse<FavoriteClassResponse>> getFavoriteClasses(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                    @Path("userId") int userId);

    /**
     * Replaces the favourite classes with the given ones; none given clears them.
     */
    @FormUrlEncoded
    @PUT(ApiPath.FAVORITE_CLASSES)
    LiveData<ApiResponse<FavoriteClassResponse>> updateFavoriteClasses(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                       @Path("userId") int userId,
                                                                       @Field("classes[]") List<Integer> classIds);

    // endregion

    // region Member activity

    @GET(ApiPath.USER_ACTIVITIES)
    LiveData<ApiResponse<UserActivityResponse>> getUserActivity(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                @Path("userId") String userId,
                                                                @Query("date") String date);

    /**
     * The String userId fills the path and must not be null. start_date and end_date are each
     * dropped when null.
     */
    @GET(ApiPath.USER_UPCOMING_EVENTS)
    LiveData<ApiResponse<UserUpcomingEventsResponse>> getUserUpcomingEvents(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                            @Path("userId") String userId,
                                                                            @Query("start_date") String startDate,
                                                                            @Query("end_date") String endDate);

    /**
     * Keyed by an int familyId and an Authorization value rather than a user id and the session
     * token. upcoming is a primitive boolean and is always sent, as true or false.
     */
    @GET(ApiPath.FAMILY_EVENTS)
    LiveData<ApiResponse<FamilyUpcomingEventsResponse>> getFamilyUpcomingEvents(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                                @Path("familyId") int familyId,
                                                                                @Query("start_date") String startDate,
                                                                                @Query("end_date") String endDate,
                                                                                @Query("upcoming") boolean isUpcoming);

    /**
     * The int userId always fills the path, and the session token is the only header.
     */
    @GET(ApiPath.RESERVE_AGAIN)
    LiveData<ApiResponse<ReserveAgainAPIResponse>> getReserveAgainData(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                       @Path("userId") int userId);

    // endregion

    // region Check-ins

    @GET(ApiPath.CHECK_INS)
    LiveData<ApiResponse<CheckInHistoryResponse>> getCheckInHistory(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                    @Path("userId") String userId,
                                                                    @Query("from") String fromDate,
                                                                    @Query("to") String toDate,
                                                                    @Query("limit") String limit,
                                                                    @Query("offset") String offset,
                                                                    @Query("locations[]") Integer[] locationIds);

    /**
     * Takes only the session token. A null token sends the GET without the header.
     */
    @GET(ApiPath.CHECK_IN_LOCATIONS)
    LiveData<ApiResponse<CheckInLocationsResponse>> getCheckInLocations(@Header(HEADER_ACCESS_TOKEN) String token);

    /**
     * from, to and email are form fields, and the locations array adds one locations[] field per
     * element. userId is a String path value and must not be null.
     */
    @FormUrlEncoded
    @POST(ApiPath.CHECK_IN_REPORT)
    LiveData<ApiResponse<BaseResponse>> sendReportTo(@Header(HEADER_ACCESS_TOKEN) String token,
                                                     @Path("userId") String userId,
                                                     @Field("from") String fromDate,
                                                     @Field("to") String toDate,
                                                     @Field("email") String email,
                                                     @Field("locations[]") Integer[] locationIds);

    // endregion

    // region Balance, statements and payments

    @GET(ApiPath.USER_BALANCE)
    LiveData<ApiResponse<UserBalanceResponse>> getUserBalance(@Header(HEADER_ACCESS_TOKEN) String token,
                                                              @Path("userId") String userId);

    /**
     * userId fills the path. date_start, date_end and type each go in the query only when not
     * null.
     */
    @GET(ApiPath.USER_STATEMENT)
    LiveData<ApiResponse<StatementResponse>> getUserStatement(@Header(HEADER_ACCESS_TOKEN) String token,
                                                              @Path("userId") String userId,
                                                              @Query("date_start") String dateStart,
                                                              @Query("date_end") String dateEnd,
                                                              @Query("type") String type);

    /**
     * months is a String array sent as one months[] field per element, so three months give three
     * fields. A null array drops the field.
     */
    @FormUrlEncoded
    @POST(ApiPath.USER_STATEMENT_EMAIL)
    LiveData<ApiResponse<BaseResponse>> sendStatement(@Header(HEADER_ACCESS_TOKEN) String token,
                                                      @Path("userId") String userId,
                                                      @Field("email") String email,
                                                      @Field("type") String type,
                                                      @Field("months[]") String[] months);

    /**
     * individual is a primitive boolean and is always sent as true or false. amount travels as the
     * caller's string, so the caller decides how it is formatted.
     */
    @FormUrlEncoded
    @POST(ApiPath.PAYMENT_ON_ACCOUNT)
    LiveData<ApiResponse<PaymentOnAccountResponse>> paymentOnAccount(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                     @Field("user_id") Integer userId,
                                                                     @Field("amount") String amount,
                                                                     @Field("type") String type,
                                                                     @Field("payment_method_id") Integer paymentMethodId,
                                                                     @Field("individual") boolean isIndividual);

    /**
     * payment_method_id is a String here, where paymentOnAccount takes an Integer. charge_ids[]
     * repeats once per charge in the list.
     */
    @FormUrlEncoded
    @POST(ApiPath.PAY_CHARGES)
    LiveData<ApiResponse<PaymentOnAccountResponse>> payTheCharge(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                 @Field("user_id") Integer userId,
                                                                 @Field("payment_type") String paymentType,
                                                                 @Field("payment_method_id") String paymentMethodId,
                                                                 @Field("charge_ids[]") List<Integer> chargeIds,
                                                                 @Field("card_connect_token") String cardConnectToken);

    /**
     * statement_type takes the caller's individualOrCombined string as given. Each payment value
     * left null is dropped from the form.
     */
    @FormUrlEncoded
    @POST(ApiPath.PAY_BILL)
    LiveData<ApiResponse<PayMyBillResponse>> payMyBill(@Header(HEADER_ACCESS_TOKEN) String token,
                                                       @Field("user_id") Integer userId,
                                                       @Field("balance_type") String balanceType,
                                                       @Field("statement_type") String individualOrCombined,
                                                       @Field("payment_method_id") Integer paymentMethodId,
                                                       @Field("google_pay_token") String googlePayToken,
                                                       @Field("payment_type") String paymentType,
                                                       @Field("card_connect_token") String cardConnectToken);

    /**
     * amount is a float turned to text by its toString, so 12.5f is sent as 12.5 and 10f as 10.0.
     * paymentMethodId and clubId are ints and always sent, while the two Strings drop out when
     * null.
     */
    @GET(ApiPath.PAYMENT_INFRASTRUCTURE_PREVIEW)
    LiveData<ApiResponse<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreview(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                                                @Query("amount") float amount,
                                                                                                @Query("payment_method_type") String paymentMethodType,
                                                                                                @Query("payment_method_id") int paymentMethodId,
                                                                                                @Query("credit_card_token") String creditCardToken,
                                                                                                @Query("club_id") int clubId);

    // endregion

    // region Payment methods

    @GET(ApiPath.PAYMENT_OPTIONS)
    LiveData<ApiResponse<PaymentOptionsResponse>> getPaymentOptions(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                    @Query("with_bank_accounts") boolean withBankAccounts);

    /**
     * The Boolean flags are boxed, so a null one is left out rather than sent as false, and a set
     * one goes as true or false. Every other value left null is likewise dropped from the form.
     */
    @FormUrlEncoded
    @POST(ApiPath.CREDIT_CARDS)
    LiveData<ApiResponse<PaymentMethodItemResponse>> addCreditCard(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                   @Field("user_id") Integer userId,
                                                                   @Field("nick_name") String nickName,
                                                                   @Field("available_on_pos") Boolean availableOnPos,
                                                                   @Field("billing_name") String billingName,
                                                                   @Field("billing_address_type") String billingAddressType,
                                                                   @Field("use_contact_address") Boolean useContactAddress,
                                                                   @Field("billing_address1") String billingAddress1,
                                                                   @Field("billing_address2") String billingAddress2,
                                                                   @Field("billing_city") String billingCity,
                                                                   @Field("billing_state") String billingState,
                                                                   @Field("billing_country") String billingCountry,
                                                                   @Field("billing_zip") String billingZip,
                                                                   @Field("is_primary") Boolean isPrimary,
                                                                   @Field("card_number") String cardNumber,
                                                                   @Field("i4go_id") String i4GoId,
                                                                   @Field("expiration_month") Integer cardExpirationMonth,
                                                                   @Field("expiration_year") Integer cardExpirationYear,
                                                                   @Field("cc_type") String ccType,
                                                                   @Field("is_default") Boolean isDefault);

    /**
     * Same fields as addCreditCard without user_id and cc_type, sent as a PUT to the card's route.
     * cardId must not be null, or the call ends as a code-0 error before sending.
     */
    @FormUrlEncoded
    @PUT(ApiPath.CREDIT_CARD)
    LiveData<ApiResponse<BaseResponse>> updateCreditCard(@Header(HEADER_ACCESS_TOKEN) String token,
                                                         @Path("cardId") Integer cardId,
                                                         @Field("nick_name") String nickName,
                                                         @Field("available_on_pos") Boolean availableOnPos,
                                                         @Field("billing_name") String billingName,
                                                         @Field("billing_address_type") String billingAddressType,
                                                         @Field("use_contact_address") Boolean useContactAddress,
                                                         @Field("billing_address1") String billingAddress1,
                                                         @Field("billing_address2") String billingAddress2,
                                                         @Field("billing_city") String billingCity,
                                                         @Field("billing_state") String billingState,
                                                         @Field("billing_country") String billingCountry,
                                                         @Field("billing_zip") String billingZip,
                                                         @Field("is_primary") Boolean isPrimary,
                                                         @Field("card_number") String cardNumber,
                                                         @Field("i4go_id") String i4GoId,
                                                         @Field("expiration_month") Integer cardExpirationMonth,
                                                         @Field("expiration_year") Integer cardExpirationYear,
                                                         @Field("is_default") Boolean isDefault);

    /**
     * Only the card id in the path, which must not be null. The DELETE has no body.
     */
    @DELETE(ApiPath.CREDIT_CARD)
    LiveData<ApiResponse<BaseResponse>> deleteCreditCard(@Header(HEADER_ACCESS_TOKEN) String token,
                                                         @Path("cardId") Integer cardId);

    /**
     * Each colour goes as its own query value, in the form the caller gives it, and is dropped
     * when null. Retrofit URL-encodes the values.
     */
    @GET(ApiPath.CREDIT_CARD_ADD_URL)
    LiveData<ApiResponse<CreditCardAddUrlResponse>> getCreditCardAddUrl(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                        @Query("button_text_color") String buttonTextColor,
                                                                        @Query("button_background_color") String buttonBackgroundColor,
                                                                        @Query("input_underline_color") String inputUnderlineColor);

    /**
     * As in addCreditCard, every boxed or String value left null is omitted, and the values that
     * are set go as form fields.
     */
    @FormUrlEncoded
    @POST(ApiPath.BANK_ACCOUNTS)
    LiveData<ApiResponse<PaymentMethodItemResponse>> addBankAccount(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                    @Field("user_id") Integer userId,
                                                                    @Field("nick_name") String nickName,
                                                                    @Field("is_primary") Boolean isPrimary,
                                                                    @Field("account_number") String accountNumber,
                                                                    @Field("account_type") String accountType,
                                                                    @Field("routing_number") String routingNumber,
                                                                    @Field("bank_name") String bankName,
                                                                    @Field("bank_state") String bankState,
                                                                    @Field("bank_country") String bankCountry,
                                                                    @Field("bank_token") String bankToken,
                                                                    @Field("is_default") Boolean isDefault);

    /**
     * Same fields as addBankAccount without user_id and bank_token. bankId fills the route and
     * must not be null.
     */
    @FormUrlEncoded
    @PUT(ApiPath.BANK_ACCOUNT)
    LiveData<ApiResponse<BaseResponse>> updateBankAccount(@Header(HEADER_ACCESS_TOKEN) String token,
                                                          @Path("bankId") Integer bankId,
                                                          @Field("nick_name") String nickName,
                                                          @Field("is_primary") Boolean isPrimary,
                                                          @Field("account_number") String accountNumber,
                                                          @Field("account_type") String accountType,
                                                          @Field("routing_number") String routingNumber,
                                                          @Field("bank_name") String bankName,
                                                          @Field("bank_state") String bankState,
                                                          @Field("bank_country") String bankCountry,
                                                          @Field("is_default") Boolean isDefault);

    /**
     * Only bankId in the path, which must not be null. The DELETE has no body.
     */
    @DELETE(ApiPath.BANK_ACCOUNT)
    LiveData<ApiResponse<BaseResponse>> deleteBankAccount(@Header(HEADER_ACCESS_TOKEN) String token,
                                                          @Path("bankId") Integer bankId);

    /**
     * Same colour query values as getCreditCardAddUrl, answered with the same
     * CreditCardAddUrlResponse type, on the bank-account route.
     */
    @GET(ApiPath.BANK_ACCOUNT_ADD_URL)
    LiveData<ApiResponse<CreditCardAddUrlResponse>> getBankAccountAddUrl(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                         @Query("button_text_color") String buttonTextColor,
                                                                         @Query("button_background_color") String buttonBackgroundColor,
                                                                         @Query("input_underline_color") String inputUnderlineColor);

    // endregion

    // region Packages

    @GET(ApiPath.PACKAGES)
    LiveData<ApiResponse<PackagesResponse>> getPackages(@Header(HEADER_ACCESS_TOKEN) String token,
                                                        @Query("user_id") String userId);

    /**
     * userId is a primitive int and always fills the path. The header comes after it in the
     * argument list, but argument order does not affect the request.
     */
    @GET(ApiPath.PURCHASED_PACKAGES)
    LiveData<ApiResponse<UsersPurchasedPackagesResponse>> getUsersPurchasedPackages(@Path("userId") int userId,
                                                                                    @Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * Two path values, userId and packageId. Either one null makes Retrofit fail the call before
     * sending, and the LiveData gets a code-0 response.
     */
    @GET(ApiPath.PURCHASED_PACKAGE_HISTORY)
    LiveData<ApiResponse<UsersPurchasedPackageHistoryResponse>> getUsersPurchasedPackageHistory(@Path("userId") Integer userId,
                                                                                                @Path("packageId") Integer packageId,
                                                                                                @Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * Each id in the two ArrayLists becomes its own locations[] or calendars[] value. userId,
     * active and availableOnline are primitives and are always sent, the booleans as true or
     * false.
     */
    @GET(ApiPath.PACKAGE_LIST)
    LiveData<ApiResponse<PackageListResponse>> getPackagesList(@Query("locations[]") ArrayList<Integer> locationIds,
                                                               @Query("calendars[]") ArrayList<Integer> packageCalendarIds,
                                                               @Query("user_id") int userId,
                                                               @Query("channel") String channel,
                                                               @Query("active") boolean active,
                                                               @Query("available_online") boolean availableOnline,
                                                               @Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * packageId is a String path value here, where getUsersPurchasedPackageHistory takes an
     * Integer.
     */
    @GET(ApiPath.PACKAGE_LIST_DETAIL)
    LiveData<ApiResponse<PackageListDetailResponse>> getPackagesListDetail(@Path("packageId") String packageId,
                                                                           @Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * The body is the purchase: package, price, payment plan, start date and payment method.
     */
    @POST(ApiPath.PACKAGE_PURCHASE)
    LiveData<ApiResponse<BuyPackageResponse>> buyPackage(@Path("userId") Integer userId,
                                                         @Body HashMap<String, Object> purchase,
                                                         @Header(HEADER_AUTHORIZATION) String authorization);

    // endregion

    // region Reservations

    @GET(ApiPath.RESERVATION_FILTER)
    LiveData<ApiResponse<ReservationFilterResponse>> getReservationFilter(@Header(HEADER_ACCESS_TOKEN) String token);

    /**
     * Each list repeats its parameter once per element, and each Integer drops out when null.
     * Participant ids and names are separate lists, sent as separate parameters, with nothing in
     * the request pairing one to the other.
     */
    @GET(ApiPath.RESERVATIONS_SEARCH)
    LiveData<ApiResponse<SearchReservationsResponse>> searchReservations(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                         @Query("service_id") Integer serviceId,
                                                                         @Query("locations[]") List<Integer> locationIds,
                                                                         @Query("service_locations[]") List<Integer> serviceLocationIds,
                                                                         @Query("room_types[]") List<Integer> roomTypeIds,
                                                                         @Query("rooms[]") List<Integer> specificRoomIds,
                                                                         @Query("ball_machine") Integer ballMachine,
                                                                         @Query("date") String date,
                                                                         @Query("duration") Integer duration,
                                                                         @Query("start_time_from") String startTimeFrom,
                                                                         @Query("start_time_to") String startTimeTo,
                                                                         @Query("host") Integer host,
                                                                         @Query("participants[]") List<Integer> participantsIds,
                                                                         @Query("participant_names[]") List<String> participantsNames);

    /**
     * Takes the same parameters as searchReservations but posts them as form fields. The lists
     * repeat their field once per element, and null values are dropped.
     */
    @FormUrlEncoded
    @POST(ApiPath.RESERVATION_WAIT_LIST)
    LiveData<ApiResponse<ResourceWaitListResponse>> callResourceWaitListConfirmationAPI(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                                        @Field("service_id") Integer serviceId,
                                                                                        @Field("locations[]") List<Integer> locationIds,
                                                                                        @Field("service_locations[]") List<Integer> serviceLocationIds,
                                                                                        @Field("room_types[]") List<Integer> roomTypeIds,
                                                                                        @Field("rooms[]") List<Integer> specificRoomIds,
                                                                                        @Field("ball_machine") Integer ballMachine,
                                                                                        @Field("date") String date,
                                                                                        @Field("duration") Integer duration,
                                                                                        @Field("start_time_from") String startTimeFrom,
                                                                                        @Field("start_time_to") String startTimeTo,
                                                                                        @Field("host") Integer host,
                                                                                        @Field("participants[]") List<Integer> participantsIds,
                                                                                        @Field("participant_names[]") List<String> participantsNames);

    /**
     * Describes one chosen slot, with a single service_location_id, resource_id and start_time
     * instead of the search lists. Each value left null is dropped from the query.
     */
    @GET(ApiPath.RESERVATION_DETAILS)
    LiveData<ApiResponse<ReservationDetailsResponse>> getReservationDetails(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                            @Query("service_location_id") Integer serviceLocationId,
                                                                            @Query("resource_id") Integer resourceId,
                                                                            @Query("resource_type_id") Integer resourceTypeId,
                                                                            @Query("ball_machine") Integer ballMachine,
                                                                            @Query("date") String date,
                                                                            @Query("start_time") String startTime,
                                                                            @Query("duration") Integer duration,
                                                                            @Query("host") Integer host,
                                                                            @Query("participants[]") List<Integer> participantsIds,
                                                                            @Query("participant_names[]") List<String> participantsNames);

    /**
     * Sends the same values as getReservationDetails, but as POST form fields. A null Integer or
     * String drops its field.
     */
    @FormUrlEncoded
    @POST(ApiPath.RESERVATIONS)
    LiveData<ApiResponse<BaseResponse>> reserve(@Header(HEADER_ACCESS_TOKEN) String token,
                                                @Field("service_location_id") Integer serviceLocationId,
                                                @Field("resource_id") Integer resourceId,
                                                @Field("resource_type_id") Integer resourceTypeId,
                                                @Field("ball_machine") Integer ballMachine,
                                                @Field("date") String date,
                                                @Field("start_time") String startTime,
                                                @Field("duration") Integer duration,
                                                @Field("host") Integer host,
                                                @Field("participants[]") List<Integer> participantsIds,
                                                @Field("participant_names[]") List<String> participantsNames);

    /**
     * eventId fills the path and must not be null. cancelReservation takes the same path value.
     */
    @GET(ApiPath.RESERVATION_CANCEL_INFO)
    LiveData<ApiResponse<CancelReservationInfoResponse>> getCancelReservationInfo(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                                  @Path("eventId") Integer eventId);

    /**
     * A DELETE with only the event id in the path and the session token header. A null eventId
     * ends the call as a code-0 error.
     */
    @DELETE(ApiPath.RESERVATION)
    LiveData<ApiResponse<CancelReservationResponse>> cancelReservation(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                       @Path("eventId") Integer eventId);

    /**
     * isEmployee is a primitive int and always sent as given. startDate and serviceId drop out
     * when null.
     */
    @GET(ApiPath.RESERVATIONS_HOME)
    LiveData<ApiResponse<ReservationInfoResponseOnHome>> getReservationInfoOnHome(@Query("start_date") String startDate,
                                                                                  @Query("service_id") Integer serviceId,
                                                                                  @Query("is_employee") int isEmployee,
                                                                                  @Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * user_id and service_id are each dropped when null, so the request may carry neither.
     */
    @GET(ApiPath.RECENT_PARTICIPANTS)
    LiveData<ApiResponse<RecentParticipantsResponse>> getRecentParticipants(@Header(HEADER_ACCESS_TOKEN) String token,
                                                                            @Query("user_id") Integer userId,
                                                                            @Query("service_id") Integer serviceId);

    /**
     * term goes as one query value that Retrofit URL-encodes, so a space in a name reaches the
     * server encoded as %20.
     */
    @GET(ApiPath.PARTICIPANTS_SEARCH)
    LiveData<ApiResponse<SearchParticipantResponse>> searchParticipants(@Query("term") String term,
                                                                        @Header(HEADER_ACCESS_TOKEN) String token);

    // endregion

    // region Childcare

    @GET(ApiPath.CHILDCARE_ELIGIBILITY)
    LiveData<ApiResponse<EligibleChildAndDurationResponse>> getEligibleChildAndDuration(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                                        @Query("facility_id") int facilityId,
                                                                                        @Query("exclude_filter") int excludeFilter);

    /**
     * eventId and childCareGroup are ints and always sent. dependents[] repeats once per child id,
     * and a null array leaves it out.
     */
    @GET(ApiPath.CHILDCARE_ROOMS)
    LiveData<ApiResponse<EligibleRoomsAndTimeSlotsResponse>> getEligibleRoomsAndTimeSlots(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                                          @Query("date") String date,
                                                                                          @Query("event_id") int eventId,
                                                                                          @Query("childcare_group") int childCareGroup,
                                                                                          @Query("dependents[]") Integer[] dependentIds);

    /**
     * Same childcare_group and dependents[] as getEligibleRoomsAndTimeSlots, with a time_slot
     * string in place of the event id.
     */
    @GET(ApiPath.CHILDCARE_CHECKOUT_FEE)
    LiveData<ApiResponse<ChildcareCheckoutFeeResponse>> getChildcareCheckoutFee(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                                @Query("date") String date,
                                                                                @Query("time_slot") String timeSlot,
                                                                                @Query("childcare_group") int childcareGroup,
                                                                                @Query("dependents[]") Integer[] dependentIds);

    /**
     * The whole ScheduleChildrenReserveRequestBody is serialised by the configured converter as
     * the request body. A null body fails before sending.
     */
    @POST(ApiPath.CHILDCARE_RESERVATIONS)
    LiveData<ApiResponse<ChildCareDropOffResponse>> scheduleDropOff(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                    @Body ScheduleChildrenReserveRequestBody body);

    /**
     * eventId must not be null. It is the same path value cancelChildcareReservation takes.
     */
    @GET(ApiPath.CHILDCARE_RESERVATION_CANCEL_INFO)
    LiveData<ApiResponse<CancelChildcareReserveInfoResponse>> getCancelChildcareReservationInfo(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                                                @Path("eventId") Integer eventId);

    /**
     * A DELETE with the event id in the path and the Authorization header.
     */
    @DELETE(ApiPath.CHILDCARE_RESERVATION)
    LiveData<ApiResponse<CancelChildcareReservationResponse>> cancelChildcareReservation(@Header(HEADER_AUTHORIZATION) String authorization,
                                                                                         @Path("eventId") Integer eventId);

    // endregion

    // region Notifications

    /**
     * The body carries lastNotificationId: the newest notification the app has seen.
     */
    @POST(ApiPath.NOTIFICATIONS_COUNT)
    LiveData<ApiResponse<NotificationLiveDataResponse>> getNotificationCountLiveData(@Body HashMap<String, Object> body,
                                                                                     @Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * limit and offset are Strings, so the caller formats them. Each is dropped when null.
     */
    @GET(ApiPath.NOTIFICATIONS)
    LiveData<ApiResponse<NotificationsListResponse>> getPushNotificationsList(@Query("limit") String limit,
                                                                              @Query("offset") String offset,
                                                                              @Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * UpdateNotificationStatusBody is the whole PUT body, so this call has no form fields. A null
     * body fails before sending.
     */
    @PUT(ApiPath.NOTIFICATIONS_STATUS)
    LiveData<ApiResponse<BaseResponse>> updatePushNotificationStatus(@Body UpdateNotificationStatusBody body,
                                                                     @Header(HEADER_AUTHORIZATION) String authorization);

    /**
     * Accepts (requestType 1) or declines (2) a wait-list spot offered in a notification.
     */
    @FormUrlEncoded
    @POST(ApiPath.WAIT_LIST_RESPONSE)
    LiveData<ApiResponse<BaseResponse>> callWaitListAcceptDeclineResponseAPI(@Field("request_type") int requestType,
                                                                             @Field("schedule_id") int scheduleId,
                                                                             @Field("event_id") int eventId,
                                                                             @Field("date") String date,
                                                                             @Header(HEADER_ACCESS_TOKEN) String token);

    // endregion
}
