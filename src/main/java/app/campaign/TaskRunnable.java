/*
 * Runs one of many small, unrelated actions chosen by the integer kind, using two object slots,
 * target and payload, each cast to whatever type that kind expects. A caller builds it with a kind
 * and the matching objects and posts it to a handler or executor; CampaignThread posts kind 0 to
 * the main looper with a request status object as payload. Several cases work on state owned by
 * the target under that target's own lock. A kind paired with the wrong argument types fails with
 * ClassCastException inside run. Kind 4 has no case of its own and reaches the default branch, as
 * does any value outside 0 to 28.
 */
package app.campaign;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.o_2;
import androidx.biometric.u_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.evernote.android.job.v21.PlatformJobService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzd;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zzah;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzoq;
import com.google.android.gms.internal.ads.zzov;
import com.google.android.gms.internal.ads.zzue;

import app.ads.support.WireFormatParser;

import app.work.SerialExecutor;
import app.work.TypedWrapper;
import app.async.AsyncHolder;
import app.navigation.ParamEncoder;
import net.SliderClickListener;
import core.ListIndices;

import invalidation.EmptyList;
import invalidation.ListenerKey;
import invalidation.ListenerValue;
import invalidation.ObserverRegistry;
import invalidation.Releasable;

import recreate.AccountHolder;
import recreate.ActivityCallbacks;

import ads.ActivityHolder;
import concurrent.StateListener;
import constraints.Constraint;
import futures.ResultCallback;
import js.JsHolder;
import logging.JobLogger;
import mapping.Mapper;
import model.WorkSpec;
import scheduling.SchedulerHolder;
import trackers.ConstraintHolder;
import work.Logger;
import workmanager.WorkRecord;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import jobs.JobQueue;
import jobs.JobRequestHelper;
import jobs.JobRequest;

import menu.MenuCallback;
import menu.MenuState;

import type.PolicyHolder;
import type.Violation;

import helper.ListItemHelper;

public class TaskRunnable implements Runnable {

    /**
     * Fixed at construction and read only by the switch in run; values 0 to 28 other than 4 have
     * their own case.
     */
    public final  int kind;

    public Object payload;

    /**
     * In most cases the object acted on, but cases 6 and 21 swap roles and take the receiver from
     * payload instead.
     */
    public final Object target;

    /**
     * Order here is target then payload, the reverse of the four-argument constructor below.
     */
    public TaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Takes the payload first and the target second; the last argument only selects this overload.
    public TaskRunnable(Object payload, Object target, int kind, ListItemHelper marker) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Holds the lock on the target's D field while choosing a path: D5 when the flag read through
     * zzkb.g() is true and r is non-null, otherwise E5 with 1.
     */
    private void dispatchAdRequest() {
        synchronized (((zzah) target).D) {
            zzah adLoader = (zzah) target;
            zzna flag = zznk.K0;
            if (((Boolean) zzkb.g().a(flag)).booleanValue() && adLoader.r != null) {
                zzah.D5((zzah) target, (zzjj) payload);
            } else {
                zzah.E5((zzah) target, (zzjj) payload, 1);
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            // Wraps this runnable in a TypedWrapper with 1 and passes it to e on the payload; this
            // is the step CampaignThread posts to the main thread.
            case 0: {
                ((v_2) payload).e(new TypedWrapper(this, 1));
                break;
            }
            case 1: {
                ((v_2) payload).e(new SliderClickListener(this, 1));
                break;
            }
            // The menu callback is told about the state change first. The popup is kept as E only
            // if the view is attached (non-null window token) and popup.f() returns true. G is
            // cleared either way, so the pending reference is dropped even when the popup is not
            // kept.
            case 2: {
                final o_2 actionMenu = (o_2) target;
                final m_2 popup = (m_2) payload;
                final MenuState menuState = actionMenu.n;
                if (menuState != null) {
                    final MenuCallback menuCallback = menuState.callback;
                    if (menuCallback != null) {
                        menuCallback.onMenuModeChange(menuState);
                    }
                }
                final View view = (View) actionMenu.s;
                if (view != null && view.getWindowToken() != null && popup.f()) {
                    actionMenu.E = popup;
                }
                actionMenu.G = null;
                break;
            }
            case 3: {
                androidx.biometric.p_2 fragment = (androidx.biometric.p_2) target;
                u_2 dialogViewModel = (u_2) payload;
                fragment.j0.e().p0(dialogViewModel);
                break;
            }
            // Stores the target into the callbacks object; case 6 later unregisters callbacks of
            // that type.
            case 5: {
                ActivityCallbacks activityCallbacks = (ActivityCallbacks) payload;
                activityCallbacks.activity = target;
                break;
            }
            // Here payload is the Application and target the callbacks, the reverse of case 5.
            case 6: {
                Application application = (Application) payload;
                application.unregisterActivityLifecycleCallbacks((ActivityCallbacks)target);
                break;
            }
            case 7: {
                try {
                    // Prefers the variant that takes a reason string; falls back to performStop
                    // only when that method was not found.
                    Method performStopWithReason = AccountHolder.performStopWithReason;
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(payload, target, false, "AppCompat recreation");
                    } else {
                        AccountHolder.performStop.invoke(payload, target, false);
                    }
                } catch (RuntimeException e) {
                    // Only an exact RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are swallowed. Method.invoke wraps
                    // exceptions thrown by the called method in InvocationTargetException, which
                    // is not a RuntimeException, so those land in the Throwable branch and are
                    // logged.
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                break;
            }
            case 8:
                ((ListIndices) target).setTypeface((Typeface) payload);
                break;
            // Payload is the policy and target the violation passed to its listener.
            case 9:
                PolicyHolder policy = (PolicyHolder)payload;
                policy.listener.onViolation((Violation) target);
                break;
            case 10:
                Log.e(
                        "FragmentStrictMode",
                        ParamEncoder.concat("Policy violation with PENALTY_DEATH in ", (String) payload),
                        (Violation) target);
                // Ends run by throwing the violation after logging it, so the missing break is
                // never reached.
                throw (Violation) target;
            case 11:
                EmptyList invalidationCallback = (EmptyList) target;
                String[] tables = (String[]) payload;
                ObserverRegistry registry = invalidationCallback.owner.registry;
                // The iteration runs under the lock on observers, so other code synchronizing on
                // it cannot change the set mid-loop; entries whose key is remote are skipped.
                synchronized (registry.observers) {
                    Iterator iterator = registry.observers.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (!((ListenerKey) entry.getKey()).isRemote()) {
                            ((ListenerValue) entry.getValue()).notifyTables(tables);
                        }
                    }
                }
                break;
            case 12:
                Releasable worker = (Releasable) target;
                try {
                    ((Runnable) payload).run();
                } finally {
                    worker.release();
                }
                break;
            case 13:
                try {
                    Logger
                            .get()
                            .debug(
                                    WorkRecord.TAG,
                                    String
                                            .format(
                                                    "Starting work for %s",
                                                    ((WorkRecord) target).spec.workerName));
                    ((WorkRecord)target).future = ((WorkRecord)target).worker.c();
                    ((ResultCallback) payload)
                            .setFuture(
                                    ((WorkRecord)target).future);
                } catch (Throwable th) {
                    ((ResultCallback) payload).setException(th);
                }
                break;
            case 14:
                Logger
                        .get()
                        .debug(
                                SchedulerHolder.TAG,
                                String
                                        .format(
                                                "Scheduling work %s",
                                                ((WorkSpec) payload).id));
                ((SchedulerHolder) target).scheduler.schedule((WorkSpec) payload);
                break;
            case 15:
                List<Constraint> constraints = (List<Constraint>) payload;
                // Each constraint receives the holder's current state and then its callback
                // update; an empty list does nothing.
                for (Constraint constraint : constraints) {
                    constraint
                            .currentValue =
                            ((ConstraintHolder)target)
                                    .currentState;
                    constraint.updateCallback(constraint.callback, constraint
                                    .currentValue);
                }
                break;
            case 16:
                androidx.fragment.app.f_2 liveData = (androidx.fragment.app.f_2)target;
                synchronized (liveData.n) {
                    // Runs the mapper under lock n and forwards only changed values to p.h. With l
                    // null, a null result is ignored and "a" is stored and emitted. With l "a",
                    // another "a" is ignored, while null is stored and emitted because
                    // "a".equals(null) is false.
                    Object newValue = ((Mapper) liveData.o).apply(payload);
                    if (liveData.l == null && newValue != null) {
                        liveData.l = newValue;
                        ((x_2) liveData.p).h(newValue);
                    } else if (liveData.l != null
                            && !liveData.l.equals(newValue)) {
                        liveData.l = newValue;
                        ((x_2) liveData.p).h(newValue);
                    }
                }
                break;
            case 17:
                SerialExecutor serialExecutor = (SerialExecutor)payload;
                try {
                    ((Runnable) target).run();
                } finally {
                    serialExecutor.scheduleNext();
                }
                break;
            case 18:
                ConstraintTrackingWorker worker1 = (ConstraintTrackingWorker)target;
                StateListener callback = (StateListener)payload;
                // Holding lock p makes the check of q and the chosen call one step for any other
                // code synchronizing on p.
                synchronized (worker1.p) {
                    if (worker1.q) {
                        worker1.h();
                    } else {
                        worker1.r.setFuture(callback);
                    }
                }
                break;
            case 19: {
                // The priority change applies to the calling thread and is not restored after the
                // payload runs.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) payload).run();
                break;
            }
            case 20: {
                final PlatformJobService service = (PlatformJobService) target;
                final JobParameters params = (JobParameters) payload;
                try {
                    final int jobId = params.getJobId();
                    final JobLogger logger = PlatformJobService.l;
                    final JobRequestHelper jobRequestHelper = new JobRequestHelper(service, logger, jobId);
                    // Whichever path follows, including the early breaks, the finally block calls
                    // jobFinished with false once.
                    final JobRequest request = jobRequestHelper.findRequest(true, false);
                    if (request == null) {
                        break;
                    }
                    if (request.params.isTransient) {
                        // A transient request started from its bundle is treated as done here; on
                        // API 26 and later this path is only logged as unexpected.
                        if (WireFormatParser.startFromTransientBundle(service, request)) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                logger.log(3, "PlatformJobService", String.format("PendingIntent for transient bundle is not null although running on O, using compat mode, request %s", request), null);
                            }
                            break;
                        }
                        // Below API 26 a transient request not started from its bundle counts as
                        // expired; from 26 on it continues to normal execution.
                        if (Build.VERSION.SDK_INT < 26) {
                            logger.log(3, "PlatformJobService", String.format("PendingIntent for transient job %s expired", request), null);
                            break;
                        }
                    }
                    final JobQueue queue = jobRequestHelper.manager.queue;
                    // The request joins the manager's pending set under the queue's lock before
                    // execute runs.
                    synchronized (queue) {
                        queue.pending.add(request);
                    }
                    // getTransientExtras exists only from API 26, so older versions pass an empty
                    // Bundle.
                    jobRequestHelper.execute(request, (Build.VERSION.SDK_INT >= 26) ? params.getTransientExtras() : Bundle.EMPTY);
                } finally {
                    service.jobFinished(params, false);
                }
                break;
            }
            case 21:
                // Payload is the service and target the parameters, the reverse of case 20; the
                // job is finished with false.
                final JobService service2 = (JobInfoSchedulerService) payload;
                final JobParameters parameters = (JobParameters)target;
                service2.jobFinished(parameters, false);
                break;
            case 22:
                ((zzue)((JsHolder)target).engine).r("fetchHttpRequestCompleted",(JSONObject)payload);
                zzane.f("Dispatched http response.");
                break;
            case 23:
                ((zzd)((ActivityHolder) target).overlay).m.getWindow().setBackgroundDrawable((Drawable)payload);
                break;
            case 24:
                dispatchAdRequest();
                break;
            case 25:
                zzbv.b();
                zzl.a(((AsyncHolder)target).adManager.q.n, ((AdOverlayInfoParcel)payload), true);
                break;
            case 26:
                com.google.android.gms.ads.internal.zzd adManager = (zzbc) target;
                // The payload is wrapped in zzajh before being passed to K3.
                adManager.K3(new zzajh((zzaji)payload));
                break;
            case 27:
                try {
                    // Cases 27, 28 and default share one pattern: when the matching listener field
                    // on q is non-null, it gets the payload and K0 then receives payload.w(). A
                    // null field skips both calls, and a RemoteException is logged rather than
                    // rethrown.
                    if (((zzbc)target).q.C != null) {
                        ((zzbc)target).q.C.J1((zzoo)payload);
                        ((zzbc)target).K0(((zzoo)payload).w());
                    }
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                break;
            case 28:
                try {
                    if (((zzbc)target).q.E != null) {
                        ((zzbc)target).q.E.D0((zzov)payload);
                        ((zzbc)target).K0(((zzov)payload).w());
                    }
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                break;
            default:
                // Reached by kind 4 and every unlisted value; the cast to zzbc throws
                // ClassCastException when the target is of another type.
                try {
                    if (((zzbc)target).q.D != null) {
                        ((zzbc)target).q.D.G0((zzoq)payload);
                        ((zzbc)target).K0(((zzoq)payload).w());
                    }
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
        }
    }
}
