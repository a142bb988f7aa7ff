package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreJobMessageSeverity;
import com.esri.arcgisruntime.internal.jni.CoreJobMessageSource;
import com.esri.arcgisruntime.internal.jni.CoreJobStatus;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
import com.esri.arcgisruntime.internal.jni.CoreKmlAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlColorMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreKmlGraphicType;
import com.esri.arcgisruntime.internal.jni.CoreKmlListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshStatus;
import com.esri.arcgisruntime.internal.jni.CoreKmlTourStatus;
import com.esri.arcgisruntime.internal.jni.CoreKmlUnitsType;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreGroupVisibilityMode;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.layers.GroupVisibilityMode;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;

// Converts enum values between the public API and the internal core representation.
public final class EnumConverter {

  /**
   * Converts a Geoprocessing Parameter Type to a core geoprocessing
   * parameter type
   *
   * @param type The type to convert
   */
  public static CoreGeoprocessingParameterType toCoreGeoprocessingParameterType(GeoprocessingParameter.Type type) {
    // Switching on a null enum reference throws NullPointerException before any case is tested. A
    // null argument therefore never reaches the default branch, and the same holds for every
    // converter in this class.
    switch (type) {
      case GEOPROCESSING_BOOLEAN:
        return CoreGeoprocessingParameterType.GEOPROCESSINGBOOLEAN;
      case GEOPROCESSING_DATA_FILE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDATAFILE;
      case GEOPROCESSING_DATE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDATE;
      case GEOPROCESSING_DOUBLE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDOUBLE;
      case GEOPROCESSING_FEATURES:
        return CoreGeoprocessingParameterType.GEOPROCESSINGFEATURES;
      case GEOPROCESSING_LINEAR_UNIT:
        return CoreGeoprocessingParameterType.GEOPROCESSINGLINEARUNIT;
      case GEOPROCESSING_LONG:
        return CoreGeoprocessingParameterType.GEOPROCESSINGLONG;
      case GEOPROCESSING_MULTI_VALUE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGMULTIVALUE;
      case GEOPROCESSING_RASTER:
        return CoreGeoprocessingParameterType.GEOPROCESSINGRASTER;
      case GEOPROCESSING_STRING:
        return CoreGeoprocessingParameterType.GEOPROCESSINGSTRING;
      case GEOPROCESSING_UNKNOWN_PARAMETER:
        return CoreGeoprocessingParameterType.GEOPROCESSINGUNKNOWNPARAMETER;
      // A switch statement over an enum does not have to cover every constant, so the compiler
      // does not flag a GeoprocessingParameter.Type constant that lacks a case here. Such a value
      // fails only at run time, on this branch. This branch also makes every path of the method
      // end in a return or a throw, which the method needs in order to compile.
      default:
        // The message is split across two literals joined with +, so the trailing space in
        // "CoreGeoprocessingParameterType " keeps "not supported." from running into the type
        // name. The value is printed through its toString, which for an enum is the constant name
        // unless that enum overrides it.
        String message = "Conversion from GeoprocessingParameter.Type " + type + " to CoreGeoprocessingParameterType " +
            "not supported.";
        // UnsupportedOperationException is unchecked, so callers are not forced to catch it and it
        // propagates to whatever code asked for the conversion.
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a Core Graphics Rendering Mode to the matching Graphics Overlay rendering mode.
   *
   * @param coreMode The core graphics rendering mode to convert
   * @return a graphics overlay rendering mode
   */
  public static GraphicsOverlay.RenderingMode toRenderingMode(CoreGraphicsRenderingMode coreMode) {
    // The constant names match on both sides. Each one is still listed, so the mapping does not
    // depend on either enum's declaration order or on the names staying identical.
    switch (coreMode) {
      case DYNAMIC:
        return GraphicsOverlay.RenderingMode.DYNAMIC;
      case STATIC:
        return GraphicsOverlay.RenderingMode.STATIC;
      default:
        String message = "Conversion from CoreGraphicsRenderingMode " + coreMode +
            " to GraphicsOverlay.RenderingMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a Graphics Overlay rendering mode to the matching Core Graphics rendering mode.
   *
   * @param mode The graphics overlay rendering mode to convert
   * @return a core graphics rendering mode
   */
  public static CoreGraphicsRenderingMode toCoreFeatureRenderingMode(GraphicsOverlay.RenderingMode mode) {
    // This method returns CoreGraphicsRenderingMode and is the inverse of toRenderingMode: DYNAMIC
    // maps to DYNAMIC and STATIC to STATIC in both directions.
    switch (mode) {
      case DYNAMIC:
        return CoreGraphicsRenderingMode.DYNAMIC;
      case STATIC:
        return CoreGraphicsRenderingMode.STATIC;
      default:
        String message = "Conversion from GraphicsOverlay.RenderingMode " + mode +
            " to CoreGraphicsRenderingMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a core grid label position to a grid label position.
   *
   * @param coreposition the core grid label position to convert
   * @return a grid label position
   */
  public static Grid.LabelPosition toGridLabelPosition(CoreGridLabelPosition coreposition) {
    // This method and toCoreGridLabelPosition are inverses for all seven positions. BOTTOMLEFT
    // becomes BOTTOM_LEFT here and turns back into BOTTOMLEFT there. A position added to one
    // switch must be added to the other, or a value that survives the trip one way will throw on
    // the way back.
    switch (coreposition) {
      case GEOGRAPHIC:
        return Grid.LabelPosition.GEOGRAPHIC;
      case BOTTOMLEFT:
        return Grid.LabelPosition.BOTTOM_LEFT;
      case BOTTOMRIGHT:
        return Grid.LabelPosition.BOTTOM_RIGHT;
      case TOPLEFT:
        return Grid.LabelPosition.TOP_LEFT;
      case TOPRIGHT:
        return Grid.LabelPosition.TOP_RIGHT;
      case CENTER:
        return Grid.LabelPosition.CENTER;
      case ALLSIDES:
        return Grid.LabelPosition.ALL_SIDES;
      default:
        String message = "Conversion from CoreGridLabelPosition " + coreposition + " to Grid.LabelPosition not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a grid label position to a core grid label position.
   *
   * @param position the grid label position to convert
   * @return a core grid label position
   */
  public static CoreGridLabelPosition toCoreGridLabelPosition(Grid.LabelPosition position) {
    // The two enums spell the same positions differently, for example BOTTOM_LEFT against
    // BOTTOMLEFT. For that reason the mapping is written out case by case and cannot be derived
    // from constant names with valueOf.
    switch (position) {
      case GEOGRAPHIC:
        return CoreGridLabelPosition.GEOGRAPHIC;
      case BOTTOM_LEFT:
        return CoreGridLabelPosition.BOTTOMLEFT;
      case BOTTOM_RIGHT:
        return CoreGridLabelPosition.BOTTOMRIGHT;
      case TOP_LEFT:
        return CoreGridLabelPosition.TOPLEFT;
      case TOP_RIGHT:
        return CoreGridLabelPosition.TOPRIGHT;
      case CENTER:
        return CoreGridLabelPosition.CENTER;
      case ALL_SIDES:
        return CoreGridLabelPosition.ALLSIDES;
      default:
        String message = "Conversion from Grid.LabelPosition " + position + " to CoreGridLabelPosition not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a core GroupVisibilityMode to a GroupVisibilityMode
   *
   * @param coreMode the core GroupVisibilityMode to convert
   * @return a GroupVisibilityMode
   */
  public static GroupVisibilityMode toGroupVisibilityMode(CoreGroupVisibilityMode coreMode) {
    // The names are identical in both enums, and this method and toCoreGroupVisibilityMode are
    // inverses over the three modes.
    switch (coreMode) {
      case INDEPENDENT:
        return GroupVisibilityMode.INDEPENDENT;
      case INHERITED:
        return GroupVisibilityMode.INHERITED;
      case EXCLUSIVE:
        return GroupVisibilityMode.EXCLUSIVE;
      default:
        String message = "Conversion from CoreGroupVisibilityMode " + coreMode + " to GroupVisibilityMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a GroupVisibilityMode to a core GroupVisibilityMode
   *
   * @param mode the GroupVisibilityMode to convert
   * @return a core GroupVisibilityMode
   */
  public static CoreGroupVisibilityMode toCoreGroupVisibilityMode(GroupVisibilityMode mode) {
    // Each mode maps to the constant of the same name, matching toGroupVisibilityMode in reverse.
    switch (mode) {
      case INDEPENDENT:
        return CoreGroupVisibilityMode.INDEPENDENT;
      case INHERITED:
        return CoreGroupVisibilityMode.INHERITED;
      case EXCLUSIVE:
        return CoreGroupVisibilityMode.EXCLUSIVE;
      default:
        String message = "Conversion from GroupVisibilityMode " + mode + " to CoreGroupVisibilityMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreHorizontalAlignment to TextSymbol.HorizontalAlignment
   *
   * @param coreAlignment the core HorizontalAlignment to convert
   * @return a horizontal alignment
   */
  public static TextSymbol.HorizontalAlignment toHorizontalAlignment(CoreHorizontalAlignment coreAlignment) {
    // Only the three alignments CENTER, LEFT and RIGHT are mapped. This method and
    // toCoreHorizontalAlignment are inverses over those three.
    switch (coreAlignment) {
      case CENTER:
        return TextSymbol.HorizontalAlignment.CENTER;
      case LEFT:
        return TextSymbol.HorizontalAlignment.LEFT;
      case RIGHT:
        return TextSymbol.HorizontalAlignment.RIGHT;
      default:
        String message = "Conversion from CoreHorizontalAlignment " + coreAlignment + " to " +
            "TextSymbol.HorizontalAlignment not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a TextSymbol.HorizontalAlignment to CoreHorizontalAlignment
   *
   * @param alignment the HorizontalAlignment to convert
   * @return a core horizontal alignment
   */
  public static CoreHorizontalAlignment toCoreHorizontalAlignment(TextSymbol.HorizontalAlignment alignment) {
    // This switch reverses toHorizontalAlignment for the same three alignments.
    switch (alignment) {
      case CENTER:
        return CoreHorizontalAlignment.CENTER;
      case LEFT:
        return CoreHorizontalAlignment.LEFT;
      case RIGHT:
        return CoreHorizontalAlignment.RIGHT;
      default:
        String message = "Conversion from TextSymbol.HorizontalAlignment " + alignment + " to " +
            "CoreHorizontalAlignment not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a Core Job Message Severity to a Job Message Severity.
   *
   * @param coreSeverity the core severity to convert
   * @return a job message severity.
   */
  public static Job.MessageSeverity toJobMessageSeverity(CoreJobMessageSeverity coreSeverity) {
    switch (coreSeverity) {
      case INFO:
        return Job.MessageSeverity.INFO;
      case WARNING:
        return Job.MessageSeverity.WARNING;
      case ERROR:
        return Job.MessageSeverity.ERROR;
      // UNKNOWN is an ordinary core value and maps to Job.MessageSeverity.UNKNOWN. Only a constant
      // with no case here reaches the exception below.
      case UNKNOWN:
        return Job.MessageSeverity.UNKNOWN;
      default:
        String message = "Conversion from CoreJobMessageSeverity " + coreSeverity + " to Job.MessageSeverity not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a Core Job Message Source to a Job Message Source.
   *
   * @param coreSource the core job message source to convert
   * @return a job message source
   */
  public static Job.MessageSource toJobMessageSource(CoreJobMessageSource coreSource) {
    // Only CLIENT and SERVICE are mapped. Any other source throws below.
    switch (coreSource) {
      case CLIENT:
        return Job.MessageSource.CLIENT;
      case SERVICE:
        return Job.MessageSource.SERVICE;
      default:
        String message = "Conversion from CoreJobMessageSource " + coreSource + " to Job.MessageSource not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreJobStatus to a JobStatus.
   *
   * @param coreStatus the job status to convert
   * @return a job status
   */
  public static Job.Status toJobStatus(CoreJobStatus coreStatus) {
    switch (coreStatus) {
      // NOTSTARTED is the only status here whose spelling differs between the enums: it maps to
      // NOT_STARTED, and the other four keep the same name.
      case NOTSTARTED:
        return Job.Status.NOT_STARTED;
      case STARTED:
        return Job.Status.STARTED;
      case PAUSED:
        return Job.Status.PAUSED;
      case SUCCEEDED:
        return Job.Status.SUCCEEDED;
      case FAILED:
        return Job.Status.FAILED;
      default:
        String message = "Conversion from CoreJobStatus " + coreStatus + " to Job.Status not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreJoinType to a JoinType.
   *
   * @param coreType the core join type to convert
   * @return a join type
   */
  public static TableJoinSublayerSource.JoinType toJoinType(CoreJoinType coreType) {
    switch (coreType) {
      case INNERJOIN:
        return TableJoinSublayerSource.JoinType.INNER_JOIN;
      case LEFTOUTERJOIN:
        return TableJoinSublayerSource.JoinType.LEFT_OUTER_JOIN;
      // UNKNOWN is mapped in both directions, so it survives a trip through toCoreJoinType and
      // back. It must stay listed in both switches.
      case UNKNOWN:
        return TableJoinSublayerSource.JoinType.UNKNOWN;
      default:
        String message = "Conversion from CoreJoinType " + coreType + " to TableJoinSublayerSource.JoinType not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a TableJoinSublayerSource.JoinType to a CoreJoinType.
   *
   * @param type the join type to convert
   * @return a core join type
   */
  public static CoreJoinType toCoreJoinType(TableJoinSublayerSource.JoinType type) {
    // This switch is the inverse of toJoinType: INNER_JOIN and INNERJOIN correspond, and so do
    // LEFT_OUTER_JOIN and LEFTOUTERJOIN.
    switch (type) {
      case INNER_JOIN:
        return CoreJoinType.INNERJOIN;
      case LEFT_OUTER_JOIN:
        return CoreJoinType.LEFTOUTERJOIN;
      case UNKNOWN:
        return CoreJoinType.UNKNOWN;
      default:
        String message = "Conversion from TableJoinSublayerSource.JoinType " + type + " to CoreJoinType not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlAltitudeMode to a KmlAltitudeMode.
   *
   * @param coreMode the core mode to convert
   * @return a altitude mode
   */
  public static KmlAltitudeMode toKmlAltitudeMode(CoreKmlAltitudeMode coreMode) {
    // CLAMPTOGROUND and RELATIVETOGROUND gain underscores on the public side. UNKNOWN is mapped
    // explicitly, and toCoreKmlAltitudeMode reverses all four.
    switch (coreMode) {
      case CLAMPTOGROUND:
        return KmlAltitudeMode.CLAMP_TO_GROUND;
      case RELATIVETOGROUND:
        return KmlAltitudeMode.RELATIVE_TO_GROUND;
      case ABSOLUTE:
        return KmlAltitudeMode.ABSOLUTE;
      case UNKNOWN:
        return KmlAltitudeMode.UNKNOWN;
      default:
        String message = "Conversion from CoreKMLAltitudeMode " + coreMode + " to KmlAltitudeMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a KmlAltitudeMode to a CoreKMLAltitudeMode.
   *
   * @param mode the altitude mode to convert
   * @return a core altitude mode
   */
  public static CoreKmlAltitudeMode toCoreKmlAltitudeMode(KmlAltitudeMode mode) {
    // This switch reverses toKmlAltitudeMode, including UNKNOWN.
    switch (mode) {
      case CLAMP_TO_GROUND:
        return CoreKmlAltitudeMode.CLAMPTOGROUND;
      case RELATIVE_TO_GROUND:
        return CoreKmlAltitudeMode.RELATIVETOGROUND;
      case ABSOLUTE:
        return CoreKmlAltitudeMode.ABSOLUTE;
      case UNKNOWN:
        return CoreKmlAltitudeMode.UNKNOWN;
      default:
        String message = "Conversion from KmlAltitudeMode " + mode + " to CoreKMLAltitudeMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlColorMode to a KmlColorMode.
   *
   * @param coreMode the core color mode to convert
   * @return a color mode
   */
  public static KmlColorMode toKmlColorMode(CoreKmlColorMode coreMode) {
    // NORMAL and RANDOM map to themselves, and toCoreKmlColorMode reverses both.
    switch (coreMode) {
      case NORMAL:
        return KmlColorMode.NORMAL;
      case RANDOM:
        return KmlColorMode.RANDOM;
      default:
        String message = "Conversion from CoreKMLColorMode " + coreMode + " to KmlColorMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a KmlColorMode to a CoreKMLColorMode.
   *
   * @param mode the color mode to convert
   * @return a core color mode
   */
  public static CoreKmlColorMode toCoreKmlColorMode(KmlColorMode mode) {
    // This switch reverses toKmlColorMode for NORMAL and RANDOM.
    switch (mode) {
      case NORMAL:
        return CoreKmlColorMode.NORMAL;
      case RANDOM:
        return CoreKmlColorMode.RANDOM;
      default:
        String message = "Conversion from KmlColorMode " + mode + " to CoreKMLColorMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlGeometryType to a KmlGeometry.Type.
   *
   * @param coreType the core type to convert
   * @return a geometry type
   */
  public static KmlGeometry.Type toKmlGeometryType(CoreKmlGeometryType coreType) {
    // All five geometry types are mapped, and UNKNOWN is mapped explicitly rather than left to the
    // default branch.
    switch (coreType) {
      case POINT:
        return KmlGeometry.Type.POINT;
      case POLYLINE:
        return KmlGeometry.Type.POLYLINE;
      case POLYGON:
        return KmlGeometry.Type.POLYGON;
      case MODEL:
        return KmlGeometry.Type.MODEL;
      case UNKNOWN:
        return KmlGeometry.Type.UNKNOWN;
      default:
        String message = "Conversion from CoreKMLGeometryType " + coreType + " to KmlGeometry.Type not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlGraphicType to a KmlPlacemark.GraphicType.
   *
   * @param coreType the core type to convert
   * @return a graphic type
   */
  public static KmlPlacemark.GraphicType toKmlGraphicType(CoreKmlGraphicType coreType) {
    // All ten graphic types are listed. NONE and UNKNOWN are separate values, and neither falls
    // through to the default branch. The EXTRUDED variants and MULTIGEOMETRY gain underscores on
    // the public side.
    switch (coreType) {
      case NONE:
        return KmlPlacemark.GraphicType.NONE;
      case POINT:
        return KmlPlacemark.GraphicType.POINT;
      case POLYLINE:
        return KmlPlacemark.GraphicType.POLYLINE;
      case POLYGON:
        return KmlPlacemark.GraphicType.POLYGON;
      case EXTRUDEDPOINT:
        return KmlPlacemark.GraphicType.EXTRUDED_POINT;
      case EXTRUDEDPOLYLINE:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYLINE;
      case EXTRUDEDPOLYGON:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYGON;
      case MODEL:
        return KmlPlacemark.GraphicType.MODEL;
      case MULTIGEOMETRY:
        return KmlPlacemark.GraphicType.MULTI_GEOMETRY;
      case UNKNOWN:
        return KmlPlacemark.GraphicType.UNKNOWN;
      default:
        String message = "Conversion from CoreKMLGraphicType " + coreType + " to KmlPlacemark.GraphicType not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlListItemType to a KmlContainer.ListItemType.
   *
   * @param coreType the core type to convert
   * @return a list item type
   */
  public static KmlContainer.ListItemType toKmlListItemType(CoreKmlListItemType coreType) {
    switch (coreType) {
      case CHECK:
        return KmlContainer.ListItemType.CHECK;
      case RADIOFOLDER:
        return KmlContainer.ListItemType.RADIO_FOLDER;
      case CHECKHIDECHILDREN:
        return KmlContainer.ListItemType.CHECK_HIDE_CHILDREN;
      // Case order does not affect a switch. UNKNOWN sits before CHECKOFFONLY here and in
      // toCoreKmlListItemType, and the two methods map all five constants one to one.
      case UNKNOWN:
        return KmlContainer.ListItemType.UNKNOWN;
      case CHECKOFFONLY:
        return KmlContainer.ListItemType.CHECK_OFF_ONLY;
      default:
        String message = "Conversion from CoreKMLListItemType " + coreType + " to KmlContainer.ListItemType not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a KmlContainer.ListItemType to a CoreKMLListItemType.
   *
   * @param type the list item type to convert
   * @return a core list item type
   */
  public static CoreKmlListItemType toCoreKmlListItemType(KmlContainer.ListItemType type) {
    // RADIO_FOLDER, CHECK_HIDE_CHILDREN and CHECK_OFF_ONLY lose their underscores on the core
    // side.
    switch (type) {
      case CHECK:
        return CoreKmlListItemType.CHECK;
      case RADIO_FOLDER:
        return CoreKmlListItemType.RADIOFOLDER;
      case CHECK_HIDE_CHILDREN:
        return CoreKmlListItemType.CHECKHIDECHILDREN;
      // This case must stay in step with the UNKNOWN case in toKmlListItemType so that the value
      // survives a trip through both methods.
      case UNKNOWN:
        return CoreKmlListItemType.UNKNOWN;
      case CHECK_OFF_ONLY:
        return CoreKmlListItemType.CHECKOFFONLY;
      default:
        String message = "Conversion from KmlContainer.ListItemType " + type + " to CoreKMLListItemType not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlRefreshMode to a KmlRefreshMode.
   *
   * @param coreMode the core mode to convert
   * @return a refresh mode
   */
  public static KmlRefreshMode toKmlRefreshMode(CoreKmlRefreshMode coreMode) {
    // Each ON constant gains an underscore on the public side: ONCHANGE becomes ON_CHANGE. This
    // method is the inverse of toCoreKmlRefreshMode.
    switch (coreMode) {
      case ONCHANGE:
        return KmlRefreshMode.ON_CHANGE;
      case ONINTERVAL:
        return KmlRefreshMode.ON_INTERVAL;
      case ONEXPIRE:
        return KmlRefreshMode.ON_EXPIRE;
      default:
        String message = "Conversion from CoreKMLRefreshMode " + coreMode + " to KmlRefreshMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a KmlRefreshMode to a CoreKMLRefreshMode.
   *
   * @param mode the refresh mode to convert
   * @return a core refresh mode
   */
  public static CoreKmlRefreshMode toCoreKmlRefreshMode(KmlRefreshMode mode) {
    // These three cases must match the three in toKmlRefreshMode so that a refresh mode survives a
    // trip through both methods.
    switch (mode) {
      case ON_CHANGE:
        return CoreKmlRefreshMode.ONCHANGE;
      case ON_INTERVAL:
        return CoreKmlRefreshMode.ONINTERVAL;
      case ON_EXPIRE:
        return CoreKmlRefreshMode.ONEXPIRE;
      default:
        String message = "Conversion from KmlRefreshMode " + mode + " to CoreKMLRefreshMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlRefreshStatus to a KmlNode.RefreshStatus.
   *
   * @param coreStatus the core status to convert
   * @return a refresh status
   */
  public static KmlNode.RefreshStatus toKmlRefreshStatus(CoreKmlRefreshStatus coreStatus) {
    // INPROGRESS becomes IN_PROGRESS. NONE, COMPLETED and FAILED keep their names.
    switch (coreStatus) {
      case NONE:
        return KmlNode.RefreshStatus.NONE;
      case INPROGRESS:
        return KmlNode.RefreshStatus.IN_PROGRESS;
      case COMPLETED:
        return KmlNode.RefreshStatus.COMPLETED;
      case FAILED:
        return KmlNode.RefreshStatus.FAILED;
      default:
        String message = "Conversion from CoreKMLRefreshStatus " + coreStatus + " to KmlNode.RefreshStatus not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlTourStatus to a KmlTourStatus.
   *
   * @param coreStatus the core status to convert
   * @return a tour status
   */
  public static KmlTourStatus toKmlTourStatus(CoreKmlTourStatus coreStatus) {
    // All six tour states are mapped by meaning. NOTINITIALIZED becomes NOT_INITIALIZED, and the
    // rest keep their names.
    switch (coreStatus) {
      case NOTINITIALIZED:
        return KmlTourStatus.NOT_INITIALIZED;
      case INITIALIZING:
        return KmlTourStatus.INITIALIZING;
      case INITIALIZED:
        return KmlTourStatus.INITIALIZED;
      case PLAYING:
        return KmlTourStatus.PLAYING;
      case PAUSED:
        return KmlTourStatus.PAUSED;
      case COMPLETED:
        return KmlTourStatus.COMPLETED;
      default:
        String message = "Conversion from CoreKMLTourStatus " + coreStatus + " to KmlTourStatus not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlUnitsType to a KmlUnitsType.
   *
   * @param coreType the core type to convert
   * @return a units type
   */
  public static KmlUnitsType toKmlUnitsType(CoreKmlUnitsType coreType) {
    // INSETPIXELS becomes INSET_PIXELS. FRACTION and PIXELS keep their names, and
    // toCoreKmlUnitsType reverses all three.
    switch (coreType) {
      case FRACTION:
        return KmlUnitsType.FRACTION;
      case PIXELS:
        return KmlUnitsType.PIXELS;
      case INSETPIXELS:
        return KmlUnitsType.INSET_PIXELS;
      default:
        String message = "Conversion from CoreKMLUnitsType " + coreType + " to KmlUnitsType not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a KmlUnitsType to a CoreKmlUnitsType.
   *
   * @param type the units type to convert
   * @return a core units type
   */
  public static CoreKmlUnitsType toCoreKmlUnitsType(KmlUnitsType type) {
    // This switch reverses toKmlUnitsType: INSET_PIXELS maps to INSETPIXELS.
    switch (type) {
      case FRACTION:
        return CoreKmlUnitsType.FRACTION;
      case PIXELS:
        return CoreKmlUnitsType.PIXELS;
      case INSET_PIXELS:
        return CoreKmlUnitsType.INSETPIXELS;
      default:
        String message = "Conversion from KmlUnitsType " + type + " to CoreKMLUnitsType not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

}
