package com.esri.arcgisruntime.basemap.load;

import com.esri.arcgisruntime.impl.convert.ErrorWrapper;
import com.esri.arcgisruntime.internal.jni.CoreDoneLoadingCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreErrorCode;
import com.esri.arcgisruntime.internal.jni.CoreErrorDomain;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatusChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreLoadableInterface;
import com.esri.arcgisruntime.internal.jni.CoreRequestRequiredCallbackListener;

/**
 * Status moves NOTLOADED -> LOADING -> LOADED or FAILEDTOLOAD; cancelLoad sends LOADING to
 * FAILEDTOLOAD, and retryLoad sends FAILEDTOLOAD back to NOTLOADED. Status changes happen under
 * mLock, but callbacks run outside it so listeners can call back in. All three callback listeners
 * must be set before load(), because the notify methods call them without null checks.
 */
public class LoadController implements CoreLoadableInterface {
    private CoreLoadStatusChangedCallbackListener mCoreLoadStatusChangedCallbackListener;
    private CoreRequestRequiredCallbackListener mCoreRequestRequiredCallbackListener;
    private CoreDoneLoadingCallbackListener mCoreDoneLoadingCallbackListener;
    private volatile CoreLoadStatus mCoreLoadStatus = CoreLoadStatus.NOTLOADED;
    private volatile Throwable mLoadUserDefinedFailure;
    private volatile ErrorWrapper mCoreError = null;

    private final Object mLock = new Object();
    private volatile CancelableRequest mPendingRequest;

    // Finishes the load: a non-null failure marks it as failed, otherwise as loaded.
    public void setLoadFailure(Throwable failureInLoadImplementation) {
        synchronized (mLock) {
            // A load that was cancelled (or already finished) keeps its status.
            if (mCoreLoadStatus != CoreLoadStatus.LOADING) {
                return;
            }
            mLoadUserDefinedFailure = failureInLoadImplementation;
            if (mLoadUserDefinedFailure != null) {
                mCoreError = new ErrorWrapper(mLoadUserDefinedFailure);
                mCoreLoadStatus = CoreLoadStatus.FAILEDTOLOAD;
            } else {
                mCoreError = null;
                mCoreLoadStatus = CoreLoadStatus.LOADED;
            }
        }
        notifyLoadStatusChanged();
        notifyDone();
    }

    // Returns callbacks to the core layer when the load completes
    public void notifyDone() {
        mCoreDoneLoadingCallbackListener.doneLoading(mCoreError);
    }

    // Returns callbacks to the core layer when the load status changes
    public final void notifyLoadStatusChanged() {
        mCoreLoadStatusChangedCallbackListener.loadStatusChanged(mCoreLoadStatus);
    }

    // Hands a new request to the core layer; it is kept as pending so that
    // cancelling the load can also cancel the request
    public final void requestRequired() {
        // Replaces any earlier pending request, so cancelLoad only reaches the latest one.
        mPendingRequest = new CancelableRequest();

        mCoreRequestRequiredCallbackListener.requestRequired(mPendingRequest);
    }

    @Override
    public void cancelLoad() {
        boolean wasCancelled = false;
        synchronized (mLock) {
            // If the load is in progress, set the error and load status before cancelling the load.
            if (mCoreLoadStatus == CoreLoadStatus.LOADING) {
                wasCancelled = true;
                mCoreLoadStatus = CoreLoadStatus.FAILEDTOLOAD;
                mCoreError = new ErrorWrapper(CoreErrorCode.COMMONUSERCANCELED.getValue(), CoreErrorDomain.ARCGISRUNTIME);
            }
        }
        // Now that the status has been changed we can cancel the outstanding request (if any)
        if (wasCancelled && mPendingRequest != null) {
            mPendingRequest.onCancelRequest();
        }

        // Notify the caller that the load has been cancelled
        if (wasCancelled) {
            notifyLoadStatusChanged();
            notifyDone();
        }
    }

    public void beginLoad() {
        // call back to send the load status of LOADING to caller.
        notifyLoadStatusChanged();

        // Call back to the user to perform the load.
        requestRequired();
    }

    // Starts the load if necessary
    @Override
    public void load() {
        boolean startLoad = false;
        boolean notifyDone = true;
        synchronized (mLock) {
            // load() can be called repeatedly. Only the first call from NOTLOADED starts work,
            // calls while LOADING do nothing, and calls after completion just repeat doneLoading
            // with the stored error.
            final CoreLoadStatus status = mCoreLoadStatus;
            switch (status) {
                case NOTLOADED:
                    // Mark the data source as loading
                    mCoreLoadStatus = CoreLoadStatus.LOADING;
                    startLoad = true;
                    notifyDone = false;
                    break;
                case LOADING:
                    // Already loading, nothing to notify.
                    notifyDone = false;
                    break;
                default:
                    // Just notify done below.
                    break;
            }
        }

        if (startLoad) {
            // Start the load outside the lock.
            beginLoad();
        }

        // If we're not loading, call the done loading to notify core.
        if (notifyDone) {
            notifyDone();
        }
    }

    // Similar to load, retryLoad resets the load status and error after a failure, then load is called to
    // load the resource again

    @Override
    public void retryLoad() {
        // Only a failed load is reset. Retrying a loaded or loading resource just behaves like
        // load().
        synchronized (mLock) {
            // if the load failed, allow another attempt to load
            if (mCoreLoadStatus == CoreLoadStatus.FAILEDTOLOAD) {
                mCoreLoadStatus = CoreLoadStatus.NOTLOADED;
                mCoreError = null;
                mLoadUserDefinedFailure = null;
            }
        }
        load();
    }

    @Override
    public CoreError getLoadError() {
        return mCoreError;
    }


    @Override
    public CoreLoadStatus getLoadStatus() {
        return mCoreLoadStatus;
    }

    // Attaches listeners for LoadStatusChangedCallbackListener, DoneLoadingCallbackListener, RequestRequiredCallbackListener
    @Override
    public void setRequestRequiredCallbackListener(CoreRequestRequiredCallbackListener listener) {
        mCoreRequestRequiredCallbackListener = listener;
    }

    @Override
    public void setDoneLoadingCallbackListener(CoreDoneLoadingCallbackListener listener) {
        mCoreDoneLoadingCallbackListener = listener;
    }

    @Override
    public void setLoadStatusChangedCallbackListener(CoreLoadStatusChangedCallbackListener listener) {
        mCoreLoadStatusChangedCallbackListener = listener;
    }
}
