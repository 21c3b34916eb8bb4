package com.selrovio.mobileapp.general;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.room.Room;

import com.apollographql.apollo.ApolloClient;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.selrovio.mobileapp.db.AppDatabase;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.network.LiveDataCallAdapterFactory;
import com.selrovio.mobileapp.network.ServerApi;
import com.selrovio.mobileapp.prefs.PreferencesManager;
import com.selrovio.mobileapp.utils.ApiCredentials;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application. It owns what every screen and repository reaches statically: preferences,
 * resources, the Room database, and the REST and GraphQL clients of the current server.
 */
public class AppAdapter extends Application {

    private static final String DATABASE_NAME = "app_database";

    private static AppAdapter sInstance;
    private static PreferencesManager sPreferences;
    private static volatile AppDatabase sDatabase;
    private static volatile ServerApi sServerApi;
    private static volatile ApolloClient sGraphqlApi;
    private static OkHttpClient sHttpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        AndroidThreeTen.init(this);
        sPreferences = new PreferencesManager(this);
        // A new application instance (a test host starts one per test) gets its own database.
        if (sDatabase != null) {
            sDatabase.close();
            sDatabase = null;
        }
        reinitApi();
    }

    public static PreferencesManager prefs() {
        return sPreferences;
    }

    public static Resources resources() {
        return sInstance.getResources();
    }

    public static Context context() {
        return sInstance;
    }

    /**
     * Opened on first use. Repositories read cached rows on the main thread, so main-thread
     * queries are allowed; the cache is rebuilt from the server when its schema version changes.
     */
    public static AppDatabase database() {
        if (sDatabase == null) {
            synchronized (AppAdapter.class) {
                if (sDatabase == null) {
                    sDatabase = Room.databaseBuilder(sInstance, AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sDatabase;
    }

    public static ServerApi serverApi() {
        if (sServerApi == null) {
            reinitApi();
        }
        return sServerApi;
    }

    public static ApolloClient serverGraphqlApi() {
        if (sGraphqlApi == null) {
            reinitApi();
        }
        return sGraphqlApi;
    }

    /**
     * Rebuilds both clients for the server that the preferences now name (see
     * {@link ApiCredentials#getBaseUrl()}). Throws IllegalArgumentException for a malformed URL,
     * leaving the previous clients in place.
     */
    public static synchronized void reinitApi() {
        String baseUrl = ApiCredentials.getBaseUrl();
        OkHttpClient httpClient = httpClient();
        ServerApi serverApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(ServerApi.class);
        ApolloClient graphqlApi = ApolloClient.builder()
                .serverUrl(baseUrl + ApiPath.GRAPHQL)
                .okHttpClient(httpClient.newBuilder()
                        .addInterceptor(chain -> chain.proceed(withBearerToken(chain.request())))
                        .build())
                .build();
        sServerApi = serverApi;
        sGraphqlApi = graphqlApi;
    }

    private static OkHttpClient httpClient() {
        if (sHttpClient == null) {
            sHttpClient = new OkHttpClient();
        }
        return sHttpClient;
    }

    /**
     * GraphQL requests carry the member's OAuth access token, read when each request is sent.
     */
    private static Request withBearerToken(Request request) {
        String accessToken = sPreferences != null ? sPreferences.getBearerToken() : null;
        if (accessToken == null || accessToken.isEmpty()) {
            return request;
        }
        return request.newBuilder()
                .header(ApiPath.HEADER_AUTHORIZATION, "Bearer " + accessToken)
                .build();
    }
}
