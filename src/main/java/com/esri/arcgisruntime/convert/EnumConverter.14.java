package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilter;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreEditResult;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeoModel;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreLocalItem;
import com.esri.arcgisruntime.internal.jni.CoreManualDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.jni.CoreMap;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreScaleDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter;
import com.esri.arcgisruntime.internal.jni.CoreScene;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreWFSFeatureTable;
import com.esri.arcgisruntime.layers.DisplayFilter;
import com.esri.arcgisruntime.layers.DisplayFilterDefinition;
import com.esri.arcgisruntime.layers.ManualDisplayFilterDefinition;
import com.esri.arcgisruntime.layers.ScaleDisplayFilterDefinition;
import com.esri.arcgisruntime.layers.ScaleRangeDisplayFilter;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.GeoModel;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;

/**
 * Wraps internal core objects in the public API class that matches their runtime object type.
 */
public final class EnumConverter {

  /**
   * Rules shared by every switch-based converter below. A null argument returns null. A non-null
   * object is wrapped according to the type it reports at runtime. Any reported type without a
   * case throws UnsupportedOperationException. Each cast assumes getObjectType agrees with the
   * object's actual core class; if they disagree, the result is a ClassCastException instead of
   * the unsupported-type error.
   */
  public static DisplayFilter toDisplayFilter(CoreDisplayFilter coreDisplayFilter) {
    DisplayFilter displayFilter = null;
    if (coreDisplayFilter != null) {
      switch (coreDisplayFilter.getObjectType()) {
      case DISPLAYFILTER:
        // The base type is passed through without a cast, so the result is a plain DisplayFilter
        // rather than a subclass.
        displayFilter = DisplayFilter.createFromInternal(coreDisplayFilter);
        break;
      case SCALERANGEDISPLAYFILTER:
        displayFilter = ScaleRangeDisplayFilter
            .createFromInternal((CoreScaleRangeDisplayFilter) coreDisplayFilter);
        break;
      default:
        // The message includes the core object's string form, so the failure shows which object
        // could not be converted.
        throw new UnsupportedOperationException("Conversion from CoreDisplayFilter " +
            coreDisplayFilter + " to DisplayFilter is not supported.");
      }
    }
    return displayFilter;
  }

  /**
   * Only manual and scale definitions have cases. There is no base-type case, so every other
   * reported type throws.
   */
  public static DisplayFilterDefinition toDisplayFilterDefinition(CoreDisplayFilterDefinition coreDisplayFilterDefinition) {
    DisplayFilterDefinition displayFilterDefinition = null;
    if (coreDisplayFilterDefinition != null) {
      switch (coreDisplayFilterDefinition.getObjectType()) {
      case MANUALDISPLAYFILTERDEFINITION:
        displayFilterDefinition = ManualDisplayFilterDefinition
            .createFromInternal((CoreManualDisplayFilterDefinition) coreDisplayFilterDefinition);
        break;
      case SCALEDISPLAYFILTERDEFINITION:
        displayFilterDefinition = ScaleDisplayFilterDefinition.createFromInternal((CoreScaleDisplayFilterDefinition) coreDisplayFilterDefinition);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDisplayFilterDefinition " +
            coreDisplayFilterDefinition + " to DisplayFilterDefinition is not supported.");
      }
    }
    return displayFilterDefinition;
  }

  /**
   * There are exactly three domain kinds. No case passes an uncast CoreDomain to a base wrapper,
   * so any other reported type throws.
   */
  public static Domain toDomain(CoreDomain coreDomain) {
    Domain domain = null;
    if (coreDomain != null) {
      switch (coreDomain.getObjectType()) {
      case CODEDVALUEDOMAIN:
        domain = CodedValueDomain.createFromInternal((CoreCodedValueDomain) coreDomain);
        break;
      case INHERITEDDOMAIN:
        domain = InheritedDomain.createFromInternal((CoreInheritedDomain) coreDomain);
        break;
      case RANGEDOMAIN:
        domain = RangeDomain.createFromInternal((CoreRangeDomain) coreDomain);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDomain " + coreDomain +
            " to Domain is not supported.");
      }
    }
    return domain;
  }

  public static EditResult toEditResult(CoreEditResult coreEditResult) {
    EditResult editResult = null;
    if (coreEditResult != null) {
      switch (coreEditResult.getObjectType()) {
        case FEATUREEDITRESULT:
          editResult = FeatureEditResult.createFromInternal((CoreFeatureEditResult) coreEditResult);
          break;
      // The base edit result is wrapped without a cast. Case order inside the switch does not
      // matter, because each object reports exactly one type.
      case EDITRESULT:
        editResult = EditResult.createFromInternal(coreEditResult);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreEditResult " +
            coreEditResult + " to EditResult is not supported.");
      }
    }
    return editResult;
  }

  /**
   * Only tiled and raster elevation sources convert; any other source type throws.
   */
  public static ElevationSource toElevationSource(CoreElevationSource coreElevationSource) {
    ElevationSource elevationSource = null;
    if (coreElevationSource != null) {
      switch (coreElevationSource.getObjectType()) {
      case ARCGISTILEDELEVATIONSOURCE:
        elevationSource = ArcGISTiledElevationSource
            .createFromInternal((CoreArcGISTiledElevationSource) coreElevationSource);
        break;
      case RASTERELEVATIONSOURCE:
        elevationSource = RasterElevationSource
            .createFromInternal((CoreRasterElevationSource) coreElevationSource);
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreElevationSource " + coreElevationSource
                + " to ElevationSource is not supported.");
      }
    }
    return elevationSource;
  }

  /**
   * This method has no null check and no type switch, unlike the other converters. The argument
   * goes straight to Envelope.createFromInternal, so whatever that method does with null is what
   * callers get. toGeometry reaches the same factory for the ENVELOPE type, but only after its own
   * null check.
   */
  public static Envelope toEnvelope(CoreEnvelope coreEnvelope) {
    return Envelope.createFromInternal(coreEnvelope);
  }

  public static Feature toFeature(CoreFeature coreFeature) {
    Feature feature = null;
    if (coreFeature != null) {
      switch (coreFeature.getObjectType()) {
      case ARCGISFEATURE:
        feature = ArcGISFeature.createFromInternal((CoreArcGISFeature) coreFeature);
        break;
      // A plain feature is wrapped by Feature itself, uncast. Only objects reporting ARCGISFEATURE
      // get the ArcGISFeature wrapper.
      case FEATURE:
        feature = Feature.createFromInternal(coreFeature);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeature " + coreFeature +
            " to Feature is not supported.");
      }
    }
    return feature;
  }

  /**
   * This has the same shape as toEnvelope: no null guard and no dispatch. Null handling is left
   * entirely to FeatureSubtype.createFromInternal.
   */
  public static FeatureSubtype toFeatureSubtype(CoreFeatureSubtype coreFeatureSubtype) {
    return FeatureSubtype.createFromInternal(coreFeatureSubtype);
  }

  public static FeatureTable toFeatureTable(CoreFeatureTable coreFeatureTable) {
    FeatureTable featureTable = null;
    if (coreFeatureTable != null) {
      switch (coreFeatureTable.getObjectType()) {
      // The plain base table type is rejected on purpose instead of being wrapped. Only the
      // concrete table types below are converted. Unlike the default branch, this message does not
      // include the core object.
      case FEATURETABLE:
        throw new UnsupportedOperationException("Conversion from CoreFeatureTable to " +
            "FeatureTable is not supported.");
      case SERVICEFEATURETABLE:
        featureTable = ServiceFeatureTable.createFromInternal((CoreServiceFeatureTable) coreFeatureTable);
        break;
      case GEODATABASEFEATURETABLE:
        featureTable = GeodatabaseFeatureTable.createFromInternal((CoreGeodatabaseFeatureTable) coreFeatureTable);
        break;
      case FEATURECOLLECTIONTABLE:
        featureTable = FeatureCollectionTable.createFromInternal((CoreFeatureCollectionTable) coreFeatureTable);
        break;
      case SHAPEFILEFEATURETABLE:
        featureTable = ShapefileFeatureTable.createFromInternal((CoreShapefileFeatureTable) coreFeatureTable);
        break;
      case GEOPACKAGEFEATURETABLE:
        featureTable = GeoPackageFeatureTable.createFromInternal((CoreGeoPackageFeatureTable) coreFeatureTable);
        break;
      case WFSFEATURETABLE:
        featureTable = WfsFeatureTable.createFromInternal((CoreWFSFeatureTable) coreFeatureTable);
        break;
      case OGCFEATURECOLLECTIONTABLE:
        featureTable = OgcFeatureCollectionTable
            .createFromInternal((CoreOGCFeatureCollectionTable) coreFeatureTable);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeatureTable " +
            coreFeatureTable + " to FeatureTable is not supported.");
      }
    }
    return featureTable;
  }

  /**
   * A map becomes an ArcGISMap and a scene becomes an ArcGISScene. The declared return type is
   * GeoModel, so callers must check the runtime type to reach members specific to a map or a
   * scene.
   */
  public static GeoModel toGeoModel(CoreGeoModel coreGeoModel) {
    GeoModel geoModel = null;
    if (coreGeoModel != null) {
      switch (coreGeoModel.getObjectType()) {
      case MAP:
        geoModel = ArcGISMap.createFromInternal((CoreMap) coreGeoModel);
        break;
      case SCENE:
        geoModel = ArcGISScene.createFromInternal((CoreScene) coreGeoModel);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoModel " +
            coreGeoModel + " to GeoModel is not supported.");
      }
    }
    return geoModel;
  }

  /**
   * Only the dash effect has a case here. The result is held in a DashGeometricEffect variable,
   * not a GeometricEffect one. Supporting another effect type therefore means widening that
   * variable as well as adding a case.
   */
  public static GeometricEffect toGeometricEffect(CoreGeometricEffect coreGeometricEffect) {
    DashGeometricEffect dashGeometricEffect = null;
    if (coreGeometricEffect != null) {
      switch (coreGeometricEffect.getObjectType()) {
      case DASHGEOMETRICEFFECT:
        dashGeometricEffect = DashGeometricEffect
            .createFromInternal((CoreDashGeometricEffect) coreGeometricEffect);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometricEffect " +
            coreGeometricEffect + " to GeometricEffect is not supported.");
      }
    }
    return dashGeometricEffect;
  }

  /**
   * There are five geometry cases, each cast to its matching core class before it is wrapped.
   */
  public static Geometry toGeometry(CoreGeometry coreGeometry) {
    Geometry geometry = null;
    if (coreGeometry != null) {
      switch (coreGeometry.getObjectType()) {
      case POINT:
        geometry = Point.createFromInternal((CorePoint) coreGeometry);
        break;
      case ENVELOPE:
        geometry = Envelope.createFromInternal((CoreEnvelope) coreGeometry);
        break;
      case POLYLINE:
        geometry = Polyline.createFromInternal((CorePolyline) coreGeometry);
        break;
      case POLYGON:
        geometry = Polygon.createFromInternal((CorePolygon) coreGeometry);
        break;
      case MULTIPOINT:
        geometry = Multipoint.createFromInternal((CoreMultipoint) coreGeometry);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometry " + coreGeometry +
            " to Geometry is not supported.");
      }
    }
    return geometry;
  }

  /**
   * This switch covers the same five shapes as toGeometry, one builder for each. The two switches
   * list the same set.
   */
  public static GeometryBuilder toGeometryBuilder(CoreGeometryBuilder coreGeometryBuilder) {
    GeometryBuilder geometryBuilder = null;
    if (coreGeometryBuilder != null) {
      switch (coreGeometryBuilder.getObjectType()) {
      case POINTBUILDER:
        geometryBuilder = PointBuilder.createFromInternal((CorePointBuilder) coreGeometryBuilder);
        break;
      case ENVELOPEBUILDER:
        geometryBuilder = EnvelopeBuilder.createFromInternal((CoreEnvelopeBuilder) coreGeometryBuilder);
        break;
      case POLYLINEBUILDER:
        geometryBuilder = PolylineBuilder.createFromInternal((CorePolylineBuilder) coreGeometryBuilder);
        break;
      case POLYGONBUILDER:
        geometryBuilder = PolygonBuilder.createFromInternal((CorePolygonBuilder) coreGeometryBuilder);
        break;
      case MULTIPOINTBUILDER:
        geometryBuilder = MultipointBuilder.createFromInternal((CoreMultipointBuilder) coreGeometryBuilder);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryBuilder " +
            coreGeometryBuilder + " to GeometryBuilder is not supported.");
      }
    }
    return geometryBuilder;
  }

  /**
   * There are eleven parameter kinds, including an explicit unknown-parameter wrapper. A parameter
   * the core reports as unknown still converts; only a reported type with no case here throws.
   */
  public static GeoprocessingParameter toGeoprocessingParameter(CoreGeoprocessingParameter coreGeoprocessingParameter) {
    GeoprocessingParameter geoprocessingParameter = null;
    if (coreGeoprocessingParameter != null) {
      switch (coreGeoprocessingParameter.getObjectType()) {
      case GEOPROCESSINGBOOLEAN:
        geoprocessingParameter = GeoprocessingBoolean.createFromInternal((CoreGeoprocessingBoolean) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGDATAFILE:
        geoprocessingParameter = GeoprocessingDataFile.createFromInternal((CoreGeoprocessingDataFile) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGDATE:
        geoprocessingParameter = GeoprocessingDate.createFromInternal((CoreGeoprocessingDate) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGDOUBLE:
        geoprocessingParameter = GeoprocessingDouble.createFromInternal((CoreGeoprocessingDouble) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGFEATURES:
        geoprocessingParameter = GeoprocessingFeatures.createFromInternal((CoreGeoprocessingFeatures) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGLINEARUNIT:
        geoprocessingParameter = GeoprocessingLinearUnit.createFromInternal((CoreGeoprocessingLinearUnit) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGLONG:
        geoprocessingParameter = GeoprocessingLong.createFromInternal((CoreGeoprocessingLong) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGMULTIVALUE:
        geoprocessingParameter = GeoprocessingMultiValue.createFromInternal((CoreGeoprocessingMultiValue) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGRASTER:
        geoprocessingParameter = GeoprocessingRaster.createFromInternal((CoreGeoprocessingRaster) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGSTRING:
        geoprocessingParameter = GeoprocessingString.createFromInternal((CoreGeoprocessingString) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGUNKNOWNPARAMETER:
        geoprocessingParameter = GeoprocessingUnknownParameter.createFromInternal((CoreGeoprocessingUnknownParameter) coreGeoprocessingParameter);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameter " +
            coreGeoprocessingParameter + " to GeoprocessingParameter is not supported.");
      }
    }
    return geoprocessingParameter;
  }

  public static IdInfo toIdInfo(CoreIdInfo coreIdInfo) {
    IdInfo idInfo = null;
    if (coreIdInfo != null) {
      switch (coreIdInfo.getObjectType()) {
      // The base id info is wrapped without a cast. Map service and feature service layer infos
      // get their own subclasses.
      case IDINFO:
        idInfo = IdInfo.createFromInternal(coreIdInfo);
        break;
      case MAPSERVICELAYERIDINFO:
        idInfo = MapServiceLayerIdInfo.createFromInternal((CoreMapServiceLayerIdInfo) coreIdInfo);
        break;
      case FEATURESERVICELAYERIDINFO:
        idInfo = FeatureServiceLayerIdInfo
            .createFromInternal((CoreFeatureServiceLayerIdInfo) coreIdInfo);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreIdInfo " +
            coreIdInfo + " to IdInfo is not supported.");
      }
    }
    return idInfo;
  }

  /**
   * Only portal items and local items convert; any other item type throws.
   */
  public static Item toItem(CoreItem coreItem) {
    Item item = null;
    if (coreItem != null) {
      switch (coreItem.getObjectType()) {
      case PORTALITEM:
        item = PortalItem.createFromInternal((CorePortalItem) coreItem);
        break;
      case LOCALITEM:
        item = LocalItem.createFromInternal((CoreLocalItem) coreItem);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreItem " +
            coreItem + " to Item is not supported.");
      }
    }
    return item;
  }

}
