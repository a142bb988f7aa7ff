package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.arcgisservices.LabelingPlacement;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreLabelTextOrientation;
import com.esri.arcgisruntime.internal.jni.CoreLabelingPlacement;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeFormat;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeGridLabelFormat;
import com.esri.arcgisruntime.internal.jni.CoreLicenseLevel;
import com.esri.arcgisruntime.internal.jni.CoreLicenseStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseType;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
import com.esri.arcgisruntime.internal.jni.CoreLineOfSightTargetVisibility;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLocalItemType;
import com.esri.arcgisruntime.internal.jni.CoreMGRSConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreMGRSGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceImageFormat;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.labeling.LabelTextOrientation;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;

// Maps public enum values to their core counterparts and back.
public final class EnumConverter {

  /**
   * A null argument fails every converter in this class with NullPointerException when the switch
   * reads it, not with UnsupportedOperationException. The default branch is reached only by a
   * constant with no case, for instance one added to the enum later. Such a gap shows up at run
   * time, not at compile time. This method converts public to core only.
   */
  public static CoreLabelTextOrientation toCoreLabelTextOrientation(LabelTextOrientation orientation) {
    // The null start value is never returned: every case assigns a value and the default throws.
    CoreLabelTextOrientation coreOrientation = null;
    switch (orientation) {
    case AUTOMATIC:
      coreOrientation = CoreLabelTextOrientation.AUTOMATIC;
      break;
    case DIRECTION:
      coreOrientation = CoreLabelTextOrientation.DIRECTION;
      break;
    case SCREEN:
      coreOrientation = CoreLabelTextOrientation.SCREEN;
      break;
    default:
      throw new UnsupportedOperationException(
        "Conversion from LabelTextOrientation " + orientation + " to CoreLabelTextOrientation not supported.");
    }
    return coreOrientation;
  }

  /**
   * Must stay the exact inverse of toCoreLabelingPlacement. Each constant maps to the same name
   * without underscores, e.g. LINEABOVEAFTER to LINE_ABOVE_AFTER, so a placement round-trips
   * unchanged.
   */
  public static LabelingPlacement toLabelingPlacement(CoreLabelingPlacement coreLabelingPlacement){
    LabelingPlacement placement = null;
    switch (coreLabelingPlacement){
    case AUTOMATIC:
      placement = LabelingPlacement.AUTOMATIC;
      break;
    // UNKNOWN is carried across as its own value rather than being treated as unsupported.
    case UNKNOWN:
      placement = LabelingPlacement.UNKNOWN;
      break;
    case LINEABOVEAFTER:
      placement = LabelingPlacement.LINE_ABOVE_AFTER;
      break;
    case LINEABOVEALONG:
      placement = LabelingPlacement.LINE_ABOVE_ALONG;
      break;
    case LINEABOVEBEFORE:
      placement = LabelingPlacement.LINE_ABOVE_BEFORE;
      break;
    case LINEABOVEEND:
      placement = LabelingPlacement.LINE_ABOVE_END;
      break;
    case LINEABOVESTART:
      placement = LabelingPlacement.LINE_ABOVE_START;
      break;
    case LINEBELOWAFTER:
      placement = LabelingPlacement.LINE_BELOW_AFTER;
      break;
    case LINEBELOWALONG:
      placement = LabelingPlacement.LINE_BELOW_ALONG;
      break;
    case LINEBELOWBEFORE:
      placement = LabelingPlacement.LINE_BELOW_BEFORE;
      break;
    case LINEBELOWEND:
      placement = LabelingPlacement.LINE_BELOW_END;
      break;
    case LINEBELOWSTART:
      placement = LabelingPlacement.LINE_BELOW_START;
      break;
    case LINECENTERAFTER:
      placement = LabelingPlacement.LINE_CENTER_AFTER;
      break;
    case LINECENTERALONG:
      placement = LabelingPlacement.LINE_CENTER_ALONG;
      break;
    case LINECENTERBEFORE:
      placement = LabelingPlacement.LINE_CENTER_BEFORE;
      break;
    case LINECENTEREND:
      placement = LabelingPlacement.LINE_CENTER_END;
      break;
    case LINECENTERSTART:
      placement = LabelingPlacement.LINE_CENTER_START;
      break;
    case POINTABOVECENTER:
      placement = LabelingPlacement.POINT_ABOVE_CENTER;
      break;
    case POINTABOVELEFT:
      placement = LabelingPlacement.POINT_ABOVE_LEFT;
      break;
    case POINTABOVERIGHT:
      placement = LabelingPlacement.POINT_ABOVE_RIGHT;
      break;
    case POINTBELOWCENTER:
      placement = LabelingPlacement.POINT_BELOW_CENTER;
      break;
    case POINTBELOWLEFT:
      placement = LabelingPlacement.POINT_BELOW_LEFT;
      break;
    case POINTBELOWRIGHT:
      placement = LabelingPlacement.POINT_BELOW_RIGHT;
      break;
    case POINTCENTERCENTER:
      placement = LabelingPlacement.POINT_CENTER_CENTER;
      break;
    case POINTCENTERLEFT:
      placement = LabelingPlacement.POINT_CENTER_LEFT;
      break;
    case POINTCENTERRIGHT:
      placement = LabelingPlacement.POINT_CENTER_RIGHT;
      break;
    case POLYGONALWAYSHORIZONTAL:
      placement = LabelingPlacement.POLYGON_ALWAYS_HORIZONTAL;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreLabelingPlacement " + coreLabelingPlacement + " to LabelingPlacement not supported.");
    }
    return placement;
}

  /**
   * Inverse of toLabelingPlacement. A placement added to LabelingPlacement needs a case in both
   * methods, or converting it throws.
   */
  public static CoreLabelingPlacement toCoreLabelingPlacement(LabelingPlacement placement) {
    CoreLabelingPlacement coreLabelingPlacement = null;
    switch (placement){
    case AUTOMATIC:
      coreLabelingPlacement = CoreLabelingPlacement.AUTOMATIC;
      break;
    case UNKNOWN:
      coreLabelingPlacement = CoreLabelingPlacement.UNKNOWN;
      break;
    case LINE_ABOVE_AFTER:
      coreLabelingPlacement = CoreLabelingPlacement.LINEABOVEAFTER;
      break;
    case LINE_ABOVE_ALONG:
      coreLabelingPlacement = CoreLabelingPlacement.LINEABOVEALONG;
      break;
    case LINE_ABOVE_BEFORE:
      coreLabelingPlacement = CoreLabelingPlacement.LINEABOVEBEFORE;
      break;
    case LINE_ABOVE_END:
      coreLabelingPlacement = CoreLabelingPlacement.LINEABOVEEND;
      break;
    case LINE_ABOVE_START:
      coreLabelingPlacement = CoreLabelingPlacement.LINEABOVESTART;
      break;
    case LINE_BELOW_AFTER:
      coreLabelingPlacement = CoreLabelingPlacement.LINEBELOWAFTER;
      break;
    case LINE_BELOW_ALONG:
      coreLabelingPlacement = CoreLabelingPlacement.LINEBELOWALONG;
      break;
    case LINE_BELOW_BEFORE:
      coreLabelingPlacement = CoreLabelingPlacement.LINEBELOWBEFORE;
      break;
    case LINE_BELOW_END:
      coreLabelingPlacement = CoreLabelingPlacement.LINEBELOWEND;
      break;
    case LINE_BELOW_START:
      coreLabelingPlacement = CoreLabelingPlacement.LINEBELOWSTART;
      break;
    case LINE_CENTER_AFTER:
      coreLabelingPlacement = CoreLabelingPlacement.LINECENTERAFTER;
      break;
    case LINE_CENTER_ALONG:
      coreLabelingPlacement = CoreLabelingPlacement.LINECENTERALONG;
      break;
    case LINE_CENTER_BEFORE:
      coreLabelingPlacement = CoreLabelingPlacement.LINECENTERBEFORE;
      break;
    case LINE_CENTER_END:
      coreLabelingPlacement = CoreLabelingPlacement.LINECENTEREND;
      break;
    case LINE_CENTER_START:
      coreLabelingPlacement = CoreLabelingPlacement.LINECENTERSTART;
      break;
    case POINT_ABOVE_CENTER:
      coreLabelingPlacement = CoreLabelingPlacement.POINTABOVECENTER;
      break;
    case POINT_ABOVE_LEFT:
      coreLabelingPlacement = CoreLabelingPlacement.POINTABOVELEFT;
      break;
    case POINT_ABOVE_RIGHT:
      coreLabelingPlacement = CoreLabelingPlacement.POINTABOVERIGHT;
      break;
    case POINT_BELOW_CENTER:
      coreLabelingPlacement = CoreLabelingPlacement.POINTBELOWCENTER;
      break;
    case POINT_BELOW_LEFT:
      coreLabelingPlacement = CoreLabelingPlacement.POINTBELOWLEFT;
      break;
    case POINT_BELOW_RIGHT:
      coreLabelingPlacement = CoreLabelingPlacement.POINTBELOWRIGHT;
      break;
    case POINT_CENTER_CENTER:
      coreLabelingPlacement = CoreLabelingPlacement.POINTCENTERCENTER;
      break;
    case POINT_CENTER_LEFT:
      coreLabelingPlacement = CoreLabelingPlacement.POINTCENTERLEFT;
      break;
    case POINT_CENTER_RIGHT:
      coreLabelingPlacement = CoreLabelingPlacement.POINTCENTERRIGHT;
      break;
    case POLYGON_ALWAYS_HORIZONTAL:
      coreLabelingPlacement = CoreLabelingPlacement.POLYGONALWAYSHORIZONTAL;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from LabelingPlacement " + placement + " to CoreLabelingPlacement not supported.");
    }
    return coreLabelingPlacement;
}

  /**
   * Public to core only. DEGREES_DECIMAL_MINUTES is supported here, unlike the grid label format
   * converters.
   */
  public static CoreLatitudeLongitudeFormat toCoreLatitudeLongitudeFormat(CoordinateFormatter.LatitudeLongitudeFormat format) {
    CoreLatitudeLongitudeFormat coreFormat = null;
    switch (format){
      case DECIMAL_DEGREES :
        coreFormat = CoreLatitudeLongitudeFormat.DECIMALDEGREES;
        break;
      case DEGREES_DECIMAL_MINUTES :
        coreFormat = CoreLatitudeLongitudeFormat.DEGREESDECIMALMINUTES;
        break;
      case DEGREES_MINUTES_SECONDS :
        coreFormat = CoreLatitudeLongitudeFormat.DEGREESMINUTESSECONDS;
        break;
      default:
        throw  new UnsupportedOperationException(
            "Conversion from CoordinateFormatter.LatitudeLongitudeFormat " + format + " to CoreLatitudeLongitudeFormat not supported.");
    }
    return coreFormat;
  }

  /**
   * Maps only decimal degrees and degrees-minutes-seconds. toCoreLatitudeLongitudeFormat also maps
   * DEGREES_DECIMAL_MINUTES, but that is a different enum, so one format type must not be taken
   * for the other.
   */
  public static LatitudeLongitudeGrid.LabelFormat toLatitudeLongitudeGridLabelFormat(CoreLatitudeLongitudeGridLabelFormat coreLabelFormat) {
    LatitudeLongitudeGrid.LabelFormat format = null;
    switch (coreLabelFormat){
    case DECIMALDEGREES:
      format = LatitudeLongitudeGrid.LabelFormat.DECIMAL_DEGREES;
      break;
    case DEGREESMINUTESSECONDS:
      format = LatitudeLongitudeGrid.LabelFormat.DEGREES_MINUTES_SECONDS;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from CoreLatitudeLongitudeGridLabelFormat " + coreLabelFormat + " to LatitudeLongitudeGrid.LabelFormat not supported.");
    }
    return format;
}

  /**
   * Inverse of toLatitudeLongitudeGridLabelFormat; both must list the same pair of formats.
   */
  public static CoreLatitudeLongitudeGridLabelFormat toCoreLatitudeLongitudeGridLabelFormat(LatitudeLongitudeGrid.LabelFormat format) {
    CoreLatitudeLongitudeGridLabelFormat coreFormat = null;
    switch (format){
    case DECIMAL_DEGREES:
      coreFormat = CoreLatitudeLongitudeGridLabelFormat.DECIMALDEGREES;
      break;
    case DEGREES_MINUTES_SECONDS:
      coreFormat = CoreLatitudeLongitudeGridLabelFormat.DEGREESMINUTESSECONDS;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from LatitudeLongitudeGrid.LabelFormat " + format + " to CoreLatitudeLongitudeGridLabelFormat not supported.");
    }
return coreFormat;
}

  /**
   * Core to public only; the level is reported, not set, through this class.
   */
  public static LicenseLevel toLicenseLevel(CoreLicenseLevel coreLevel) {
    LicenseLevel level = null;
    switch (coreLevel){
    case DEVELOPER:
      level = LicenseLevel.DEVELOPER;
      break;
    case LITE:
      level = LicenseLevel.LITE;
      break;
    case BASIC:
      level = LicenseLevel.BASIC;
      break;
    case STANDARD:
      level = LicenseLevel.STANDARD;
      break;
    case ADVANCED:
      level = LicenseLevel.ADVANCED;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from CoreLicenseLevel " + coreLevel + " to LicenseLevel not supported.");
    }
    return level;
  }

  /**
   * Core to public only. LOGINREQUIRED becomes LOGIN_REQUIRED; the other names match exactly.
   */
  public static LicenseStatus toLicenseStatus(CoreLicenseStatus coreStatus) {
    LicenseStatus status = null;
    switch(coreStatus){
    case INVALID:
      status = LicenseStatus.INVALID;
      break;
    case EXPIRED:
      status = LicenseStatus.EXPIRED;
      break;
    case LOGINREQUIRED:
      status = LicenseStatus.LOGIN_REQUIRED;
      break;
    case VALID:
      status = LicenseStatus.VALID;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from CoreLicenseStatus " + coreStatus + " to LicenseStatus not supported.");
    }
    return status;
  }

  /**
   * Core to public only. NAMEDUSER and LICENSEKEY gain underscores; DEVELOPER is unchanged.
   */
  public static LicenseType toLicenseType(CoreLicenseType coreType) {
    LicenseType type = null;
    switch (coreType){
    case DEVELOPER:
      type = LicenseType.DEVELOPER;
      break;
    case NAMEDUSER:
      type = LicenseType.NAMED_USER;
      break;
    case LICENSEKEY:
      type = LicenseType.LICENSE_KEY;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from CoreLicenseType " + coreType + " to LicenseType not supported.");
    }
    return type;
  }

  /**
   * Inverse of toCoreLightingMode; the three modes must match in both methods.
   */
  public static LightingMode toLightingMode(CoreLightingMode coreMode) {
    LightingMode mode = null;
    switch (coreMode){
    case NOLIGHT:
      mode = LightingMode.NO_LIGHT;
      break;
    case LIGHT:
      mode = LightingMode.LIGHT;
      break;
    case LIGHTANDSHADOWS:
      mode = LightingMode.LIGHT_AND_SHADOWS;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from CoreLightingMode " + coreMode + " to LightingMode not supported.");
    }
    return mode;
  }

  /**
   * Inverse of toLightingMode.
   */
  public static CoreLightingMode toCoreLightingMode(LightingMode mode) {
    CoreLightingMode coreMode = null;
    switch(mode){
    case NO_LIGHT:
      coreMode = CoreLightingMode.NOLIGHT;
      break;
    case LIGHT:
      coreMode = CoreLightingMode.LIGHT;
      break;
    case LIGHT_AND_SHADOWS:
      coreMode = CoreLightingMode.LIGHTANDSHADOWS;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from LightingMode " + mode + " to CoreLightingMode not supported.");
    }
    return coreMode;
  }

  /**
   * Core to public only. UNKNOWN is kept distinct from OBSTRUCTED, so callers can tell an unknown
   * result from a blocked one.
   */
  public static LineOfSight.TargetVisibility toLineOfSightTargetVisibility(CoreLineOfSightTargetVisibility coreVisibility) {
    LineOfSight.TargetVisibility visibility = null;
    switch (coreVisibility){
    case VISIBLE:
      visibility = LineOfSight.TargetVisibility.VISIBLE;
      break;
    case OBSTRUCTED:
      visibility = LineOfSight.TargetVisibility.OBSTRUCTED;
      break;
    case UNKNOWN:
      visibility = LineOfSight.TargetVisibility.UNKNOWN;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from CoreLineOfSightTargetVisibility " + coreVisibility + " to LineOfSight.TargetVisibility not supported.");
    }
    return visibility;
  }

  /**
   * Inverse of toCoreLinearUnitId; both must list the same ten units.
   */
  public static LinearUnitId toLinearUnitId(CoreLinearUnitId coreId) {
    LinearUnitId id = null;
    switch (coreId){
    // OTHER is carried across, so a unit without a named constant still converts instead of
    // throwing.
    case OTHER:
      id = LinearUnitId.OTHER;
      break;
    case CENTIMETERS:
      id = LinearUnitId.CENTIMETERS;
      break;
    case FEET:
      id = LinearUnitId.FEET;
      break;
    case INCHES:
      id = LinearUnitId.INCHES;
      break;
    case KILOMETERS:
      id = LinearUnitId.KILOMETERS;
      break;
    case METERS:
      id = LinearUnitId.METERS;
      break;
    case MILES:
      id = LinearUnitId.MILES;
      break;
    case MILLIMETERS:
      id = LinearUnitId.MILLIMETERS;
      break;
    case NAUTICALMILES:
      id = LinearUnitId.NAUTICAL_MILES;
      break;
    case YARDS:
      id = LinearUnitId.YARDS;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from CoreLinearUnitId " + coreId + " to LinearUnitId not supported.");
    }
    return id;
  }

  /**
   * Inverse of toLinearUnitId. NAUTICAL_MILES is the only name that differs beyond case, becoming
   * NAUTICALMILES.
   */
  public static CoreLinearUnitId toCoreLinearUnitId(LinearUnitId id) {
    CoreLinearUnitId coreId = null;
    switch(id){
    case OTHER:
      coreId = CoreLinearUnitId.OTHER;
      break;
    case CENTIMETERS:
      coreId = CoreLinearUnitId.CENTIMETERS;
      break;
    case FEET:
      coreId = CoreLinearUnitId.FEET;
      break;
    case INCHES:
      coreId = CoreLinearUnitId.INCHES;
      break;
    case KILOMETERS:
      coreId = CoreLinearUnitId.KILOMETERS;
      break;
    case METERS:
      coreId = CoreLinearUnitId.METERS;
      break;
    case MILES:
      coreId = CoreLinearUnitId.MILES;
      break;
    case MILLIMETERS:
      coreId = CoreLinearUnitId.MILLIMETERS;
      break;
    case NAUTICAL_MILES:
      coreId = CoreLinearUnitId.NAUTICALMILES;
      break;
    case YARDS:
      coreId = CoreLinearUnitId.YARDS;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from LinearUnitId " + id + " to CoreLinearUnitId not supported.");
    }
    return coreId;
  }

  /**
   * Converts core to public only; this class has no reverse for load status. Because of the
   * UNKNOWN case below, a reverse could not restore the original core value.
   */
  public static LoadStatus toLoadStatus(CoreLoadStatus coreStatus) {
    LoadStatus status = null;
    switch (coreStatus){
    case LOADED:
      status = LoadStatus.LOADED;
      break;
    case LOADING:
      status = LoadStatus.LOADING;
      break;
    case FAILEDTOLOAD:
      status = LoadStatus.FAILED_TO_LOAD;
      break;
    case NOTLOADED:
      status = LoadStatus.NOT_LOADED;
      break;
    // UNKNOWN collapses into NOT_LOADED, so two different core values give the same public status.
    // This is the one converter here that does not map each constant to its same-named
    // counterpart.
    case UNKNOWN:
      status = LoadStatus.NOT_LOADED;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from CoreLoadStatus " + coreStatus + " to LoadStatus not supported.");
    }
    return status;
  }

  /**
   * Core to public only. UNKNOWN stays UNKNOWN here, unlike the load status mapping.
   */
  public static LocalItem.Type toLocalItemType(CoreLocalItemType coreType) {
    LocalItem.Type type = null;
    switch(coreType){
    case UNKNOWN:
      type = LocalItem.Type.UNKNOWN;
      break;
    case MOBILEMAP:
      type = LocalItem.Type.MOBILE_MAP;
      break;
    case MOBILESCENE:
      type = LocalItem.Type.MOBILE_SCENE;
      break;
    case MOBILEMAPPACKAGE:
      type = LocalItem.Type.MOBILE_MAP_PACKAGE;
      break;
    case MOBILESCENEPACKAGE:
      type = LocalItem.Type.MOBILE_SCENE_PACKAGE;
      break;
    default:
      throw  new UnsupportedOperationException(
          "Conversion from CoreLocalItemType " + coreType + " to LocalItem.Type not supported.");
    }
    return type;
  }

  /**
   * Public to core only. Each case keeps both the NEW/OLD prefix and the zone number:
   * NEW_180_IN_ZONE_01 goes to NEW180INZONE01, never to a zone 60 value. Swapping two of these
   * would still compile and would give wrong results without any error.
   */
  public static CoreMGRSConversionMode toCoreMgrsConversionMode(CoordinateFormatter.MgrsConversionMode mode) {
    CoreMGRSConversionMode coreMode = null;
    switch (mode) {
    case AUTOMATIC:
      coreMode = CoreMGRSConversionMode.AUTOMATIC;
      break;
    case NEW_180_IN_ZONE_01:
      coreMode = CoreMGRSConversionMode.NEW180INZONE01;
      break;
    case NEW_180_IN_ZONE_60:
      coreMode = CoreMGRSConversionMode.NEW180INZONE60;
      break;
    case OLD_180_IN_ZONE_01:
      coreMode = CoreMGRSConversionMode.OLD180INZONE01;
      break;
    case OLD_180_IN_ZONE_60:
      coreMode = CoreMGRSConversionMode.OLD180INZONE60;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoordinateFormatter.MgrsConversionMode " + mode + " to CoreMGRSConversionMode not supported.");
}
    return coreMode;
  }

  /**
   * Inverse of toCoreMgrsGridLabelUnit; both must list the same two units.
   */
  public static MgrsGrid.LabelUnit toMgrsGridLabelUnit(CoreMGRSGridLabelUnit coreUnit) {
    MgrsGrid.LabelUnit unit = null;
    switch (coreUnit) {
    case KILOMETERSMETERS:
      unit = MgrsGrid.LabelUnit.KILOMETERS_METERS;
      break;
    case METERS:
      unit = MgrsGrid.LabelUnit.METERS;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreMGRSGridLabelUnit " + coreUnit + " to MgrsGrid.LabelUnit not supported.");
}
    return unit;
  }

  /**
   * Inverse of toMgrsGridLabelUnit.
   */
  public static CoreMGRSGridLabelUnit toCoreMgrsGridLabelUnit(MgrsGrid.LabelUnit unit) {
    CoreMGRSGridLabelUnit coreUnit = null;
    switch (unit) {
    case KILOMETERS_METERS:
      coreUnit = CoreMGRSGridLabelUnit.KILOMETERSMETERS;
      break;
    case METERS:
      coreUnit = CoreMGRSGridLabelUnit.METERS;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from MgrsGrid.LabelUnit " + unit + " to CoreMGRSGridLabelUnit not supported.");
}
    return coreUnit;
}

  /**
   * Inverse of toCoreMapServiceImageFormat. Each format keeps its own constant, so a format
   * round-trips unchanged.
   */
  public static ArcGISMapImageLayer.ImageFormat toImageFormat(CoreMapServiceImageFormat coreFormat) {
    ArcGISMapImageLayer.ImageFormat format = null;
    switch (coreFormat) {
    // DEFAULT stays DEFAULT; it is not resolved to PNG or any other concrete format here.
    case DEFAULT:
      format = ArcGISMapImageLayer.ImageFormat.DEFAULT;
      break;
    case PNG:
      format = ArcGISMapImageLayer.ImageFormat.PNG;
      break;
    case PNG8:
      format = ArcGISMapImageLayer.ImageFormat.PNG8;
      break;
    case PNG24:
      format = ArcGISMapImageLayer.ImageFormat.PNG24;
      break;
    case PNG32:
      format = ArcGISMapImageLayer.ImageFormat.PNG32;
      break;
    case JPG:
      format = ArcGISMapImageLayer.ImageFormat.JPG;
      break;
    // JPGPNG maps to the single JPG_PNG constant, not to JPG or to PNG.
    case JPGPNG:
      format = ArcGISMapImageLayer.ImageFormat.JPG_PNG;
      break;
    case BMP:
      format = ArcGISMapImageLayer.ImageFormat.BMP;
      break;
    case GIF:
      format = ArcGISMapImageLayer.ImageFormat.GIF;
      break;
    case TIFF:
      format = ArcGISMapImageLayer.ImageFormat.TIFF;
      break;
    // UNKNOWN passes through unchanged rather than throwing.
    case UNKNOWN:
      format = ArcGISMapImageLayer.ImageFormat.UNKNOWN;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from CoreMapServiceImageFormat " + coreFormat + " to ArcGISMapImageLayer.ImageFormat not "
              + "supported.");
    }
    return format;
  }

  /**
   * Inverse of toImageFormat. A format added to ArcGISMapImageLayer.ImageFormat needs a case in
   * both methods, or converting it throws.
   */
  public static CoreMapServiceImageFormat toCoreMapServiceImageFormat(ArcGISMapImageLayer.ImageFormat format) {
    CoreMapServiceImageFormat coreFormat = null;
    switch (format) {
    case DEFAULT:
      coreFormat = CoreMapServiceImageFormat.DEFAULT;
      break;
    case PNG:
      coreFormat = CoreMapServiceImageFormat.PNG;
      break;
    case PNG8:
      coreFormat = CoreMapServiceImageFormat.PNG8;
      break;
    case PNG24:
      coreFormat = CoreMapServiceImageFormat.PNG24;
      break;
    case PNG32:
      coreFormat = CoreMapServiceImageFormat.PNG32;
      break;
    case JPG:
      coreFormat = CoreMapServiceImageFormat.JPG;
      break;
    case JPG_PNG:
      coreFormat = CoreMapServiceImageFormat.JPGPNG;
      break;
    case BMP:
      coreFormat = CoreMapServiceImageFormat.BMP;
      break;
    case GIF:
      coreFormat = CoreMapServiceImageFormat.GIF;
      break;
    case TIFF:
      coreFormat = CoreMapServiceImageFormat.TIFF;
      break;
    case UNKNOWN:
      coreFormat = CoreMapServiceImageFormat.UNKNOWN;
      break;
    default:
      throw new UnsupportedOperationException(
          "Conversion from ArcGISMapImageLayer.ImageFormat " + format + " to CoreMapServiceImageFormat not "
              + "supported.");
    }
    return coreFormat;
  }
}
