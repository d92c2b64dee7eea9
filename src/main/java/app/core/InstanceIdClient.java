/*
 * Bundles several unrelated jobs behind six untyped fields whose contents depend on the
 * constructor used: a token request, pooled engine requests, a biometric login prompt, ad listener
 * wiring and a view's asset access. Each method casts the fields to the types it needs, so a call
 * works only on an instance built with matching contents. getToken fills a request bundle with
 * app, device, library-version and heartbeat data, then hands it to the stored executor and
 * returns a task tied to that work. The biometric path runs showAuthResult, then authenticate,
 * which rebuilds the prompt through prepareBiometricPrompt before showing it.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.internal.zzal;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzahe;
import com.google.android.gms.internal.ads.zzke;
import com.google.android.gms.internal.ads.zzkh;
import com.google.android.gms.internal.ads.zzkx;
import com.google.android.gms.internal.ads.zzla;
import com.google.android.gms.internal.ads.zzod;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import support.AdListenerBridge;
import support.ForegroundCallback;

import util.PairHolder;
import najva.core.SyntheticHelpers;

import app.listeners.FingerprintAuthCallback;

import compat.ContextHelper;

import holders.ActivityHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.Executor;

import runtime.AppHandle;
import runtime.PoolFactory;

import engine.EngineListener;
import engine.EngineTask;

import messaging.DirectExecutors;
import messaging.ServiceClient;
import messaging.SyncExecutor;

import app.work.TypedWrapper;

import executors.WorkerPool;

import helpers.UiHelper;
import network.FontHelper;
import app.analytics.EventSummary;
import checks.IndexChecker;
import jobs.IndexedRunnable;
import heartbeat.HeartBeatSource;
import heartbeat.HeartBeatStorage;
import keys.CacheKey;
import pool.ObjectPool;
import device.AppMetadata;
import exec.HandlerExecutor;
import logging.Logger;

public class InstanceIdClient {
    /**
     * The fields are typed as Object and mean different things per constructor; context, for
     * example, may hold an AppHandle, a Context, a PairHolder or a WorkerPool.
     */
    public Object context;
    public Object installations;
    public Object tag;
    public Object client;
    public Object executor;
    public Object heartBeatInfo;

    public InstanceIdClient(AppHandle app, AppMetadata metadata, Executor paramExecutor, EventSummary summary, HeartBeatSource versionInfo) {
        // The app is checked before its context is read, and the service client is built from that
        // context plus the metadata.
        app.checkAlive();
        Context appContext = app.context;
        ServiceClient oldClient = new ServiceClient(appContext, metadata);
        this.context = app;
        this.installations = metadata;
        this.client = oldClient;
        this.executor = paramExecutor;
        this.heartBeatInfo = summary;
        this.tag = versionInfo;
    }

    /**
     * Requires the tag field to hold the pool set up by the WorkerPool constructor; a null from
     * the pool fails at once rather than later.
     */
    public EngineTask acquireRequest(CacheKey fid, boolean hb, boolean sis, boolean sdi, boolean idp) {
        EngineTask requestContext = (EngineTask) ((ObjectPool) this.tag).acquire();
        Objects.requireNonNull(requestContext, "Argument must not be null");
        // The fields are written while holding the task's own monitor, so code that locks the same
        // task sees all five values together.
        synchronized (requestContext) {
            requestContext.key = fid;
            requestContext.isCacheable = hb;
            requestContext.useUnlimitedPool = sis;
            requestContext.useAnimationPool = sdi;
            requestContext.onlyCache = idp;
        }
        return requestContext;
    }

    public void showAuthResult() {
        Context appContext = (Context) this.context;
        BiometricManager biometricManager = BiometricManager.from(appContext);
        // 255: weak biometric authenticators
        int canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        // 0: ready, 12: no sensor, 11: nothing enrolled, 1: sensor temporarily unavailable
        switch (canAuthenticate) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                // Only the success case goes on to authenticate; the tag field must hold a String
                // here, which the Context constructor sets before calling this.
                Log.d((String) tag, "\u0627\u062b\u0631\u0627\u0646\u06af\u0634\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0634\u062f!");
                authenticate();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Toast.makeText((Context) context, "\u0627\u06cc\u0646 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062d\u0633\u06af\u0631 \u0627\u062b\u0631\u0627\u0646\u06af\u0634\u062a \u0646\u062f\u0627\u0631\u062f!", Toast.LENGTH_SHORT).show();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                Toast.makeText((Context) context, "\u0647\u06cc\u0686 \u0627\u062b\u0631\u0627\u0646\u06af\u0634\u062a\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062b\u0628\u062a \u0646\u0634\u062f\u0647!", Toast.LENGTH_SHORT).show();
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Toast.makeText((Context) context, "\u062d\u0633\u06af\u0631 \u0627\u062b\u0631\u0627\u0646\u06af\u0634\u062a \u0645\u0648\u0642\u062a\u0627 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void prepareBiometricPrompt() {
        Context appContext = (Context) this.context;
        Object lock = ContextHelper.sync;
        // From API 28 the context supplies its main executor; older versions wrap a Handler on the
        // main looper, so prompt callbacks arrive on the main thread either way.
        int sdkInt = Build.VERSION.SDK_INT;
        Executor mainExecutor;
        if (sdkInt >= 28)
            mainExecutor = appContext.getMainExecutor();
        else
            mainExecutor = new HandlerExecutor(new Handler(appContext.getMainLooper()), 0);
        // Overwrites the field with the executor; the prompt lands in client and the built
        // PromptInfo in executor, where authenticate reads them back.
        installations = mainExecutor;
        // context must be a FragmentActivity here, otherwise the cast throws before any prompt
        // exists; results go to a FingerprintAuthCallback holding this client.
        client = new BiometricPrompt((FragmentActivity) this.context, mainExecutor, new FingerprintAuthCallback(this));
        if (TextUtils.isEmpty("\u0648\u0631\u0648\u062f \u0628\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a"))
            throw new IllegalArgumentException("Title must be set and non-empty.");
        if (!FontHelper.isSupportedAuthenticators(0))
            throw new IllegalArgumentException("Authenticator combination is unsupported on API " + sdkInt + ": " + String.valueOf(0));
        if (TextUtils.isEmpty("\u0644\u063a\u0648"))
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        TextUtils.isEmpty("\u0644\u063a\u0648");
        // The prompt has a title, subtitle and negative button, no description, and asks for
        // explicit confirmation.
        executor = new BiometricPrompt.PromptInfo.Builder().setTitle("\u0648\u0631\u0648\u062f \u0628\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a").setSubtitle("\u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0627\u0632 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0627\u0633\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f").setDescription(null).setNegativeButtonText("\u0644\u063a\u0648").setConfirmationRequired(true).build();
    }

    public void authenticate() {
        // Each call rebuilds both the prompt and its info, so nothing from an earlier attempt is
        // reused.
        prepareBiometricPrompt();
        BiometricPrompt biometricPrompt = (BiometricPrompt) client;
        BiometricPrompt.PromptInfo promptInfo = (BiometricPrompt.PromptInfo) executor;
        Objects.requireNonNull(biometricPrompt);
        if (promptInfo == null)
            throw new IllegalArgumentException("PromptInfo cannot be null.");
        biometricPrompt.authenticate(promptInfo);
    }

    public Task mapTaskResult(Task task) {
        Executor directExecutor = DirectExecutors.executor;
        // Chains IndexChecker(19) onto the given task using SyncExecutor.instance and returns the
        // resulting task.
        return task.e(SyncExecutor.instance, new IndexChecker(19));
    }

    public Task getToken(String senderId, String sender, String subtype, Bundle extras) {
        // The caller's bundle is changed in place and becomes the request payload.
        extras.putString("scope", subtype);
        extras.putString("sender", sender);
        extras.putString("subtype", sender);
        extras.putString("appid", senderId);
        AppHandle firebaseApp = (AppHandle) this.context;
        // checkAlive runs again before the app options supply the app id.
        firebaseApp.checkAlive();
        extras.putString("gmp_app_id", firebaseApp.options.appId);
        extras.putString("gmsv", Integer.toString(((AppMetadata) this.installations).getGmsVersionCode()));
        extras.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        extras.putString("app_ver", ((AppMetadata) this.installations).getAppVersion());
        AppMetadata iid = (AppMetadata) this.installations;
        String g_app_version;
        // A missing version name is refreshed under the metadata's lock, so concurrent callers do
        // not refresh it at the same time.
        synchronized (iid) {
            if (iid.versionName == null) {
                iid.refresh();
            }
            g_app_version = (String) iid.versionName;
        }
        extras.putString("app_ver_name", g_app_version);
        LibraryVersion libVers = LibraryVersion.c;
        Objects.requireNonNull(libVers);
        Preconditions.f("firebase-iid", "Please provide a valid libraryName");
        String lversion;
        // A version already stored under this library name is reused; otherwise it is read from
        // the resource and stored for later calls.
        if (libVers.a.containsKey("firebase-iid")) {
            lversion = (String) libVers.a.get("firebase-iid");
        } else {
            Properties properties = new Properties();
            InputStream inputStream = null;
            try {
                // The version comes from the "version" key of "/firebase-iid.properties" on the
                // classpath; a missing resource or a read failure leaves it null and is logged.
                inputStream = LibraryVersion.class.getResourceAsStream(String.format("/%s.properties", "firebase-iid"));
                if (inputStream != null) {
                    properties.load(inputStream);
                    lversion = properties.getProperty("version", null);
                    GmsLogger gmsLogger = LibraryVersion.b;
                    String valueOf = String.valueOf(lversion);
                    String concat = new StringBuilder(valueOf.length() + 24).append("firebase-iid").append(" version is ").append(valueOf).toString();
                    if (gmsLogger.a(2)) {
                        String str = gmsLogger.b;
                        Log.v("LibraryVersion", str != null ? str.concat(concat) : concat);
                    }
                } else {
                    lversion = null;
                    GmsLogger gmsLogger2 = LibraryVersion.b;
                    String concat2 = "Failed to get app version for libraryName: ".concat("firebase-iid");
                    if (gmsLogger2.a(6)) {
                        String str2 = gmsLogger2.b;
                        Log.e("LibraryVersion", str2 != null ? str2.concat(concat2) : concat2);
                    }
                }
            }catch (IOException resourceAsStream) {
                lversion = null;
                GmsLogger gmsLogger = LibraryVersion.b;
                String concat = "Failed to get app version for libraryName: ".concat("firebase-iid");
                if (gmsLogger.a(6)) {
                    String str3 = gmsLogger.b;
                    Log.e("LibraryVersion", str3 != null ? str3.concat(concat) : concat, resourceAsStream);
                }
            } finally {
                // The stream is closed even after a failure, and an error while closing is ignored
                // so it cannot replace the result.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ignored) {
                }
            }
            // A failed read becomes "UNKNOWN" and is stored like a real version, so later calls do
            // not retry the file.
            if (lversion == null) {
                GmsLogger gmsLogger3 = LibraryVersion.b;
                String concat2 = ".properties file is dropped during release process. Failure to read app version is" + "expected druing Google internal testing where locally-built libraries are used";
                if (gmsLogger3.a(3)) {
                    String str4 = gmsLogger3.b;
                    Log.d("LibraryVersion", str4 != null ? str4.concat(concat2) :  concat2);
                }
                lversion = "UNKNOWN";
            }
            libVers.a.put("firebase-iid", lversion);
        }
        // cliv is "fiid-" plus the version, e.g. version "X" gives "fiid-X"; an "UNKNOWN" version
        // is replaced by a value built from "unknown_" first.
        String valueOf = String.valueOf("UNKNOWN".equals(lversion) ? UiHelper.concat(19, "unknown_", GoogleApiAvailabilityLight.a_4) : lversion);
        String message = valueOf.length() != 0 ? "fiid-".concat(valueOf) : new String("fiid-");
        extras.putString("cliv", message);
        HeartBeatSource versionInfo = (HeartBeatSource) this.tag;
        Objects.requireNonNull(versionInfo);
        long currentTimeMillis = System.currentTimeMillis();
        boolean z =versionInfo.storage.shouldSend("fire-iid", currentTimeMillis);
        HeartBeatStorage info;
        HeartBeatStorage heartBeatInfo = info = versionInfo.storage;
        boolean z2;
        synchronized (heartBeatInfo) {
            z2 = info.shouldSend("fire-global", currentTimeMillis);
        }
        // Combines the two heartbeat checks: both due gives 4, only "fire-iid" gives 2, only
        // "fire-global" gives 3, neither gives 1.
        final int type = z ? (z2 ? 4 : 2) : (z2 ? 3 : 1);
        // With type 1 no heartbeat headers are sent; otherwise the header is the summary alone, or
        // the summary, a space and the summarized snapshot when the snapshot is not empty.
        if (type != 1) {
            extras.putString("Firebase-Client-Log-Type", Integer.toString(SyntheticHelpers.minusOne(type)));
            EventSummary heartBeatResult = (EventSummary) this.heartBeatInfo;
            String heartBeatCode = heartBeatResult.source.snapshot().isEmpty() ? heartBeatResult.summary : heartBeatResult.summary + " " + EventSummary.summarize(heartBeatResult.source.snapshot());
            extras.putString("Firebase-Client", heartBeatCode);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        ((Executor) this.executor).execute(new IndexedRunnable(this, extras, taskCompletionSource, 24, null));
        return taskCompletionSource.a;
    }

    public Task processTask(Task task) {
        // Only the executor field must hold an Executor; ForegroundCallback gets this client.
        return task.e((Executor) executor, new ForegroundCallback(this));
    }

    public void attachListeners(zzal ad) {
        // Each field is cast to its ad type and passed on only when non-null; a null cast
        // succeeds, while a non-null field of another type throws.
        if ((zzkh) context != null) ad.t2(new AdListenerBridge((zzkh) context));
        if ((zzkx) installations != null) ad.q.A = (zzkx) installations;
        if ((zzla) client != null) ad.f5((zzla) client);
        if ((zzod) executor != null) ad.S2((zzod) executor);
        if ((zzke) heartBeatInfo != null) ad.R1((zzke) heartBeatInfo);
        if ((zzahe) tag != null) ad.S(((zzahe) tag));
    }

    /**
     * The tag holds the ".ttf" suffix and executor the view context's AssetManager; without a
     * View, executor stays null after a warning.
     */
    public InstanceIdClient(Drawable.Callback callback) {
        this.context = new PairHolder(11);
        this.installations = new HashMap<>();
        this.client = new HashMap<>();
        this.tag = ".ttf";
        this.heartBeatInfo = null;
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.executor = null;
            return;
        }
        this.executor = ((View) callback).getContext().getAssets();
    }

    /**
     * Construction starts the biometric check at once, so it may show a message or a prompt; tag
     * is set first because the success path logs with it.
     */
    public InstanceIdClient(Context appContext, ActivityHolder holder) {
        this.tag = InstanceIdClient.class.getCanonicalName();
        this.context = appContext;
        this.heartBeatInfo = holder;
        showAuthResult();
    }

    public InstanceIdClient(WorkerPool sourcePool, WorkerPool diskCachePool, WorkerPool unlimitedSourcePool, WorkerPool animationPool, EngineListener listener) {
        // tag holds what PoolFactory builds from 150 and a TypedWrapper over this client;
        // acquireRequest casts it to ObjectPool and draws from it.
        this.tag = PoolFactory.create(150, new TypedWrapper(this, 10));
        this.context = sourcePool;
        this.installations = diskCachePool;
        this.client = unlimitedSourcePool;
        this.executor = animationPool;
        this.heartBeatInfo = listener;
    }

    /**
     * Leaves every field null, so attachListeners does nothing until the public fields are set.
     */
    public InstanceIdClient() {}
}
