package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcadeLabelExpression;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;
import com.esri.arcgisruntime.internal.jni.CoreDimensionLayer;
import com.esri.arcgisruntime.internal.jni.CoreDownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreENCLayer;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;
import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;
import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;
import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;
import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;
import com.esri.arcgisruntime.internal.jni.CoreKMLNode;
import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;
import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreLabelExpression;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreLocation;
import com.esri.arcgisruntime.internal.jni.CoreLocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;
import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePortal;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLabelExpression;
import com.esri.arcgisruntime.internal.jni.CoreSimulatedLocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebmapLabelExpression;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.DimensionLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.location.NmeaLocationDataSource;
import com.esri.arcgisruntime.location.SimulatedLocationDataSource;
import com.esri.arcgisruntime.mapping.labeling.ArcadeLabelExpression;
import com.esri.arcgisruntime.mapping.labeling.LabelExpression;
import com.esri.arcgisruntime.mapping.labeling.SimpleLabelExpression;
import com.esri.arcgisruntime.mapping.labeling.WebmapLabelExpression;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;

// Converts internal core objects into public API objects: jobs, KML nodes, label expressions,
// layers, locations, location data sources, geometries, portals, and rasters.
public final class EnumConverter {

  /**
   * Wraps a core job in the public Job subclass that matches its reported job type. Returns null
   * for null input and throws UnsupportedOperationException for an unmapped type.
   */
  public static Job convertJob(CoreJob coreJob) {
    if (coreJob != null) {
      // The cast in each case relies on the type tag agreeing with the runtime class of coreJob.
      // If a tag and class disagree, the result is a ClassCastException rather than the
      // UnsupportedOperationException below.
      switch (coreJob.getJobType()) {
      case GENERATEGEODATABASEJOB:
        return GenerateGeodatabaseJob.createFromInternal((CoreGenerateGeodatabaseJob) coreJob);
      case SYNCGEODATABASEJOB:
        return SyncGeodatabaseJob.createFromInternal((CoreSyncGeodatabaseJob) coreJob);
      case EXPORTTILECACHEJOB:
        return ExportTileCacheJob.createFromInternal((CoreExportTileCacheJob) coreJob);
      case ESTIMATETILECACHESIZEJOB:
        return EstimateTileCacheSizeJob.createFromInternal((CoreEstimateTileCacheSizeJob) coreJob);
      case GEOPROCESSINGJOB:
        return GeoprocessingJob.createFromInternal((CoreGeoprocessingJob) coreJob);
      case GENERATEOFFLINEMAPJOB:
        return GenerateOfflineMapJob.createFromInternal((CoreGenerateOfflineMapJob) coreJob);
      case EXPORTVECTORTILESJOB:
        return ExportVectorTilesJob.createFromInternal((CoreExportVectorTilesJob) coreJob);
      case OFFLINEMAPSYNCJOB:
        return OfflineMapSyncJob.createFromInternal((CoreOfflineMapSyncJob) coreJob);
      case DOWNLOADPREPLANNEDOFFLINEMAPJOB:
        return DownloadPreplannedOfflineMapJob
            .createFromInternal((CoreDownloadPreplannedOfflineMapJob) coreJob);
      // Any tag without a case lands here, so a new job type added on the core side fails at
      // runtime until a case is written for it. The message embeds coreJob through its toString.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreJob " + coreJob + " to Job is not supported.");
      }
    }
    // A null core job maps to null instead of throwing, so callers must handle a null result. The
    // same rule holds in every switch-based converter in this class.
    return null;
  }

  /**
   * Wraps a core KML node in the public node subclass chosen by its node type. Null gives null,
   * and an unmapped type throws UnsupportedOperationException.
   */
  public static KmlNode convertKmlNode(CoreKMLNode coreKMLNode) {
    if (coreKMLNode != null) {
      // As with jobs, each cast is only valid when the node type matches the actual core class.
      switch (coreKMLNode.getKmlNodeType()) {
      case KMLDOCUMENT:
        return KmlDocument.createFromInternal((CoreKMLDocument) coreKMLNode);
      case KMLFOLDER:
        return KmlFolder.createFromInternal((CoreKMLFolder) coreKMLNode);
      case KMLNETWORKLINK:
        return KmlNetworkLink.createFromInternal((CoreKMLNetworkLink) coreKMLNode);
      case KMLPLACEMARK:
        return KmlPlacemark.createFromInternal((CoreKMLPlacemark) coreKMLNode);
      case KMLPHOTOOVERLAY:
        return KmlPhotoOverlay.createFromInternal((CoreKMLPhotoOverlay) coreKMLNode);
      case KMLGROUNDOVERLAY:
        return KmlGroundOverlay.createFromInternal((CoreKMLGroundOverlay) coreKMLNode);
      case KMLSCREENOVERLAY:
        return KmlScreenOverlay.createFromInternal((CoreKMLScreenOverlay) coreKMLNode);
      case KMLTOUR:
        return KmlTour.createFromInternal((CoreKMLTour) coreKMLNode);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreKMLNode " + coreKMLNode + " to KmlNode is not supported.");
      }
    }
    return null;
  }

  /**
   * Maps a core label expression to its Arcade, simple or web map public form. Null gives null,
   * and any other expression type throws UnsupportedOperationException.
   */
  public static LabelExpression convertLabelExpression(CoreLabelExpression coreLabelExpression) {
    if (coreLabelExpression != null) {
      switch (coreLabelExpression.getLabelExpressionType()) {
      case ARCADELABELEXPRESSION:
        return ArcadeLabelExpression.createFromInternal((CoreArcadeLabelExpression) coreLabelExpression);
      case SIMPLELABELEXPRESSION:
        return SimpleLabelExpression.createFromInternal((CoreSimpleLabelExpression) coreLabelExpression);
      case WEBMAPLABELEXPRESSION:
        return WebmapLabelExpression.createFromInternal((CoreWebmapLabelExpression) coreLabelExpression);
      default:
        throw new UnsupportedOperationException("Conversion from CoreLabelExpression " + coreLabelExpression
            + " to LabelExpression is not supported.");
      }
    }
    return null;
  }

  /**
   * Wraps a core layer in the public layer class chosen by its layer type. Null gives null, and a
   * type with no case throws UnsupportedOperationException.
   */
  public static Layer convertLayer(CoreLayer coreLayer) {
    if (coreLayer != null) {
      switch (coreLayer.getLayerType()) {
      case IMAGETILEDLAYER:
        return ImageTiledLayer.createFromInternal((CoreImageTiledLayer) coreLayer);
      // The service tag maps to the same public class as the plain image tiled layer, but the cast
      // must target CoreServiceImageTiledLayer. Both tags therefore yield an ImageTiledLayer, and
      // callers cannot tell them apart by the returned type.
      case SERVICEIMAGETILEDLAYER:
        return ImageTiledLayer.createFromInternal((CoreServiceImageTiledLayer) coreLayer);
      case ARCGISMAPIMAGELAYER:
        return ArcGISMapImageLayer.createFromInternal((CoreArcGISMapImageLayer) coreLayer);
      case ARCGISTILEDLAYER:
        return ArcGISTiledLayer.createFromInternal((CoreArcGISTiledLayer) coreLayer);
      case FEATURECOLLECTIONLAYER:
        return FeatureCollectionLayer.createFromInternal((CoreFeatureCollectionLayer) coreLayer);
      case FEATURELAYER:
        return FeatureLayer.createFromInternal((CoreFeatureLayer) coreLayer);
      case KMLLAYER:
        return KmlLayer.createFromInternal((CoreKMLLayer) coreLayer);
      case RASTERLAYER:
        return RasterLayer.createFromInternal((CoreRasterLayer) coreLayer);
      case UNSUPPORTEDLAYER:
        return UnsupportedLayer.createFromInternal((CoreUnsupportedLayer) coreLayer);
      case MOBILEBASEMAPLAYER:
        return MobileBasemapLayer.createFromInternal((CoreMobileBasemapLayer) coreLayer);
      case ARCGISVECTORTILEDLAYER:
        return ArcGISVectorTiledLayer.createFromInternal((CoreArcGISVectorTiledLayer) coreLayer);
      case ARCGISSCENELAYER:
        return ArcGISSceneLayer.createFromInternal((CoreArcGISSceneLayer) coreLayer);
      case WMTSLAYER:
        return WmtsLayer.createFromInternal((CoreWMTSLayer) coreLayer);
      case OPENSTREETMAPLAYER:
        return OpenStreetMapLayer.createFromInternal((CoreOpenStreetMapLayer) coreLayer);
      case WEBTILEDLAYER:
        return WebTiledLayer.createFromInternal((CoreWebTiledLayer) coreLayer);
      case BINGMAPSLAYER:
        return BingMapsLayer.createFromInternal((CoreBingMapsLayer) coreLayer);
      case ENCLAYER:
        return EncLayer.createFromInternal((CoreENCLayer) coreLayer);
      case WMSLAYER:
        return WmsLayer.createFromInternal((CoreWMSLayer) coreLayer);
      case INTEGRATEDMESHLAYER:
        return IntegratedMeshLayer.createFromInternal((CoreIntegratedMeshLayer) coreLayer);
      case POINTCLOUDLAYER:
        return PointCloudLayer.createFromInternal((CorePointCloudLayer) coreLayer);
      case GROUPLAYER:
        return GroupLayer.createFromInternal((CoreGroupLayer) coreLayer);
      case ANNOTATIONLAYER:
        return AnnotationLayer.createFromInternal((CoreAnnotationLayer) coreLayer);
      case SUBTYPEFEATURELAYER:
        return SubtypeFeatureLayer.createFromInternal((CoreSubtypeFeatureLayer) coreLayer);
      case DIMENSIONLAYER:
        return DimensionLayer.createFromInternal((CoreDimensionLayer) coreLayer);
      // Unknown and unsupported layers still convert to public objects, so they do not fall
      // through to the exception in the default branch.
      case UNKNOWNLAYER:
        return UnknownLayer.createFromInternal((CoreUnknownLayer) coreLayer);
      // Reached only by a layer type that has no case above, including any type added to the core
      // enum later.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLayer " + coreLayer + " to Layer is not supported.");
      }
    }
    return null;
  }

  /**
   * No null check or type dispatch happens here. Whatever LinearUnit.createFromInternal does with
   * null is what callers get, and the same applies to every single-line converter below.
   */
  public static LinearUnit convertLinearUnit(CoreLinearUnit coreLinearUnit) {
    return LinearUnit.createFromInternal(coreLinearUnit);
  }

  /**
   * Converts a core location to either a plain or an NMEA location. Null gives null, and any other
   * location type throws UnsupportedOperationException.
   */
  public static LocationDataSource.Location convertLocation(CoreLocation coreLocation) {
    if (coreLocation != null) {
      switch (coreLocation.getLocationType()) {
      // The base tag passes the object uncast to the base factory. Only NMEA locations get the
      // subtype wrapper, so every other location becomes a plain Location.
      case LOCATION:
        return LocationDataSource.Location.createFromInternal(coreLocation);
      case NMEALOCATION:
        return NmeaLocationDataSource.NmeaLocation.createFromInternal((CoreNMEALocation) coreLocation);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLocation " + coreLocation + " to Location is not supported.");
      }
    }
    return null;
  }

  /**
   * Converts a core location data source to its public subtype. Null gives null.
   */
  public static LocationDataSource convertLocationDataSource(CoreLocationDataSource coreLocationDataSource) {
    if (coreLocationDataSource != null) {
      switch (coreLocationDataSource.getLocationDataSourceType()) {
      // The base data source tag always throws, even though it is a known tag. Unlike the default
      // branch, its message leaves out the object. Only the simulated and NMEA subtypes produce a
      // public object.
      case LOCATIONDATASOURCE:
        throw new UnsupportedOperationException(
            "Conversion from CoreLocationDataSource to LocationDataSource is not supported.");
      case SIMULATEDLOCATIONDATASOURCE:
        return SimulatedLocationDataSource
            .createFromInternal((CoreSimulatedLocationDataSource) coreLocationDataSource);
      case NMEALOCATIONDATASOURCE:
        return NmeaLocationDataSource.createFromInternal((CoreNMEALocationDataSource) coreLocationDataSource);
      default:
        throw new UnsupportedOperationException("Conversion from CoreLocationDataSource " + coreLocationDataSource
            + " to LocationDataSource is not supported.");
      }
    }
    return null;
  }

  /**
   * Delegates directly to the factory, with no null handling of its own.
   */
  public static LocatorInfo convertLocatorInfo(CoreLocatorInfo coreLocatorInfo) {
    return LocatorInfo.createFromInternal(coreLocatorInfo);
  }

  /**
   * Delegates directly to the factory. Point, polygon and polyline each have their own converter,
   * and none of them dispatches on a geometry type.
   */
  public static Point convertPoint(CorePoint corePoint) {
    return Point.createFromInternal(corePoint);
  }

  public static Polygon convertPolygon(CorePolygon corePolygon) {
    return Polygon.createFromInternal(corePolygon);
  }

  public static Polyline convertPolyline(CorePolyline corePolyline) {
    return Polyline.createFromInternal(corePolyline);
  }

  /**
   * Delegates directly to the factory, with no null handling of its own.
   */
  public static Portal convertPortal(CorePortal corePortal) {
    return Portal.createFromInternal(corePortal);
  }

  public static PortalItem convertPortalItem(CorePortalItem corePortalItem) {
    return PortalItem.createFromInternal(corePortalItem);
  }

  /**
   * Converts a core raster to the public raster class chosen by its raster type. Null gives null,
   * and an unmapped type throws UnsupportedOperationException.
   */
  public static Raster convertRaster(CoreRaster coreRaster) {
    if (coreRaster != null) {
      switch (coreRaster.getRasterType()) {
      // The base tag uses the base factory with no cast. The three subtypes below each need their
      // own core class for the cast to succeed.
      case RASTER:
        return Raster.createFromInternal(coreRaster);
      case MOSAICDATASETRASTER:
        return MosaicDatasetRaster.createFromInternal((CoreMosaicDatasetRaster) coreRaster);
      case GEOPACKAGERASTER:
        return GeoPackageRaster.createFromInternal((CoreGeoPackageRaster) coreRaster);
      case IMAGESERVICERASTER:
        return ImageServiceRaster.createFromInternal((CoreImageServiceRaster) coreRaster);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreRaster " + coreRaster + " to Raster is not supported.");
      }
    }
    return null;
  }

}
