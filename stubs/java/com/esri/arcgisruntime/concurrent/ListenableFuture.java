// Stand-in for ArcGIS Runtime ListenableFuture (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.concurrent;


public class ListenableFuture<T> {

}
