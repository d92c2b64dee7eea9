/*
 * One class that plays many unrelated roles: the kind field and the untyped target field decide
 * which interface methods are meaningful for an instance. Each method casts target to the type its
 * role needs, so calling a method meant for another role fails with a ClassCastException. Roles
 * include reading bytes from a big-endian ByteBuffer, exposing an InputContentInfo, pooling header
 * parsers, recording schema migrations and walking a migration path, allocating job ids from a
 * work database, creating loaders and fetchers, reacting to popup menu events, and finishing a
 * subscription by storing a token and enqueuing a device registration request.
 */
package app.work;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.p1_2;
import androidx.lifecycle.a0_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzaii;
import com.google.android.gms.internal.ads.zzamu;
import com.google.android.gms.internal.ads.zzamy;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.ads.zzwb;

import app.adrequest.AdRequestParams;
import app.ads.support.SupportCallback;
import app.callbacks.CampaignCallback;
import app.campaign.CampaignThread;
import app.campaign.TaskRunnable;
import app.core.InstanceIdClient;
import app.delegate.ActivityDelegate;
import app.encode.DataEncoder;
import app.encoders.EncoderEntry;
import app.engine.EngineTask;
import app.engine.TaskListener;
import app.executor.TaskExecutor;
import app.factory.InstanceFactory;
import app.fetch.AssetStreamFetcher;
import app.fetch.ContentStreamFetcher;
import app.fetch.Fetcher;
import app.fragments.FragmentTreeNode;
import app.fragments.ManagerFragment;
import app.hashing.HashUtil;
import app.imageheader.ByteReader;
import app.inject.ValueProvider;
import app.input.FieldWriter;
import app.inputcontent.ContentInfoAccess;
import app.jobs.TaskInfo;
import app.jobs.TaskRequest;
import app.jobs.TaskStatus;
import app.loader.AssetFetcherFactory;
import app.loader.AssetLoader;
import app.loader.CachedLoaders;
import app.loader.DataLoader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.LocalFetcherFactory;
import app.loader.LocalUriLoader;
import app.loader.PassThroughLoader;
import app.loader.ResourceIdLoader;
import app.menu.CascadingPopup;
import app.menu.HoverRunnable;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.PopupMenuInfo;
import app.model.PreferenceEntry;
import app.net.RequestBuilder;
import app.parsing.HeaderParser;
import app.pools.ObjectPool;
import app.room.SchemaMigration;
import app.runtime.WorkController;
import app.scheduling.PrioritySchedulerConfig;
import app.scheduling.SchedulingConfig;
import app.scheduling.SchedulingConfigBuilder;
import app.scheduling.SchedulingFlag;
import app.time.TimeSource;
import app.transport.EventPriority;
import app.util.FontHelper;
import app.viewcompat.ContentPayload;
import app.viewcompat.ViewContentHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedWrapper implements a0_2, MenuCallback, p1_2,
        ContentInfoAccess, ByteReader, LocalFetcherFactory, AssetFetcherFactory, LoaderFactory,
        InstanceFactory, FragmentTreeNode, ValueProvider, zzht,
        OnDelegateCreatedListener, zzaoo, zzanl, SupportCallback {

    // Selects which of the merged roles this instance plays
    public final int kind;
    /**
     * Its runtime type depends on kind and the constructor used, for example a ByteBuffer for kind
     * 16 or an InputContentInfo for kind 6.
     */
    public Object target;

    /**
     * Stores the caller's object unchanged as target; the caller must pass the type that the
     * chosen kind's methods cast to.
     */
    public TypedWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * On API 25 and up with bit 1 set in flags, it first requests the content URI permission and
     * returns false if that throws. It then puts the InputContentInfo into the extras. A ClipData
     * is built from the description and content URI and wrapped with source value 2, the link URI
     * and the extras. It returns true only when performReceiveContent on the target view returns
     * null.
     */
    public boolean receiveContent(FieldWriter contentSource, int flags, Bundle bundle) {
        Bundle extras;
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoAccess) contentSource.content).requestPermission2();
            } catch (Exception e) {
                Log.w("ReceiveContent", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((ContentInfoAccess) contentSource.content).getInputContentInfo();
            // The incoming bundle is copied, not edited, so the caller's extras do not gain the
            // content info entry.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        } else {
            extras = bundle;
        }
        ClipData clipData = new ClipData(((ContentInfoAccess) contentSource.content).getDescription2(),
                new ClipData.Item(((ContentInfoAccess) contentSource.content).getContentUri2()));
        ContentPayload payloadBuilder = new ContentPayload(clipData, 2);
        payloadBuilder.linkUri = ((ContentInfoAccess) contentSource.content).getLinkUri2();
        payloadBuilder.extras = extras;
        ContentPayload payload = new ContentPayload(payloadBuilder);
        // The target must be the View that receives the content.
        return ViewContentHelper.performReceiveContent((View) this.target, payload) == null;
    }

    /**
     * Target is a Map keyed by model class. Registering a second loader list for the same class
     * throws, but put has already replaced the earlier entry by the time the check runs.
     */
    public void putLoaders(Class cls, List list) {
        CachedLoaders previous = (CachedLoaders) ((Map) this.target).put(cls, new CachedLoaders(list));
        if (previous != null) {
            throw new IllegalStateException(
                    "Already cached loaders for model: " + cls);
        }
    }

    /**
     * Clears the parser's data and header before returning it to the queue held in target, so a
     * pooled parser keeps no reference to the last input. Synchronized so concurrent recycles on
     * this instance do not interleave their offers.
     */
    public synchronized void recycle(HeaderParser parser) {
        parser.rawData = null;
        parser.header = null;
        ((Queue) this.target).offer(parser);
    }


    /**
     * Keeps a two-level map from start version to a TreeMap of end version to migration. For
     * example, 1→2 and 1→3 both live under key 1. A second migration with the same start and end
     * replaces the first, with a warning logged.
     */
    public void addMigration(SchemaMigration migration) {
        int start = migration.startVersion;
        int end = migration.endVersion;
        TreeMap treeMap = (TreeMap) ((HashMap) this.target).get(start);
        if (treeMap == null) {
            treeMap = new TreeMap();
            ((HashMap) this.target).put(start, treeMap);
        }
        SchemaMigration existing = (SchemaMigration) treeMap.get(end);
        if (existing != null) {
            String str = "Overriding migration " + existing + " with " + migration;
            Log.w("ROOM", str);
        }
        treeMap.put(end, migration);
    }

    /**
     * Character 44 is the comma that separates the header from the payload. For
     * "data:image/png;base64,<payload>", the text before the comma ends with ";base64", so the
     * payload is Base64-decoded with flags 0 and returned as an in-memory stream. Anything not
     * starting with "data:image", missing a comma or not marked base64 throws
     * IllegalArgumentException.
     */
    public Object dataUrlToStream(String str) {
        if (str.startsWith("data:image")) {
            int indexOf = str.indexOf(44);
            if (indexOf == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            } else if (str.substring(0, indexOf).endsWith(";base64")) {
                byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
                return new ByteArrayInputStream(decode);
            } else {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }

    /**
     * Clamps the skip to what remains. For example, with 10 bytes left and count 25, the position
     * moves by 10 and 10 is returned. With nothing left it returns 0.
     */
    @Override
    public long skip(long count) {
        int min = (int) Math.min(((ByteBuffer) this.target).remaining(), count);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        byteBuffer.position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Forwards the close to the activity delegate held in target.
        ActivityDelegate delegate = (ActivityDelegate) this.target;
        delegate.closeActionMenu(menu);
    }

    /**
     * Sets big-endian order so any multi-byte reads on the buffer follow network byte order.
     */
    public TypedWrapper(ByteBuffer byteBuffer) {
        this.kind = 16;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * The cast throws ClassCastException unless obj is an InputContentInfo.
     */
    public TypedWrapper(Object obj) {
        this.kind = 6;
        this.target = (InputContentInfo) obj;
    }

    /**
     * The lock is on the class, so all instances allocate ids one at a time. The id read from
     * storage is kept if it lies in [min, max]. Otherwise min is returned and min + 1 is stored as
     * the next id. Example: min 0, max 100 and a stored 101 gives 0, then 1 is written over the
     * 102 that getAndIncrementId just stored.
     */
    public int nextJobId(int nextJobSchedulerIdMin, int nextJobSchedulerIdMax) {
        int id;
        synchronized (TypedWrapper.class) {
            id = this.getAndIncrementId("next_job_scheduler_id");
            if (id >= nextJobSchedulerIdMin && id <= nextJobSchedulerIdMax) {
            } else {
                id = nextJobSchedulerIdMin;
                int nextId = id + 1;
                ((WorkDatabase) this.target).m().insertPreference(new PreferenceEntry("next_job_scheduler_id", nextId));
            }
        }
        return id;
    }

    /**
     * Returns the stored value and writes value + 1 back. A missing key counts as 0, and at
     * Integer.MAX_VALUE the next value wraps to 0 rather than overflowing. Example: a stored 5
     * returns 5 and stores 6. The read and write sit between c() and k(), with g() in finally so
     * it runs even if either step throws.
     */
    public int getAndIncrementId(String str) {
        ((WorkDatabase) this.target).c();
        try {
            WorkDatabase workDatabase = (WorkDatabase) this.target;
            int nextValue = 0;
            Long storedValue = workDatabase.m().getLongValue(str);
            int intValue = storedValue != null ? storedValue.intValue() : 0;
            if (intValue != Integer.MAX_VALUE) {
                nextValue = intValue + 1;
            }
            PreferenceEntry preference = new PreferenceEntry(str, nextValue);
            ((WorkDatabase) this.target).m().insertPreference(preference);
            ((WorkDatabase) this.target).k();
            return intValue;
        } finally {
            ((WorkDatabase) this.target).g();
        }
    }

    /**
     * Copies up to i bytes into the start of buffer and advances the ByteBuffer. It returns -1
     * when nothing remains and also when i is 0.
     */
    @Override
    public int read(byte[] buffer, int i) {
        int min = Math.min(i, ((ByteBuffer) this.target).remaining());
        if (min == 0) {
            return -1;
        }
        ((ByteBuffer) this.target).get(buffer, 0, min);
        return min;
    }

    /**
     * Builds an EngineTask from the six fields of the InstanceIdClient in target, cast to the
     * parameter types EngineTask takes.
     */
    @Override
    public Object build() {
        InstanceIdClient factory = (InstanceIdClient) this.target;
        return new EngineTask(
                (TaskExecutor) factory.installations,
                (TaskExecutor) factory.context,
                (TaskExecutor) factory.client,
                (TaskExecutor) factory.executor,
                (TaskListener) factory.heartBeatInfo,
                (ObjectPool) factory.tag
        );
    }

    /**
     * Kind 11 builds an asset loader over the AssetManager in target with this as its fetcher
     * factory. Kind 14 builds a resource-id loader over the Resources in target that delegates to
     * PassThroughLoader. Every other kind builds a LocalUriLoader that uses this to create
     * fetchers.
     */
    @Override
    public DataLoader createFactory(LoaderRegistry registry) {
        switch (this.kind) {
            case 11:
                return new AssetLoader((AssetManager) this.target, this);
            case 14:
                ResourceIdLoader resourceLoader = new ResourceIdLoader((Resources) this.target, PassThroughLoader.INSTANCE);
                return resourceLoader;
            default:
                LocalUriLoader uriLoader = new LocalUriLoader(this);
                return uriLoader;
        }
    }

    /**
     * Cancels only the callbacks posted with this menu as token, which is the token v uses for its
     * delayed hover runnable.
     */
    @Override
    public void n(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Kind picks a fresh target. Kind 8 gets a main-thread Handler whose messages are
     * asynchronous, kind 17 an empty ArrayDeque, kind 19 an ArrayList, and kind 13 and every other
     * kind a HashMap.
     */
    public TypedWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 8: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    // Handler.createAsync returns a handler whose messages are asynchronous, so
                    // they are not held back by synchronization barriers.
                    handler = Handler.createAsync(mainLooper);
                } else {
                    // Before API 28 the async constructor is only reachable through reflection
                    try {
                        handler = (Handler) Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the hidden constructor cannot be reached, a plain synchronous handler
                        // on the main looper is used instead.
                        Log.v("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor");
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Unwraps the constructor's own failure and rethrows it directly where
                        // possible, so callers see the original exception type.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
            }
            case 13:
                this.target = new HashMap();
                return;
            case 17: {
                char[] hexChars = HashUtil.HEX_CHARS;
                this.target = new ArrayDeque(0);
                return;
            }
            case 19:
                this.target = new ArrayList();
                return;
            default:
                this.target = new HashMap();
                return;
        }
    }

    @Override
    public boolean onMenuOpened(MenuModel menu) {
        // Feature id 108 is AppCompat's support action bar feature id. The method returns true
        // whether or not a window callback exists.
        Window.Callback callback = ((ActivityDelegate) this.target).getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }


    /**
     * First clears every pending callback on the popup's handler. It then finds the menu among the
     * showing menus and, if it is absent, returns. Otherwise it posts a HoverRunnable 200 ms from
     * now with this menu as token, so n can cancel it. The runnable gets the next showing menu's
     * info, or null for the last one. Example: with [A, B] showing, hovering in A passes B's info,
     * and hovering in B passes null.
     */
    @Override
    public void v(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(null);
        int size = ((CascadingPopup) this.target).showingMenus.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((PopupMenuInfo) ((CascadingPopup) this.target).showingMenus.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        PopupMenuInfo nextInfo = nextIndex < ((CascadingPopup) this.target).showingMenus.size()
                ? (PopupMenuInfo) ((CascadingPopup) this.target).showingMenus.get(nextIndex) : null;
        HoverRunnable hoverRunnable = new HoverRunnable(this, nextInfo, menuItem, menu, 0);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        ((CascadingPopup) this.target).handler.postAtTime(hoverRunnable, menu, uptimeMillis);
    }

    @Override
    public void e(Object obj) {
        switch (this.kind) {
            // Kind 25 calls the web view with the request parameters. On any exception it logs the
            // error and passes the request URL to zzafa.z.a, so the failure does not propagate.
            case 25:
                zzwb webView = (zzwb) obj;
                try {
                    webView.c("AFMA_getAdapterLessMediationAd", (JSONObject) ((AdRequestParams) this.target).params);
                    break;
                } catch (Exception ex) {
                    zzane.d("Error requesting an ad url", ex);
                    zzafa.z.a((String) ((AdRequestParams) this.target).url);
                    break;
                }
            // Sets activeView.e to true and passes three paths to adWebView.z with fields f, g and
            // h. The fourth path, paired with i, is added only when zzbv.x().k(activeView.b)
            // returns true.
            default:
                zzwb adWebView = (zzwb) obj;
                zzff activeView = (zzff) this.target;
                activeView.e = true;
                adWebView.z("/updateActiveView", activeView.f);
                adWebView.z("/untrackActiveViewUnit", activeView.g);
                adWebView.z("/visibilityChanged", activeView.h);
                if (zzbv.x().k(activeView.b)) {
                    adWebView.z("/logScionEvent", activeView.i);
                    break;
                }
                break;
        }
    }

    /**
     * Walks from start toward end one migration at a time, choosing greedily at each step. An
     * upgrade takes the largest end version that does not overshoot the target, and a downgrade
     * takes the smallest. Example: with 1→2, 1→3 and 3→4, going from 1 to 4 scans keys 3 and 2
     * under 1 and picks 3, then picks 4, giving [1→3, 3→4]. It returns null as soon as one step
     * has no candidate, and returns list unchanged when start already equals end.
     */
    public List findMigrationPath(List list, boolean upgrade, int start, int end) {
        while (upgrade ? start < end : start > end) {
            TreeMap treeMap = (TreeMap) ((HashMap) this.target).get(start);
            if (treeMap == null) {
                return null;
            }
            Set<Integer> keySet = upgrade ? treeMap.descendingKeySet() : treeMap.keySet();
            Iterator<Integer> it = keySet.iterator();
            boolean found = false;
            while (it.hasNext()) {
                int intValue = it.next().intValue();
                if (upgrade ? intValue <= end && intValue > start : intValue >= end && intValue < start) {
                    list.add(treeMap.get(Integer.valueOf(intValue)));
                    start = intValue;
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        }
        return list;
    }

    @Override
    public void f(Throwable throwable) {
        // Both this failure callback and s remove target from zzaii.n, so either outcome drops it.
        zzaii.n.remove((zzanz) this.target);
    }

    @Override
    public ClipDescription getDescription2() {
        // Kind 6 accessors read straight from the wrapped InputContentInfo.
        return ((InputContentInfo) this.target).getDescription();
    }

    @Override
    public Uri getContentUri2() {

        return ((InputContentInfo) this.target).getContentUri();
    }

    /**
     * Ignores null updates and acts only on SUCCEEDED. It reads the task's "response" output and
     * notifies the campaign callback. It then parses the token and delivers it by broadcast,
     * shared preferences and a file. Next it enqueues a device registration request and writes the
     * SIM operator name to a file. Finally it passes itself to the payload's i method.
     */
    @Override
    public void B(Object obj) {
        TaskInfo workInfo = (TaskInfo) obj;
        if (workInfo == null) {
            return;
        }
        if (workInfo.state == TaskStatus.SUCCEEDED) {
            FontHelper.log("CampaignControllerImpl", "Subscribed token received");

            String response = workInfo.output.getString("response");

            CampaignThread newApi = (CampaignThread) ((TaskRunnable) this.target).target;
            ((CampaignCallback) newApi.callback).onSubscribed();

            try {
                // A JSON error or a null along the token path only stops token delivery.
                // Registration below still runs.
                JSONObject json = new JSONObject(response);
                String token = json.getString("cookie_token");
                Intent intent = new Intent();
                intent.putExtra("najva\u0640token", (String) token);
                Context context = newApi.context;
                String str = "com.najva.sdk.NajvaCientReceiver.ACTION";
                Intent intent2 = new Intent(str);
                // setPackage limits the broadcast to receivers in this app's own package.
                intent2.setPackage(context.getPackageName());
                intent2.putExtra("action", "najva-token");
                intent2.putExtras(intent);
                context.sendBroadcast(intent2);

                context = newApi.context;
                context.getSharedPreferences("najva_public_prefs", 0)
                        .edit()
                        .putString("najva\u0640token", (String) token)
                        .apply();

                context = newApi.context;
                FontHelper.writeToFile(context, "token.txt", token);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException ignored) {
            }

            Context context = newApi.context;
            RequestBuilder requestBuilder = new RequestBuilder(context);

            // set url
            requestBuilder.url = "https://app.najva.com/api/v1/device/create/";

            HashMap<String, String> params = new HashMap<>();

            // The request parameters are the SIM operator name, device model, Android release,
            // ANDROID_ID, manufacturer and app version name.
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simOperatorName = manager.getSimOperatorName();
            params.put("sim_operator_name", simOperatorName);

            String manufacturer = Build.MANUFACTURER;
            String deviceModel = Build.MODEL;
            // Adds the maker to the model name unless it is already there. For example, maker "X"
            // and model "Y" gives "X Y", while a model of "X Y" stays as it is.
            if (!deviceModel.startsWith(manufacturer)) {
                deviceModel = manufacturer + " " + deviceModel;
            }
            params.put("device_model", deviceModel);

            params.put("android_version", String.valueOf(Build.VERSION.RELEASE));

            String android_id = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            params.put("android_id", android_id);
            params.put("manufacturer", manufacturer);

            String packageName = context.getPackageName();
            // Stays an empty string if the package lookup fails.
            String versionName = "";
            try {
                versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                System.out.println(versionName == null);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            params.put("app_version", versionName);

            requestBuilder.setParams(params);
            // The request uses method 1, and its URL is set above.
            requestBuilder.method = 1;
            TaskRequest request = requestBuilder.build();

            WorkController.getInstance(context).enqueue(request);

            Context context2 = newApi.context;
            TelephonyManager manager2 = (TelephonyManager) context2.getSystemService("phone");
            String simOperatorName2 = manager2.getSimOperatorName();
            FontHelper.writeToFile(context2, "operatorName.txt", simOperatorName2);

            ((androidx.lifecycle.v_2) ((TaskRunnable) this.target).payload).i(this);
        }
    }

    /**
     * Builds the scheduler config from the clock in target with three priority entries. DEFAULT
     * waits 30 s, HIGHEST waits 1 s, and VERY_LOW waits 1 day and also needs an unmetered network
     * and an idle device. Each entry has a maximum delay of 1 day. Adding an EventPriority
     * constant without an entry here makes the size check throw IllegalStateException.
     */
    @Override
    public Object get() {
        TimeSource clock = (TimeSource) ((ValueProvider) this.target).get();

        HashMap defaultBackendRegistry = new HashMap();

        EventPriority defaultPriority = EventPriority.DEFAULT;
        SchedulingConfigBuilder defaultConfig = SchedulingConfig.builder();
        defaultConfig.setDelay(30000L);
        defaultConfig.setMaxDelay(86400000L);
        defaultBackendRegistry.put(defaultPriority, defaultConfig.build());

        EventPriority highestPriority = EventPriority.HIGHEST;
        SchedulingConfigBuilder highestConfig = SchedulingConfig.builder();
        highestConfig.setDelay(1000L);
        highestConfig.setMaxDelay(86400000L);
        defaultBackendRegistry.put(highestPriority, highestConfig.build());

        EventPriority veryLowPriority = EventPriority.VERY_LOW;
        SchedulingConfigBuilder veryLowConfig = SchedulingConfig.builder();
        veryLowConfig.setDelay(86400000L);
        veryLowConfig.setMaxDelay(86400000L);
        SchedulingFlag[] flags = {SchedulingFlag.NETWORK_UNMETERED, SchedulingFlag.DEVICE_IDLE};
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
        Objects.requireNonNull(unmodifiableSet, "Null flags");
        veryLowConfig.flags = unmodifiableSet;
        defaultBackendRegistry.put(veryLowPriority, veryLowConfig.build());

        Objects.requireNonNull(clock, "missing required property: clock");
        if (defaultBackendRegistry.keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new PrioritySchedulerConfig(clock, defaultBackendRegistry);
    }

    @Override
    public int readShort() {
        // Combines two reads into a big-endian value, for example bytes 0x12 then 0x34 give
        // 0x1234. Masking with 0xff00 and 0xff undoes the sign of readByte, so byte 0x80 (returned
        // as -128) contributes 0x80. With no bytes left both reads give -1, and the result is
        // 0xFFFF.
        return (readByte() << 8 & 0xff00) | (readByte() & 0xff);
    }

    @Override
    public Uri getLinkUri2() {
        return ((InputContentInfo) this.target).getLinkUri();
    }

    @Override
    public void requestPermission2() {
        ((InputContentInfo) this.target).requestPermission();
    }

    @Override
    public void s(Object obj) {
        zzaii.n.remove((zzanz) this.target);
    }

    @Override
    public void i(JsonWriter jsonWriter) throws IOException {
        // Writes a "params" object. Bodies under 10000 raw bytes go in as Base64 under "body".
        // Larger ones go in only as the digest of the encoded string under "bodydigest", and only
        // when that digest is non-null. "bodylength" always carries the raw byte count, not the
        // encoded length.
        byte[] body = (byte[]) this.target;
        Object sharedState = zzamy.b;
        jsonWriter.name("params").beginObject();
        int length = body.length;
        String encoded = Base64Utils.a(body);
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = zzamu.l(encoded);
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public Fetcher createFetcher(Uri uri) {
        // Opens content URIs through the ContentResolver held in target.
        return new ContentStreamFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public Fetcher createAssetFetcher(AssetManager assetManager, String str) {
        // Uses the AssetManager passed in rather than target, with 0 as the third argument.
        return new AssetStreamFetcher(assetManager, str, 0);
    }

    @Override
    public Object getInputContentInfo() {
        return (InputContentInfo) this.target;
    }

    /**
     * Returns the next byte as a signed value, so bytes of 0x80 and above come back negative.
     * Callers mask with 0xff as readShort does.
     */
    @Override
    public int readByte() {
        if (((ByteBuffer) this.target).remaining() < 1) {
            return -1;
        }
        return ((ByteBuffer) this.target).get();
    }

    /**
     * Scans in registration order and returns the first encoder whose data class equals cls or is
     * a supertype of it, so an earlier, broader entry shadows a later, exact one. It returns null
     * when none match.
     */
    public synchronized DataEncoder findEncoder(Class cls) {
        List<EncoderEntry> list = (List<EncoderEntry>) this.target;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = list.get(i);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Kind 18 appends the wrapped fragment to the default text.
        switch (this.kind) {
            case 18:
                StringBuilder sb = new StringBuilder(super.toString());
                sb.append("{fragment=").append((ManagerFragment) this.target).append("}");
                return sb.toString();

            default:
                return super.toString();
        }
    }

    /**
     * Builds a new InputContentInfo from its parts and plays the same kind 6 role as the
     * single-object constructor.
     */
    public TypedWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 6;
        this.target = new InputContentInfo(contentUri, description, linkUri);
    }

}
