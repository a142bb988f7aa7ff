package com.esri.arcgisruntime.convert;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeometryBuilderType;
import com.esri.arcgisruntime.geometry.GeometryDimension;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geotriggers.FenceGeotriggerNotificationInfo;
import com.esri.arcgisruntime.geotriggers.Geotrigger;
import com.esri.arcgisruntime.geotriggers.GeotriggerFeed;
import com.esri.arcgisruntime.geotriggers.GeotriggerMonitorStatus;
import com.esri.arcgisruntime.geotriggers.GeotriggerNotificationInfo;
import com.esri.arcgisruntime.geotriggers.LocationGeotriggerFeed;
import com.esri.arcgisruntime.internal.jni.CoreFenceGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.jni.CoreGeotrigger;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerFeed;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.jni.CoreLocationGeotriggerFeed;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnits;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitorStatus;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGARSConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreGeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilderType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryDimension;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapUpdateMode;
import java.util.EnumSet;

/**
 * Static mappings between the public API enums and the internal Core enums used over JNI. Constant
 * names differ only by underscores, such as USE_FILTER and USEFILTER, so each pair is listed by
 * hand. Every switch must be extended when either enum gains a constant; otherwise the default
 * branch throws UnsupportedOperationException at run time. Passing null to a switch-based method
 * throws NullPointerException, since Java cannot switch on a null enum.
 */
public final class EnumConverter {

  /**
   * Font style and font weight are converted both ways. Each toCore method must list the same
   * constants as its fromCore partner so that values round-trip unchanged.
   */
  public static TextSymbol.FontStyle fromCoreFontStyle(CoreFontStyle value) {
    switch (value) {
      case ITALIC:
        return TextSymbol.FontStyle.ITALIC;
      case NORMAL:
        return TextSymbol.FontStyle.NORMAL;
      case OBLIQUE:
        return TextSymbol.FontStyle.OBLIQUE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFontStyle " + value + " to TextSymbol.FontStyle not supported.");
    }
  }

  public static CoreFontStyle toCoreFontStyle(TextSymbol.FontStyle value) {
    switch (value) {
      case ITALIC:
        return CoreFontStyle.ITALIC;
      case NORMAL:
        return CoreFontStyle.NORMAL;
      case OBLIQUE:
        return CoreFontStyle.OBLIQUE;
      default:
        throw new UnsupportedOperationException("Conversion from TextSymbol.FontStyle " + value + " to CoreFontStyle not supported.");
    }
  }

  public static TextSymbol.FontWeight fromCoreFontWeight(CoreFontWeight value) {
    switch (value) {
      case BOLD:
        return TextSymbol.FontWeight.BOLD;
      case NORMAL:
        return TextSymbol.FontWeight.NORMAL;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFontWeight " + value + " to TextSymbol.FontWeight not supported.");
    }
  }

  public static CoreFontWeight toCoreFontWeight(TextSymbol.FontWeight value) {
    switch (value) {
      case BOLD:
        return CoreFontWeight.BOLD;
      case NORMAL:
        return CoreFontWeight.NORMAL;
      default:
        throw new UnsupportedOperationException("Conversion from TextSymbol.FontWeight " + value + " to CoreFontWeight not supported.");
    }
  }

  /**
   * Only the public-to-core direction is provided for GARS modes, so there is no matching fromCore
   * method to keep in step.
   */
  public static CoreGARSConversionMode toCoreGarsConversionMode(CoordinateFormatter.GarsConversionMode value) {
    switch (value) {
      case LOWER_LEFT:
        return CoreGARSConversionMode.LOWERLEFT;
      case CENTER:
        return CoreGARSConversionMode.CENTER;
      default:
        throw new UnsupportedOperationException("Conversion from CoordinateFormatter.GarsConversionMode " + value + " to CoreGARSConversionMode not supported.");
    }
  }

  /**
   * The two query-option methods are inverses. Adding an option on one side needs a case in both.
   */
  public static GenerateLayerOption.QueryOption fromCoreGenerateLayerQueryOption(CoreGenerateLayerQueryOption value) {
    switch (value) {
      case ALL:
        return GenerateLayerOption.QueryOption.ALL;
      case NONE:
        return GenerateLayerOption.QueryOption.NONE;
      case USEFILTER:
        return GenerateLayerOption.QueryOption.USE_FILTER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGenerateLayerQueryOption " + value + " to GenerateLayerOption.QueryOption not supported.");
    }
  }

  public static CoreGenerateLayerQueryOption toCoreGenerateLayerQueryOption(GenerateLayerOption.QueryOption value) {
    switch (value) {
      case ALL:
        return CoreGenerateLayerQueryOption.ALL;
      case NONE:
        return CoreGenerateLayerQueryOption.NONE;
      case USE_FILTER:
        return CoreGenerateLayerQueryOption.USEFILTER;
      default:
        throw new UnsupportedOperationException("Conversion from GenerateLayerOption.QueryOption " + value + " to CoreGenerateLayerQueryOption not supported.");
    }
  }

  /**
   * The two update-mode methods are inverses. A core mode missing here throws rather than falling
   * back to a default mode.
   */
  public static GenerateOfflineMapUpdateMode fromCoreGenerateOfflineMapUpdateMode(CoreGenerateOfflineMapUpdateMode value) {
    switch (value) {
      case SYNCWITHFEATURESERVICES:
        return GenerateOfflineMapUpdateMode.SYNC_WITH_FEATURE_SERVICES;
      case NOUPDATES:
        return GenerateOfflineMapUpdateMode.NO_UPDATES;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGenerateOfflineMapUpdateMode " + value + " to GenerateOfflineMapUpdateMode not supported.");
    }
  }

  public static CoreGenerateOfflineMapUpdateMode toCoreGenerateOfflineMapUpdateMode(GenerateOfflineMapUpdateMode value) {
    switch (value) {
      case SYNC_WITH_FEATURE_SERVICES:
        return CoreGenerateOfflineMapUpdateMode.SYNCWITHFEATURESERVICES;
      case NO_UPDATES:
        return CoreGenerateOfflineMapUpdateMode.NOUPDATES;
      default:
        throw new UnsupportedOperationException("Conversion from GenerateOfflineMapUpdateMode " + value + " to CoreGenerateOfflineMapUpdateMode not supported.");
    }
  }

  /**
   * Only the public-to-core direction is provided for curve types. All five public values map to a
   * core value.
   */
  public static CoreGeodeticCurveType toCoreGeodeticCurveType(GeodeticCurveType value) {
    switch (value) {
      case GEODESIC:
        return CoreGeodeticCurveType.GEODESIC;
      case LOXODROME:
        return CoreGeodeticCurveType.LOXODROME;
      case GREAT_ELLIPTIC:
        return CoreGeodeticCurveType.GREATELLIPTIC;
      case NORMAL_SECTION:
        return CoreGeodeticCurveType.NORMALSECTION;
      case SHAPE_PRESERVING:
        return CoreGeodeticCurveType.SHAPEPRESERVING;
      default:
        throw new UnsupportedOperationException("Conversion from GeodeticCurveType " + value + " to CoreGeodeticCurveType not supported.");
    }
  }

  /**
   * Core-to-public only. Any builder type not listed throws.
   */
  public static GeometryBuilderType fromCoreGeometryBuilderType(CoreGeometryBuilderType value) {
    switch (value) {
      case POINTBUILDER:
        return GeometryBuilderType.POINT_BUILDER;
      case ENVELOPEBUILDER:
        return GeometryBuilderType.ENVELOPE_BUILDER;
      case POLYLINEBUILDER:
        return GeometryBuilderType.POLYLINE_BUILDER;
      case POLYGONBUILDER:
        return GeometryBuilderType.POLYGON_BUILDER;
      case MULTIPOINTBUILDER:
        return GeometryBuilderType.MULTIPOINT_BUILDER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryBuilderType " + value + " to GeometryBuilderType not supported.");
    }
  }

  public static GeometryDimension fromCoreGeometryDimension(CoreGeometryDimension value) {
    switch (value) {
      case POINT:
        return GeometryDimension.POINT;
      case CURVE:
        return GeometryDimension.CURVE;
      case AREA:
        return GeometryDimension.AREA;
      case VOLUME:
        return GeometryDimension.VOLUME;
      // UNKNOWN is mapped like any other dimension, so an unrecognised core dimension reaches
      // callers as a value, not an exception.
      case UNKNOWN:
        return GeometryDimension.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryDimension " + value + " to GeometryDimension not supported.");
    }
  }

  /**
   * Folds a set of options into one bit mask for the core by OR-ing each option's flag. For
   * example, {RELOCATE_ENDS, NO_END_ATTRIBUTES} gives 1 | 4 = 5. A null set, an empty set and a
   * set holding only DEFAULT all give 0, so the core cannot tell these apart.
   */
  public static int toCoreExtendOptions(EnumSet<ExtendOptions> value) {
    int combinedFlags = 0;
    if (value == null) {
      return 0;
    }

    // The OR only works because every non-DEFAULT option maps to its own single bit. Reusing a bit
    // value would merge two options, and nothing here would report it. Iteration order does not
    // matter.
    for (ExtendOptions val : value) {
      combinedFlags |= toCoreExtendOption(val);
    }

    return combinedFlags;
  }

  /**
   * Flag value of one option, as used in the combined mask. A null option gives 0, like DEFAULT,
   * instead of the NullPointerException the other converters' switches throw.
   */
  public static int toCoreExtendOption(ExtendOptions value) {
    if (value == null) {
      return 0;
    }
    int flags = 0;
    switch (value) {
      // DEFAULT is the zero mask. It adds nothing when combined with other options, so {DEFAULT,
      // RELOCATE_ENDS} still gives 1.
      case DEFAULT:
        flags = 0;
        break;
      // Each later option doubles the previous value (1, 2, 4, 8, 16). A new option needs the next
      // free power of two, such as 32, for the mask to stay decodable.
      case RELOCATE_ENDS:
        flags = 1;
        break;
      case KEEP_END_ATTRIBUTES:
        flags = 2;
        break;
      case NO_END_ATTRIBUTES:
        flags = 4;
        break;
      case DO_NOT_EXTEND_FROM_START_POINT:
        flags = 8;
        break;
      case DO_NOT_EXTEND_FROM_END_POINT:
        flags = 16;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from ExtendOptions " + value + " to CoreGeometryExtendOptions not supported.");
    }

    return flags;
  }

  public static CoreGeometryOffsetType toCoreGeometryOffsetType(GeometryOffsetType value) {
    switch (value) {
      case MITERED:
        return CoreGeometryOffsetType.MITERED;
      case BEVELLED:
        return CoreGeometryOffsetType.BEVELLED;
      case ROUNDED:
        return CoreGeometryOffsetType.ROUNDED;
      case SQUARED:
        return CoreGeometryOffsetType.SQUARED;
      default:
        throw new UnsupportedOperationException("Conversion from GeometryOffsetType " + value + " to CoreGeometryOffsetType not supported.");
    }
  }

  public static GeometryType fromCoreGeometryType(CoreGeometryType value) {
    switch (value) {
      case POINT:
        return GeometryType.POINT;
      case ENVELOPE:
        return GeometryType.ENVELOPE;
      case POLYLINE:
        return GeometryType.POLYLINE;
      case POLYGON:
        return GeometryType.POLYGON;
      case MULTIPOINT:
        return GeometryType.MULTIPOINT;
      // UNKNOWN passes through in both directions. The two geometry-type methods below are exact
      // inverses of each other.
      case UNKNOWN:
        return GeometryType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryType " + value + " to GeometryType not supported.");
    }
  }

  public static CoreGeometryType toCoreGeometryType(GeometryType value) {
    switch (value) {
      case POINT:
        return CoreGeometryType.POINT;
      case ENVELOPE:
        return CoreGeometryType.ENVELOPE;
      case POLYLINE:
        return CoreGeometryType.POLYLINE;
      case POLYGON:
        return CoreGeometryType.POLYGON;
      case MULTIPOINT:
        return CoreGeometryType.MULTIPOINT;
      case UNKNOWN:
        return CoreGeometryType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from GeometryType " + value + " to CoreGeometryType not supported.");
    }
  }

  /**
   * No null check or type dispatch happens here; both are left to Geotrigger.createFromInternal.
   */
  public static Geotrigger fromCoreGeotrigger(final CoreGeotrigger value) {
    return Geotrigger.createFromInternal(value);
  }

  /**
   * A null core feed gives a null result instead of an exception. Any feed type other than a
   * location feed throws, so a new core feed type needs its own case here.
   */
  public static GeotriggerFeed fromCoreGeotriggerFeed(final CoreGeotriggerFeed coreGeotriggerFeed) {
    GeotriggerFeed geotriggerFeed = null;
    if (coreGeotriggerFeed != null) {
      switch (coreGeotriggerFeed.getFeedType()) {
        case LOCATIONGEOTRIGGERFEED:
          // This cast relies on getFeedType() agreeing with the object's runtime class. A mismatch
          // would throw ClassCastException rather than UnsupportedOperationException.
          geotriggerFeed = LocationGeotriggerFeed.createFromInternal((CoreLocationGeotriggerFeed) coreGeotriggerFeed);
          break;
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreGeotriggerFeed " + coreGeotriggerFeed + " to GeotriggerFeed is not supported.");
      }
    }
    return geotriggerFeed;
  }

  /**
   * Core-to-public only. Every status besides these four throws.
   */
  public static GeotriggerMonitorStatus fromCoreGeotriggerMonitorStatus(CoreGeotriggerMonitorStatus value) {
    switch (value) {
      case STOPPED:
        return GeotriggerMonitorStatus.STOPPED;
      case STARTING:
        return GeotriggerMonitorStatus.STARTING;
      case STARTED:
        return GeotriggerMonitorStatus.STARTED;
      case FAILEDTOSTART:
        return GeotriggerMonitorStatus.FAILED_TO_START;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeotriggerMonitorStatus " + value + " to GeotriggerMonitoringStatus not supported.");
    }
  }

  /**
   * Picks the wrapper subclass from the core object's reported type. Unlike the other converters,
   * an unlisted type does not throw; it falls back to the base GeotriggerNotificationInfo wrapper.
   * A null argument fails with a NullPointerException when its type is read.
   */
  public static GeotriggerNotificationInfo fromCoreGeotriggerNotificationInfo(CoreGeotriggerNotificationInfo value) {
    switch (value.getNotificationInfoType()) {
      case FENCEGEOTRIGGERNOTIFICATIONINFO:
        // This cast assumes a core object reporting FENCEGEOTRIGGERNOTIFICATIONINFO is a
        // CoreFenceGeotriggerNotificationInfo. If that ever did not hold, the cast would throw
        // ClassCastException.
        return FenceGeotriggerNotificationInfo.createFromInternal((CoreFenceGeotriggerNotificationInfo) value);
      default:
        return GeotriggerNotificationInfo.createFromInternal(value);
    }
  }

  /**
   * The two execution-type methods are inverses. Submit and execute are the only mapped values.
   */
  public static GeoprocessingParameters.ExecutionType fromCoreGeoprocessingExecutionType(CoreGeoprocessingExecutionType value) {
    switch (value) {
      case ASYNCHRONOUSSUBMIT:
        return GeoprocessingParameters.ExecutionType.ASYNCHRONOUS_SUBMIT;
      case SYNCHRONOUSEXECUTE:
        return GeoprocessingParameters.ExecutionType.SYNCHRONOUS_EXECUTE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingExecutionType " + value + " to GeoprocessingParameters.ExecutionType not supported.");
    }
  }

  public static CoreGeoprocessingExecutionType toCoreGeoprocessingExecutionType(GeoprocessingParameters.ExecutionType value) {
    switch (value) {
      case ASYNCHRONOUS_SUBMIT:
        return CoreGeoprocessingExecutionType.ASYNCHRONOUSSUBMIT;
      case SYNCHRONOUS_EXECUTE:
        return CoreGeoprocessingExecutionType.SYNCHRONOUSEXECUTE;
      default:
        throw new UnsupportedOperationException("Conversion from GeoprocessingParameters.ExecutionType " + value + " to CoreGeoprocessingExecutionType not supported.");
    }
  }

  /**
   * The unit lists in this method and the next must stay identical so a unit survives a core round
   * trip.
   */
  public static GeoprocessingLinearUnit.Unit fromCoreGeoprocessingLinearUnits(CoreGeoprocessingLinearUnits value) {
    switch (value) {
      case CENTIMETER:
        return GeoprocessingLinearUnit.Unit.CENTIMETER;
      case DECIMETER:
        return GeoprocessingLinearUnit.Unit.DECIMETER;
      case KILOMETER:
        return GeoprocessingLinearUnit.Unit.KILOMETER;
      case METER:
        return GeoprocessingLinearUnit.Unit.METER;
      case MILLIMETER:
        return GeoprocessingLinearUnit.Unit.MILLIMETER;
      case POINT:
        return GeoprocessingLinearUnit.Unit.POINT;
      case USNAUTICALMILE:
        return GeoprocessingLinearUnit.Unit.US_NAUTICAL_MILE;
      case USSURVEYFOOT:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_FOOT;
      case USSURVEYINCH:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_INCH;
      case USSURVEYMILE:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_MILE;
      case USSURVEYYARD:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_YARD;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingLinearUnits " + value + " to GeoprocessingLinearUnit.Unit not supported.");
    }
  }

  public static CoreGeoprocessingLinearUnits toCoreGeoprocessingLinearUnits(GeoprocessingLinearUnit.Unit value) {
    switch (value) {
      case CENTIMETER:
        return CoreGeoprocessingLinearUnits.CENTIMETER;
      case DECIMETER:
        return CoreGeoprocessingLinearUnits.DECIMETER;
      case KILOMETER:
        return CoreGeoprocessingLinearUnits.KILOMETER;
      case METER:
        return CoreGeoprocessingLinearUnits.METER;
      case MILLIMETER:
        return CoreGeoprocessingLinearUnits.MILLIMETER;
      case POINT:
        return CoreGeoprocessingLinearUnits.POINT;
      case US_NAUTICAL_MILE:
        return CoreGeoprocessingLinearUnits.USNAUTICALMILE;
      case US_SURVEY_FOOT:
        return CoreGeoprocessingLinearUnits.USSURVEYFOOT;
      case US_SURVEY_INCH:
        return CoreGeoprocessingLinearUnits.USSURVEYINCH;
      case US_SURVEY_MILE:
        return CoreGeoprocessingLinearUnits.USSURVEYMILE;
      case US_SURVEY_YARD:
        return CoreGeoprocessingLinearUnits.USSURVEYYARD;
      default:
        throw new UnsupportedOperationException("Conversion from GeoprocessingLinearUnit.Unit " + value + " to CoreGeoprocessingLinearUnits not supported.");
    }
  }

  /**
   * Core-to-public only. Directions other than INPUT and OUTPUT throw.
   */
  public static GeoprocessingParameterInfo.Direction fromCoreGeoprocessingParameterDirection(CoreGeoprocessingParameterDirection value) {
    switch (value) {
      case INPUT:
        return GeoprocessingParameterInfo.Direction.INPUT;
      case OUTPUT:
        return GeoprocessingParameterInfo.Direction.OUTPUT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterDirection " + value + " to GeoprocessingParameterInfo.Direction not supported.");
    }
  }

  /**
   * Core-to-public only. GEOPROCESSINGUNKNOWNPARAMETER maps to a public value instead of throwing,
   * but any core type not listed still throws.
   */
  public static GeoprocessingParameter.Type fromCoreGeoprocessingParameterType(CoreGeoprocessingParameterType value) {
    switch (value) {
      case GEOPROCESSINGBOOLEAN:
        return GeoprocessingParameter.Type.GEOPROCESSING_BOOLEAN;
      case GEOPROCESSINGDATAFILE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DATA_FILE;
      case GEOPROCESSINGDATE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DATE;
      case GEOPROCESSINGDOUBLE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DOUBLE;
      case GEOPROCESSINGFEATURES:
        return GeoprocessingParameter.Type.GEOPROCESSING_FEATURES;
      case GEOPROCESSINGLINEARUNIT:
        return GeoprocessingParameter.Type.GEOPROCESSING_LINEAR_UNIT;
      case GEOPROCESSINGLONG:
        return GeoprocessingParameter.Type.GEOPROCESSING_LONG;
      case GEOPROCESSINGMULTIVALUE:
        return GeoprocessingParameter.Type.GEOPROCESSING_MULTI_VALUE;
      case GEOPROCESSINGRASTER:
        return GeoprocessingParameter.Type.GEOPROCESSING_RASTER;
      case GEOPROCESSINGSTRING:
        return GeoprocessingParameter.Type.GEOPROCESSING_STRING;
      case GEOPROCESSINGUNKNOWNPARAMETER:
        return GeoprocessingParameter.Type.GEOPROCESSING_UNKNOWN_PARAMETER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterType " + value + " to GeoprocessingParameter.Type not supported.");
    }
  }

}
