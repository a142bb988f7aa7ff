package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.arcade.ArcadeExpressionReturnType;
import com.esri.arcgisruntime.arcgisservices.AntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureLayerInfo;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSet;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.AreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureLayerInfoServiceType;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapServiceSublayerType;
import com.esri.arcgisruntime.internal.jni.CoreArcadeExpressionReturnType;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.internal.jni.CoreAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreDictionaryValueType;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

/**
 * Converters between the public types and the internal core types.
 */
public final class EnumConverter {

  /**
   * Convert a Java Calendar Date to a DateTime, which represents this Date in the Core.
   *
   * @param date The Calendar.
   * @return The DateTime.
   */
  public static CoreDateTime toCoreDateTime(Calendar date) {
    // Only the instant in milliseconds crosses over, so the Calendar's time zone is not carried
    // into the core value. A null Calendar gives null.
    return date != null ? CoreDateTime.fromMilliseconds(date.getTimeInMillis()) : null;
  }

  public static Calendar toCalendar(CoreDateTime internal) {
    // A null core value gives null rather than a Calendar.
    return internal != null ? DateTimeConverter.toCalendar(internal.getMilliseconds()) : null;
  }

  public static CoreColor toCoreColor(int argb) {
    // The mask after each shift is needed because >> keeps the sign. Without it, an alpha of 0x80
    // or more would come out negative. Every component ends up in 0..255, e.g. 0x80FF0000 gives
    // a=128, r=255, g=0, b=0.
    final short a = (short) ((argb >> 24) & 0xff);
    final short r = (short) ((argb >> 16) & 0xff);
    final short g = (short) ((argb >> 8) & 0xff);
    final short b = (short) ((argb) & 0xff);
    // The constructor takes red, green, blue and then alpha, unlike the ARGB order of the input
    // int.
    return new CoreRGBColor(r, g, b, a);
  }

  /**
   * Convert a Color to an ARGB int.
   */
  public static int toArgb(CoreColor color) {
    Preconditions.checkNotNull(color, "color");

    if (color instanceof CoreRGBColor) {
      final CoreRGBColor rgbColor = (CoreRGBColor) color;
      // Worked example: a core value of 0xFF112233 becomes 0xFF332211. Red and blue trade places
      // while green and alpha stay put, so the core value keeps red in the low byte and ARGB keeps
      // it in the third. The masks work on the long, and only the final cast narrows to int.
      final long c = rgbColor.getColorValue();
      // swap the lowest and the third byte, keep the other two
      return (int) ((c & 0x000000FF) << 16 | (c & 0x0000FF00) | (c & 0x00FF0000) >> 16 | (c & 0xFF000000));
    } else {
      throw new UnsupportedOperationException("Cannot convert " + color.getClass().getSimpleName() + " to argb");
    }
  }

  /**
   * Convert from {@link CoreGUID} to {@link java.util.UUID}.
   *
   * @param internal The GUID.
   * @return The UUID.  Null if no conversion is possible.
   */
  public static UUID toUUID(CoreGUID internal) {
    if (internal != null) {
      final String guid = internal.toString();

      // An empty string returns null rather than failing. Only a leading { and a trailing } are
      // stripped, so text with or without braces parses. Anything else that is not in UUID form
      // makes UUID.fromString throw IllegalArgumentException.
      if (StringRepeater.isNotEmpty(guid)) {
        // Remove the { ... } around the UUID.
        return UUID.fromString(guid.replaceAll("^\\{|\\}$", ""));
      }
    }

    return null;
  }

  /**
   * Convert a UUID to the internal GUID.
   *
   * @param uuid The UUID to convert.
   *
   * @return The resulting guid.
   */
  public static CoreGUID toCoreGUID(final UUID uuid) {
    // A null uuid throws NullPointerException here. The text passed on has no braces, and toUUID
    // accepts that form as well.
    return new CoreGUID(uuid.toString());
  }

  /**
   * Convert a {@link FeatureSet} to an {@link CoreElement}.
   *
   * @param internal The FeatureSet.
   * @return The CoreElement.
   */
  public static CoreElement toCoreElement(FeatureSet internal) {
    if (internal == null) {
      return null;
    }

    // Only these four FeatureSet types are accepted, each handing over its own internal object.
    // Any other implementation reaches the throw below, while null is returned as null above.
    if (internal instanceof FeatureQueryResult) {
      return CoreElement.fromInternal(((FeatureQueryResult) internal).getInternal());

    } else if (internal instanceof FeatureCollectionTable) {
      return CoreElement.fromInternal(((FeatureCollectionTable) internal).getInternal());

    } else if (internal instanceof GeoprocessingFeatureSet) {
      return CoreElement.fromInternal(((GeoprocessingFeatureSet) internal).getInternal());

    } else if (internal instanceof RelatedFeatureQueryResult) {
      return CoreElement.fromInternal(((RelatedFeatureQueryResult) internal).getInternal());
    }

    throw new UnsupportedOperationException("Conversion from FeatureSet to CoreElement not supported.");
  }

  public static CoreDictionaryMap<String, ?> toDictionaryMap(CoreDictionary coreDictionary) {
    if (coreDictionary == null) {
      return null;
    }

    CoreDictionaryMap<String, ?> dictionaryMap;

    // Only dictionaries with string keys can be wrapped. Any other key type throws before the
    // value type is looked at.
    final CoreDictionaryValueType keyType = coreDictionary.getKeyType();
    if (keyType != CoreDictionaryValueType.STRING) {
      throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, key of type " + coreDictionary.getKeyType());
    }

    final CoreDictionaryValueType valueType = coreDictionary.getValueType();
    // String values and variant values are the only supported value types. The map wraps the core
    // dictionary instead of copying entries into a new map.
    if (valueType == CoreDictionaryValueType.STRING) {
      dictionaryMap = new CoreDictionaryMap<String, String>(coreDictionary);
    } else if (valueType == CoreDictionaryValueType.VARIANT) {
      dictionaryMap = new CoreDictionaryMap<String, Object>(coreDictionary);
    } else {
      throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, value of type " + valueType);
    }

    return dictionaryMap;
  }

  public static AngularUnitId toAngularUnitId(CoreAngularUnitId unitId) {
    AngularUnitId angularUnitId;

    // Switching on a null unitId throws NullPointerException. The default branch is reached only
    // by a core constant that has no case here.
    switch (unitId) {
      case OTHER:
        angularUnitId = AngularUnitId.OTHER;
        break;
      case DEGREES:
        angularUnitId = AngularUnitId.DEGREES;
        break;
      case GRADS:
        angularUnitId = AngularUnitId.GRADS;
        break;
      case MINUTES:
        angularUnitId = AngularUnitId.MINUTES;
        break;
      case RADIANS:
        angularUnitId = AngularUnitId.RADIANS;
        break;
      case SECONDS:
        angularUnitId = AngularUnitId.SECONDS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAngularUnitId " + unitId + " to AngularUnitId not supported.");
    }

    return angularUnitId;
  }

  public static CoreAngularUnitId toCoreAngularUnitId(AngularUnitId unitId) {
    CoreAngularUnitId coreAngularUnitId;

    // Each public unit maps to the core constant of the same name, the inverse of toAngularUnitId.
    // A null argument throws NullPointerException.
    switch (unitId) {
      case OTHER:
        coreAngularUnitId = CoreAngularUnitId.OTHER;
        break;
      case DEGREES:
        coreAngularUnitId = CoreAngularUnitId.DEGREES;
        break;
      case GRADS:
        coreAngularUnitId = CoreAngularUnitId.GRADS;
        break;
      case MINUTES:
        coreAngularUnitId = CoreAngularUnitId.MINUTES;
        break;
      case RADIANS:
        coreAngularUnitId = CoreAngularUnitId.RADIANS;
        break;
      case SECONDS:
        coreAngularUnitId = CoreAngularUnitId.SECONDS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from AngularUnitId " + unitId + " to CoreAngularUnitId not supported.");
    }

    return coreAngularUnitId;
  }

  public static CoreAnimationCurve toCoreAnimationCurve(AnimationCurve curve) {
    CoreAnimationCurve coreAnimationCurve;
    // The core names drop the underscores, e.g. EASE_IN_QUAD becomes EASEINQUAD, so each pair is
    // listed by hand. Matching by name() would not find them. A null curve throws
    // NullPointerException.
    switch (curve) {
      case LINEAR:
        coreAnimationCurve = CoreAnimationCurve.LINEAR;
        break;
      case EASE_IN_QUAD:
        coreAnimationCurve = CoreAnimationCurve.EASEINQUAD;
        break;
      case EASE_OUT_QUAD:
        coreAnimationCurve = CoreAnimationCurve.EASEOUTQUAD;
        break;
      case EASE_IN_OUT_QUAD:
        coreAnimationCurve = CoreAnimationCurve.EASEINOUTQUAD;
        break;
      case EASE_IN_CUBIC:
        coreAnimationCurve = CoreAnimationCurve.EASEINCUBIC;
        break;
      case EASE_OUT_CUBIC:
        coreAnimationCurve = CoreAnimationCurve.EASEOUTCUBIC;
        break;
      case EASE_IN_OUT_CUBIC:
        coreAnimationCurve = CoreAnimationCurve.EASEINOUTCUBIC;
        break;
      case EASE_IN_QUART:
        coreAnimationCurve = CoreAnimationCurve.EASEINQUART;
        break;
      case EASE_OUT_QUART:
        coreAnimationCurve = CoreAnimationCurve.EASEOUTQUART;
        break;
      case EASE_IN_OUT_QUART:
        coreAnimationCurve = CoreAnimationCurve.EASEINOUTQUART;
        break;
      case EASE_IN_QUINT:
        coreAnimationCurve = CoreAnimationCurve.EASEINQUINT;
        break;
      case EASE_OUT_QUINT:
        coreAnimationCurve = CoreAnimationCurve.EASEOUTQUINT;
        break;
      case EASE_IN_OUT_QUINT:
        coreAnimationCurve = CoreAnimationCurve.EASEINOUTQUINT;
        break;
      case EASE_IN_SINE:
        coreAnimationCurve = CoreAnimationCurve.EASEINSINE;
        break;
      case EASE_OUT_SINE:
        coreAnimationCurve = CoreAnimationCurve.EASEOUTSINE;
        break;
      case EASE_IN_OUT_SINE:
        coreAnimationCurve = CoreAnimationCurve.EASEINOUTSINE;
        break;
      case EASE_IN_EXPO:
        coreAnimationCurve = CoreAnimationCurve.EASEINEXPO;
        break;
      case EASE_OUT_EXPO:
        coreAnimationCurve = CoreAnimationCurve.EASEOUTEXPO;
        break;
      case EASE_IN_OUT_EXPO:
        coreAnimationCurve = CoreAnimationCurve.EASEINOUTEXPO;
        break;
      case EASE_IN_CIRC:
        coreAnimationCurve = CoreAnimationCurve.EASEINCIRC;
        break;
      case EASE_OUT_CIRC:
        coreAnimationCurve = CoreAnimationCurve.EASEOUTCIRC;
        break;
      case EASE_IN_OUT_CIRC:
        coreAnimationCurve = CoreAnimationCurve.EASEINOUTCIRC;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from AnimationCurve " + curve + " to CoreAnimationCurve not supported.");
    }
    return coreAnimationCurve;
  }

  /**
   * Decodes a bit mask into layer view statuses. Each of the low six bits maps to one status, and
   * any higher bits are ignored. For example, 0x09 gives ACTIVE and LOADING, and 0x30 gives ERROR
   * and WARNING.
   */
  public static EnumSet<LayerViewStatus> layerViewStatuses(int nativeValue) {
    List<LayerViewStatus> layerViewStatusList = new ArrayList<>();
    // Each test is independent, so any combination of bits may be set at once.
    if ((nativeValue & 0x01) == 0x01) {
      layerViewStatusList.add(LayerViewStatus.ACTIVE);
    }
    if ((nativeValue & 0x02) == 0x02) {
      layerViewStatusList.add(LayerViewStatus.NOT_VISIBLE);
    }
    if ((nativeValue & 0x04) == 0x04) {
      layerViewStatusList.add(LayerViewStatus.OUT_OF_SCALE);
    }
    if ((nativeValue & 0x08) == 0x08) {
      layerViewStatusList.add(LayerViewStatus.LOADING);
    }
    if ((nativeValue & 0x10) == 0x10) {
      layerViewStatusList.add(LayerViewStatus.ERROR);
    }
    if ((nativeValue & 0x20) == 0x20) {
      layerViewStatusList.add(LayerViewStatus.WARNING);
    }
    // EnumSet.copyOf on a plain list needs at least one element. A value with none of the six bits
    // set, such as 0 or 0x40, throws IllegalArgumentException instead of returning an empty set.
    return EnumSet.copyOf(layerViewStatusList);
  }

  public static AntiAliasingMode toAntiAliasingMode(CoreAntialiasingMode antialiasingMode) {
    AntiAliasingMode antiAliasingMode;

    // The names match one to one. A null mode throws NullPointerException, and any core mode
    // without a case here throws UnsupportedOperationException.
    switch (antialiasingMode) {
      case NONE:
        antiAliasingMode = AntiAliasingMode.NONE;
        break;
      case FASTEST:
        antiAliasingMode = AntiAliasingMode.FASTEST;
        break;
      case FAST:
        antiAliasingMode = AntiAliasingMode.FAST;
        break;
      case NORMAL:
        antiAliasingMode = AntiAliasingMode.NORMAL;
        break;
      case BEST:
        antiAliasingMode = AntiAliasingMode.BEST;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAntialiasingMode " + antialiasingMode + " to AntiAliasingMode not supported.");
    }

    return antiAliasingMode;
  }

  public static ArcGISFeatureLayerInfo.ServiceType toArcGISFeatureLayerServiceType(CoreArcGISFeatureLayerInfoServiceType coreType) {
    ArcGISFeatureLayerInfo.ServiceType serviceType;

    // Core names without underscores, such as GROUPLAYER, map to the public names with
    // underscores, such as GROUP_LAYER. UNKNOWN is passed through as a value, not treated as an
    // error.
    switch (coreType) {
      case LAYER:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.LAYER;
        break;
      case TABLE:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.TABLE;
        break;
      case GROUPLAYER:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.GROUP_LAYER;
        break;
      case ANNOTATIONLAYER:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.ANNOTATION_LAYER;
        break;
      case DIMENSIONLAYER:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.DIMENSION_LAYER;
        break;
      case UNKNOWN:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreArcGISFeatureLayerInfoServiceType " + coreType + " to ArcGISFeatureLayerInfo.ServiceType not supported.");
    }

    return serviceType;
  }

  public static ArcGISMapServiceSublayerInfo.ServiceType toArcGISMapServiceSublayerServiceType(CoreArcGISMapServiceSublayerType coreType) {
    ArcGISMapServiceSublayerInfo.ServiceType serviceType;

    // As with feature layer info, multi-word core names gain underscores in the public enum.
    // UNKNOWN maps to UNKNOWN rather than throwing.
    switch (coreType) {
      case FEATURELAYER:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.FEATURE_LAYER;
        break;
      case TABLE:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.TABLE;
        break;
      case GROUPLAYER:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.GROUP_LAYER;
        break;
      case RASTERLAYER:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.RASTER_LAYER;
        break;
      case NETWORKANALYSISLAYER:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.NETWORK_ANALYSIS_LAYER;
        break;
      case UNKNOWN:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreArcGISMapServiceSublayerType " + coreType + " to ArcGISMapServiceSublayerInfo.ServiceType not supported.");
    }

    return serviceType;
  }

  public static ArcadeExpressionReturnType toArcadeExpressionReturnType(CoreArcadeExpressionReturnType coreType) {
    ArcadeExpressionReturnType arcadeType;

    // The six return types map by identical names. This switch and
    // toCoreArcadeExpressionReturnType must list the same constants so that a round trip returns
    // the starting value.
    switch (coreType) {
      case AUTOMATIC:
        arcadeType = ArcadeExpressionReturnType.AUTOMATIC;
        break;
      case NUMBER:
        arcadeType = ArcadeExpressionReturnType.NUMBER;
        break;
      case STRING:
        arcadeType = ArcadeExpressionReturnType.STRING;
        break;
      case DICTIONARY:
        arcadeType = ArcadeExpressionReturnType.DICTIONARY;
        break;
      case ANY:
        arcadeType = ArcadeExpressionReturnType.ANY;
        break;
      case BOOLEAN:
        arcadeType = ArcadeExpressionReturnType.BOOLEAN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreArcadeExpressionReturnType " + coreType + " to ArcadeExpressionReturnType not supported.");
    }

    return arcadeType;
  }

  public static CoreArcadeExpressionReturnType toCoreArcadeExpressionReturnType(ArcadeExpressionReturnType arcadeType) {
    CoreArcadeExpressionReturnType coreType;
    // This is the inverse of toArcadeExpressionReturnType. A null type throws
    // NullPointerException.
    switch (arcadeType) {
      case AUTOMATIC:
        coreType = CoreArcadeExpressionReturnType.AUTOMATIC;
        break;
      case NUMBER:
        coreType = CoreArcadeExpressionReturnType.NUMBER;
        break;
      case STRING:
        coreType = CoreArcadeExpressionReturnType.STRING;
        break;
      case DICTIONARY:
        coreType = CoreArcadeExpressionReturnType.DICTIONARY;
        break;
      case ANY:
        coreType = CoreArcadeExpressionReturnType.ANY;
        break;
      case BOOLEAN:
        coreType = CoreArcadeExpressionReturnType.BOOLEAN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from ArcadeExpressionReturnType " + arcadeType + " to CoreArcadeExpressionReturnType not supported.");
    }

    return coreType;
  }

  public static AreaUnitId toAreaUnitId(CoreAreaUnitId coreAreaUnitId) {
    AreaUnitId areaUnitId;

    // The core square units have no underscores, e.g. SQUAREFEET maps to SQUARE_FEET. OTHER maps
    // to OTHER and is not rejected.
    switch (coreAreaUnitId) {
      case OTHER:
        areaUnitId = AreaUnitId.OTHER;
        break;
      case ACRES:
        areaUnitId = AreaUnitId.ACRES;
        break;
      case HECTARES:
        areaUnitId = AreaUnitId.HECTARES;
        break;
      case SQUARECENTIMETERS:
        areaUnitId = AreaUnitId.SQUARE_CENTIMETERS;
        break;
      case SQUAREDECIMETERS:
        areaUnitId = AreaUnitId.SQUARE_DECIMETERS;
        break;
      case SQUAREFEET:
        areaUnitId = AreaUnitId.SQUARE_FEET;
        break;
      case SQUAREKILOMETERS:
        areaUnitId = AreaUnitId.SQUARE_KILOMETERS;
        break;
      case SQUAREMETERS:
        areaUnitId = AreaUnitId.SQUARE_METERS;
        break;
      case SQUAREMILLIMETERS:
        areaUnitId = AreaUnitId.SQUARE_MILLIMETERS;
        break;
      case SQUAREMILES:
        areaUnitId = AreaUnitId.SQUARE_MILES;
        break;
      case SQUAREYARDS:
        areaUnitId = AreaUnitId.SQUARE_YARDS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAreaUnitId " + coreAreaUnitId + " to AreaUnitId not supported.");
    }

    return areaUnitId;
  }

  public static CoreAreaUnitId toCoreAreaUnitId(AreaUnitId areaUnitId) {
    CoreAreaUnitId coreAreaUnitId;

    // This is the inverse of toAreaUnitId. Both switches must stay in step, or a unit converted
    // one way will throw on the way back.
    switch (areaUnitId) {
      case OTHER:
        coreAreaUnitId = CoreAreaUnitId.OTHER;
        break;
      case ACRES:
        coreAreaUnitId = CoreAreaUnitId.ACRES;
        break;
      case HECTARES:
        coreAreaUnitId = CoreAreaUnitId.HECTARES;
        break;
      case SQUARE_CENTIMETERS:
        coreAreaUnitId = CoreAreaUnitId.SQUARECENTIMETERS;
        break;
      case SQUARE_DECIMETERS:
        coreAreaUnitId = CoreAreaUnitId.SQUAREDECIMETERS;
        break;
      case SQUARE_FEET:
        coreAreaUnitId = CoreAreaUnitId.SQUAREFEET;
        break;
      case SQUARE_KILOMETERS:
        coreAreaUnitId = CoreAreaUnitId.SQUAREKILOMETERS;
        break;
      case SQUARE_METERS:
        coreAreaUnitId = CoreAreaUnitId.SQUAREMETERS;
        break;
      case SQUARE_MILLIMETERS:
        coreAreaUnitId = CoreAreaUnitId.SQUAREMILLIMETERS;
        break;
      case SQUARE_MILES:
        coreAreaUnitId = CoreAreaUnitId.SQUAREMILES;
        break;
      case SQUARE_YARDS:
        coreAreaUnitId = CoreAreaUnitId.SQUAREYARDS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from AreaUnitId " + areaUnitId + " to CoreAreaUnitId not supported.");
    }

    return coreAreaUnitId;
  }

  public static AtmosphereEffect toAtmosphereEffect(CoreAtmosphereEffect coreAtmosphereEffect) {
    AtmosphereEffect atmosphereEffect;

    // HORIZONONLY maps to HORIZON_ONLY, and the other two names match. A null effect throws
    // NullPointerException.
    switch (coreAtmosphereEffect) {
      case NONE:
        atmosphereEffect = AtmosphereEffect.NONE;
        break;
      case HORIZONONLY:
        atmosphereEffect = AtmosphereEffect.HORIZON_ONLY;
        break;
      case REALISTIC:
        atmosphereEffect = AtmosphereEffect.REALISTIC;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAtmosphereEffect " + coreAtmosphereEffect + " to AtmosphereEffect not supported.");
    }

    return atmosphereEffect;
  }

  public static CoreAtmosphereEffect toCoreAtmosphereEffect(AtmosphereEffect atmosphereEffect) {
    CoreAtmosphereEffect coreAtmosphereEffect;

    // This is the inverse of toAtmosphereEffect, with the same three values.
    switch (atmosphereEffect) {
      case NONE:
        coreAtmosphereEffect = CoreAtmosphereEffect.NONE;
        break;
      case HORIZON_ONLY:
        coreAtmosphereEffect = CoreAtmosphereEffect.HORIZONONLY;
        break;
      case REALISTIC:
        coreAtmosphereEffect = CoreAtmosphereEffect.REALISTIC;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from AtmosphereEffect " + atmosphereEffect + " to CoreAtmosphereEffect not supported.");
    }

    return coreAtmosphereEffect;
  }

  public static GenerateGeodatabaseParameters.AttachmentSyncDirection toAttachmentSyncDirection(CoreAttachmentSyncDirection coreAttachmentSyncDirection) {
    GenerateGeodatabaseParameters.AttachmentSyncDirection attachmentSyncDirection;

    // The three directions map by identical names. A core direction without a case here throws
    // instead of falling back to NONE.
    switch (coreAttachmentSyncDirection) {
      case NONE:
        attachmentSyncDirection = GenerateGeodatabaseParameters.AttachmentSyncDirection.NONE;
        break;
      case UPLOAD:
        attachmentSyncDirection = GenerateGeodatabaseParameters.AttachmentSyncDirection.UPLOAD;
        break;
      case BIDIRECTIONAL:
        attachmentSyncDirection = GenerateGeodatabaseParameters.AttachmentSyncDirection.BIDIRECTIONAL;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from CoreAttachmentSyncDirection " + coreAttachmentSyncDirection + " to GenerateGeodatabaseParameters.AttachmentSyncDirection not supported.");
    }

    return attachmentSyncDirection;
  }

  public static CoreAttachmentSyncDirection toCoreAttachmentSyncDirection(GenerateGeodatabaseParameters.AttachmentSyncDirection attachmentSyncDirection) {
    CoreAttachmentSyncDirection coreAttachmentSyncDirection;

    // This is the inverse of toAttachmentSyncDirection. A null direction throws
    // NullPointerException.
    switch (attachmentSyncDirection) {
      case NONE:
        coreAttachmentSyncDirection = CoreAttachmentSyncDirection.NONE;
        break;
      case UPLOAD:
        coreAttachmentSyncDirection = CoreAttachmentSyncDirection.UPLOAD;
        break;
      case BIDIRECTIONAL:
        coreAttachmentSyncDirection = CoreAttachmentSyncDirection.BIDIRECTIONAL;
        break;
      default:
        throw new UnsupportedOperationException(
          "Conversion from GenerateGeodatabaseParameters.AttachmentSyncDirection " + attachmentSyncDirection + " to CoreAttachmentSyncDirection not supported.");
    }

    return coreAttachmentSyncDirection;
  }

}
