/*
 * Runs one of eleven deferred actions chosen by `caseIndex`, using two untyped slots, `context`
 * and `payload`. The actions swap a loaded view in for a placeholder, deliver a loaded font,
 * provide a lazy value once, finish a job, post a mapped value on change, and resume or cancel a
 * continuation. They also restore a cached session, handle a sign-in response, and notify
 * completion or failure listeners under their lock. Both constructors fill the same fields, with
 * different argument orders.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Result;
import kotlin.Unit;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 9 pick explicit cases. Any other value runs the failure-listener branch.
     */
    public final int caseIndex;
    public final Object context;
    public final Object payload;

    public TaskRunnable(Object context, Object payload, int caseIndex, boolean unused) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.payload = payload;
    }

    /**
     * The order is reversed here: payload comes before context.
     */
    public TaskRunnable(int caseIndex, Object payload, Object context) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Restores a cached session for the host in `payload`. It reads the cache under the cache
     * lock. It then registers the session and its launched job under the tracker lock, both keyed
     * by `keyOf(session)`, so the two maps change together.
     */
    private final void putCachedSession() {
        SessionCache sessionCache = ((SessionTracker) this.context).store.cache;
        String host = (String) this.payload;
        Session session;
        Object obj = sessionCache.lock;
        synchronized (obj) {
            SessionEntry entry = sessionCache.find(host);
            if (entry != null) {
                session = entry.session;
            } else {
                session = null;
            }
        }
        // A missing session, or one whose state equals EMPTY_STATE, is not restored.
        if (session == null || RuntimeChecks.areEqual(SessionDefaults.EMPTY_STATE, session.state)) {
            return;
        }
        synchronized (((SessionTracker) this.context).lock) {
            ((SessionTracker) this.context).sessions.put(SessionKeys.keyOf(session), session);
            SessionTracker tracker = (SessionTracker) this.context;
            SessionJob job = SessionLauncher.launch(tracker.monitor, session, (TaskDispatcher) tracker.executors.dispatcher, tracker);
            ((SessionTracker) this.context).jobs.put(SessionKeys.keyOf(session), job);
        }
    }

    @Override
    public String toString() {
        // Only case 0 gets a custom description, naming its callback holder. Every other case uses
        // Object's default.
        switch (this.caseIndex) {
            case 0:
                DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName(), 6);
                CallbackHolder holder = (CallbackHolder) this.context;
                LinkedValue entry = new LinkedValue(22, false);
                ((LinkedValue) builder.tail).next = entry;
                builder.tail = entry;
                entry.value = holder;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        AccountAccessor accessor;
        switch (this.caseIndex) {
            case 0:
                CallbackHolder callbackHolder = (CallbackHolder) this.context;
                Future future = (Future) this.payload;
                Object result;
                try {
                    // ExecutionException is unwrapped so the callback receives the real cause. Any
                    // other throwable is passed as is.
                    result = FutureResults.getDone(future);
                } catch (ExecutionException e) {
                    callbackHolder.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    callbackHolder.onFailure(th);
                    return;
                }
                View adaptedView = (View) result;
                ViewGroup group = (ViewGroup) callbackHolder.second;
                View v = (View) callbackHolder.first;
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // Without layout params the placeholder stays in place and a diagnostic is
                // reported.
                if (layoutParams != null) {
                    adaptedView.setId(2131361915);
                    adaptedView.setLayoutParams(layoutParams);
                    // The index is read before removal, so the new view takes the placeholder's
                    // exact slot.
                    int childIndex = group.indexOfChild(v);
                    group.removeView(v);
                    group.addView(adaptedView, childIndex);
                    adaptedView.setVisibility(0);
                    ((ButtonOwner) callbackHolder.third).binder.attach(adaptedView, true);
                    return;
                }
                Diagnostics.report("The media route button placeholder missing layout params.");
                return;
            case 1:
                FontCallbackHolder fontHolder = (FontCallbackHolder) this.payload;
                Typeface res = (Typeface) this.context;
                FontCallback fontCallback = (FontCallback) fontHolder.callback;
                // With no callback registered, the loaded font is dropped.
                if (fontCallback != null) {
                    fontCallback.onFontLoaded(res);
                    return;
                }
                return;
            case 2:
                LazyProvider requester = (LazyProvider) this.payload;
                DrawableSource drawable = (DrawableSource) this.context;
                // Provide-once. The value is set only while still UNSET. The pending factory is
                // taken, cleared and replaced by the value in one locked step. Any later call only
                // reports an error.
                if (requester.value == Sentinel.UNSET) {
                    DrawableFactory drawableFactory;
                    synchronized (requester) {
                        drawableFactory = requester.pending;
                        requester.pending = null;
                        requester.value = drawable;
                    }
                    // Throws NullPointerException if there was no pending factory.
                    drawableFactory.getClass();
                } else {
                    Diagnostics.report("provide() can be called only once.");
                }
                return;
            case 3:
                JobService service = (JobInfoSchedulerService) this.payload;
                JobParameters jobParameters = (JobParameters) this.context;
                // `false` asks the job scheduler not to reschedule the job.
                service.jobFinished(jobParameters, false);
                return;
            case 4:
                Object updateTypeValue = this.payload;
                synchronized (((MappedValue) this.context).lock) {
                    Object input = ((MappedValue) this.context).mapper.apply(updateTypeValue);
                    Object obj = ((MappedValue) this.context).current;
                    // Posts only when the mapped value actually changes. Null to "a" posts. "a" to
                    // "b" posts, and so does "a" to null. Null to null, or "a" to "a", posts
                    // nothing.
                    if (obj == null && input != null) {
                        ((MappedValue) this.context).current = input;
                        ((MappedValue) this.context).target.post(input);
                        return;
                    } else if (obj != null && !obj.equals(input)) {
                        ((MappedValue) this.context).current = input;
                        ((MappedValue) this.context).target.post(input);
                        return;
                    } else {
                        return;
                    }
                }
            case 5:
                ((PendingContinuation) this.context).resumeOn((ResumeDispatcher) this.payload, Unit.INSTANCE);
                return;
            case 6:
                putCachedSession();
                return;
            case 7:
                Future pendingFuture = (ObservableFuture) this.payload;
                // A cancelled future cancels the continuation instead of awaiting a value.
                if (pendingFuture.isCancelled()) {
                    ((PendingContinuation) this.context).cancel(null);
                    return;
                }
                try {
                    // Keeps the checked exception catchable below.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    ((PendingContinuation) this.context).resumeWith(Result.constructor_impl(FutureValues.await(pendingFuture)));
                    return;
                } catch (ExecutionException cause) {
                    // The continuation resumes with the underlying cause as a failure, not the
                    // ExecutionException wrapper.
                    Throwable finalCause = cause.getCause();
                    finalCause.getClass();
                    ((PendingContinuation) this.context).resumeWith(Result.constructor_impl(new Result.Failure(finalCause)));
                    return;
                }
            case 8:
                SignInHandler signIn = (SignInHandler) this.context;
                SignInResponse response = (SignInResponse) this.payload;
                ConnectionOutcome outcome = response.status;
                // Status code 0 is treated as success. Any other code is passed to the callback's
                // `onFailure`.
                if (outcome.statusCode == 0) {
                    ResolveAccountResult resolveResult = response.resolveResult;
                    NullChecks.require(resolveResult);
                    ConnectionOutcome outcome2 = resolveResult.status;
                    // A failed account resolution is logged, reported, and the client
                    // disconnected, before the early return.
                    if (outcome2.statusCode != 0) {
                        String valueOf = String.valueOf(outcome2);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        signIn.callback.onFailure(outcome2);
                        signIn.signInClient.disconnect();
                        return;
                    }
                    OptionListener listener = signIn.callback;
                    IBinder binder = resolveResult.binder;
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int i2 = BinderStub.VERSION;
                        // A local in-process implementation is used directly. Otherwise the binder
                        // is wrapped in a proxy.
                        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) iInterface;
                        } else {
                            accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set set = signIn.scopes;
                    listener.getClass();
                    // Both the accessor and the scopes are needed. They are stored on the
                    // listener, but `connect` runs only if the listener is already ready.
                    // Otherwise a failure with code 4 is reported.
                    if (accessor != null && set != null) {
                        listener.accountAccessor = accessor;
                        listener.scopes = set;
                        if (listener.ready) {
                            ((ApiClient) listener.client).connect(accessor, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        listener.onFailure(new ConnectionOutcome(4));
                    }
                } else {
                    signIn.callback.onFailure(outcome);
                }
                // Every branch of case 8 disconnects the sign-in client exactly once.
                signIn.signInClient.disconnect();
                return;
            case 9:
                // The listener is called while holding the slot's lock, so it runs one at a time
                // with anything else using that lock.
                synchronized (((ListenerSlot) this.context).lock) {
                    ((CompletionListener) ((ListenerSlot) this.context).listener).onComplete((PendingTask) this.payload);
                }
                return;
            default:
                // Every `caseIndex` not matched above lands here and reports the task's exception.
                synchronized (((ListenerSlot) this.context).lock) {
                    ((FailureListener) ((ListenerSlot) this.context).listener).onFailure(((PendingTask) this.payload).exception());
                }
                return;
        }
    }
}
