package com.esri.arcgisruntime.convert;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Contingency;
import com.esri.arcgisruntime.data.ContingencyConstraintViolation;
import com.esri.arcgisruntime.data.ContingentAnyValue;
import com.esri.arcgisruntime.data.ContingentCodedValue;
import com.esri.arcgisruntime.data.ContingentNullValue;
import com.esri.arcgisruntime.data.ContingentRangeValue;
import com.esri.arcgisruntime.data.ContingentValue;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.FieldGroup;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.LocalFeatureEdit;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geoanalysis.GeoElementLineOfSight;
import com.esri.arcgisruntime.geoanalysis.GeoElementViewshed;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationDistanceMeasurement;
import com.esri.arcgisruntime.geoanalysis.LocationLineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationViewshed;
import com.esri.arcgisruntime.geoanalysis.Viewshed;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.Multipart;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.NativeType;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.DisplayFilter;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageAdjustmentLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.ScaleRangeDisplayFilter;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.location.NmeaLocationDataSource;
import com.esri.arcgisruntime.location.NmeaSatelliteInfo;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.floor.FloorFacility;
import com.esri.arcgisruntime.mapping.floor.FloorLevel;
import com.esri.arcgisruntime.mapping.floor.FloorSite;
import com.esri.arcgisruntime.mapping.labeling.LabelStackSeparator;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.FillSymbol;
import com.esri.arcgisruntime.symbology.FillSymbolLayer;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.LineSymbol;
import com.esri.arcgisruntime.symbology.MarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.MultilayerSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.GeodatabaseDeltaInfo;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeParameterValue;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityRoute;
import com.esri.arcgisruntime.tasks.networkanalysis.CostAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionEvent;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessage;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RestrictionAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.Route;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygon;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolyline;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;

/**
 * Maps a Java API class to the NativeType tag used for it on the native side. It holds no state;
 * the only member is the static lookup below.
 */
public final class EnumConverter {

  /**
   * Returns the NativeType for exactly the given class. Matching uses Class.equals, which for
   * Class objects is reference identity. A subclass, an interface implementer, or the same class
   * loaded by a different class loader does not match a listed entry. Several classes share one
   * tag, for example every listed layer class gives LAYER. The mapping is therefore many-to-one,
   * and a tag alone cannot say which Java class it came from. Any class not listed throws
   * UnsupportedOperationException, and NONE is never returned. T only types the parameter and has
   * no effect on the result.
   */
  public static <T> NativeType toNativeType(Class<T> clazz) {
    // This runs before any clazz.equals call below, and those calls would throw
    // NullPointerException on a null clazz.
    Preconditions.checkNotNull(clazz, "clazz");

    // This is a placeholder only. Every branch below either assigns a tag or throws, so this value
    // never reaches the return.
    NativeType type = NativeType.NONE;
    // Each class appears in at most one branch, so branch order does not change any result. It
    // only sets how many comparisons a lookup costs. A class near the end, such as WmtsLayer, is
    // compared against every earlier entry on each call.
    if (clazz.equals(Analysis.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(AnalysisOverlay.class)) {
      type = NativeType.ANALYSISOVERLAY;
    } else if (clazz.equals(AnnotationSublayer.class)) {
      type = NativeType.ANNOTATIONSUBLAYER;
    } else if (clazz.equals(ArcGISFeatureTable.class)) {
      type = NativeType.ARCGISFEATURETABLE;
    } else if (clazz.equals(ArcGISMap.class)) {
      // The tag name differs from the class name here: ArcGISMap gives MAP and ArcGISScene gives
      // SCENE.
      type = NativeType.MAP;
    } else if (clazz.equals(ArcGISScene.class)) {
      type = NativeType.SCENE;
    } else if (clazz.equals(ArcGISSublayer.class)) {
      type = NativeType.ARCGISSUBLAYER;
    } else if (clazz.equals(Attachment.class)) {
      type = NativeType.ATTACHMENT;
    } else if (clazz.equals(AttributeParameterValue.class)) {
      type = NativeType.ATTRIBUTEPARAMETERVALUE;
    } else if (clazz.equals(Bookmark.class)) {
      type = NativeType.BOOKMARK;
    } else if (clazz.equals(ClassBreaksRenderer.ClassBreak.class)) {
      type = NativeType.CLASSBREAK;
    } else if (clazz.equals(ClosestFacilityParameters.class)) {
      type = NativeType.CLOSESTFACILITYPARAMETERS;
    } else if (clazz.equals(ClosestFacilityResult.class)) {
      type = NativeType.CLOSESTFACILITYRESULT;
    } else if (clazz.equals(ClosestFacilityRoute.class)) {
      type = NativeType.CLOSESTFACILITYROUTE;
    } else if (clazz.equals(CodedValue.class)) {
      type = NativeType.CODEDVALUE;
    } else if (clazz.equals(Contingency.class)) {
      type = NativeType.CONTINGENCY;
    } else if (clazz.equals(ContingencyConstraintViolation.class)) {
      type = NativeType.CONTINGENCYCONSTRAINTVIOLATION;
    } else if (clazz.equals(ContingentValue.class)) {
      type = NativeType.CONTINGENTVALUE;
    } else if (clazz.equals(CostAttribute.class)) {
      type = NativeType.COSTATTRIBUTE;
    } else if (clazz.equals(DatumTransformation.class)) {
      type = NativeType.DATUMTRANSFORMATION;
    } else if (clazz.equals(DictionarySymbolStyleConfiguration.class)) {
      type = NativeType.DICTIONARYSYMBOLSTYLECONFIGURATION;
    } else if (clazz.equals(DirectionEvent.class)) {
      type = NativeType.DIRECTIONEVENT;
    } else if (clazz.equals(DirectionManeuver.class)) {
      type = NativeType.DIRECTIONMANEUVER;
    } else if (clazz.equals(DirectionMessage.class)) {
      type = NativeType.DIRECTIONMESSAGE;
    } else if (clazz.equals(DisplayFilter.class)) {
      type = NativeType.DISPLAYFILTER;
    } else if (clazz.equals(DistanceCompositeSceneSymbol.Range.class)) {
      type = NativeType.DISTANCESYMBOLRANGE;
    } else if (clazz.equals(Domain.class)) {
      type = NativeType.DOMAIN;
    } else if (clazz.equals(DownloadPreplannedOfflineMapParameters.class)) {
      type = NativeType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS;
    } else if (clazz.equals(EditResult.class)) {
      type = NativeType.EDITRESULT;
    } else if (clazz.equals(ElevationSource.class)) {
      type = NativeType.ELEVATIONSOURCE;
    } else if (clazz.equals(EncDataset.class)) {
      type = NativeType.ENCDATASET;
    } else if (clazz.equals(EncFeature.class)) {
      type = NativeType.ENCFEATURE;
    } else if (clazz.equals(EstimateTileCacheSizeResult.class)) {
      type = NativeType.ESTIMATETILECACHESIZERESULT;
    } else if (clazz.equals(ExportTileCacheParameters.class)) {
      type = NativeType.EXPORTTILECACHEPARAMETERS;
    } else if (clazz.equals(ExportVectorTilesParameters.class)) {
      type = NativeType.EXPORTVECTORTILESPARAMETERS;
    } else if (clazz.equals(ExtensionLicense.class)) {
      type = NativeType.EXTENSIONLICENSE;
    } else if (clazz.equals(Facility.class)) {
      type = NativeType.FACILITY;
    } else if (clazz.equals(Feature.class)) {
      type = NativeType.FEATURE;
    } else if (clazz.equals(FeatureCollectionTable.class)) {
      type = NativeType.FEATURECOLLECTIONTABLE;
    } else if (clazz.equals(FeatureEditResult.class)) {
      type = NativeType.FEATUREEDITRESULT;
    } else if (clazz.equals(FeatureQueryResult.class)) {
      type = NativeType.FEATUREQUERYRESULT;
    } else if (clazz.equals(FeatureSubtype.class)) {
      type = NativeType.FEATURESUBTYPE;
    } else if (clazz.equals(FeatureTable.class)) {
      type = NativeType.FEATURETABLE;
    } else if (clazz.equals(FeatureTemplate.class)) {
      type = NativeType.FEATURETEMPLATE;
    } else if (clazz.equals(FeatureType.class)) {
      type = NativeType.FEATURETYPE;
    } else if (clazz.equals(Field.class)) {
      type = NativeType.FIELD;
    } else if (clazz.equals(FieldGroup.class)) {
      type = NativeType.FIELDGROUP;
    } else if (clazz.equals(FloorFacility.class)) {
      type = NativeType.FLOORFACILITY;
    } else if (clazz.equals(FloorLevel.class)) {
      type = NativeType.FLOORLEVEL;
    } else if (clazz.equals(FloorSite.class)) {
      type = NativeType.FLOORSITE;
    } else if (clazz.equals(GenerateGeodatabaseParameters.class)) {
      type = NativeType.GENERATEGEODATABASEPARAMETERS;
    } else if (clazz.equals(GenerateLayerOption.class)) {
      type = NativeType.GENERATELAYEROPTION;
    } else if (clazz.equals(GenerateOfflineMapParameterOverrides.class)) {
      type = NativeType.GENERATEOFFLINEMAPPARAMETEROVERRIDES;
    } else if (clazz.equals(GenerateOfflineMapParameters.class)) {
      type = NativeType.GENERATEOFFLINEMAPPARAMETERS;
    } else if (clazz.equals(GeoPackageFeatureTable.class)) {
      type = NativeType.GEOPACKAGEFEATURETABLE;
    } else if (clazz.equals(GeoPackageRaster.class)) {
      type = NativeType.GEOPACKAGERASTER;
    } else if (clazz.equals(GeocodeResult.class)) {
      type = NativeType.GEOCODERESULT;
    } else if (clazz.equals(Geodatabase.class)) {
      type = NativeType.GEODATABASE;
    } else if (clazz.equals(GeodatabaseDeltaInfo.class)) {
      type = NativeType.GEODATABASEDELTAINFO;
    } else if (clazz.equals(GeodatabaseFeatureTable.class)) {
      type = NativeType.GEODATABASEFEATURETABLE;
    } else if (clazz.equals(GeographicTransformationStep.class)) {
      type = NativeType.GEOGRAPHICTRANSFORMATIONSTEP;
    } else if (clazz.equals(GeometricEffect.class)) {
      type = NativeType.GEOMETRICEFFECT;
    } else if (clazz.equals(Geometry.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(GeoprocessingFeatureSet.class)) {
      type = NativeType.GEOPROCESSINGFEATURESET;
    } else if (clazz.equals(GeoprocessingParameter.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingParameterInfo.class)) {
      type = NativeType.GEOPROCESSINGPARAMETERINFO;
    } else if (clazz.equals(GeoprocessingParameters.class)) {
      type = NativeType.GEOPROCESSINGPARAMETERS;
    } else if (clazz.equals(Graphic.class)) {
      type = NativeType.GRAPHIC;
    } else if (clazz.equals(GraphicsOverlay.class)) {
      type = NativeType.GRAPHICSOVERLAY;
    } else if (clazz.equals(HorizontalVerticalTransformationStep.class)) {
      type = NativeType.HORIZONTALVERTICALTRANSFORMATIONSTEP;
    } else if (clazz.equals(IdInfo.class)) {
      type = NativeType.IDINFO;
    } else if (clazz.equals(IdentifyGraphicsOverlayResult.class)) {
      type = NativeType.IDENTIFYGRAPHICSOVERLAYRESULT;
    } else if (clazz.equals(IdentifyLayerResult.class)) {
      type = NativeType.IDENTIFYLAYERRESULT;
    } else if (clazz.equals(ImageFrame.class)) {
      type = NativeType.IMAGEFRAME;
    } else if (clazz.equals(ImageOverlay.class)) {
      type = NativeType.IMAGEOVERLAY;
    } else if (clazz.equals(Incident.class)) {
      type = NativeType.INCIDENT;
    } else if (clazz.equals(ItemResourceCache.class)) {
      type = NativeType.ITEMRESOURCECACHE;
    } else if (clazz.equals(Job.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(Job.Message.class)) {
      type = NativeType.JOBMESSAGE;
    } else if (clazz.equals(KmlGeometry.class)) {
      type = NativeType.KMLGEOMETRY;
    } else if (clazz.equals(KmlNode.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(LabelDefinition.class)) {
      type = NativeType.LABELDEFINITION;
    } else if (clazz.equals(LabelStackSeparator.class)) {
      type = NativeType.LABELSTACKSEPARATOR;
    } else if (clazz.equals(LabelingInfo.class)) {
      type = NativeType.LABELINGINFO;
    } else if (clazz.equals(Layer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(LegendInfo.class)) {
      type = NativeType.LEGENDINFO;
    } else if (clazz.equals(LevelOfDetail.class)) {
      type = NativeType.LEVELOFDETAIL;
    } else if (clazz.equals(LicenseInfo.class)) {
      type = NativeType.LICENSEINFO;
    } else if (clazz.equals(LocationDataSource.Location.class)) {
      type = NativeType.LOCATION;
    } else if (clazz.equals(LocatorAttribute.class)) {
      type = NativeType.LOCATORATTRIBUTE;
    } else if (clazz.equals(NmeaSatelliteInfo.class)) {
      type = NativeType.NMEASATELLITEINFO;
    } else if (clazz.equals(OfflineCapability.class)) {
      type = NativeType.OFFLINECAPABILITY;
    } else if (clazz.equals(OfflineMapCapabilities.class)) {
      type = NativeType.OFFLINEMAPCAPABILITIES;
    } else if (clazz.equals(OfflineMapParametersKey.class)) {
      type = NativeType.OFFLINEMAPPARAMETERSKEY;
    } else if (clazz.equals(OfflineMapSyncLayerResult.class)) {
      type = NativeType.OFFLINEMAPSYNCLAYERRESULT;
    } else if (clazz.equals(OfflineMapSyncParameters.class)) {
      type = NativeType.OFFLINEMAPSYNCPARAMETERS;
    } else if (clazz.equals(OfflineMapUpdatesInfo.class)) {
      type = NativeType.OFFLINEMAPUPDATESINFO;
    } else if (clazz.equals(OgcFeatureCollectionInfo.class)) {
      type = NativeType.OGCFEATURECOLLECTIONINFO;
    } else if (clazz.equals(OgcFeatureCollectionTable.class)) {
      type = NativeType.OGCFEATURECOLLECTIONTABLE;
    } else if (clazz.equals(QueryParameters.OrderBy.class)) {
      type = NativeType.ORDERBY;
    } else if (clazz.equals(PointBarrier.class)) {
      type = NativeType.POINTBARRIER;
    } else if (clazz.equals(PolygonBarrier.class)) {
      type = NativeType.POLYGONBARRIER;
    } else if (clazz.equals(PolylineBarrier.class)) {
      type = NativeType.POLYLINEBARRIER;
    } else if (clazz.equals(Popup.class)) {
      type = NativeType.POPUP;
    } else if (clazz.equals(PopupExpression.class)) {
      type = NativeType.POPUPEXPRESSION;
    } else if (clazz.equals(PopupExpressionEvaluation.class)) {
      type = NativeType.POPUPEXPRESSIONEVALUATION;
    } else if (clazz.equals(PopupField.class)) {
      type = NativeType.POPUPFIELD;
    } else if (clazz.equals(PopupMedia.class)) {
      type = NativeType.POPUPMEDIA;
    } else if (clazz.equals(PopupRelatedFeaturesSortOrder.class)) {
      type = NativeType.POPUPRELATEDFEATURESSORTORDER;
    } else if (clazz.equals(Portal.class)) {
      type = NativeType.PORTAL;
    } else if (clazz.equals(PortalItem.class)) {
      type = NativeType.PORTALITEM;
    } else if (clazz.equals(PreplannedMapArea.class)) {
      type = NativeType.PREPLANNEDMAPAREA;
    } else if (clazz.equals(QueryParameters.class)) {
      type = NativeType.QUERYPARAMETERS;
    } else if (clazz.equals(RasterCell.class)) {
      type = NativeType.RASTERCELL;
    } else if (clazz.equals(RelatedFeatureQueryResult.class)) {
      type = NativeType.RELATEDFEATUREQUERYRESULT;
    } else if (clazz.equals(RelationshipInfo.class)) {
      type = NativeType.RELATIONSHIPINFO;
    } else if (clazz.equals(RenderingRuleInfo.class)) {
      type = NativeType.RENDERINGRULEINFO;
    } else if (clazz.equals(RestrictionAttribute.class)) {
      type = NativeType.RESTRICTIONATTRIBUTE;
    } else if (clazz.equals(Route.class)) {
      type = NativeType.ROUTE;
    } else if (clazz.equals(RouteParameters.class)) {
      type = NativeType.ROUTEPARAMETERS;
    } else if (clazz.equals(RouteResult.class)) {
      type = NativeType.ROUTERESULT;
    } else if (clazz.equals(ScaleRangeDisplayFilter.class)) {
      type = NativeType.SCALERANGEDISPLAYFILTER;
    } else if (clazz.equals(ServiceAreaFacility.class)) {
      type = NativeType.SERVICEAREAFACILITY;
    } else if (clazz.equals(ServiceAreaParameters.class)) {
      type = NativeType.SERVICEAREAPARAMETERS;
    } else if (clazz.equals(ServiceAreaPolygon.class)) {
      type = NativeType.SERVICEAREAPOLYGON;
    } else if (clazz.equals(ServiceAreaPolyline.class)) {
      type = NativeType.SERVICEAREAPOLYLINE;
    } else if (clazz.equals(ServiceAreaResult.class)) {
      type = NativeType.SERVICEAREARESULT;
    } else if (clazz.equals(ServiceFeatureTable.class)) {
      type = NativeType.SERVICEFEATURETABLE;
    } else if (clazz.equals(SpatialReference.class)) {
      type = NativeType.SPATIALREFERENCE;
    } else if (clazz.equals(StatisticDefinition.class)) {
      type = NativeType.STATISTICDEFINITION;
    } else if (clazz.equals(StatisticRecord.class)) {
      type = NativeType.STATISTICRECORD;
    } else if (clazz.equals(StatisticsQueryParameters.class)) {
      type = NativeType.STATISTICSQUERYPARAMETERS;
    } else if (clazz.equals(StatisticsQueryResult.class)) {
      type = NativeType.STATISTICSQUERYRESULT;
    } else if (clazz.equals(Stop.class)) {
      type = NativeType.STOP;
    } else if (clazz.equals(SubtypeSublayer.class)) {
      type = NativeType.SUBTYPESUBLAYER;
    } else if (clazz.equals(SuggestResult.class)) {
      type = NativeType.SUGGESTRESULT;
    } else if (clazz.equals(Symbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(ContingentAnyValue.class)) {
      type = NativeType.CONTINGENTVALUE;
    } else if (clazz.equals(ContingentCodedValue.class)) {
      type = NativeType.CONTINGENTVALUE;
    } else if (clazz.equals(ContingentNullValue.class)) {
      type = NativeType.CONTINGENTVALUE;
    } else if (clazz.equals(ContingentRangeValue.class)) {
      type = NativeType.CONTINGENTVALUE;
    } else if (clazz.equals(SymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(SymbolStyle.class)) {
      type = NativeType.SYMBOLSTYLE;
    } else if (clazz.equals(SymbolStyleSearchParameters.class)) {
      type = NativeType.SYMBOLSTYLESEARCHPARAMETERS;
    } else if (clazz.equals(SymbolStyleSearchResult.class)) {
      type = NativeType.SYMBOLSTYLESEARCHRESULT;
    } else if (clazz.equals(SyncGeodatabaseParameters.class)) {
      type = NativeType.SYNCGEODATABASEPARAMETERS;
    } else if (clazz.equals(SyncLayerOption.class)) {
      type = NativeType.SYNCLAYEROPTION;
    } else if (clazz.equals(SyncLayerResult.class)) {
      type = NativeType.SYNCLAYERRESULT;
    } else if (clazz.equals(TileCache.class)) {
      type = NativeType.TILECACHE;
    } else if (clazz.equals(TransportationNetworkDataset.class)) {
      type = NativeType.TRANSPORTATIONNETWORKDATASET;
    } else if (clazz.equals(TravelMode.class)) {
      type = NativeType.TRAVELMODE;
    } else if (clazz.equals(UniqueValueRenderer.UniqueValue.class)) {
      type = NativeType.UNIQUEVALUE;
    } else if (clazz.equals(UtilityAssetType.class)) {
      type = NativeType.UTILITYASSETTYPE;
    } else if (clazz.equals(UtilityCategory.class)) {
      type = NativeType.UTILITYCATEGORY;
    } else if (clazz.equals(UtilityElement.class)) {
      type = NativeType.UTILITYELEMENT;
    } else if (clazz.equals(UtilityNetwork.class)) {
      type = NativeType.UTILITYNETWORK;
    } else if (clazz.equals(UtilityPropagator.class)) {
      type = NativeType.UTILITYPROPAGATOR;
    } else if (clazz.equals(UtilityTraceFunction.class)) {
      type = NativeType.UTILITYTRACEFUNCTION;
    } else if (clazz.equals(UtilityTraceFunctionBarrier.class)) {
      type = NativeType.UTILITYTRACEFUNCTIONBARRIER;
    } else if (clazz.equals(VectorMarkerSymbolElement.class)) {
      type = NativeType.VECTORMARKERSYMBOLELEMENT;
    } else if (clazz.equals(VectorTileCache.class)) {
      type = NativeType.VECTORTILECACHE;
    } else if (clazz.equals(WfsFeatureTable.class)) {
      type = NativeType.WFSFEATURETABLE;
    } else if (clazz.equals(WfsLayerInfo.class)) {
      type = NativeType.WFSLAYERINFO;
    } else if (clazz.equals(WmsFeature.class)) {
      type = NativeType.WMSFEATURE;
    } else if (clazz.equals(WmsLayerInfo.class)) {
      type = NativeType.WMSLAYERINFO;
    } else if (clazz.equals(WmsSublayer.class)) {
      type = NativeType.WMSSUBLAYER;
    } else if (clazz.equals(WmtsLayerInfo.class)) {
      type = NativeType.WMTSLAYERINFO;
    } else if (clazz.equals(WmtsTileMatrixSet.TileMatrix.class)) {
      type = NativeType.WMTSTILEMATRIX;
    } else if (clazz.equals(WmtsTileMatrixSet.class)) {
      type = NativeType.WMTSTILEMATRIXSET;
      // Base types
    } else if (clazz.equals(Boolean.class)) {
      // Only boxed wrapper classes are listed. A primitive class such as boolean.class or
      // int.class is a different Class object, matches nothing here and throws.
      type = NativeType.BOOL;
    } else if (clazz.equals(Byte.class)) {
      // Widths follow the Java types: Byte is 8-bit, Integer 32-bit, Long 64-bit, Float 32-bit and
      // Double 64-bit. Short and Character are not listed and throw.
      type = NativeType.INT8;
    } else if (clazz.equals(Float.class)) {
      type = NativeType.FLOAT32;
    } else if (clazz.equals(Double.class)) {
      type = NativeType.FLOAT64;
    } else if (clazz.equals(Integer.class)) {
      type = NativeType.INT32;
    } else if (clazz.equals(Long.class)) {
      type = NativeType.INT64;
    } else if (clazz.equals(Object.class)) {
      // This matches Object.class only, not arbitrary classes. VARIANT is not a fallback for
      // unlisted types.
      type = NativeType.VARIANT;
    } else if (clazz.equals(String.class)) {
      type = NativeType.STRING;
    } else if (clazz.equals(AnnotationLayer.class)) {
      // From here on, most specific classes report the shared tag of their family rather than a
      // tag of their own. For example, AnnotationLayer gives LAYER and Envelope gives GEOMETRY. A
      // newly added class in one of these families needs its own branch, because the family entry
      // above does not match it.
      type = NativeType.LAYER;
    } else if (clazz.equals(ArcGISFeature.class)) {
      // ArcGISFeature has no separate tag and reports FEATURE, like Feature.
      type = NativeType.FEATURE;
    } else if (clazz.equals(ArcGISMapImageLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ArcGISMapImageSublayer.class)) {
      // Both of these sublayer classes report ARCGISSUBLAYER. AnnotationSublayer, SubtypeSublayer
      // and WmsSublayer each have their own tag above.
      type = NativeType.ARCGISSUBLAYER;
    } else if (clazz.equals(ArcGISSceneLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ArcGISTiledElevationSource.class)) {
      // ArcGISTiledElevationSource and RasterElevationSource both report ELEVATIONSOURCE, the same
      // tag as ElevationSource.
      type = NativeType.ELEVATIONSOURCE;
    } else if (clazz.equals(ArcGISTiledLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ArcGISTiledSublayer.class)) {
      type = NativeType.ARCGISSUBLAYER;
    } else if (clazz.equals(ArcGISVectorTiledLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(BingMapsLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(CodedValueDomain.class)) {
      // CodedValueDomain, InheritedDomain and RangeDomain all report DOMAIN, the same tag as
      // Domain.
      type = NativeType.DOMAIN;
    } else if (clazz.equals(CompositeSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(DashGeometricEffect.class)) {
      type = NativeType.GEOMETRICEFFECT;
    } else if (clazz.equals(DictionarySymbolStyle.class)) {
      type = NativeType.SYMBOLSTYLE;
    } else if (clazz.equals(DistanceCompositeSceneSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(DownloadPreplannedOfflineMapJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(EncLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(Envelope.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(EstimateTileCacheSizeJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(ExportTileCacheJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(ExportVectorTilesJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(FeatureCollectionLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(FeatureLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(FeatureServiceLayerIdInfo.class)) {
      // FeatureServiceLayerIdInfo and MapServiceLayerIdInfo both report IDINFO, the same tag as
      // IdInfo.
      type = NativeType.IDINFO;
    } else if (clazz.equals(FillSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(FillSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(GenerateGeodatabaseJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(GenerateOfflineMapJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(GeoElementLineOfSight.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(GeoElementViewshed.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(GeographicTransformation.class)) {
      // Both transformation classes report DATUMTRANSFORMATION, the same tag as
      // DatumTransformation.
      type = NativeType.DATUMTRANSFORMATION;
    } else if (clazz.equals(GeoprocessingBoolean.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingDataFile.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingDate.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingDouble.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingFeatures.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(GeoprocessingLinearUnit.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingLong.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingMultiValue.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingRaster.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingString.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GroupLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(HatchFillSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(HorizontalVerticalTransformation.class)) {
      type = NativeType.DATUMTRANSFORMATION;
    } else if (clazz.equals(ImageAdjustmentLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ImageTiledLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(InheritedDomain.class)) {
      type = NativeType.DOMAIN;
    } else if (clazz.equals(IntegratedMeshLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(KmlContainer.class)) {
      // Every listed KML node class reports KMLNODE. KmlGeometry has its own tag above, and
      // KmlLayer, though listed among them, reports LAYER.
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlDocument.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlFolder.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlGroundOverlay.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(KmlNetworkLink.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlPhotoOverlay.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlPlacemark.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlScreenOverlay.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlTour.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(LineOfSight.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(LineSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(LocationDistanceMeasurement.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(LocationLineOfSight.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(LocationViewshed.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(MapServiceLayerIdInfo.class)) {
      type = NativeType.IDINFO;
    } else if (clazz.equals(MarkerSceneSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MarkerSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MarkerSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(MobileBasemapLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ModelSceneSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MultilayerPointSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MultilayerPolygonSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MultilayerPolylineSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MultilayerSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(Multipart.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(Multipoint.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(NmeaLocationDataSource.NmeaLocation.class)) {
      type = NativeType.LOCATION;
    } else if (clazz.equals(OfflineMapSyncJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(OpenStreetMapLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(PictureFillSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(PictureFillSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(PictureMarkerSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(PictureMarkerSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(Point.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(PointCloudLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(Polygon.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(Polyline.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(RangeDomain.class)) {
      type = NativeType.DOMAIN;
    } else if (clazz.equals(RasterElevationSource.class)) {
      type = NativeType.ELEVATIONSOURCE;
    } else if (clazz.equals(RasterLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ServiceImageTiledLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ShapefileFeatureTable.class)) {
      // ShapefileFeatureTable reports the generic FEATURETABLE, while GeoPackageFeatureTable,
      // ServiceFeatureTable and others above have dedicated tags. Giving it a tag of its own would
      // change what callers receive for shapefile tables.
      type = NativeType.FEATURETABLE;
    } else if (clazz.equals(SimpleFillSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(SimpleLineSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(SimpleMarkerSceneSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(SimpleMarkerSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(SolidFillSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(SolidStrokeSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(StrokeSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(SubtypeFeatureLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(SyncGeodatabaseJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(TextSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(UnknownLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(UnsupportedLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(LocalFeatureEdit.class)) {
      // LocalFeatureEdit sits among the shared-tag entries but has its own tag, LOCALFEATUREEDIT.
      type = NativeType.LOCALFEATUREEDIT;
    } else if (clazz.equals(VectorMarkerSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(Viewshed.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(WebTiledLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(WmsLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(WmtsLayer.class)) {
      type = NativeType.LAYER;
    } else {
      // This is reached for any class not named above. getName gives the binary name, so
      // Short.class yields "Not implemented java.lang.Short", and an unlisted nested class appears
      // with a dollar sign between outer and inner names.
      throw new UnsupportedOperationException("Not implemented " + clazz.getName());
    }
    // This is always one of the tags assigned above, never NONE.
    return type;
  }
}
