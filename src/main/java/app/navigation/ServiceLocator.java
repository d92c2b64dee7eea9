/*
 * Gathers many unrelated callbacks and factories in one class. It builds navigation back stack
 * entries, maps work lists, parses colors from JSON, opens SQLite helpers and HTTP connections,
 * finds or moves pooled connections, and resolves navigator and resource names. It also gives
 * fixed or empty answers for the cache, keyframe, menu and counter roles. With no instance fields,
 * its methods share no state and need no call order; what they read or change lives in the
 * arguments or in the static navigator name map.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;
import androidx.navigation.Navigator;
import androidx.navigation.R;
import androidx.navigation.n0_2;
import androidx.navigation.o0_2;
import androidx.navigation.t0_2;
import androidx.navigation.y_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.zzwh;
import com.google.android.gms.internal.ads.zzwk;
import com.google.firebase.datatransport.TransportRegistrar;

import parser.ValueParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import http.Route;

import menu.MenuPresenterCallback;

import engine.ResourceEntry;

public class ServiceLocator
    implements sqlite.OpenHelperFactory,
    function.Function,
    transcode.ResourceTranscoder,
    pool.ObjectFactory,
    cache.DiskCache,
    MenuPresenterCallback,
    zzwh,
    keyframe.KeyframesWrapper,
    inject.Provider,
    ValueParser,
    source.ValueSource,
    counter.Counter,
    check.EmptyCheck,
    http.CallHandler,
    http.ResponseHook,
    http.RequestHook,
    components.ComponentFactory {
    /**
     * Every preset instance behaves the same because nothing is stored per object;
     * fallbackInstance is typed by just one of the implemented interfaces.
     */
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public static final zzwh fallbackInstance = new ServiceLocator();
    public static final ServiceLocator defaultInstance = new ServiceLocator();
    public static final ServiceLocator emptyInstance = new ServiceLocator();
    public static final ServiceLocator nullInstance = new ServiceLocator();
    public static final ServiceLocator disabledInstance = new ServiceLocator();
    public static final ServiceLocator noopInstance = new ServiceLocator();
    public static final ServiceLocator stubInstance = new ServiceLocator();
    public static final ServiceLocator placeholderInstance = new ServiceLocator();
    public static ServiceLocator instance;
    public ServiceLocator() {}
    /**
     * Calls q() on the database and keeps nothing; the processor and executor are ignored, as are
     * the arguments of the two constructors below.
     */
    public ServiceLocator(WorkDatabase workDatabase, worker.WorkProcessor processor, tasks.TaskExecutor executor) {
        workDatabase.q();
    }
    public ServiceLocator(Object listener) {}
    public ServiceLocator(int flags, float start, float end) {}
    /**
     * Fills in defaults from the mask: bit 4 clears bundle, 8 clears lifecycle, 16 clears
     * storeProvider and 32 replaces id with a random UUID. For mask 36, bundle becomes null and a
     * fresh id is made, while lifecycle and storeProvider pass through unchanged.
     */
    public static androidx.navigation.j_2 createNavBackStackEntryWithDefaults$default(ServiceLocator serviceLocator, Context context, y_2 destination, Bundle bundle, androidx.lifecycle.o_2 lifecycle, o0_2 storeProvider, String id, Bundle savedState, int mask) {
        if ((mask & 4) != 0) {
            bundle = null;
        }
        if ((mask & 8) != 0) {
            lifecycle = null;
        }
        if ((mask & 16) != 0) {
            storeProvider = null;
        }
        if ((mask & 32) != 0) {
            id = UUID.randomUUID().toString();
            NullChecks.checkExpressionNotNull(id, "randomUUID().toString()");
        }
        // savedState is never forwarded: null goes on whatever the mask holds.
        return serviceLocator.createNavBackStackEntry(context, destination, bundle, lifecycle, storeProvider, id, null);
    }
    public androidx.navigation.j_2 createNavBackStackEntry(Context context, y_2 destination, Bundle bundle, androidx.lifecycle.o_2 lifecycle, o0_2 storeProvider, String id, Bundle savedState) {
        // Only destination and id are checked; context, bundle, lifecycle, store provider and
        // saved state may be null.
        NullChecks.checkParameterNotNull(destination, "destination");
        NullChecks.checkParameterNotNull(id, "id");
        return new androidx.navigation.j_2(context, destination, bundle, lifecycle, storeProvider, id, savedState);
    }
    public static final void setNavControllerTag(View view, androidx.navigation.t_2 controller) {
        view.setTag(R.id.nav_controller_view_tag, controller);
    }
    @Override
    public Object apply(Object input) {
        // A null list maps to null, not an empty list; otherwise each WorkSpecEntry becomes its
        // info in the same order, and any other element type throws ClassCastException.
        ArrayList arrayList = null;
        List list = (List) input;
        if (list != null) {
            arrayList = new ArrayList(list.size());
            for (Iterator it = list.iterator(); it.hasNext(); ) {
                arrayList.add(((work.WorkSpecEntry) it.next()).toInfo());
            }
        }
        return arrayList;
    }
    @Override
    public Object b(JSONObject object) {
        Charset charset = zzwk.a;
        // The JSON text is encoded with the charset held in zzwk.a and wrapped in an in-memory
        // stream.
        return new ByteArrayInputStream(object.toString().getBytes(zzwk.a));
    }
    @Override
    public sqlite.OpenHelper create(sqlite.OpenHelperConfiguration configuration) {
        // A new framework helper is made on each call from the configuration's context, name,
        // callback and no-backup flag, with no caching.
        return new sqliteframework.FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
    }
    @Override
    public Object get() {
        // Each call makes a new single-thread executor; nothing here shuts it down, so whoever
        // receives it owns its lifetime.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        return executorService;
    }
    @Override
    public boolean isValueChanged(float progress) {
        throw new IllegalStateException("not implemented");
    }
    @Override
    public Object newInstance() {
        return new ResourceEntry();
    }
    @Override
    public Object parse(json.JsonReader reader, float scale) throws json.JsonParseException {
        // A leading token of kind 1 means the components are wrapped in an array, which is opened
        // here and closed after the last component.
        boolean isArray = false;
        if (reader.peek() == 1) {
            isArray = true;
        }
        if (isArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha;
        // A fourth component is read only when the next token is of kind 7; otherwise alpha
        // defaults to 1.0.
        if (reader.peek() == 7) {
            alpha = reader.nextDouble();
        }
        else {
            alpha = 1.0;
        }
        if (isArray) {
            reader.endArray();
        }
        // Components given in the range 0..1 are scaled up to 0..255
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            // Alpha is scaled only when it is itself at most 1, so the unit-range color [1, 0.5,
            // 0] with no alpha becomes alpha 255, red 255, green 127.5, blue 0.
            if (alpha <= 1.0) {
                alpha *= 255.0;
            }
        }
        // The int casts truncate, so 127.5 becomes 127 and that example yields argb(255, 255, 127,
        // 0).
        return Color.argb((int)alpha, (int)red, (int)green, (int)blue);
    }
    @Override
    public animation.Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }
    public void addPair(headers.HeadersBuilder builder, String name, String value) {
        // Names and values go alternately into one flat list, so even indexes hold names and odd
        // indexes hold values; only the value is trimmed.
        builder.namesAndValues.add(name);
        builder.namesAndValues.add(value.trim());
    }
    public String createRouteUri(String route) {
        // A null route gives an empty string rather than null; any other route is appended
        // unchanged to the fixed androidx.navigation app prefix.
        return (route != null)?"android-app://androidx.navigation/" + route:"";
    }
    public n0_2 resolveType(TypedValue value, n0_2 previousValueType, n0_2 thisValueType, String type, String foundType) throws XmlPullParserException {
        // The first type seen wins: a later, different type throws with both type names and the
        // raw data, while the first type or a repeat of it is returned.
        if (previousValueType != null && previousValueType != thisValueType) {
            throw new XmlPullParserException("Type is " + type + " but found " + foundType + ": " + value.data);
        }
        return (previousValueType == null)?thisValueType:previousValueType;
    }
    public androidx.navigation.u_2 getViewModel(m0_2 viewModelStore) {
        // The store's map is keyed by the default-key prefix plus the canonical class name, so
        // every call for this class hits the same entry.
        final k0_2 factory = androidx.navigation.u_2.e;
        String canonicalName = androidx.navigation.u_2.class.getCanonicalName();
        if (canonicalName != null) {
            final Class<androidx.navigation.u_2> clazz = androidx.navigation.u_2.class;
            final String s = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            androidx.lifecycle.i0_2 value = (androidx.lifecycle.i0_2) viewModelStore.a.get(s);
            // An existing instance of the right class is reused, and is passed to b() when the
            // factory is an l0_2; otherwise a new instance is created and stored.
            if (clazz.isInstance(value)) {
                if (factory instanceof l0_2) {
                    ((l0_2) factory).b(value);
                }
            }
            else {
                if (factory instanceof l0_2) {
                    value = (((l0_2) factory).a(s, (Class)androidx.navigation.u_2.class));
                }
                else {
                    value = ((viewmodel.ViewModelCreator) factory).newViewModel((Class)androidx.navigation.u_2.class);
                }
                // Storing the new instance may displace an older object under the same key; that
                // object then has a() called on it.
                final androidx.lifecycle.i0_2 previous = (androidx.lifecycle.i0_2) viewModelStore.a.put(s, value);
                if (previous != null) {
                    previous.a();
                }
            }
            NullChecks.checkExpressionNotNull((Object)value, "get(VM::class.java)");
            return (androidx.navigation.u_2) value;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    public String getNavigatorName(Class clazz) {
        final Map map = t0_2.c;
        String s;
        // Names are cached per class in the shared map t0_2.c, so the annotation is read only
        // until the first successful call for a class.
        if ((s = (String) ((LinkedHashMap) map).get(clazz)) == null) {
            final Navigator.Name annotation = (Navigator.Name) clazz.getAnnotation(Navigator.Name.class);
            String value;
            if (annotation == null) {
                value = null;
            }
            else {
                value = annotation.value();
            }
            // A missing annotation or an empty value throws, and nothing is cached for that class.
            if (!this.isValidName(value)) {
                throw new IllegalArgumentException(NullChecks.concat("No @Navigator.Name annotation found for ", clazz.getSimpleName()).toString());
            }
            map.put(clazz, value);
            s = value;
        }
        NullChecks.checkNotNull(s);
        return s;
    }
    public void getBoundsInParent(Object obj, Rect rect) {
        ((accessibility.NodeInfo) obj).info.getBoundsInParent(rect);
    }
    // Moves the allocation over to a shared multiplexed connection and releases its old one
    public Socket releaseAndReuseSocket(http.ConnectionPool connectionPool, http.Address address, transport.Exchange streamAllocation) {
        // A candidate must accept the address with a null route, be multiplexed and differ from
        // the allocation's current connection; the first match in pool order is taken.
        for (final transport.ConnectionHandle next : connectionPool.connections) {
            if (next.isEligible(address, null) && next.isMultiplexed() && next != streamAllocation.getConnection()) {
                // The move is allowed only with no codec in use and exactly one allocation on the
                // current connection; otherwise IllegalStateException is thrown.
                if (streamAllocation.codec != null || streamAllocation.connection.allocations.size() != 1) {
                    throw new IllegalStateException();
                }
                // The reference is taken before deallocate runs, so that the same reference can be
                // added to the new connection's list.
                final Reference streamAllocationReference = (Reference) streamAllocation.connection.allocations.get(0);
                final Socket socket = streamAllocation.deallocate(true, false, false);
                streamAllocation.connection = next;
                next.allocations.add(streamAllocationReference);
                return socket;
            }
        }
        return null;
    }
    public boolean isValidName(String name) {
        // Whitespace-only names count as valid; only null and empty names are rejected.
        return name != null && name.length() > 0;
    }
    public transport.ConnectionHandle findConnection(http.ConnectionPool connectionPool, http.Address address, transport.Exchange streamAllocation, Route route) {
        for (final transport.ConnectionHandle next : connectionPool.connections) {
            // The first eligible connection in pool order is acquired and returned; the result is
            // null when none accepts the address and route.
            if (next.isEligible(address, route)) {
                streamAllocation.acquire(next, true);
                return next;
            }
        }
        return null;
    }
    public net.ConnectionResult openConnection2(String url) throws IOException {
        // Sends a GET request and connects at once; a malformed URL throws MalformedURLException,
        // an IOException, before any connection is made.
        final HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new net.ConnectionResult(httpURLConnection);
    }
    @Override
    public File getFile(final load.Key key) {
        // Nothing is ever stored, so every lookup returns null; put and clear below do nothing.
        return null;
    }
    @Override
    public void put(final load.Key key, final engine.CacheWriter value) {
    }
    @Override
    public float getEndProgress() {
        return 1.0f;
    }
    @Override
    public void clear() {
    }
    @Override
    public Object createComponent(final components.ComponentContainer container) {
        return TransportRegistrar._lambda$getComponents$0(container);
    }
    @Override
    public boolean isEmpty() {
        return true;
    }
    @Override
    public float getStartDelayProgress() {
        return 0.0f;
    }
    @Override
    public boolean onOpenSubMenu(menu.MenuBuilder subMenu) {
        // Returning false leaves the sub-menu unhandled by this callback; closing is ignored too.
        return false;
    }
    @Override
    public void onCloseMenu(final menu.MenuBuilder menu, final boolean closing) {
    }
    @Override
    public boolean isCachedValueEnabled(final float progress) {
        return false;
    }
    @Override
    public engine.Resource transcode(engine.Resource resource, load.Options options) {
        // The same resource object comes back, and the options are ignored.
        return resource;
    }
    @Override
    public int count() {
        return 0;
    }
    public String resolveResourceName(Context context, int id) {
        NullChecks.checkParameterNotNull(context, "context");
        // Ids up to 16777215 come back as decimal text with no lookup, so 42 gives "42"; larger
        // ids missing from the resources fall back the same way.
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        String resourceName;
        try {
            resourceName = context.getResources().getResourceName(id);
        }
        catch (Resources.NotFoundException ex) {
            resourceName = String.valueOf(id);
        }
        NullChecks.checkExpressionNotNull(resourceName, "try {\n                co\u2026.toString()\n            }");
        return resourceName;
    }
}
