/*
 * Runs one small action picked by an integer opcode fixed at construction, with two untyped
 * objects as its operands. run() switches on the opcode, casts target and argument to the types
 * that case expects, and does the action: calling listeners, making remote calls, writing
 * length-prefixed bytes to a stream, passing Future outcomes to callbacks, or filling shared
 * fields under a lock. Opcodes with no case of their own fall to the default content-fetch
 * routine. The two constructors store the two objects in opposite fields, so callers must pick the
 * overload and opcode that match, or the casts in run() throw ClassCastException.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzas;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbl;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zace;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.internal.ads.zzabh;
import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzabr;
import com.google.android.gms.internal.ads.zzabt;
import com.google.android.gms.internal.ads.zzadb;
import com.google.android.gms.internal.ads.zzadk;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzaii;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzajm;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanf;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaol;
import com.google.android.gms.internal.ads.zzarl;
import com.google.android.gms.internal.ads.zzbft;
import com.google.android.gms.internal.ads.zzd;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgf;
import com.google.android.gms.internal.ads.zzgk;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzoq;
import com.google.android.gms.internal.ads.zzov;
import com.google.android.gms.internal.ads.zzqs;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzrf;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.signin.internal.zaj;

import helper.ListItemHelper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Runnable that performs one of several small tasks, chosen by {@link #opcode}, on a target and an argument.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Second operand. Its type depends on the opcode, and run() casts it without any check.
     */
    public final Object argument;
    /**
     * First operand, usually the object the chosen case acts on. Cases 16, 25 and 26 reverse this
     * and act on argument instead.
     */
    public final Object target;

    /** <p>指令ID</p> */
    public final int opcode;

    /**
     * Stores arg1 as target and arg2 as argument with no checks, so a null is kept and fails only
     * when the chosen case uses it.
     */
    public TaskRunnable(Object arg1, Object arg2, int opcode) {
        super();
        this.opcode = opcode;
        this.target = arg1;
        this.argument = arg2;
    }

    // Same as the other constructor but with target and argument swapped; the last parameter only selects this overload.
    public TaskRunnable(Object arg1, Object arg2, int opcode, ListItemHelper marker) {
        this.opcode = opcode;
        this.argument = arg1;
        this.target = arg2;
    }

    /**
     * Holds the owner's a_4 monitor for the whole step, reads the default user agent from a new
     * WebView, and falls back to zzakk.L() if that throws anything, errors included. The value
     * goes into owner.c before notifyAll, so a thread waiting on a_4 sees c set when it wakes.
     */
    private void loadUserAgent() {
        synchronized (((zzakk) this.target).a_4) {
            final zzakk owner = (zzakk) this.target;
            final Context context = (Context) this.argument;
            String userAgent;
            try {
                userAgent = new WebView(context).getSettings().getUserAgentString();
            } catch (Throwable e) {
                userAgent = zzakk.L();
            }
            owner.c = userAgent;
            ((zzakk) this.target).a_4.notifyAll();
        }
    }

    /**
     * Builds a zzge from seven zzgk fields and skips the view if its tag equals zzgk.y. Otherwise
     * it measures the view into a pair and hands k to zzgk.o.b when the pair passes the checks
     * below. Any exception is logged and reported under the ContentFetchTask label.
     */
    private void fetchContentOnUiThread() {
        final zzgk zzgk = (zzgk) this.target;
        final View view = (View) this.argument;
        try {
            final zzge k = new zzge(zzgk.r, zzgk.s, zzgk.t, zzgk.u, zzgk.v, zzgk.w, zzgk.x);
            final Context b = zzbv.g().b();
            Label_0229:
                {
                    // The skip test runs only when a context exists and y is non-empty. The tag
                    // key is a resource id looked up at runtime by a configured name.
                    if (b != null && !TextUtils.isEmpty((CharSequence) zzgk.y)) {
                        final Resources resources = b.getResources();
                        final zzna o = zznk.b0;
                        final String s = (String) view.getTag(resources.getIdentifier((String) zzkb.g().a(o), "id", b.getPackageName()));
                        // Breaking out of the labelled block ends the method without queuing k.
                        if (s != null && s.equals(zzgk.y)) {
                            break Label_0229;
                        }
                    }
                    final q0.IntPair a3;
                    a3 = zzgk.a(view, k);
                    // k.d() runs before the pair is tested, so the k.j read on the next line
                    // reflects that call.
                    k.d();
                    // A pair of (0,0) is dropped. A pair with b == 0 goes on only if k.j != 0, and
                    // a pair with b != 0 always goes on. Example: a=3, b=0, j=0 is dropped, while
                    // a=0, b=2 is passed on.
                    if ((a3.a != 0 || a3.b != 0) && (a3.b != 0 || k.j != 0)) {
                        // The duplicate check applies only when b == 0 and reads pending.c under
                        // pending.a's lock. When b != 0, k is passed to b() even if it is already
                        // held.
                        if (a3.b == 0) {
                            final zzgf pending = zzgk.o;
                            synchronized (pending.a) {
                                if (pending.c.contains(k)) {
                                    return;
                                }
                            }
                        }
                        zzgk.o.b(k);
                        return;
                    }
                }
        } catch (Exception ex) {
            // Errors are logged and also reported to zzgk.p with a label.
            zzane.d("Exception in fetchContentOnUIThread", ex);
            zzgk.p.b(ex, "ContentFetchTask.fetchContent");
        }
    }

    @Override
    public final void run() {
        // Every case returns at once. Opcodes 8 and 9, and any value without a case, go to
        // fetchContentOnUiThread.
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                // Uses the argument's r() as the key into q.G and sends the argument to the value
                // found. Only RemoteException is caught, so any other failure reaches the caller
                // of run().
                try {
                    final String r = ((zzqs) this.argument).r();
                    final zzrf zzrf = (zzrf) ((zzbc) this.target).q.G.get(r);
                    zzrf.G4((zzqs) this.argument);
                } catch (final RemoteException ex) {
                    zzane.g("#007 Could not call remote method.", ex);
                }
                return;
            }
            // Wraps the argument in a new zzajh before handing it to the target.
            case 2: {
                ((zzi) this.target).K3(new zzajh((zzaji) this.argument));
                return;
            }
            // There are three outcomes. If the outer result m fails E(), m is reported. If m
            // passes and the inner result passes, D() and zace.o go to r.c. If m passes but the
            // inner result fails, the failure is logged as a wtf and n2 is reported. Every path
            // ends with q.b().
            case 7: {
                final zace zace = (zace) this.target;
                final zaj zaj = (zaj) this.argument;
                final Api.AbstractClientBuilder s = zace.s;
                final ConnectionResult m = zaj.m;
                if (!m.E()) {
                    zace.r.b(m);
                    zace.q.b();
                    return;
                }
                final ResolveAccountResponse n = zaj.n;
                final ConnectionResult n2 = n.n;
                if (n2.E()) {
                    zace.r.c(n.D(), zace.o);
                    zace.q.b();
                    return;
                }
                final String value1 = String.valueOf(n2);
                // Sized at 48 because that is the length of the fixed prefix, so the builder need
                // not grow.
                final StringBuilder sb = new StringBuilder(value1.length() + 48);
                sb.append("Sign-in succeeded with resolve account failure: ");
                sb.append(value1);
                Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                zace.r.b(n2);
                zace.q.b();
                return;
            }
            // Flag d is cleared first, even if the weakly held object has been collected, in which
            // case nothing else happens. If W5(c) is true, c is passed to R4. Otherwise c is
            // passed to p.a along with 60000L.
            case 1: {
                ((zzbl) this.target).d = false;
                final zza zza = (zza) ((WeakReference) this.argument).get();
                if (zza != null) {
                    final zzjj c = ((zzbl) this.target).c;
                    if (zza.W5(c)) {
                        zza.R4(c);
                    } else {
                        zzane.h("Ad is not visible. Not refreshing ad.");
                        zza.p.a(c, 60000L);
                    }
                }
                return;
            }
            // Cases 3, 4 and 5 follow one pattern, using listeners E, C and D. A null listener
            // means nothing is done, K0 included. K0 runs only after the listener call returns
            // without throwing.
            case 3: {
                try {
                    if (((zzq) this.target).q.E != null) {
                        ((zzq) this.target).q.E.D0((zzov) this.argument);
                        ((zzq) this.target).K0(((zzov) this.argument).w());
                    }
                } catch (final RemoteException ex2) {
                    final String value2 = "#007 Could not call remote method.";
                    zzane.g(value2, ex2);
                }
                return;
            }
            case 4: {
                try {
                    if (((zzq) this.target).q.C != null) {
                        ((zzq) this.target).q.C.J1((zzoo) this.argument);
                        ((zzq) this.target).K0(((zzoo) this.argument).w());
                    }
                } catch (final RemoteException ex3) {
                    final String value3 = "#007 Could not call remote method.";
                    zzane.g(value3, ex3);
                }
                return;
            }
            case 5: {
                try {
                    if (((zzq) this.target).q.D != null) {
                        ((zzq) this.target).q.D.G0((zzoq) this.argument);
                        ((zzq) this.target).K0(((zzoq) this.argument).w());
                    }
                } catch (final RemoteException ex4) {
                    final String value4 = "#007 Could not call remote method.";
                    zzane.g(value4, ex4);
                }
                return;
            }
            // Writes the array length as a big-endian 4-byte int, then the bytes. Example: a
            // 10-byte array gives 00 00 00 0A followed by 10 bytes, 14 in all. An IOException is
            // logged and reported, and the stream is closed in every case.
            case 18: {
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream((OutputStream) this.argument);
                    dataOutputStream.writeInt(((byte[]) this.target).length);
                    dataOutputStream.write((byte[]) this.target);
                } catch (IOException ex8) {
                    zzane.d("Error transporting the ad response", ex8);
                    final zzajm zzajm = zzbv.h();
                    zzadb.d(zzajm.f, zzajm.g).b(ex8, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Close the wrapping stream if it was created, otherwise the raw output stream.
                    final OutputStream outputStream2 = dataOutputStream != null ? dataOutputStream : (OutputStream) this.argument;
                    if (outputStream2 != null) {
                        try {
                            outputStream2.close();
                        } catch (IOException ex5) {
                        }
                    }
                }
                return;
            }
            // Unlike cases 13 and 15, this call holds zzabh.q's lock.
            case 12: {
                synchronized (((zzabh) this.target).q) {
                    ((zzabh) this.target).o.K3((zzajh) this.argument);
                }
                return;
            }
            case 13: {
                ((zzabo) this.target).o.K3((zzajh) this.argument);
                return;
            }
            // Assigns A under the r lock, passing the latch in the argument along to zzas.d.
            case 14: {
                synchronized (((zzabr) this.target).r) {
                    ((zzabr) this.target).A = zzas.d(((zzabr) this.target).z, ((zzabr) this.target).x, (CountDownLatch) this.argument);
                }
                return;
            }
            // The roles are reversed here: the argument object receives the target string.
            case 16: {
                ((zzanf) this.argument).g((String) this.target);
                return;
            }
            // If i() returns null, the request ends with code 0 and a message, and callback u is
            // removed from the shared handler h so it never runs.
            case 17: {
                synchronized (((zzadk) this.target).q) {
                    ((zzadk) this.target).v = ((zzadk) this.target).i(((zzadk) this.target).p.j, (zzaol) this.argument);
                    if (((zzadk) this.target).v == null) {
                        ((zzadk) this.target).k(0, "Could not start the ad request service.");
                        zzakk.h.removeCallbacks(((zzadk) this.target).u);
                    }
                }
                return;
            }
            // finish() is not in a finally block, so an exception from handleIntent skips it.
            case 11: {
                if (Log.isLoggable("EnhancedIntentService", 3)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }
                ((com.google.android.gms.iid.zzi) this.target).l.handleIntent(((c5.IntentWork) this.argument).intent);
                ((c5.IntentWork) this.argument).finish();
                return;
            }
            // The timeout path logs a warning and finishes the work item. String.valueOf makes a
            // null action print as "null". The 61 is the two fixed parts, 41 + 20 characters.
            case 10: {
                final String action = ((Intent) this.argument).getAction();
                final StringBuilder sb2 = new StringBuilder(String.valueOf(action).length() + 61);
                sb2.append("Service took too long to process intent: ");
                sb2.append(action);
                sb2.append(" App may get closed.");
                Log.w("EnhancedIntentService", sb2.toString());
                ((c5.IntentWork) this.target).finish();
                return;
            }
            case 15: {
                ((zzabt) this.target).o.K3((zzajh) this.argument);
                return;
            }
            // After passing the result on, d() is called on s and s is cleared, so a second run
            // does not call d() again.
            case 19: {
                ((zzafa) this.target).o.J3((zzaji) this.argument);
                final zzvs s2 = ((zzafa) this.target).s;
                if (s2 != null) {
                    s2.d();
                    ((zzafa) this.target).s = null;
                }
                return;
            }
            case 20: {
                ((zzagr) this.target).K3(new zzajh((zzaji) this.argument));
                return;
            }
            // Cases 23 and 24 block on get(). A value goes to the success callback, and an
            // ExecutionException is unwrapped to its cause. An interruption sets the thread's
            // interrupt flag again before being reported, and any other exception, such as a
            // cancellation, is reported as is.
            case 23: {
                final zzanl zzanl = (zzanl) this.argument;
                final Future future = (zzanz) this.target;
                try {
                    zzanl.s(future.get());
                } catch (ExecutionException t) {
                    zzanl.f(t.getCause());
                } catch (InterruptedException ex6) {
                    Thread.currentThread().interrupt();
                    zzanl.f(ex6);
                } catch (Exception ex7) {
                    zzanl.f(ex7);
                }
                return;
            }
            case 24: {
                final zzaoj zzaoj = (zzaoj) this.argument;
                final Future future2 = (zzanz) this.target;
                try {
                    zzaoj.c(future2.get());
                } catch (ExecutionException t2) {
                    zzaoj.d(t2.getCause());
                } catch (InterruptedException ex9) {
                    Thread.currentThread().interrupt();
                    zzaoj.d(ex9);
                } catch (Exception ex10) {
                    zzaoj.d(ex10);
                }
                return;
            }
            // Passes cancellation from the argument future to the target, interrupting it if
            // running. Nothing happens if the argument was not cancelled.
            case 25: {
                final Future future3 = (zzanz) this.argument;
                final Future future4 = (Future) this.target;
                if (future3.isCancelled()) {
                    future4.cancel(true);
                }
                return;
            }
            // Hands the target runnable to the argument executor.
            case 26: {
                ((Executor) this.argument).execute((Runnable) this.target);
                return;
            }
            // The same as case 0, but the map is read from a zzq target.
            case 6: {
                try {
                    final String r2 = ((zzqs) this.argument).r();
                    final zzrf zzrf2 = (zzrf) ((zzq) this.target).q.G.get(r2);
                    zzrf2.G4((zzqs) this.argument);
                } catch (final RemoteException ex11) {
                    final String value5 = "#007 Could not call remote method.";
                    zzane.g(value5, ex11);
                }
                return;
            }
            // If put is interrupted, the interrupt flag is set again and the argument is not
            // stored.
            case 28: {
                try {
                    ((zzd) this.target).m.put((zzr) this.argument);
                } catch (InterruptedException ex13) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            case 22: {
                loadUserAgent();
                return;
            }
            // PNG is lossless, so the quality of 0 is ignored. Compression runs outside the lock,
            // and only the field writes hold j, so a reader holding j sees all four fields of k
            // set together.
            case 21: {
                final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                ((Bitmap) this.argument).compress(Bitmap.CompressFormat.PNG, 0, stream);
                synchronized (((zzaii) this.target).j) {
                    ((zzaii) this.target).a.k = new zzbft();
                    ((zzaii) this.target).a.k.e = stream.toByteArray();
                    ((zzaii) this.target).a.k.d = "image/png";
                    ((zzaii) this.target).a.k.c = 1;
                }
                return;
            }
            // Sends the target map as the "pubVideoCmd" event through the argument's l.
            case 27: {
                ((zzarl) this.argument).l.k("pubVideoCmd", (Map) this.target);
                return;
            }
            // Reached for 8, 9 and every opcode with no case of its own.
            default: {
                fetchContentOnUiThread();
                return;
            }
        }
    }
}
