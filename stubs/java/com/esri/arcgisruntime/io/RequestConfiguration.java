// Stand-in for ArcGIS Runtime RequestConfiguration (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.io;


/**
 * Empty in this stub, unlike the runtime class, which carries settings such as request headers.
 */
public class RequestConfiguration {

}
