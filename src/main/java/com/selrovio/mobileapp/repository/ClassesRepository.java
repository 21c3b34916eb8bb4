/*
 * Serves class listings, group exercise schedules, per-date class details and the class
 * registration calls to the rest of the app. Listings, schedules and class details use
 * NetworkBoundResource: createCall builds the server request, saveCallResult writes the response
 * into the local database, loadFromDb reads the cached rows, and shouldFetch asks for the network
 * whenever it is reachable. Participants, unregistration fees, registration and unregistration use
 * NetworkResource with an empty saveCallResult, so their responses are passed on and never stored.
 * Both schedule methods build their search request through getGroupsFromServer.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.ClassInfoResponse;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFeeResponse;
import com.selrovio.mobileapp.data.response.ClassesResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.data.response.GroupsExResponse;
import com.selrovio.mobileapp.db.Converters;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ClassesRepository {

    /**
     * Formats the date sent to the server and used as the cache key for schedules and class
     * details: four-digit year, then two-digit month and day, joined by hyphens. A fixed locale
     * keeps the output from changing with the device locale.
     */
    private final static SimpleDateFormat GROUP_EX_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final static SimpleDateFormat CLASS_INFO_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
    /**
     * Every resource built in this class gets these executors; each call makes a new resource but
     * reuses them.
     */
    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Returns classes, optionally filtered by one or more locations and by a category; either
     * filter may be null. The same filters go to the server, the server's classes are saved when
     * the network is reachable, and the list shown comes from loadFromDb, which applies the
     * filters again on the cached rows.
     */
    public LiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> getClassesList(Integer[] locationId, Integer categoryId) {

        return new NetworkBoundResource<List<com.selrovio.mobileapp.data.Class>, ClassesResponse>(appExecutors) {

            @Override
            protected void saveCallResult(ClassesResponse item) {
              // Writes the server's classes into the local database for loadFromDb to read back.
              AppAdapter.database().classesDao().saveClasses(item.getData());
            }

            @Override
            protected boolean shouldFetch(List<com.selrovio.mobileapp.data.Class> data) {
                // Fetches whenever the device is online, whatever the cache already holds;
                // offline, only the cached rows are shown.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            // Picks the cached query depending on which filters are set
            @NonNull
            @Override
            protected LiveData<List<com.selrovio.mobileapp.data.Class>> loadFromDb() {
                // Both null gives all classes, only a category gives the category query, only
                // locations gives the per-location merge, and both gives the merge narrowed to the
                // category.
                boolean isLocationIdAbsent= locationId==null ? true:false;
                boolean isCategoryIdAbsent= categoryId==null ? true:false;

                if(isLocationIdAbsent && isCategoryIdAbsent){
                    // This branch reads the rows synchronously and wraps them, so the value is
                    // fixed at the moment of the call and does not follow later database writes;
                    // setValue also requires the main thread.
                    MutableLiveData<List<com.selrovio.mobileapp.data.Class>> listMutableLiveData = new MutableLiveData<>();
                    listMutableLiveData.setValue(AppAdapter.database().classesDao().getClasses());
                    return listMutableLiveData;
                }else if(isLocationIdAbsent){
                    return AppAdapter.database().classesDao().getClassesWithCategory(categoryId);
                }else if(isCategoryIdAbsent){
                    // An empty locationId array is not null, so it lands here or in the last
                    // branch and yields an empty list.
                    return getClassesFromDB(locationId);
                }else {
                    return getClassesFromDB(locationId,categoryId);
                }

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ClassesResponse>> createCall() {
                // The token is read from preferences each time the request is built; both filters
                // are passed as given, null included.
                String token = AppAdapter.prefs().getToken();
                return AppAdapter.serverApi().getClasses(token,
                        categoryId,locationId);
            }
        }.asLiveData();
    }

    /**
     * Merges the cached classes of several locations into one list. For each id it queries the
     * DAO, keeps only classes whose own location list contains that id, and adds them to a HashSet
     * so a class found under two locations appears once, as far as Class equality treats the
     * copies as equal. locationId must not be null; an empty array gives an empty list. Reads are
     * synchronous and setValue needs the main thread.
     */
    public MutableLiveData<List<com.selrovio.mobileapp.data.Class>> getClassesFromDB(Integer[] locationId){
        MutableLiveData<List<com.selrovio.mobileapp.data.Class>> listMutableLiveData;


        Set<com.selrovio.mobileapp.data.Class> set = new HashSet<com.selrovio.mobileapp.data.Class>();
        for(Integer id : locationId){

            // A null or empty result adds nothing for this id; the DAO is queried again below to
            // get the list itself.
            if(AppAdapter.database().classesDao().getClassesWithLocation(id)==null || AppAdapter.database().classesDao().getClassesWithLocation(id).isEmpty()){

            }else{
                List<com.selrovio.mobileapp.data.Class> dataL=AppAdapter.database().classesDao().getClassesWithLocation(id);


                if(dataL.size()>0){
                    Iterator<com.selrovio.mobileapp.data.Class> iterator = dataL.iterator();
                    while (iterator.hasNext()) {
                        com.selrovio.mobileapp.data.Class classs = iterator.next();

                        // Drops rows whose location list lacks this id: with id 3, a class at
                        // locations [1, 2] is removed while one at [2, 3] stays. Removing through
                        // the iterator avoids a ConcurrentModificationException during the loop.
                        if (!classs.getLocation().contains(id)){
                            iterator.remove();
                        }
                    }
                }

                // Example: ids {1, 2} and a class held at both; it is added in both rounds but the
                // set keeps one copy.
                set.addAll(dataL);
            }

        }

        listMutableLiveData= new MutableLiveData();
        // The list is copied from the set, so its order is the set's, not the order of the DAO
        // results.
        listMutableLiveData.setValue(new ArrayList<com.selrovio.mobileapp.data.Class>(set));

        return listMutableLiveData;
    }

    /**
     * Same merge as the location-only overload, but each per-location query also takes categoryId,
     * and a second pass drops classes whose category list lacks categoryId. A class is kept only
     * if it passes both checks for that location.
     */
    public MutableLiveData<List<com.selrovio.mobileapp.data.Class>> getClassesFromDB(Integer[] locationId,Integer categoryId){
        MutableLiveData<List<com.selrovio.mobileapp.data.Class>> listMutableLiveData;
        Set<com.selrovio.mobileapp.data.Class> set = new HashSet<com.selrovio.mobileapp.data.Class>();
        for(Integer id : locationId){

            // Locations with no cached class in this category add nothing.
            if(AppAdapter.database().classesDao().getClasses(id,categoryId)==null || AppAdapter.database().classesDao().getClasses(id,categoryId).isEmpty()){

            }else{
                List<com.selrovio.mobileapp.data.Class> dataL=AppAdapter.database().classesDao().getClasses(id,categoryId);

                if(dataL.size()>0){
                    Iterator<com.selrovio.mobileapp.data.Class> iterator = dataL.iterator();
                    while (iterator.hasNext()) {
                        com.selrovio.mobileapp.data.Class classs = iterator.next();

                        if (!classs.getLocation().contains(id)){
                            iterator.remove();
                        }
                    }
                }

                if(dataL.size()>0){
                    Iterator<com.selrovio.mobileapp.data.Class> iterator = dataL.iterator();
                    while (iterator.hasNext()) {
                        com.selrovio.mobileapp.data.Class classs = iterator.next();

                        // Example: categoryId 4 keeps a class whose categories are [4, 9] and
                        // drops one whose categories are [9].
                        if (!classs.getCategory().contains(categoryId)){
                            iterator.remove();
                        }
                    }
                }

                set.addAll(dataL);
            }

        }

        listMutableLiveData= new MutableLiveData();
        listMutableLiveData.setValue(new ArrayList<com.selrovio.mobileapp.data.Class>(set));

        return listMutableLiveData;
    }


    /**
     * Builds the group exercise search for one day. access_token and date are always sent; the
     * time bounds go only when TextUtil finds them non-empty, and category and instructor only
     * when non-null, so an absent filter is left out of the query rather than sent blank. limit
     * and offset pass straight through for paging.
     */
    private LiveData<ApiResponse<GroupsExResponse>> getGroupsFromServer(Date date, String startTimeBegin, String startTimeEnd, Integer categoryId, List<com.selrovio.mobileapp.data.Class> classes, Integer instructorId, List<Location> locations, Integer limit, Integer offset) {
        String dateS = GROUP_EX_DATE.format(date);

        Map<String, String> params = new HashMap<>();
        params.put("access_token", AppAdapter.prefs().getToken());
        params.put("date", dateS);
        if (!TextUtil.isEmpty(startTimeBegin)) {
            params.put("startTimeBegin", startTimeBegin);
        }
        if (!TextUtil.isEmpty(startTimeEnd)) {
            params.put("startTimeEnd", startTimeEnd);
        }
        if (categoryId != null) {
            // Example: categoryId 12 is sent as category=12; the instructor below gets the same
            // string form through String.valueOf.
            params.put("category", "" + categoryId);
        }
        if (instructorId != null) {
            params.put("instructor", String.valueOf(instructorId));
        }
        // Each class id is sent as its own classes[] value, as the locations are below.
        Integer[] classIds = null;
        // A null or empty class list leaves classIds null rather than an empty array.
        if (classes != null && !classes.isEmpty()) {
            classIds = new Integer[classes.size()];
            for (int i = 0; i < classes.size(); i++) {
                classIds[i] = classes.get(i).getId();
            }
        }

        Integer[] locationsIds = null;
        // Same rule for locations: a null or empty list sends no location ids.
        if (locations != null && !locations.isEmpty()) {
            locationsIds = new Integer[locations.size()];
            for (int i = 0; i < locations.size(); i++) {
                Location location = locations.get(i);
                locationsIds[i] = location.getId();
            }
        }

        return AppAdapter.serverApi().searchGroupEx(limit, offset, params, classIds, locationsIds);
    }

    /**
     * Runs the same search as getData but through NetworkResource with an empty saveCallResult, so
     * nothing is cached and the response reaches the caller as received. Progress is shown with no
     * message.
     */
    public LiveData<Resource<GroupsExResponse>> getDataN(Date date,
                                                         String startTimeBegin,
                                                         String startTimeEnd,
                                                         Integer categoryId,
                                                         List<com.selrovio.mobileapp.data.Class> classes,
                                                         Integer instructorId,
                                                         List<Location> locations,
                                                         Integer limit,
                                                         Integer offset) {
        return new NetworkResource<GroupsExResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull GroupsExResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<GroupsExResponse>> createCall() {
                return getGroupsFromServer(date, startTimeBegin, startTimeEnd, categoryId, classes, instructorId, locations, limit, offset);
            }
        }.asLiveData();
    }

    /**
     * Details for one class on one day, cached under the class id and the formatted date.
     */
    public LiveData<Resource<ClassInfo>> getClassInfoResponse(int classId, Date date) {

        // Formatted once here; the same string is the request argument, the value stamped on the
        // saved row and the key loadFromDb looks up, so all three agree.
        String dateS = GROUP_EX_DATE.format(date);
        return new NetworkBoundResource<ClassInfo, ClassInfoResponse>(appExecutors) {
            @Override
            protected void saveCallResult(ClassInfoResponse item) {
                // A response without data saves nothing and leaves any cached entry in place.
                if (item.getData()!=null){
                    // Stamping the date before saving is what lets loadFromDb find this row by
                    // classId and date.
                    item.getData().setDate(dateS);
                    AppAdapter.database().classInfoDao().saveClassInfo(item.getData());
                }
            }

            @Override
            protected boolean shouldFetch(ClassInfo data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<ClassInfo> loadFromDb() {
                return AppAdapter.database().classInfoDao().getClassInfo(classId, dateS);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ClassInfoResponse>> createCall() {
                return AppAdapter.serverApi().getClassInfo(AppAdapter.prefs().getToken(), classId, dateS);
            }
        }.asLiveData();
    }

    /**
     * Schedule for one day, cached in the database. locationsIds is built once up front so the
     * save and load steps use the same list; null locations give an empty list.
     */
    public LiveData<Resource<List<GroupEx>>> getData(Date date, String startTimeBegin, String startTimeEnd, Integer categoryId, List<com.selrovio.mobileapp.data.Class> classes, Integer instructorId, List<Location> locations, Integer limit, Integer offset) {
        String dateS = GROUP_EX_DATE.format(date);

        List<Integer> locationsIds = new ArrayList<>();
        if (locations != null) {
            for (Location location : locations) {
                locationsIds.add(location.getId());
            }
        }

        return new NetworkBoundResource<List<GroupEx>, GroupsExResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull GroupsExResponse item) {
                // An unsuccessful or empty response writes nothing, so rows saved earlier for this
                // day stay in the cache.
                if (item.isSuccessFull()) {
                    List<GroupEx> data = item.getData();
                    if (data!=null  && !data.isEmpty()){
                        for (GroupEx groupEx : item.getData()) {
                            groupEx.setDate(dateS);
                            // Each saved group carries the date and the requested location ids,
                            // the two values loadFromDb queries with.
                            groupEx.setLocationsIds(locationsIds);
                        }
                        AppAdapter.database().groupExDao().saveGroups(data);
                    }
                }
            }

            @Override
            protected boolean shouldFetch(List<GroupEx> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<GroupEx>> loadFromDb() {
                // With no location filter the cache is read by date alone; otherwise the ids are
                // passed as the string Converters.integersToString builds, together with the date.
                if (locationsIds.isEmpty()) {
                    return AppAdapter.database().groupExDao().getGroups(dateS);
                }
                String locs = Converters.integersToString(locationsIds);
                return AppAdapter.database().groupExDao().getGroups(dateS, locs);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<GroupsExResponse>> createCall() {
                return getGroupsFromServer(date, startTimeBegin, startTimeEnd, categoryId, classes, instructorId, locations, limit, offset);
            }
        }.asLiveData();
    }

    /**
     * Fetches the participants of a class on a given date; nothing is stored. The api call takes
     * date ahead of classId.
     */
    public LiveData<Resource<EventParticipantResponse>> getClassParticipants(String token, Integer classId, String date) {
        return new NetworkResource<EventParticipantResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EventParticipantResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EventParticipantResponse>> createCall() {
                return AppAdapter.serverApi().getClassParticipants(token, date,classId);
            }
        }.asLiveData();
    }

    /**
     * Requests the unregistration fee for userId, classId and date; the response is passed on and
     * not stored.
     */
    public LiveData<Resource<ClassUnregistrationFeeResponse>> getClassUnregistrationFee(String token, Integer userId, Integer classId, String date) {
        return new NetworkResource<ClassUnregistrationFeeResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ClassUnregistrationFeeResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ClassUnregistrationFeeResponse>> createCall() {
                return AppAdapter.serverApi().getClassUnregistrationFee(token, userId, classId, date);
            }
        }.asLiveData();
    }

    /**
     * Sends a class booking for the listed users with the chosen payment details; every argument
     * reaches the api unchanged. Progress is shown and nothing is stored.
     */
    public LiveData<Resource<BaseResponse>> registerForClass(String token, Integer classId, String date,
                                                             List<Integer> users, String paymentType, Integer cardId,
                                                             String shiftId, String googlePayToken,
                                                             String cardConnectToken) {
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().registerForClass(token, classId, date, users, paymentType, cardId, shiftId, googlePayToken, cardConnectToken);
            }
        }.asLiveData();
    }

    /**
     * Removes userId's registration for the class on that date; the response is only passed on.
     */
    public LiveData<Resource<BaseResponse>> unregisterForClass(String token, Integer userId, Integer classId, String date) {
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().unregisterForClass(token, userId, classId, date);
            }
        }.asLiveData();
    }
}
