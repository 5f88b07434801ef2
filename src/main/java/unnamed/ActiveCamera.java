/*
 * Wraps a camera repository and a shared ShaderUniforms state that counts users of the camera. The
 * constructor builds that state with a close callback and an idle job launched in the given scope,
 * then launches a second coroutine tied to this instance. acquire raises the reference count under
 * the state's lock and cancels the idle job on the first user, returning a handle, or null once
 * the state is closed. setCall swaps in a new call and cancels the old one, then either starts the
 * call's coroutine with the handle or releases the handle. close shuts the state, then the
 * repository.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;

public final class ActiveCamera {
    public final CameraRepo cameraRepo;
    public final ShaderUniforms state;
    public final Set listeners;
    public CameraCall currentCall;

    public ActiveCamera(CameraRepo cameraRepo, Set listeners, Scope scope, Callback callback) {
        this.cameraRepo = cameraRepo;
        this.listeners = listeners;
        CameraCallback cameraCallback = new CameraCallback(0, callback, this);
        ShaderUniforms shaderUniforms = new ShaderUniforms();
        shaderUniforms.scope = scope;
        shaderUniforms.onClosed = cameraCallback;
        // The new lock object is held while the idle job is launched, so any code that locks on it
        // sees idleJob already set.
        synchronized (shaderUniforms.lock = new Object()) {
            shaderUniforms.idleJob = CoroutineBuilders.launch(scope, null, null, new CameraCoroutine(shaderUniforms, null, 15), 3);
        }
        this.state = shaderUniforms;
        CoroutineBuilders.launch(scope, null, null, new CameraCoroutine(this, null, 0), 3);
    }

    public final CallHandle acquire() {
        ShaderUniforms shaderUniforms = this.state;
        synchronized (shaderUniforms.lock) {
            if (shaderUniforms.closed) {
                return null;
            }
            shaderUniforms.refCount++;
            // Only the step from 0 to 1 cancels the idle job and clears the field; later acquires
            // only add to the count.
            if (shaderUniforms.refCount == 1) {
                Cancellable idleJob = (CancellableJob) shaderUniforms.idleJob;
                if (idleJob != null) {
                    idleJob.cancel(null);
                }
                shaderUniforms.idleJob = null;
            }
        }
        return new CallHandle(shaderUniforms);
    }

    public final Object awaitClose(ContinuationBase continuationBase) {
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // becomes Unit.
        Object result = CoroutineRunner.withContext(this.cameraRepo.context, new CameraStep(2, null, 1), continuationBase);
        return result == Suspension.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final void close() {
        this.state.close();
        this.cameraRepo.close();
    }

    public final Unit setCall(CameraCall cameraCall, CallHandle callHandle) {
        CameraCall previous = this.currentCall;
        this.currentCall = cameraCall;
        if (previous != null) {
            previous.cancel(null);
        }
        CameraContext context = this.cameraRepo.context;
        // The handle ends up either stored on the call or released, so it is not kept when the
        // call is already closed.
        synchronized (cameraCall.lock) {
            if (cameraCall.closed) {
                callHandle.release();
            } else {
                cameraCall.job = CoroutineBuilders.launch(cameraCall.scope, null, null, new CallCoroutine(context, cameraCall, null, 16), 3);
                cameraCall.handle = callHandle;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        String cameraId = String.valueOf(CameraIdFormat.format(this.cameraRepo.cameraId));
        RadixCheck.check(16);
        return "ActiveCamera(cameraId=" + cameraId + ")@" + Integer.toString(hashCode(), 16);
    }
}
