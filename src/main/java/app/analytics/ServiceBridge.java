package app.analytics;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import appcompat.widget.ActionMenuView;
import appcompat.widget.Toolbar;
import androidx.appcompat.widget.r_2;
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import androidx.appcompat.widget.y0_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.ads.internal.overlay.zzd;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.common.api.internal.zaw;
import com.google.android.gms.common.api.internal.zax;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzadz;
import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzaii;
import com.google.android.gms.internal.ads.zzais;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoi;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaom;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzur;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzwb;
import com.google.android.gms.internal.ads.zzy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.layout.PaddingState;

import app.ads.support.FailedFuture;
import app.ads.support.WireFormatParser;

import app.fragments.DescendantProvider;
import app.fragments.HostFragment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.compat.ViewHelper;
import app.compat.WindowInsetsWrapper;

import app.menu.MenuCallback;
import app.menu.MenuModel;

import app.nodes.NodeInfo;
import app.nodes.NodeProviderLegacy;
import app.nodes.NodeProviderV26;

import app.fetch.ContentFetcher;
import app.fetch.DataFetcher;
import app.fetch.Rewinder;

import app.engine.PoolEntry;

import app.work.PreferenceEntry;

import app.cache.DigestHolder;
import app.cache.SizedCache;

import app.collections.SizedMap;
import app.factory.ObjectFactory;
import app.holders.PairHolder;
import app.insets.InsetsListener;
import app.keys.KeyFactory;
import app.pools.SimplePool;
import app.toolbar.ToolbarMenuListener;

import app.loaders.ByteConverter;
import app.loaders.LoaderFactory;
import app.loaders.LoaderRegistry;
import app.loaders.ModelLoader;
import app.loaders.ResourceLoader;
import app.loaders.UriFetcherFactory;
import app.loaders.UriModelLoader;

/**
 * kind selects the behaviour and delegate holds the per-kind object. Each method casts delegate to
 * the type it needs, so calling a method meant for another kind throws ClassCastException.
 */
public class ServiceBridge
implements y0_2,
MenuCallback,
ObjectFactory,
ByteConverter,
LoaderFactory,
UriFetcherFactory,
Rewinder,
DescendantProvider,
zzasd,
OnCompleteListener,
zzht,
zzaom,
zzanj,
zzy,
zzaoo,
InsetsListener {
    public int kind;
    public static volatile ServiceBridge instance;
    public static ServiceBridge sharedInstance;
    public Object delegate;

    @Override
    public Object create() {
        // kind 9 builds a PoolEntry from a PairHolder of KeyFactory and SimplePool. Every other
        // kind gets a fresh SHA-256 digest holder. SHA-256 must exist on every Java platform, so
        // the catch only wraps an unexpected provider failure.
        switch (this.kind) {
            default: {
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                }
                catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                    throw new RuntimeException(noSuchAlgorithmException);
                }
            }
            case 9: 
        }
        PairHolder pairHolder = (PairHolder)this.delegate;
        return new PoolEntry((KeyFactory)pairHolder.first, (SimplePool)pairHolder.second);
    }

    public ServiceBridge(Object object, int kind) {
        this.kind = kind;
        this.delegate = object;
    }

    @Override
    public Object convert(byte[] bytes) {
        // The stream reads the given array itself, so later writes to the array show through.
        return new ByteArrayInputStream(bytes);
    }

    /**
     * The cache gets a reference to this bridge.
     */
    public ServiceBridge(long size) {
        this.kind = 12;
        this.delegate = new SizedCache(this, size);
    }

    @Override
    public void cleanup() {
    }

    /**
     * The parser argument is not stored.
     */
    public ServiceBridge(zzur source, WireFormatParser parser) {
        this.kind = 25;
        this.kind = 25;
        this.delegate = source;
    }

    /**
     * kind 6 picks a node provider by API level: 26 and up gets NodeProviderV26, older levels the
     * legacy one. Every other kind gets an empty HashSet, which snapshot() reads.
     */
    public ServiceBridge(int kind) {
        this.kind = kind;
        if (kind != 6) {
            this.delegate = new HashSet();
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            this.delegate = new NodeProviderV26(this);
            return;
        }
        this.delegate = new NodeProviderLegacy(this);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void onComplete(Task task) {
        ((zax)this.delegate).p.lock();
        try {
            zax client = (zax)this.delegate;
            if (client.v) {
                if (task.l()) {
                    zax current = (zax)this.delegate;
                    current.w = new SizedMap(current.l.size());
                    Iterator iterator = ((zax)this.delegate).l.values().iterator();
                    while (iterator.hasNext()) {
                        GoogleApi api = (zaw)iterator.next();
                        ((zax)this.delegate).w.put(api.c, ConnectionResult.p);
                    }
                } else if (task.g() instanceof AvailabilityException) {
                    AvailabilityException availabilityException = (AvailabilityException)task.g();
                    zax current = (zax)this.delegate;
                    if (current.t) {
                        current.w = new SizedMap(current.l.size());
                        for (zaw clientApi : (Collection<zaw>)((zax)this.delegate).l.values()) {
                            zai key = clientApi.c;
                            Objects.requireNonNull(availabilityException);
                            Preconditions.b(availabilityException.l.get(clientApi.c) != null, "The given API was not part of the availability request.");
                            ConnectionResult connectionResult = (ConnectionResult)availabilityException.l.get(clientApi.c);
                            zax owner = (zax)this.delegate;
                            Objects.requireNonNull(owner);
                            // Unboxing the Boolean from the map throws NullPointerException when
                            // the API has no entry. The earlier checks short-circuit before the
                            // lookup.
                            boolean resolvable = !connectionResult.E() && !connectionResult.D() && (Boolean)owner.m.get(clientApi.b) && clientApi.e.f() && owner.q.d(connectionResult.m);
                            if (resolvable) {
                                ((zax)this.delegate).w.put(key, new ConnectionResult(16));
                                continue;
                            }
                            ((zax)this.delegate).w.put(key, connectionResult);
                        }
                    } else {
                        current.w = availabilityException.l;
                    }
                    zax updated = (zax)this.delegate;
                    updated.x = zax.c(updated);
                } else {
                    Log.e((String)"ConnectionlessGAC", (String)"Unexpected availability exception", (Throwable)task.g());
                    ((zax)this.delegate).w = Collections.emptyMap();
                    ((zax)this.delegate).x = new ConnectionResult(8);
                }
                Objects.requireNonNull((zax)this.delegate);
                zax finished = (zax)this.delegate;
                if (finished.x == null) {
                    zax.d(finished);
                    zax pending = (zax)this.delegate;
                    // Drains the queue until it is empty, passing each queued call on.
                    while (!pending.u.isEmpty()) {
                        pending.a((BaseImplementation.ApiMethodImpl)pending.u.remove());
                    }
                    Objects.requireNonNull(pending.o);
                    throw null;
                }
                finished.v = false;
                zaaw listener = finished.o;
                ConnectionResult failure = finished.x;
                Objects.requireNonNull(listener);
                int errorCode = failure.m;
                throw null;
            }
            return;
        }
        finally {
            ((zax)this.delegate).p.unlock();
        }
    }

    @Override
    public void onMenuChanged(MenuModel menu) {
        // Forwards only when the menu view has a listener set.
        Object view = this.delegate;
        if (((ActionMenuView)view).G != null) {
            ((ActionMenuView)view).G.onMenuChanged(menu);
        }
    }

    @Override
    public DataFetcher createFetcher(Uri uri) {
        // Each call builds a new fetcher over the same ContentResolver.
        return new ContentFetcher((ContentResolver)this.delegate, uri, 1);
    }

    public Set snapshot() {
        Object object = this.delegate;
        synchronized (object) {
            // Returns a read-only view, not a copy. Later changes to the set show through, and
            // iterating the view is not covered by this lock.
            return Collections.unmodifiableSet((Set)this.delegate);
        }
    }

    @Override
    public Object rewind() {
        ((Buffer)(ByteBuffer)this.delegate).position(0);
        return (ByteBuffer)this.delegate;
    }

    @Override
    public ModelLoader build(LoaderRegistry loaderRegistry) {
        // kind 13 builds a ResourceLoader over the registry's Uri-to-InputStream loader. Other
        // kinds get a UriModelLoader backed by this bridge.
        switch (this.kind) {
            default: {
                return new UriModelLoader(this);
            }
            case 13: 
        }
        return new ResourceLoader((Resources)this.delegate, loaderRegistry.getLoader(Uri.class, InputStream.class));
    }

    @Override
    public zzanz w(Object object) {
        // Each map value must be a JSON string. A null map skips straight to the result.
        zzaii safeBrowsing = (zzaii)this.delegate;
        Map map = (Map)object;
        Objects.requireNonNull(safeBrowsing);
        zzanz result;
        // A JSONException anywhere ends the pass and returns a failed future. Resources already
        // updated keep their new threat types.
        try {
            if (map != null) {
                for (String key : (Set<String>)map.keySet()) {
                    String json = (String)map.get(key);
                    JSONArray matches = new JSONObject(json).optJSONArray("matches");
                    // Keys whose JSON has no "matches" array are skipped.
                    if (matches == null) continue;
                    synchronized (safeBrowsing.j) {
                        zzbfu resource;
                        int length = matches.length();
                        // Java monitors are reentrant, so taking the same lock again inside does
                        // not block.
                        synchronized (safeBrowsing.j) {
                            resource = (zzbfu)safeBrowsing.b.get(key);
                        }
                        if (resource == null) {
                            String name = String.valueOf(key);
                            zzais.a(name.length() != 0 ? "Cannot find the corresponding resource object for ".concat(name) : new String("Cannot find the corresponding resource object for "));
                            continue;
                        }
                        // Replaces any earlier threat list with one entry per match, in array
                        // order.
                        resource.k = new String[length];
                        for (int i = 0; i < length; ++i) {
                            resource.k[i] = matches.getJSONObject(i).getString("threat_type");
                        }
                        // Once any key has matches this stays true. A later empty array does not
                        // clear it.
                        safeBrowsing.g |= length > 0;
                    }
                }
            }
            if (safeBrowsing.g) {
                synchronized (safeBrowsing.j) {
                    safeBrowsing.a.c = 9;
                }
            }
            result = safeBrowsing.i();
        }
        catch (JSONException jSONException) {
            zzna flag = zznk.z2;
            if ((Boolean)zzkb.g().a(flag)) {
                zzane.c("Failed to get SafeBrowsing metadata", jSONException);
            }
            Exception failure = new Exception("Safebrowsing report transmission failed.");
            result = new FailedFuture(failure);
        }
        return result;
    }

    @Override
    public void h(boolean flag) {
        // kind 17 goes to the zzd delegate. Every other kind goes to zzaoi. The flag argument is
        // ignored.
        switch (this.kind) {
            default: {
                zzaoi view = (zzaoi)this.delegate;
                view.c(view.r);
                return;
            }
            case 17: 
        }
        ((zzd)this.delegate).o.M1();
    }

    @Override
    public void d(zzae error) {
        ((zzaoj)this.delegate).d(error);
    }

    /**
     * Always null.
     */
    public NodeInfo getFallbackPolicy(int index) {
        return null;
    }

    /**
     * Always null.
     */
    public NodeInfo getPolicy(int index) {
        return null;
    }

    public void scheduleReschedule(boolean needed) {
        // Stores the given value under the key "reschedule_needed".
        PreferenceEntry preferenceEntry = new PreferenceEntry("reschedule_needed", needed);
        ((WorkDatabase)this.delegate).m().e(preferenceEntry);
    }

    /**
     * Always false, whatever the arguments.
     */
    public boolean handleResult(int first, int second, Bundle bundle) {
        return false;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        Object view = this.delegate;
        r_2 clickListener = ((ActionMenuView)view).L;
        boolean handled = false;
        // Handled only when the menu view has a listener and the toolbar's listener returns true.
        // The cast assumes L is a ToolbarMenuListener.
        if (clickListener != null) {
            OnMenuItemClickListener toolbarListener = ((Toolbar)((ToolbarMenuListener)((ActionMenuView)view).L).toolbar).R_2;
            if (toolbarListener != null ? toolbarListener.onMenuItemClick(item) : false) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets, PaddingState padding) {
        // Adds to the padding passed in, so applying the same PaddingState twice adds the insets
        // twice. Top padding is never changed.
        padding.bottom += insets.getBottom();
        WeakHashMap viewMap = ViewHelper.viewMap;
        boolean rtl = view.getLayoutDirection() == 1;
        int left = insets.getLeft();
        int right = insets.getRight();
        // Start and end follow layout direction. With left 10 and right 20, LTR adds 10 to start
        // and 20 to end; RTL adds 20 to start and 10 to end.
        padding.start += rtl ? right : left;
        padding.end += !rtl ? right : left;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public void run() {
        // kind 20 calls the zzadz delegate. Every other kind goes through zzvs.
        switch (this.kind) {
            default: {
                ((zzvs)this.delegate).f.e();
                return;
            }
            case 20: 
        }
        ((zzadz)this.delegate).a();
    }

    @Override
    public void e(Object object) {
        zzwb webView = (zzwb)object;
        zzff tracker = (zzff)this.delegate;
        // These three handlers are always registered. The scion logging handler is added only when
        // the check on tracker.b passes.
        webView.q("/visibilityChanged", tracker.h);
        webView.q("/untrackActiveViewUnit", tracker.g);
        webView.q("/updateActiveView", tracker.f);
        if (zzbv.x().k(tracker.b)) {
            webView.q("/logScionEvent", tracker.i);
        }
    }

    @Override
    public String toString() {
        // Only kind 16 appends the delegate fragment. The others use the default Object form.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 16: 
        }
        return super.toString() + "{fragment=" + (HostFragment)this.delegate + "}";
    }
}
