/*
 * Wraps a native CoreServiceAreaTask that solves service areas. It can be built from a service
 * URL, from a transportation network dataset, or from a geodatabase path plus a network name; each
 * public constructor validates its input in a static helper and then runs the private constructor.
 * Loading is delegated to CoreLoadableAdapter, whose request callback routes core requests to
 * RequestHandler with this task passed along, so the credential and request configuration stored
 * here go with them. fetchDefaultParameters and solveServiceArea start core tasks and return
 * futures that convert the result element into Java objects. The task info and dataset wrappers
 * are created lazily and cached.
 */
package com.esri.arcgisruntime.networkanalysis.convert;

import com.esri.arcgisruntime.ApiKeyResource;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.impl.apikey.ApiKeyHandler;
import com.esri.arcgisruntime.impl.concurrent.CoreTaskFuture;
import com.esri.arcgisruntime.loadable.internal.CoreLoadableAdapter;
import com.esri.arcgisruntime.impl.request.RequestHandler;
import com.esri.arcgisruntime.convert.Preconditions;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaTask;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaTaskInfo;

public final class ServiceAreaTask implements Loadable, RemoteResource, ApiKeyResource {

    /**
     * Stores and returns the API key by delegating to ApiKeyHandler, which is built over the core
     * task.
     */
    private final ApiKeyHandler mApiKeyResourceImpl;
    private final CoreServiceAreaTask mCoreServiceAreaTask;
    /**
     * Held only in this field, and read through getCredential, for example by RequestHandler when
     * it receives this task.
     */
    private Credential mCredential;
    private final CoreLoadableAdapter mLoadableInner;
    /**
     * Initialized before any constructor body runs, so it already exists when the loadable
     * delegate can first dispatch a request.
     */
    private final RequestHandler mRequestHandler = new RequestHandler();
    private ServiceAreaTaskInfo mServiceAreaTaskInfo;
    private RequestConfiguration mRequestConfiguration;
    private TransportationNetworkDataset mTransportationNetworkDataset;
    /**
     * Set only by the URL constructor. For the dataset and geodatabase constructors, getUri
     * returns null.
     */
    private String mUrl;

    /**
     * Validation lives in a static helper because this(...) must be the first statement. mUrl is
     * assigned after the private constructor has run.
     */
    public ServiceAreaTask(String networkAnalysisUrl) {
        this(createCoreTaskFromUrl(networkAnalysisUrl));
        mUrl = networkAnalysisUrl;
    }

    private static CoreServiceAreaTask createCoreTaskFromUrl(String networkAnalysisUrl) {
        // A null or empty URL fails here, before any native task is created.
        Preconditions.checkNotEmpty(networkAnalysisUrl, "url");

        return new CoreServiceAreaTask(networkAnalysisUrl);
    }

    private CoreLoadableAdapter createLoadableDelegate() {
        // The lambda routes every core request through dispatchRequest, then handleRequest, then
        // RequestHandler.handle with this task.
        final ServiceAreaTask closure = this;
        return new CoreLoadableAdapter(this, this.mCoreServiceAreaTask,
                request -> closure.dispatchRequest(request));
    }

    @Override
    public void addDoneLoadingListener(Runnable listener) {
        mLoadableInner.addDoneLoadingListener(listener);
    }

    @Override
    public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
        mLoadableInner.addLoadStatusChangedListener(listener);
    }

    /**
     * Built from the core on the first call and then cached, so later calls return the same
     * wrapper. The caching is not synchronized.
     */
    public ServiceAreaTaskInfo getServiceAreaTaskInfo() {
        if (this.mServiceAreaTaskInfo == null) {
            this.mServiceAreaTaskInfo = ServiceAreaTaskInfo
                    .createFromInternal(this.mCoreServiceAreaTask.getServiceAreaTaskInfo());
        }
        return this.mServiceAreaTaskInfo;
    }

    /**
     * For the dataset constructor this returns the dataset that was passed in. Otherwise a wrapper
     * is created from the core's dataset on the first call.
     */
    public TransportationNetworkDataset getTransportationNetworkDataset() {
        if (this.mTransportationNetworkDataset == null) {
            this.mTransportationNetworkDataset = TransportationNetworkDataset
                    .createFromInternal(this.mCoreServiceAreaTask.getTransportationNetworkDataset());
        }
        return this.mTransportationNetworkDataset;
    }

    @Override
    public void cancelLoad() {
        this.mLoadableInner.cancelLoad();
    }

    @Override
    public String getApiKey() {
        return this.mApiKeyResourceImpl.getApiKey();
    }

    @Override
    public Credential getCredential() {
        return this.mCredential;
    }

    @Override
    public ArcGISRuntimeException getLoadError() {
        return this.mLoadableInner.getLoadError();
    }

    @Override
    public LoadStatus getLoadStatus() {
        return this.mLoadableInner.getLoadStatus();
    }

    @Override
    public RequestConfiguration getRequestConfiguration() {
        return this.mRequestConfiguration;
    }

    @Override
    public String getUri() {
        return this.mUrl;
    }

    @Override
    public void loadAsync() {
        this.mLoadableInner.loadAsync();
    }

    @Override
    public boolean removeDoneLoadingListener(Runnable listener) {
        return this.mLoadableInner.removeDoneLoadingListener(listener);
    }

    @Override
    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
        return this.mLoadableInner.removeLoadStatusChangedListener(listener);
    }

    @Override
    public void retryLoadAsync() {
        this.mLoadableInner.retryLoadAsync();
    }

    @Override
    public void setApiKey(String apiKey) {
        this.mApiKeyResourceImpl.setApiKey(apiKey);
    }

    @Override
    public void setCredential(Credential credential) {
        // No validation is done and null is accepted. The value only takes effect when
        // RequestHandler reads it from this task.
        this.mCredential = credential;
    }

    @Override
    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        this.mRequestConfiguration = requestConfiguration;
    }

    /**
     * The dataset is cached directly, so getTransportationNetworkDataset returns this same object.
     */
    public ServiceAreaTask(TransportationNetworkDataset transportationNetworkDataset) {
        this(createCoreTaskFromDataset(transportationNetworkDataset));
        mTransportationNetworkDataset = transportationNetworkDataset;
    }

    private static CoreServiceAreaTask createCoreTaskFromDataset(
            TransportationNetworkDataset transportationNetworkDataset) {
        // A null dataset is rejected before getInternal is called on it.
        Preconditions.checkNotNull(transportationNetworkDataset, "dataset");

        return new CoreServiceAreaTask(transportationNetworkDataset.getInternal());
    }

    private void handleRequest(CoreRequest coreRequest) {
        this.mRequestHandler.handle(coreRequest, this);
    }

    /**
     * Neither mUrl nor the cached dataset is set, so getUri returns null and the dataset is
     * fetched lazily from the core.
     */
    public ServiceAreaTask(String localGeodatabaseFilePath, String networkName) {
        this(createCoreTaskFromGeodatabase(localGeodatabaseFilePath, networkName));
    }

    private static CoreServiceAreaTask createCoreTaskFromGeodatabase(String localGeodatabaseFilePath,
            String networkName) {
        // Both arguments must be non-empty, and they are checked in order: the path first, then
        // the network name.
        Preconditions.checkNotEmpty(localGeodatabaseFilePath, "geodatabasePath");
        Preconditions.checkNotEmpty(networkName, "networkName");

        return new CoreServiceAreaTask(localGeodatabaseFilePath, networkName);
    }

    // Internal constructor
    private ServiceAreaTask(CoreServiceAreaTask coreServiceAreaTask) {
        // Assigned first because ApiKeyHandler and createLoadableDelegate both read the core task.
        this.mCoreServiceAreaTask = coreServiceAreaTask;
        this.mApiKeyResourceImpl = new ApiKeyHandler(this.mCoreServiceAreaTask);
        this.mLoadableInner = createLoadableDelegate();
    }

    /**
     * Accepts a provider such as the one from LocalizedResources.getCoreResourceProvider, through
     * which the core obtains localized strings for this task.
     */
    public void setResourceProvider(CoreResourceProvider resourceProvider) {
        this.mCoreServiceAreaTask.setResourceProvider(resourceProvider);
    }

    public ListenableFuture<ServiceAreaParameters> fetchDefaultParameters() {
        // The core task starts here. The returned future maps the completed element to
        // ServiceAreaParameters in convert.
        CoreTask task = this.mCoreServiceAreaTask.createDefaultParameters();
        return new CoreTaskFuture<ServiceAreaParameters>(task) {
            @Override
            public ServiceAreaParameters convert(CoreElement coreElement) {
                return ServiceAreaParameters.createFromInternal(coreElement.getServiceAreaParameters());
            }
        };
    }

    public ListenableFuture<ServiceAreaResult> solveServiceArea(
            ServiceAreaParameters serviceAreaParameters) {
        // Null parameters fail here, before the core solve task is created.
        Preconditions.checkNotNull(serviceAreaParameters, "serviceAreaParameters");

        CoreTask task = this.mCoreServiceAreaTask.solveServiceArea(serviceAreaParameters.getInternal());

        return new CoreTaskFuture<ServiceAreaResult>(task) {
            @Override
            public ServiceAreaResult convert(CoreElement coreElement) {
                return ServiceAreaResult.createFromInternal(coreElement.getServiceAreaResult());
            }
        };
    }

    /**
     * Used only by the loadable delegate's lambda, and it forwards to handleRequest.
     */
    private void dispatchRequest(CoreRequest request) {
        handleRequest(request);
    }
}
