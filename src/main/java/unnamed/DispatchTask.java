/*
 * Runs one of several unrelated jobs per instance: kind picks the branch in run, and target and
 * payload hold that branch's objects. Each branch casts them to the types it expects, so a
 * mismatched pair fails with ClassCastException only when run. Branches settle futures and task
 * continuations, forward connection results, start item-change animations and drain a limited
 * dispatcher's queue.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.common.api.Status;
import com.google.mlkit.common.sdkinternal.zzg;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Result;

/** Runnable that performs one of several small tasks, selected by {@code kind}. */
public final class DispatchTask implements Runnable {
  public final int kind;
  public final Object target;
  /**
   * Not final because the queue-draining branch stores each next task here, so a re-dispatched run
   * resumes with the task it was about to run.
   */
  public Object payload;

  public DispatchTask(int kind, Object payload, Object target) {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        Completer completer = (Completer) target;
        Future<?> future = (Future<?>) payload;
        Object result;
        try {
          // On success the value goes to complete; every failure branch below calls fail and
          // breaks out of the switch, so complete is skipped.
          result = Futures.get(future);
        } catch (ExecutionException e) {
          // Unwraps the execution failure so the completer sees the task's own exception; the
          // wrapper is passed on only when it has no cause.
          Throwable cause = e.getCause();
          if (cause == null) {
            completer.fail(e);
            break;
          }
          completer.fail(cause);
          break;
        } catch (RuntimeException | Error e) {
          completer.fail(e);
          break;
        }
        completer.complete(result);
        break;
      }
      case 1: {
        var holder = (FutureHolder) target;
        // The finally block clears pendingFuture on every outcome, including exceptions not caught
        // here.
        try {
          var future = (Animator) payload;
          // A value goes to onResult, cancellation calls cancel(false) on the holder, and a
          // failure's cause goes to onError; with no callback set, results and errors are dropped.
          Object full = Futures.getDone(future);
          var callback = holder.callback;
          if (callback != null) {
            callback.onResult(full);
          }
        } catch (CancellationException e) {
          ((FutureHolder) target).cancel(false);
        } catch (ExecutionException e) {
          var cause = e.getCause();
          var callback = holder.callback;
          if (callback != null) {
            callback.onError(cause);
          }
        } finally {
          ((FutureHolder) target).pendingFuture = null;
        }
        break;
      }
      case 2: {
        var set = (LazySet) payload;
        var provider = (Provider) target;
        // Holding the set's monitor makes the null check and the add one step for any code that
        // also locks the set: before values exists, providers are queued for later, and afterwards
        // each is resolved at once with get.
        synchronized (set) {
          if (set.values == null) {
            set.providers.add(provider);
          } else {
            set.values.add(provider.get());
          }
        }
        break;
      }
      case 3: {
        var animator = (SlideItemAnimator) target;
        var list = (ArrayList) payload;
        int size = list.size();
        // The old view slides by the position delta and fades out. The new view returns to zero
        // translation and fades in. Both holders are tracked in persistentRemovals.
        for (int i = 0; i < size; i++) {
          var changeInfo = (ChangeInfo) list.get(i);
          ArrayList changeAnimations = animator.persistentRemovals;
          long changeDuration = animator.changeDuration;
          ItemHolder oldHolder = changeInfo.oldHolder;
          // Either holder may be null; a missing side gets no animation.
          View oldView = oldHolder == null ? null : oldHolder.itemView;
          ItemHolder newHolder = changeInfo.newHolder;
          View newView = newHolder != null ? newHolder.itemView : null;
          if (oldView != null) {
            ViewPropertyAnimator oldViewAnimation = oldView.animate().setDuration(changeDuration);
            changeAnimations.add(changeInfo.oldHolder);
            // Example: fromX 10 and toX 40 give the old view translationX 30; the listener's last
            // argument is 0 for the old view and 1 for the new one.
            oldViewAnimation.translationX(changeInfo.toX - changeInfo.fromX);
            oldViewAnimation.translationY(changeInfo.toY - changeInfo.fromY);
            oldViewAnimation.alpha(0f)
                .setListener(new ChangeAnimationListener(animator, changeInfo, oldViewAnimation, oldView, 0))
                .start();
          }
          if (newView != null) {
            ViewPropertyAnimator newViewAnimation = newView.animate();
            changeAnimations.add(changeInfo.newHolder);
            newViewAnimation.translationX(0f).translationY(0f).setDuration(changeDuration).alpha(1f)
                .setListener(new ChangeAnimationListener(animator, changeInfo, newViewAnimation, newView, 1))
                .start();
          }
        }
        // Empty the batch and drop it from changeAnimations once its animations have started.
        list.clear();
        animator.changeAnimations.remove(list);
        break;
      }
      case 4: {
        var workSpec = (WorkSpec) payload;
        // Logs the spec id, then hands the spec to the tracker's immediate scheduler.
        LogManager.get().debug(DelayedWorkTracker.TAG, "Scheduling work " + workSpec.id);
        ((DelayedWorkTracker) target).immediateScheduler.schedule(workSpec);
        break;
      }
      case 5: {
        // Counts tasks fetched from the queue in this pass; the initial payload is not counted.
        int tasksRun = 0;
        try {
          while (true) {
            try {
              ((Runnable) payload).run();
            } catch (Throwable t) {
              // A failing task is reported and the loop goes on, so one exception does not stop
              // the queue from draining.
              ProxyApiRegistrar.report(Environment.INSTANCE, t);
            }
            Runnable task = ((LimitedDispatcher) target).next();
            // An empty queue ends the pass without touching the running count.
            if (task == null) {
              return;
            }
            payload = task;
            tasksRun += 1;
            // After the 16th fetch, 16 tasks have run (the first plus 15 fetched), and this
            // runnable is re-dispatched with the pending task in payload, freeing the thread. When
            // no dispatch is needed the loop continues and checks again after every later fetch,
            // since the counter is not reset.
            if (tasksRun >= 16) {
              LimitedDispatcher queue = (LimitedDispatcher) target;
              if (DispatcherCalls.isDispatchNeeded(queue.dispatcher, queue)) {
                DispatcherCalls.dispatch(queue.dispatcher, queue, this);
                return;
              }
            }
          }
        } catch (Throwable t) {
          // Decrement the running count only when a task escapes, then rethrow
          LimitedDispatcher queue = (LimitedDispatcher) target;
          synchronized (queue.lock) {
            LimitedDispatcher.runningWorkers.decrementAndGet(queue);
          }
          throw t;
        }
      }
      case 6: {
        var consumer = (Consumer) payload;
        // Here payload is the consumer and target is its argument.
        consumer.accept(target);
        break;
      }
      case 7: {
        // The guard schedules its next task in finally, under its lock, even when target throws,
        // so one failure does not stall the chain.
        try {
          ((Runnable) target).run();
        } finally {
          Guard guard = (Guard) payload;
          synchronized (guard.lock) {
            guard.scheduleNext();
          }
        }
        break;
      }
      case 8: {
        Future future = (Animator) payload;
        var resumable = (Resumable) target;
        // A future already cancelled cancels the resumable with no cause instead of waiting.
        if (future.isCancelled()) {
          resumable.cancel(null);
        } else {
          // Waits without giving up on interrupts, restoring the interrupt flag afterwards.
          boolean interrupted = false;
          Object value = null;
          ExecutionException failure = null;
          try {
            while (true) {
              try {
                value = future.get();
                break;
              } catch (InterruptedException e) {
                interrupted = true;
              }
            }
          } catch (ExecutionException exception) {
            failure = exception;
          } finally {
            if (interrupted) {
              Thread.currentThread().interrupt();
            }
          }
          // A value resumes directly; a failure resumes with Result.Failure holding the execution
          // exception's cause, not the wrapper.
          if (failure == null) {
            resumable.resumeWith(value);
          } else {
            var cause = failure.getCause();
            resumable.resumeWith(new Result.Failure(cause));
          }
        }
        break;
      }
      case 9: {
        var connectionResult = (Status) payload;
        var optionListener = (OptionListener) target;
        var apiClient = (ApiClient) optionListener.client;
        // The pending handler is found by the listener's API key; without one, the status is
        // ignored.
        var pending = (ConnectionHandler) ((Hub) optionListener.manager).clients.get((Key) optionListener.apiKey);
        if (pending != null) {
          // Status code 0 marks success; any other status goes to the handler's onConnectionFailed
          // unchanged.
          if (connectionResult.statusCode == 0) {
            optionListener.connected = true;
            // Clients that need sign-in fetch the remote service only when an account is stored,
            // using the listener's scopes; the rest use their own scopes and no account.
            if (apiClient.requiresSignIn()) {
              if (optionListener.connected) {
                var client = (Client) optionListener.accountAccessor;
                if (client != null) {
                  apiClient.getRemoteService(client, (Set) optionListener.scopes);
                }
              }
            } else {
              try {
                apiClient.getRemoteService(null, apiClient.getScopes());
              } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                apiClient.disconnect("Failed to get service from broker.");
                Status status = new Status(10);
                pending.onConnectionFailed(status, null);
              }
            }
          } else {
            pending.onConnectionFailed(connectionResult, null);
          }
        }
        break;
      }
      case 10: {
        var task = (Task) payload;
        var continuation = (Continuation) target;
        // Unlike the default branch, this one passes the whole task to the delegate and sends its
        // failures straight to the receiver.
        var receiver = (TaskImpl) continuation.receiver;
        Task then;
        try {
          then = (Task) ((zzg) continuation.delegate).then(task);
        } catch (RuntimeExecutionException e) {
          // An Exception cause is unwrapped; any other cause leaves the RuntimeExecutionException
          // itself as the receiver's exception.
          if (e.getCause() instanceof Exception) {
            receiver.setException((Exception) e.getCause());
            break;
          } else {
            receiver.setException(e);
            break;
          }
        } catch (Exception exception2) {
          receiver.setException(exception2);
          break;
        }

        // A null task fails through onFailure; otherwise the continuation listens for success,
        // failure and cancellation of the returned task.
        if (then == null)
          continuation.onFailure(new NullPointerException("Continuation returned null"));
        else {
          then.addOnSuccessListener(TaskExecutors.IMMEDIATE, continuation);
          then.addOnFailureListener(TaskExecutors.IMMEDIATE, continuation);
          then.addOnCanceledListener(TaskExecutors.IMMEDIATE, continuation);
        }
        break;
      }
      case 11: {
        notifyFailure();
        break;
      }
      default: {
        var task = (Task) payload;
        var continuation = (Continuation) target;
        var receiver = (TaskImpl) continuation.receiver;
        Task then;
        try {
          // Passes the finished task's result; a RuntimeExecutionException with an Exception cause
          // goes to onFailure, cancellation to markCanceled, and other exceptions to the receiver.
          then = ((SuccessContinuation) continuation.delegate).then(task.getResult());
        } catch (RuntimeExecutionException e) {
          if (e.getCause() instanceof Exception) {
            continuation.onFailure((Exception) e.getCause());
            break;
          } else {
            receiver.setException(e);
            break;
          }
        } catch (CancellationException exception1) {
          continuation.markCanceled();
          break;
        } catch (Exception exception2) {
          receiver.setException(exception2);
          break;
        }
        // A null task sets the receiver's exception here, while kind 10 calls onFailure.
        if (then == null) {
          receiver.setException(new NullPointerException("Continuation returned null"));
          break;
        }
        then.addOnSuccessListener(TaskExecutors.IMMEDIATE, continuation);
        then.addOnFailureListener(TaskExecutors.IMMEDIATE, continuation);
        then.addOnCanceledListener(TaskExecutors.IMMEDIATE, continuation);
      }
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        // Only kind 0 has its own text: the simple class name, a comma and the completer's string.
        return DispatchTask.class.getSimpleName() + "," + (Completer) target;
      default:
        return super.toString();
    }
  }

  /**
   * The boolean is not stored; apart from argument order this fills the same fields as the other
   * constructor.
   */
  public DispatchTask(Object target, Object payload, int kind, boolean marker) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  private void notifyFailure() {
    // Delivers payload's exception to the listener held as the continuation's receiver, under the
    // delegate's monitor; with no listener nothing happens, and the exception passes
    // Checks.checkNotNull before onFailure.
    synchronized (((Continuation) target).delegate) {
      var listener = (Listener) ((Continuation) target).receiver;
      if (listener != null) {
        var exception = ((Task) payload).getException();
        Checks.checkNotNull(exception);
        listener.onFailure(exception);
      }
    }
  }
}
