package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.arcgisservices.ServiceTimeInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.UnitType;
import com.esri.arcgisruntime.internal.jni.CoreUSNGGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreUTMConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import com.esri.arcgisruntime.internal.jni.CoreUnitType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationDeletionSemantics;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationRole;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationType;
import com.esri.arcgisruntime.internal.jni.CoreTileImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreUtilityMinimumStartingLocations;
import com.esri.arcgisruntime.internal.jni.CoreTimeRelation;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeDataType;
import com.esri.arcgisruntime.internal.jni.CoreTimeUnit;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceUsageType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSyncMode;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.tasks.geodatabase.UtilityNetworkSyncMode;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationDeletionSemantics;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityMinimumStartingLocations;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;

// Converts enum values between the core representation and the public API enums,
// covering tile image formats, time, units, and utility network types.
public final class EnumConverter {
  // --- ImageFormat ---

  public static TileInfo.ImageFormat toImageFormat(CoreTileImageFormat coreFormat) {

    // A null argument makes the switch throw NullPointerException before any case is tried, so
    // callers must pass a non-null value. The same holds for every converter in this class.
    switch (coreFormat) {
      case PNG:
        return TileInfo.ImageFormat.PNG;
      case PNG8:
        return TileInfo.ImageFormat.PNG8;
      case PNG24:
        return TileInfo.ImageFormat.PNG24;
      case PNG32:
        return TileInfo.ImageFormat.PNG32;
      case JPG:
        return TileInfo.ImageFormat.JPG;
      case MIXED:
        return TileInfo.ImageFormat.MIXED;
      case LERC:
        return TileInfo.ImageFormat.LERC;
      case UNKNOWN:
        return TileInfo.ImageFormat.UNKNOWN;
    }

    // Reached only when the switch above has no case for the value, such as a constant added to
    // CoreTileImageFormat without a matching case here. Java needs this statement because a switch
    // statement over an enum does not count as covering every constant. Each converter in this
    // class ends the same way, so an unmatched value fails loudly instead of returning null.
    throw new UnsupportedOperationException("Conversion from CoreTileImageFormat " + coreFormat
        + " to TileInfo.ImageFormat not supported.");
  }

  /**
   * Inverse of toImageFormat: each of the eight listed formats converts one way and back to the
   * starting constant. A new format needs a case in both methods to keep that true. The case order
   * differs from toImageFormat (LERC before MIXED), which has no effect.
   */
  public static CoreTileImageFormat toCoreMapServiceImageFormat(TileInfo.ImageFormat format) {
    switch (format) {
      case PNG:
        return CoreTileImageFormat.PNG;
      case PNG8:
        return CoreTileImageFormat.PNG8;
      case PNG24:
        return CoreTileImageFormat.PNG24;
      case PNG32:
        return CoreTileImageFormat.PNG32;
      case JPG:
        return CoreTileImageFormat.JPG;
      case LERC:
        return CoreTileImageFormat.LERC;
      case MIXED:
        return CoreTileImageFormat.MIXED;
      case UNKNOWN:
        return CoreTileImageFormat.UNKNOWN;
    }

    throw new UnsupportedOperationException("Conversion from TileInfo.ImageFormat " + format
        + " to CoreTileImageFormat not supported.");
  }

  // --- TimeRelation ---

  public static ServiceTimeInfo.TimeRelation toTimeRelation(CoreTimeRelation coreRelation) {
    // Core names run the words together while the public names separate them with underscores. For
    // example, AFTERSTARTOVERLAPSEND becomes AFTER_START_OVERLAPS_END. Constants are paired by
    // name, not by ordinal, so reordering either enum leaves the mapping intact.
    switch (coreRelation) {
      case UNKNOWN:
        return ServiceTimeInfo.TimeRelation.UNKNOWN;
      case OVERLAPS:
        return ServiceTimeInfo.TimeRelation.OVERLAPS;
      case AFTERSTARTOVERLAPSEND:
        return ServiceTimeInfo.TimeRelation.AFTER_START_OVERLAPS_END;
      case OVERLAPSSTARTWITHINEND:
        return ServiceTimeInfo.TimeRelation.OVERLAPS_START_WITHIN_END;
    }

    throw new UnsupportedOperationException("Conversion from CoreTimeRelation " + coreRelation
        + " to ServiceTimeInfo.TimeRelation not supported.");
  }

  // --- TimeUnit ---

  public static TimeUnit toTimeUnit(CoreTimeUnit coreUnit) {
    // UNKNOWN is mapped like any other unit rather than rejected, so an unknown core unit reaches
    // callers as TimeUnit.UNKNOWN instead of an exception.
    switch (coreUnit) {
      case UNKNOWN:
        return TimeUnit.UNKNOWN;
      case CENTURIES:
        return TimeUnit.CENTURIES;
      case DAYS:
        return TimeUnit.DAYS;
      case DECADES:
        return TimeUnit.DECADES;
      case HOURS:
        return TimeUnit.HOURS;
      case MILLISECONDS:
        return TimeUnit.MILLISECONDS;
      case MINUTES:
        return TimeUnit.MINUTES;
      case MONTHS:
        return TimeUnit.MONTHS;
      case SECONDS:
        return TimeUnit.SECONDS;
      case WEEKS:
        return TimeUnit.WEEKS;
      case YEARS:
        return TimeUnit.YEARS;
    }

    throw new UnsupportedOperationException("Conversion from CoreTimeUnit " + coreUnit
        + " to TimeUnit not supported.");
  }

  /**
   * Mirror of toTimeUnit; all eleven constants, UNKNOWN included, survive a round trip unchanged.
   */
  public static CoreTimeUnit toCoreTimeUnit(TimeUnit unit) {
    switch (unit) {
      case UNKNOWN:
        return CoreTimeUnit.UNKNOWN;
      case CENTURIES:
        return CoreTimeUnit.CENTURIES;
      case DAYS:
        return CoreTimeUnit.DAYS;
      case DECADES:
        return CoreTimeUnit.DECADES;
      case HOURS:
        return CoreTimeUnit.HOURS;
      case MILLISECONDS:
        return CoreTimeUnit.MILLISECONDS;
      case MINUTES:
        return CoreTimeUnit.MINUTES;
      case MONTHS:
        return CoreTimeUnit.MONTHS;
      case SECONDS:
        return CoreTimeUnit.SECONDS;
      case WEEKS:
        return CoreTimeUnit.WEEKS;
      case YEARS:
        return CoreTimeUnit.YEARS;
    }

    throw new UnsupportedOperationException("Conversion from TimeUnit " + unit
        + " to CoreTimeUnit not supported.");
  }

  // --- UsngGrid.LabelUnit ---

  public static UsngGrid.LabelUnit toUsngLabelUnit(CoreUSNGGridLabelUnit coreLabelUnit) {
    // Core KILOMETERSMETERS maps to KILOMETERS_METERS. Only these two label units are handled; any
    // other value throws below.
    switch (coreLabelUnit) {
      case KILOMETERSMETERS:
        return UsngGrid.LabelUnit.KILOMETERS_METERS;
      case METERS:
        return UsngGrid.LabelUnit.METERS;
    }

    throw new UnsupportedOperationException("Conversion from CoreUSNGGridLabelUnit " + coreLabelUnit
        + " to UsngGrid.LabelUnit not supported.");
  }

  /**
   * Inverse of toUsngLabelUnit; both label units round-trip unchanged.
   */
  public static CoreUSNGGridLabelUnit toCoreUsngLabelUnit(UsngGrid.LabelUnit unit) {
    switch (unit) {
      case KILOMETERS_METERS:
        return CoreUSNGGridLabelUnit.KILOMETERSMETERS;
      case METERS:
        return CoreUSNGGridLabelUnit.METERS;
    }

    throw new UnsupportedOperationException("Conversion from UsngGrid.LabelUnit " + unit
        + " to CoreUSNGGridLabelUnit not supported.");
  }

  // --- CoordinateFormatter.UtmConversionMode ---

  public static CoreUTMConversionMode toUtmConversionMode(CoordinateFormatter.UtmConversionMode mode) {
    // Converts from the public enum to the core enum, the opposite direction to the other to...
    // methods whose names lack Core.
    switch (mode) {
      case LATITUDE_BAND_INDICATORS:
        return CoreUTMConversionMode.LATITUDEBANDINDICATORS;
      case NORTH_SOUTH_INDICATORS:
        return CoreUTMConversionMode.NORTHSOUTHINDICATORS;
    }

    throw new UnsupportedOperationException("Conversion from CoordinateFormatter.UtmConversionMode "
        + mode + " to CoreUTMConversionMode not supported.");
  }

  // --- UnitSystem ---

  public static UnitSystem toUnitSystem(CoreUnitSystem coreSystem) {
    switch (coreSystem) {
      case IMPERIAL:
        return UnitSystem.IMPERIAL;
      case METRIC:
        return UnitSystem.METRIC;
    }

    throw new UnsupportedOperationException("Conversion from CoreUnitSystem " + coreSystem
        + " to UnitSystem not supported.");
  }

  /**
   * Inverse of toUnitSystem; IMPERIAL and METRIC round-trip unchanged.
   */
  public static CoreUnitSystem toCoreUnitSystem(UnitSystem system) {
    switch (system) {
      case IMPERIAL:
        return CoreUnitSystem.IMPERIAL;
      case METRIC:
        return CoreUnitSystem.METRIC;
    }

    throw new UnsupportedOperationException("Conversion from UnitSystem " + system
        + " to CoreUnitSystem not supported.");
  }

  // --- UnitType ---

  public static UnitType toUnitType(CoreUnitType coreType) {
    // UNKNOWN passes through as UnitType.UNKNOWN instead of throwing, so callers must be ready to
    // receive it.
    switch (coreType) {
      case LINEARUNIT:
        return UnitType.LINEAR_UNIT;
      case ANGULARUNIT:
        return UnitType.ANGULAR_UNIT;
      case AREAUNIT:
        return UnitType.AREA_UNIT;
      case UNKNOWN:
        return UnitType.UNKNOWN;
    }

    throw new UnsupportedOperationException("Conversion from CoreUnitType " + coreType
        + " to UnitType not supported.");
  }

  // --- UtilityAssociationDeletionSemantics ---

  public static UtilityAssociationDeletionSemantics toDeletionSemantics(CoreUtilityAssociationDeletionSemantics coreSemantics) {
    // NONE is a real constant here and is returned as such, not treated as a missing value.
    switch (coreSemantics) {
      case NONE:
        return UtilityAssociationDeletionSemantics.NONE;
      case CASCADE:
        return UtilityAssociationDeletionSemantics.CASCADE;
      case RESTRICTED:
        return UtilityAssociationDeletionSemantics.RESTRICTED;
    }

    throw new UnsupportedOperationException("Conversion from CoreUtilityAssociationDeletionSemantics "
        + coreSemantics + " to UtilityAssociationDeletionSemantics not supported.");
  }

  // --- UtilityAssociationRole ---

  public static UtilityAssociationRole toAssociationRole(CoreUtilityAssociationRole coreRole) {
    // NONE maps to UtilityAssociationRole.NONE rather than causing an exception.
    switch (coreRole) {
      case NONE:
        return UtilityAssociationRole.NONE;
      case CONTAINER:
        return UtilityAssociationRole.CONTAINER;
      case STRUCTURE:
        return UtilityAssociationRole.STRUCTURE;
    }

    throw new UnsupportedOperationException("Conversion from CoreUtilityAssociationRole " + coreRole
        + " to UtilityAssociationRole not supported.");
  }

  // --- UtilityAssociationType ---

  public static UtilityAssociationType toAssociationType(CoreUtilityAssociationType coreType) {
    // The three JUNCTIONEDGEOBJECT... constants differ only in their FROMSIDE, MIDSPAN and TOSIDE
    // suffixes. Pairing two of them wrongly would not fail; it would return a different
    // association type without any error.
    switch (coreType) {
      case CONNECTIVITY:
        return UtilityAssociationType.CONNECTIVITY;
      case CONTAINMENT:
        return UtilityAssociationType.CONTAINMENT;
      case ATTACHMENT:
        return UtilityAssociationType.ATTACHMENT;
      case JUNCTIONEDGEOBJECTCONNECTIVITYFROMSIDE:
        return UtilityAssociationType.JUNCTION_EDGE_OBJECT_CONNECTIVITY_FROM_SIDE;
      case JUNCTIONEDGEOBJECTCONNECTIVITYMIDSPAN:
        return UtilityAssociationType.JUNCTION_EDGE_OBJECT_CONNECTIVITY_MIDSPAN;
      case JUNCTIONEDGEOBJECTCONNECTIVITYTOSIDE:
        return UtilityAssociationType.JUNCTION_EDGE_OBJECT_CONNECTIVITY_TO_SIDE;
    }

    throw new UnsupportedOperationException("Conversion from CoreUtilityAssociationType " + coreType
        + " to UtilityAssociationType not supported.");
  }

  /**
   * Inverse of toAssociationType; the suffix pairing must match it exactly so that all six types
   * round-trip unchanged.
   */
  public static CoreUtilityAssociationType toCoreAssociationType(UtilityAssociationType type) {
    switch (type) {
      case CONNECTIVITY:
        return CoreUtilityAssociationType.CONNECTIVITY;
      case CONTAINMENT:
        return CoreUtilityAssociationType.CONTAINMENT;
      case ATTACHMENT:
        return CoreUtilityAssociationType.ATTACHMENT;
      case JUNCTION_EDGE_OBJECT_CONNECTIVITY_FROM_SIDE:
        return CoreUtilityAssociationType.JUNCTIONEDGEOBJECTCONNECTIVITYFROMSIDE;
      case JUNCTION_EDGE_OBJECT_CONNECTIVITY_MIDSPAN:
        return CoreUtilityAssociationType.JUNCTIONEDGEOBJECTCONNECTIVITYMIDSPAN;
      case JUNCTION_EDGE_OBJECT_CONNECTIVITY_TO_SIDE:
        return CoreUtilityAssociationType.JUNCTIONEDGEOBJECTCONNECTIVITYTOSIDE;
    }

    throw new UnsupportedOperationException("Conversion from UtilityAssociationType "
        + type + " to CoreUtilityAssociationType not supported.");
  }

  // --- UtilityAttributeComparisonOperator ---

  public static UtilityAttributeComparisonOperator toAttributeComparisonOperator(CoreUtilityAttributeComparisonOperator coreOperator) {
    // NOTEQUAL, GREATERTHANEQUAL and the INCLUDES... forms map to their underscored public names.
    // A mismatched pair would silently change the meaning of a comparison rather than throw.
    switch (coreOperator) {
      case EQUAL:
        return UtilityAttributeComparisonOperator.EQUAL;
      case NOTEQUAL:
        return UtilityAttributeComparisonOperator.NOT_EQUAL;
      case GREATERTHAN:
        return UtilityAttributeComparisonOperator.GREATER_THAN;
      case GREATERTHANEQUAL:
        return UtilityAttributeComparisonOperator.GREATER_THAN_EQUAL;
      case LESSTHAN:
        return UtilityAttributeComparisonOperator.LESS_THAN;
      case LESSTHANEQUAL:
        return UtilityAttributeComparisonOperator.LESS_THAN_EQUAL;
      case INCLUDESTHEVALUES:
        return UtilityAttributeComparisonOperator.INCLUDES_THE_VALUES;
      case DOESNOTINCLUDETHEVALUES:
        return UtilityAttributeComparisonOperator.DOES_NOT_INCLUDE_THE_VALUES;
      case INCLUDESANY:
        return UtilityAttributeComparisonOperator.INCLUDES_ANY;
      case DOESNOTINCLUDEANY:
        return UtilityAttributeComparisonOperator.DOES_NOT_INCLUDE_ANY;
    }

    throw new UnsupportedOperationException("Conversion from CoreUtilityAttributeComparisonOperator "
        + coreOperator + " to UtilityAttributeComparisonOperator not supported.");
  }

  /**
   * Inverse of toAttributeComparisonOperator; all ten operators round-trip, so a new operator
   * needs a case in both methods.
   */
  public static CoreUtilityAttributeComparisonOperator toCoreAttributeComparisonOperator(UtilityAttributeComparisonOperator operator) {
    switch (operator) {
      case EQUAL:
        return CoreUtilityAttributeComparisonOperator.EQUAL;
      case NOT_EQUAL:
        return CoreUtilityAttributeComparisonOperator.NOTEQUAL;
      case GREATER_THAN:
        return CoreUtilityAttributeComparisonOperator.GREATERTHAN;
      case GREATER_THAN_EQUAL:
        return CoreUtilityAttributeComparisonOperator.GREATERTHANEQUAL;
      case LESS_THAN:
        return CoreUtilityAttributeComparisonOperator.LESSTHAN;
      case LESS_THAN_EQUAL:
        return CoreUtilityAttributeComparisonOperator.LESSTHANEQUAL;
      case INCLUDES_THE_VALUES:
        return CoreUtilityAttributeComparisonOperator.INCLUDESTHEVALUES;
      case DOES_NOT_INCLUDE_THE_VALUES:
        return CoreUtilityAttributeComparisonOperator.DOESNOTINCLUDETHEVALUES;
      case INCLUDES_ANY:
        return CoreUtilityAttributeComparisonOperator.INCLUDESANY;
      case DOES_NOT_INCLUDE_ANY:
        return CoreUtilityAttributeComparisonOperator.DOESNOTINCLUDEANY;
    }

    throw new UnsupportedOperationException("Conversion from UtilityAttributeComparisonOperator "
        + operator + " to CoreUtilityAttributeComparisonOperator not supported.");
  }

  // --- UtilityCategoryComparisonOperator ---

  public static UtilityCategoryComparisonOperator toCategoryComparisonOperator(CoreUtilityCategoryComparisonOperator coreOperator) {
    switch (coreOperator) {
      case EXISTS:
        return UtilityCategoryComparisonOperator.EXISTS;
      case DOESNOTEXIST:
        return UtilityCategoryComparisonOperator.DOES_NOT_EXIST;
    }

    throw new UnsupportedOperationException("Conversion from CoreUtilityCategoryComparisonOperator "
        + coreOperator + " to UtilityCategoryComparisonOperator not supported.");
  }

  /**
   * Inverse of toCategoryComparisonOperator; DOES_NOT_EXIST maps to the core name without the
   * underscores.
   */
  public static CoreUtilityCategoryComparisonOperator toCoreCategoryComparisonOperator(UtilityCategoryComparisonOperator operator) {
    switch (operator) {
      case EXISTS:
        return CoreUtilityCategoryComparisonOperator.EXISTS;
      case DOES_NOT_EXIST:
        return CoreUtilityCategoryComparisonOperator.DOESNOTEXIST;
    }

    throw new UnsupportedOperationException("Conversion from UtilityCategoryComparisonOperator "
        + operator + " to CoreUtilityCategoryComparisonOperator not supported.");
  }

  // --- UtilityMinimumStartingLocations ---

  public static UtilityMinimumStartingLocations toMinimumStartingLocations(CoreUtilityMinimumStartingLocations coreLocations) {
    // Only ONE and MANY are handled; any other core constant throws below.
    switch (coreLocations) {
      case ONE:
        return UtilityMinimumStartingLocations.ONE;
      case MANY:
        return UtilityMinimumStartingLocations.MANY;
    }

    throw new UnsupportedOperationException("Conversion from CoreUtilityMinimumStartingLocations "
        + coreLocations + " to UtilityMinimumStartingLocations not supported.");
  }

  // --- UtilityNetworkAttribute.DataType ---

  public static UtilityNetworkAttribute.DataType toAttributeDataType(CoreUtilityNetworkAttributeDataType coreType) {
    // Only these four data types are handled; any other core constant throws below rather than
    // falling back to a default type.
    switch (coreType) {
      case INTEGER:
        return UtilityNetworkAttribute.DataType.INTEGER;
      case FLOAT:
        return UtilityNetworkAttribute.DataType.FLOAT;
      case DOUBLE:
        return UtilityNetworkAttribute.DataType.DOUBLE;
      case BOOLEAN:
        return UtilityNetworkAttribute.DataType.BOOLEAN;
    }

    throw new UnsupportedOperationException("Conversion from CoreUtilityNetworkAttributeDataType "
        + coreType + " to UtilityNetworkAttribute.DataType not supported.");
  }

  // --- UtilityNetworkSource.Type ---

  public static UtilityNetworkSource.Type toSourceType(CoreUtilityNetworkSourceType coreType) {
    // Only JUNCTION and EDGE are handled; any other core constant throws below.
    switch (coreType) {
      case JUNCTION:
        return UtilityNetworkSource.Type.JUNCTION;
      case EDGE:
        return UtilityNetworkSource.Type.EDGE;
    }

    throw new UnsupportedOperationException("Conversion from CoreUtilityNetworkSourceType "
        + coreType + " to UtilityNetworkSource.Type not supported.");
  }

  // --- UtilityNetworkSource.UsageType ---

  public static UtilityNetworkSource.UsageType toSourceUsageType(CoreUtilityNetworkSourceUsageType coreType) {
    // UsageType has its own JUNCTION constant, separate from UtilityNetworkSource.Type.JUNCTION
    // handled in toSourceType. The two enums are converted independently and are not
    // interchangeable.
    switch (coreType) {
      case DEVICE:
        return UtilityNetworkSource.UsageType.DEVICE;
      case JUNCTION:
        return UtilityNetworkSource.UsageType.JUNCTION;
      case LINE:
        return UtilityNetworkSource.UsageType.LINE;
      case ASSEMBLY:
        return UtilityNetworkSource.UsageType.ASSEMBLY;
      case SUBNETLINE:
        return UtilityNetworkSource.UsageType.SUBNET_LINE;
      case STRUCTUREJUNCTION:
        return UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION;
      case STRUCTURELINE:
        return UtilityNetworkSource.UsageType.STRUCTURE_LINE;
      case STRUCTUREBOUNDARY:
        return UtilityNetworkSource.UsageType.STRUCTURE_BOUNDARY;
      case JUNCTIONOBJECT:
        return UtilityNetworkSource.UsageType.JUNCTION_OBJECT;
      case EDGEOBJECT:
        return UtilityNetworkSource.UsageType.EDGE_OBJECT;
      case STRUCTUREJUNCTIONOBJECT:
        return UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION_OBJECT;
      case STRUCTUREEDGEOBJECT:
        return UtilityNetworkSource.UsageType.STRUCTURE_EDGE_OBJECT;
    }

    throw new UnsupportedOperationException("Conversion from CoreUtilityNetworkSourceUsageType "
        + coreType + " to UtilityNetworkSource.UsageType not supported.");
  }

  // --- UtilityNetworkSyncMode ---

  public static UtilityNetworkSyncMode toSyncMode(CoreUtilityNetworkSyncMode coreMode) {
    switch (coreMode) {
      case NONE:
        return UtilityNetworkSyncMode.NONE;
      case SYNCSYSTEMTABLES:
        return UtilityNetworkSyncMode.SYNC_SYSTEM_TABLES;
    }

    throw new UnsupportedOperationException("Conversion from CoreUtilityNetworkSyncMode "
        + coreMode + " to UtilityNetworkSyncMode not supported.");
  }

  /**
   * Inverse of toSyncMode; NONE and SYNC_SYSTEM_TABLES round-trip unchanged.
   */
  public static CoreUtilityNetworkSyncMode toCoreSyncMode(UtilityNetworkSyncMode mode) {
    switch (mode) {
      case NONE:
        return CoreUtilityNetworkSyncMode.NONE;
      case SYNC_SYSTEM_TABLES:
        return CoreUtilityNetworkSyncMode.SYNCSYSTEMTABLES;
    }

    throw new UnsupportedOperationException("Conversion from UtilityNetworkSyncMode "
        + mode + " to CoreUtilityNetworkSyncMode not supported.");
  }
}
