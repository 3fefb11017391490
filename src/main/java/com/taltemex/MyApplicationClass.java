/*
 * Sets up process-wide services at startup and enforces an idle timeout across all activities.
 * onCreate registers lifecycle callbacks, then initializes Places, country data, a security
 * provider, a video cache proxy, the image loader and crash reporting. Each resumed activity
 * stores the current time under "userInteractionTime" and restarts a 20-second repeating check.
 * Once two minutes pass with a stored user and document, the check either reopens HomeActivity
 * (fingerprint path) or calls the logout API and shows the sign-in screen. The static application
 * and proxy fields are shared state that other code reads through the static getters.
 */
package com.taltemex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.blongho.country_data.World;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.security.Security;
import java.util.concurrent.TimeUnit;

import org.spongycastle.jce.provider.BouncyCastleProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyApplicationClass extends Application {

    private static final String TAG = "MyApplicationClass";

    /**
     * Assigning the instance here, before onCreate, makes application non-null as soon as the
     * platform constructs this class.
     */
    public MyApplicationClass() {
        application = this;
    }

    /**
     * attachBaseContext runs before onCreate, so installing MultiDex here lets classes from
     * secondary dex files load before onCreate's initialization touches them.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
    }


    public void onCreate() {

        super.onCreate();
        application = this;

        // Registering first means every activity created from now on gets the secure flag and the
        // idle timer.
        setupActivityListener();

        // Initialize the SDK
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.google_api_key));
        }

        World.init(MyApplicationClass.this);

        // Position 1 puts BouncyCastle ahead of the platform providers, so JCA lookups that name
        // no provider resolve to it first.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);

        // Created eagerly so the no-argument getProxy returns non-null once onCreate has run.
        proxy = new HttpProxyCacheServer(this);

        // Create global configuration and initialize ImageLoader with this configuration
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisc(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300)).build();

        // The disc cache is capped at 100*1024*1024 = 104,857,600 bytes; the weak memory cache
        // lets the garbage collector reclaim bitmaps under pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .discCacheSize(100 * 1024 * 1024)
                .build();

        // Must run before any ImageLoader display call, which needs an initialized configuration.
        ImageLoader.getInstance().init(config);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public void onTerminate() {
        super.onTerminate();

    }


    public static MyApplicationClass application;

    /**
     * Returns the platform-created instance once the constructor has run; if the field is still
     * null, it builds one with new, on which onCreate has not run.
     */
    public static MyApplicationClass getApp() {
        if (application == null) {
            application = new MyApplicationClass();
        }
        return application;

    }

    public static Context getAppContext() {
        if (application == null) {
            application = new MyApplicationClass();
        }
        return application;
    }

    private static HttpProxyCacheServer proxy;


    public static HttpProxyCacheServer getProxy() {
        return proxy;
    }

    /**
     * Creates the proxy lazily on first use; the cast requires the context's application object to
     * be this class.
     */
    public static HttpProxyCacheServer getProxy(Context context) {

        MyApplicationClass app = (MyApplicationClass) context.getApplicationContext();
        return (proxy == null) ? (proxy = app.newProxy()) : proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    private void setupActivityListener() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // FLAG_SECURE on each new window keeps its content out of screenshots and
                // non-secure displays.
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                );
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Logger.e("19/11 onActivityStarted -=-=-=-=>", "onActivityStarted");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logger.e("19/11 onActivityResumed -=-=-=-=>", "onActivityResumed");

                // A resume counts as user interaction, so idle time is measured from the latest
                // resume. Example: resumed at t=0, checks run at 20 s, 40 s and so on, and the one
                // at 120 s sees diffInSec=120 and acts.
                Preferences.setLong("userInteractionTime", Utils.getCurrentTimeMillis());
                Logger.e("21/11 final set diffInSec 111111", Integer.toString(60));

                startHandlerTimeOut(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Logger.e("19/11 onActivityPaused -=-=-=-=>", "onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Logger.e("19/11 onActivityStopped -=-=-=-=>", "onActivityStopped");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Logger.e("19/11 onActivitySaveInstanceState -=-=-=-=>", "onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Logger.e("19/11 onActivityDestroyed -=-=-=-=>", "onActivityDestroyed");
                // Only a destroy of the activity that owns the current timer cancels it;
                // destroying any other activity leaves the pending check in place.
                if (activity == timeoutActivity && handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                    timeoutActivity = null;
                }
            }
        });


    }

    /**
     * One timer is shared by all activities, so at most one check is pending at a time, tied to
     * timeoutActivity.
     */
    Handler handler = null;
    private Activity timeoutActivity = null;

    /**
     * Removing pending callbacks before creating a new Handler keeps checks from stacking when
     * several resumes happen in a row. new Handler() binds to the calling thread's looper, which
     * is the main thread when called from the lifecycle callbacks.
     */
    private void startHandlerTimeOut(Activity activity) {

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        handler = new Handler();
        timeoutActivity = activity;
        final Runnable r = new Runnable() {
            public void run() {
                //Runs on UI thread if handler created on UI thread
                //Runs on background thread if handler created on background thread

                Logger.e("19/11 Application Handler", "Running Handler");
                // TimeUnit truncates, so 119,999 ms becomes 119 s and does not yet trigger.
                long diffInMs = Utils.getCurrentTimeMillis() - Preferences.getLong("userInteractionTime");

                Logger.e("19/11 Application diffInMsdiffInMsdiffInMs", "" + diffInMs);

                long diffInSec = TimeUnit.MILLISECONDS.toSeconds(diffInMs);

                Logger.e("19/11 Application diffInSecdiffInSecdiffInSec", "" + diffInSec);

                Logger.e("20/11 diffInSecdiffInSecdiffInSec -=-=-=-=>", "" + diffInSec);

                //2 mins
                Logger.e("26/11 diffInSec -=-=-=-=>", "" + diffInSec);

                // Acting requires at least 120 s idle, a non-empty USER_ID, a user object and a
                // non-null first document. Otherwise the check reschedules itself 20 s later, so
                // it keeps polling while no user is stored.
                if (diffInSec >= 120 && !Utils.isValidationEmpty(Preferences.getStringName("USER_ID")) && !Preferences.getStringName("USER_ID").isEmpty() && Preferences.GetUserObject() != null && Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 && Preferences.getDocumentArrayList().get(0) != null) {
                    Logger.e("19/11 Application Complete 2 mins", "" + diffInSec);
                    Logger.e("19/11 Preferences.getStringName(Preferences.ISFINGERPRINTAVAILABLE)", Preferences.getStringName("ISFINGERPRINTAVAILABLE"));
                    // The fingerprint path needs an available sensor and ISFINGERPRINTAVAILABLE
                    // equal to "1", ignoring case. If neither this branch nor the network branch
                    // runs, nothing happens and no new check is scheduled; in the HomeActivity
                    // branch the new activity's resume restarts the timer.
                    if (Utils.checkedFingerSensorAvailable(activity) && !Utils.isValidationEmptyWithZero(Preferences.getStringName("ISFINGERPRINTAVAILABLE")) && Preferences.getStringName("ISFINGERPRINTAVAILABLE").equalsIgnoreCase("1")) {
                        startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();

                    } else if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallLogOutApi(activity);
                    }
                } else {
                    startHandlerTimeOut(activity);
                }
            }
        };
        handler.postDelayed(r, 20000);
    }


    /**
     * Shows a progress dialog, builds the service with the stored Login_Token and sends LogOut for
     * USER_ID. Response codes 1 and 9 are handled the same way. Any other code or an unsuccessful
     * response only hides the dialog and leaves the user where they are.
     */
    public void CallLogOutApi(Activity activity) {

        Utils.ShowProgressDialog(getAppContext(), getAppContext().getString(R.string.please_wait));
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);


        Call<CommanModelClass> call = apiService.LogOut(Preferences.getStringName("USER_ID"), "0");

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                Utils.hideProgressDialog();
                if (response.isSuccessful()) {

                    if (response.body().getResponseCode() == 1) {


                        Utils.clearPreferenceLogout();
                        // NEW_TASK is required when starting from the application context rather
                        // than an activity. CLEAR_TASK empties the back stack, so Back cannot
                        // return to screens opened before logout.
                        startActivity(new Intent(getAppContext(), SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();


                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(getAppContext(), SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();

                    }

                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Log error here since request failed
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                // On failure only the dialog is dismissed, and this path does not restart the idle
                // timer.
                Utils.hideProgressDialog();
            }
        });

    }


}
