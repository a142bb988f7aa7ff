package com.esri.arcgisruntime.networkanalysis.convert;

import com.esri.arcgisruntime.convert.EnumConversionErrors;
import com.esri.arcgisruntime.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.internal.jni.CoreTravelDirection;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail;
import com.esri.arcgisruntime.internal.jni.CoreUTurnPolicy;
import com.esri.arcgisruntime.internal.jni.CoreLocationStatus;
import com.esri.arcgisruntime.internal.jni.CoreCurbApproach;
import com.esri.arcgisruntime.internal.jni.CoreAttributeUnit;
import com.esri.arcgisruntime.internal.jni.CoreRouteShapeType;
import com.esri.arcgisruntime.internal.jni.CoreBarrierType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuverType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionMessageType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionsStyle;
import com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage;
import com.esri.arcgisruntime.internal.jni.CoreStopType;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeUnit;
import com.esri.arcgisruntime.tasks.networkanalysis.BarrierType;
import com.esri.arcgisruntime.tasks.networkanalysis.CurbApproach;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuverType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessageType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionsStyle;
import com.esri.arcgisruntime.tasks.networkanalysis.LocationStatus;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteShapeType;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail;
import com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection;
import com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy;

/*
 * Map enums of public networkanalysis package to core enums and vice versa.
 */
public final class NetworkEnumConverter {

  /*
   * Convenience method that maps RouteShapeType to CoreRouteShapeType.
   */
  public static CoreRouteShapeType toCoreRouteShapeType(RouteShapeType routeShapeType) {
    // Null is rejected before the switch. Every converter that calls checkNotNull pairs it with a
    // default branch that throws UnsupportedOperationException, so these converters never return
    // null.
    Preconditions.checkNotNull(routeShapeType, "routeShapeType");
    CoreRouteShapeType coreRouteShapeType;
    // This switch and the one in toRouteShapeType must stay inverse, so that a round trip returns
    // the original value: STRAIGHT_LINE maps to STRAIGHTLINE, and STRAIGHTLINE maps back to
    // STRAIGHT_LINE. A constant added to either enum needs a case in both switches.
    switch (routeShapeType) {
      case NONE:
        coreRouteShapeType = CoreRouteShapeType.NONE;
        break;
      case STRAIGHT_LINE:
        coreRouteShapeType = CoreRouteShapeType.STRAIGHTLINE;
        break;
      case TRUE_SHAPE_WITH_MEASURES:
        coreRouteShapeType = CoreRouteShapeType.TRUESHAPEWITHMEASURES;
        break;
      // Reached only by a constant that has no case above. It throws rather than returning null,
      // unlike the converters further down.
      default:
        throw new UnsupportedOperationException(
            "Conversion from RouteShapeType" + routeShapeType + " to CoreRouteShapeType is not supported.");
    }

    return coreRouteShapeType;
  }

  /*
   * Convenience method that maps CoreRouteShapeType to RouteShapeType.
   */
  public static RouteShapeType toRouteShapeType(CoreRouteShapeType coreRouteShapeType) {
    Preconditions.checkNotNull(coreRouteShapeType, "coreRouteShapeType");
    RouteShapeType routeShapeType;
    // Mirror of toCoreRouteShapeType. Keep the pairs identical to those in the switch above.
    switch (coreRouteShapeType) {
      case NONE:
        routeShapeType = RouteShapeType.NONE;
        break;
      case STRAIGHTLINE:
        routeShapeType = RouteShapeType.STRAIGHT_LINE;
        break;
      case TRUESHAPEWITHMEASURES:
        routeShapeType = RouteShapeType.TRUE_SHAPE_WITH_MEASURES;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreRouteShapeType" + coreRouteShapeType
            + " to RouteShapeType is not supported.");
    }

    return routeShapeType;
  }

  /**
   * Converts location status only from the core enum to the public one; this class has no method
   * for the other direction. Each core name gains underscores, e.g. ONCLOSESTNOTRESTRICTED becomes
   * ON_CLOSEST_NOT_RESTRICTED.
   */
  public static LocationStatus toLocationStatus(CoreLocationStatus coreLocationStatus) {
    Preconditions.checkNotNull(coreLocationStatus, "coreLocationStatus");
    LocationStatus locationStatus;
    switch (coreLocationStatus) {
      case NOTLOCATED:
        locationStatus = LocationStatus.NOT_LOCATED;
        break;
      case ONCLOSEST:
        locationStatus = LocationStatus.ON_CLOSEST;
        break;
      case ONCLOSESTNOTRESTRICTED:
        locationStatus = LocationStatus.ON_CLOSEST_NOT_RESTRICTED;
        break;
      case NOTREACHED:
        locationStatus = LocationStatus.NOT_REACHED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLocationStatus" + coreLocationStatus + " to LocationStatus is not supported.");
    }

    return locationStatus;
  }

  /*
   * Convenience method that maps CoreDirectionMessageType to DirectionMessageType.
   */
  public static DirectionMessageType toDirectionMessageType(CoreDirectionMessageType coreDirectionMessageType) {
    Preconditions.checkNotNull(coreDirectionMessageType, "CoreDirectionMessageType");
    DirectionMessageType directionMessageType;
    // Converts only from core to public. Each core message type maps to the public constant of the
    // same name with words split by underscores, e.g. TIMEWINDOW to TIME_WINDOW and
    // ESTIMATEDARRIVALTIME to ESTIMATED_ARRIVAL_TIME.
    switch (coreDirectionMessageType) {
      case LENGTH:
        directionMessageType = DirectionMessageType.LENGTH;
        break;
      case TIME:
        directionMessageType = DirectionMessageType.TIME;
        break;
      case SUMMARY:
        directionMessageType = DirectionMessageType.SUMMARY;
        break;
      case TIMEWINDOW:
        directionMessageType = DirectionMessageType.TIME_WINDOW;
        break;
      case VIOLATIONTIME:
        directionMessageType = DirectionMessageType.VIOLATION_TIME;
        break;
      case WAITTIME:
        directionMessageType = DirectionMessageType.WAIT_TIME;
        break;
      case SERVICETIME:
        directionMessageType = DirectionMessageType.SERVICE_TIME;
        break;
      case ESTIMATEDARRIVALTIME:
        directionMessageType = DirectionMessageType.ESTIMATED_ARRIVAL_TIME;
        break;
      case CUMULATIVELENGTH:
        directionMessageType = DirectionMessageType.CUMULATIVE_LENGTH;
        break;
      case STREETNAME:
        directionMessageType = DirectionMessageType.STREET_NAME;
        break;
      case ALTERNATIVENAME:
        directionMessageType = DirectionMessageType.ALTERNATIVE_NAME;
        break;
      case BRANCH:
        directionMessageType = DirectionMessageType.BRANCH;
        break;
      case TOWARD:
        directionMessageType = DirectionMessageType.TOWARD;
        break;
      case CROSSSTREET:
        directionMessageType = DirectionMessageType.CROSS_STREET;
        break;
      case EXIT:
        directionMessageType = DirectionMessageType.EXIT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from " + "CoreDirectionMessageType" + coreDirectionMessageType
            + " to DirectionStringType is not supported.");
    }

    return directionMessageType;
  }

  /**
   * Convenience method that maps a {@link BarrierType} to {@link CoreBarrierType}.
   * 
   * @param barrierType {@link BarrierType} enum to be mapped
   * @return a {@link CoreBarrierType} enum corresponding to the given {@link BarrierType}
   * @throws UnsupportedOperationException if there exists no mapping for mapping the given {@link BarrierType}
   */
  public static CoreBarrierType toBarrierType(BarrierType barrierType) {
    // toBarrierType is overloaded in both directions under one name. The compiler picks the
    // overload from the argument's static type, so passing a BarrierType yields a CoreBarrierType
    // despite the method name.
    Preconditions.checkNotNull(barrierType, "barrierType");

    CoreBarrierType coreBarrierType;
    switch (barrierType) {
      case RESTRICTION:
        coreBarrierType = CoreBarrierType.RESTRICTION;
        break;
      case COST_ADJUSTMENT:
        coreBarrierType = CoreBarrierType.COSTADJUSTMENT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from BarrierType" + barrierType + " to CoreBarrierType is not supported.");
    }

    return coreBarrierType;
  }

  /**
   * Convenience method that maps a {@link CoreBarrierType} to {@link BarrierType}.
   * 
   * @param coreBarrierType {@link CoreBarrierType} to be mapped
   * @return a {@link BarrierType} corresponding to the given {@link CoreBarrierType}
   * @throws UnsupportedOperationException if there exists no mapping for mapping the given {@link CoreBarrierType}
   */
  public static BarrierType toBarrierType(CoreBarrierType coreBarrierType) {
    // Inverse overload of the method above. RESTRICTION and COSTADJUSTMENT must map back to the
    // same pairs so that a round trip is lossless.
    Preconditions.checkNotNull(coreBarrierType, "coreBarrierType");

    BarrierType barrierType;
    switch (coreBarrierType) {
      case RESTRICTION:
        barrierType = BarrierType.RESTRICTION;
        break;
      case COSTADJUSTMENT:
        barrierType = BarrierType.COST_ADJUSTMENT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreBarrierType" + coreBarrierType + " to BarrierType is not supported.");
    }

    return barrierType;
  }

  /**
   * Convenience method that maps a {@link UTurnPolicy} to {@link CoreUTurnPolicy}.
   * 
   * @param uturnPolicy {@link UTurnPolicy} enum to be mapped
   * @return a {@link CoreUTurnPolicy} enum corresponding to the given {@link UTurnPolicy}.
   * @throws UnsupportedOperationException if there exists no mapping for mapping the given {@link UTurnPolicy}
   */
  public static CoreUTurnPolicy toCoreUTurnPolicy(UTurnPolicy uturnPolicy) {
    Preconditions.checkNotNull(uturnPolicy, "uturnPolicy");

    CoreUTurnPolicy coreUTurnPolicy;
    // Four policies map one to one, and toUTurnPolicy must keep the inverse mapping. For example,
    // ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS maps to ALLOWEDATDEADENDSANDINTERSECTIONS and back
    // again.
    switch (uturnPolicy) {
      case NOT_ALLOWED:
        coreUTurnPolicy = CoreUTurnPolicy.NOTALLOWED;
        break;
      case ALLOWED_AT_DEAD_ENDS:
        coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATDEADENDS;
        break;
      case ALLOWED_AT_INTERSECTIONS:
        coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATINTERSECTIONS;
        break;
      case ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS:
        coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATDEADENDSANDINTERSECTIONS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from UturnPolicy" + uturnPolicy + " to CoreUTurnPolicy is not supported.");
    }

    return coreUTurnPolicy;
  }

  /**
   * Core-to-public counterpart of toCoreUTurnPolicy. It rejects null the same way before
   * switching.
   */
  public static UTurnPolicy toUTurnPolicy(CoreUTurnPolicy coreUTurnPolicy) {
    Preconditions.checkNotNull(coreUTurnPolicy, "CoreUTurnPolicy");

    UTurnPolicy uTurnPolicy;
    switch (coreUTurnPolicy) {
      case NOTALLOWED:
        uTurnPolicy = UTurnPolicy.NOT_ALLOWED;
        break;
      case ALLOWEDATDEADENDS:
        uTurnPolicy = UTurnPolicy.ALLOWED_AT_DEAD_ENDS;
        break;
      case ALLOWEDATINTERSECTIONS:
        uTurnPolicy = UTurnPolicy.ALLOWED_AT_INTERSECTIONS;
        break;
      case ALLOWEDATDEADENDSANDINTERSECTIONS:
        uTurnPolicy = UTurnPolicy.ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUTurnPolicy" + coreUTurnPolicy + " to UturnPolicy is not supported.");
    }

    return uTurnPolicy;
  }

  /**
   * Convenience method that maps a {@link DirectionsStyle} to {@link CoreDirectionsStyle}.
   * 
   * @param directionsStyle {@link DirectionsStyle} to be mapped
   * @return {@link CoreDirectionsStyle} corresponding to the given {@link DirectionsStyle}
   * @throws UnsupportedOperationException if there exists no mapping for mapping the given {@link DirectionsStyle}
   */
  public static CoreDirectionsStyle toCoreDirectionsStyle(DirectionsStyle directionsStyle) {
    Preconditions.checkNotNull(directionsStyle, "directionsStyle");

    CoreDirectionsStyle coreDirectionsStyle;
    // Three styles map to constants with the same names. A style added to one enum needs a case
    // here and in toDirectionsStyle, or conversion throws.
    switch (directionsStyle) {
      case DESKTOP:
        coreDirectionsStyle = CoreDirectionsStyle.DESKTOP;
        break;
      case NAVIGATION:
        coreDirectionsStyle = CoreDirectionsStyle.NAVIGATION;
        break;
      case CAMPUS:
        coreDirectionsStyle = CoreDirectionsStyle.CAMPUS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from DirectionsStyle" + directionsStyle + " to CoreDirectionsStyle is not supported.");
    }

    return coreDirectionsStyle;
  }

  /**
   * Convenience method that maps a {@link CoreDirectionsStyle} to {@link DirectionsStyle}.
   * 
   * @param coreDirectionsStyle {@link CoreDirectionsStyle} to be mapped
   * @return {@link DirectionsStyle} corresponding to the given {@link CoreDirectionsStyle}
   * @throws UnsupportedOperationException if there exists no mapping for mapping the given {@link CoreDirectionsStyle}
   */
  public static DirectionsStyle toDirectionsStyle(CoreDirectionsStyle coreDirectionsStyle) {
    Preconditions.checkNotNull(coreDirectionsStyle, "coreDirectionsStyle");

    DirectionsStyle directionsStyle;
    // Mirror of toCoreDirectionsStyle. DESKTOP, NAVIGATION and CAMPUS must stay paired with the
    // same names.
    switch (coreDirectionsStyle) {
      case DESKTOP:
        directionsStyle = DirectionsStyle.DESKTOP;
        break;
      case NAVIGATION:
        directionsStyle = DirectionsStyle.NAVIGATION;
        break;
      case CAMPUS:
        directionsStyle = DirectionsStyle.CAMPUS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreDirectionsStyle" + coreDirectionsStyle + " to DirectionsStyle is not supported.");
    }

    return directionsStyle;
  }

  /**
   * Convenience method that maps a {@link CurbApproach} to a {@link CoreCurbApproach}.
   * 
   * @param curbApproach {@link CurbApproach}
   * @return {@link CoreCurbApproach} corresponding to the given {@link CurbApproach}
   * @throws UnsupportedOperationException if there exists no mapping for mapping the given {@link CurbApproach}
   */
  public static CoreCurbApproach toCurbApproach(CurbApproach curbApproach) {
    // Like toBarrierType, toCurbApproach has two overloads with one name. This one takes the
    // public enum and returns CoreCurbApproach.
    Preconditions.checkNotNull(curbApproach, "curbApproach");

    CoreCurbApproach coreCurbApproach;
    switch (curbApproach) {
      case EITHER_SIDE:
        coreCurbApproach = CoreCurbApproach.EITHERSIDE;
        break;
      case LEFT_SIDE:
        coreCurbApproach = CoreCurbApproach.LEFTSIDE;
        break;
      case RIGHT_SIDE:
        coreCurbApproach = CoreCurbApproach.RIGHTSIDE;
        break;
      case NO_UTURN:
        coreCurbApproach = CoreCurbApproach.NOUTURN;
        break;
      // UNKNOWN has an explicit case in both directions. It therefore round-trips rather than
      // reaching the default branch and throwing.
      case UNKNOWN:
        coreCurbApproach = CoreCurbApproach.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CurbApproach" + curbApproach + " to CoreCurbApproach is not supported.");
    }

    return coreCurbApproach;
  }

  /**
   * Convenience method that maps a {@link CoreCurbApproach} to a {@link CurbApproach}.
   * 
   * @param coreCurbApproach {@link CoreCurbApproach}
   * @return {@link CurbApproach} corresponding to the given {@link CoreCurbApproach}
   * @throws UnsupportedOperationException if there exists no mapping for mapping the given {@link CoreCurbApproach}
   */
  public static CurbApproach toCurbApproach(CoreCurbApproach coreCurbApproach) {
    // Inverse of the overload above. All five pairs, UNKNOWN included, must match those in that
    // switch.
    Preconditions.checkNotNull(coreCurbApproach, "coreCurbApproach");

    CurbApproach curbApproach;
    switch (coreCurbApproach) {
      case EITHERSIDE:
        curbApproach = CurbApproach.EITHER_SIDE;
        break;
      case LEFTSIDE:
        curbApproach = CurbApproach.LEFT_SIDE;
        break;
      case RIGHTSIDE:
        curbApproach = CurbApproach.RIGHT_SIDE;
        break;
      case NOUTURN:
        curbApproach = CurbApproach.NO_UTURN;
        break;
      case UNKNOWN:
        curbApproach = CurbApproach.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreCurbApproach" + coreCurbApproach + " to CurbApproach is not supported.");
    }

    return curbApproach;
  }

  /**
   * Convenience method that maps a {@link CoreAttributeUnit} to an {@link AttributeUnit}.
   * 
   * @param coreAttributeUnit {@link CoreAttributeUnit}
   * @return {@link AttributeUnit} corresponding to the given {@link CoreAttributeUnit}
   * @throws UnsupportedOperationException if there exists no mapping for mapping the given {@link CoreAttributeUnit}
   */
  public static AttributeUnit toAttributeUnit(CoreAttributeUnit coreAttributeUnit) {
    Preconditions.checkNotNull(coreAttributeUnit, "coreAttributeUnit");

    AttributeUnit attributeUnit;
    // Length, angle and time units all map by name, e.g. NAUTICALMILES to NAUTICAL_MILES. UNKNOWN
    // is a regular case, so an unknown unit converts to AttributeUnit.UNKNOWN rather than
    // throwing.
    switch (coreAttributeUnit) {
      case UNKNOWN:
        attributeUnit = AttributeUnit.UNKNOWN;
        break;
      case INCHES:
        attributeUnit = AttributeUnit.INCHES;
        break;
      case FEET:
        attributeUnit = AttributeUnit.FEET;
        break;
      case YARDS:
        attributeUnit = AttributeUnit.YARDS;
        break;
      case MILES:
        attributeUnit = AttributeUnit.MILES;
        break;
      case MILLIMETERS:
        attributeUnit = AttributeUnit.MILLIMETERS;
        break;
      case CENTIMETERS:
        attributeUnit = AttributeUnit.CENTIMETERS;
        break;
      case DECIMETERS:
        attributeUnit = AttributeUnit.DECIMETERS;
        break;
      case METERS:
        attributeUnit = AttributeUnit.METERS;
        break;
      case KILOMETERS:
        attributeUnit = AttributeUnit.KILOMETERS;
        break;
      case NAUTICALMILES:
        attributeUnit = AttributeUnit.NAUTICAL_MILES;
        break;
      case DECIMALDEGREES:
        attributeUnit = AttributeUnit.DECIMAL_DEGREES;
        break;
      case SECONDS:
        attributeUnit = AttributeUnit.SECONDS;
        break;
      case MINUTES:
        attributeUnit = AttributeUnit.MINUTES;
        break;
      case HOURS:
        attributeUnit = AttributeUnit.HOURS;
        break;
      case DAYS:
        attributeUnit = AttributeUnit.DAYS;
        break;

      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreAttributeUnit " + coreAttributeUnit + " to AttributeUnit is not supported.");
    }

    return attributeUnit;
  }

  /**
   * Convenience method that maps a {@link CoreDirectionManeuverType} to {@link DirectionManeuverType}.
   * 
   * @param coreDirectionManeuverType {@link CoreDirectionManeuverType} to be mapped
   * @return {@link DirectionManeuverType} corresponding to the given {@link CoreDirectionManeuverType}
   * @throws UnsupportedOperationException if there exists no mapping for mapping the given
   *           {@link CoreDirectionManeuverType}
   */
  public static DirectionManeuverType toDirectionManeuverType(CoreDirectionManeuverType coreDirectionManeuverType) {
    Preconditions.checkNotNull(coreDirectionManeuverType, "coreDirectionManeuverType");

    DirectionManeuverType directionManeuverType;
    // Core maneuver names drop their word breaks, e.g. TURNLEFTRIGHT maps to TURN_LEFT_RIGHT and
    // UTURN to U_TURN. TURNLEFTRIGHT and TURNRIGHTLEFT are separate cases, and mixing them up
    // would reverse the reported maneuver without any error.
    switch (coreDirectionManeuverType) {
      case STOP:
        directionManeuverType = DirectionManeuverType.STOP;
        break;
      case STRAIGHT:
        directionManeuverType = DirectionManeuverType.STRAIGHT;
        break;
      case BEARLEFT:
        directionManeuverType = DirectionManeuverType.BEAR_LEFT;
        break;
      case BEARRIGHT:
        directionManeuverType = DirectionManeuverType.BEAR_RIGHT;
        break;
      case TURNLEFT:
        directionManeuverType = DirectionManeuverType.TURN_LEFT;
        break;
      case TURNRIGHT:
        directionManeuverType = DirectionManeuverType.TURN_RIGHT;
        break;
      case SHARPLEFT:
        directionManeuverType = DirectionManeuverType.SHARP_LEFT;
        break;
      case SHARPRIGHT:
        directionManeuverType = DirectionManeuverType.SHARP_RIGHT;
        break;
      case UTURN:
        directionManeuverType = DirectionManeuverType.U_TURN;
        break;
      case FERRY:
        directionManeuverType = DirectionManeuverType.FERRY;
        break;
      case ROUNDABOUT:
        directionManeuverType = DirectionManeuverType.ROUNDABOUT;
        break;
      case HIGHWAYMERGE:
        directionManeuverType = DirectionManeuverType.HIGHWAY_MERGE;
        break;
      case HIGHWAYEXIT:
        directionManeuverType = DirectionManeuverType.HIGHWAY_EXIT;
        break;
      case HIGHWAYCHANGE:
        directionManeuverType = DirectionManeuverType.HIGHWAY_CHANGE;
        break;
      case FORKCENTER:
        directionManeuverType = DirectionManeuverType.FORK_CENTER;
        break;
      case FORKLEFT:
        directionManeuverType = DirectionManeuverType.FORK_LEFT;
        break;
      case FORKRIGHT:
        directionManeuverType = DirectionManeuverType.FORK_RIGHT;
        break;
      case DEPART:
        directionManeuverType = DirectionManeuverType.DEPART;
        break;
      case TRIPITEM:
        directionManeuverType = DirectionManeuverType.TRIP_ITEM;
        break;
      case ENDOFFERRY:
        directionManeuverType = DirectionManeuverType.END_OF_FERRY;
        break;
      case RAMPRIGHT:
        directionManeuverType = DirectionManeuverType.RAMP_RIGHT;
        break;
      case RAMPLEFT:
        directionManeuverType = DirectionManeuverType.RAMP_LEFT;
        break;
      case TURNLEFTRIGHT:
        directionManeuverType = DirectionManeuverType.TURN_LEFT_RIGHT;
        break;
      case TURNRIGHTLEFT:
        directionManeuverType = DirectionManeuverType.TURN_RIGHT_LEFT;
        break;
      case TURNRIGHTRIGHT:
        directionManeuverType = DirectionManeuverType.TURN_RIGHT_RIGHT;
        break;
      case TURNLEFTLEFT:
        directionManeuverType = DirectionManeuverType.TURN_LEFT_LEFT;
        break;
      case PEDESTRIANRAMP:
        directionManeuverType = DirectionManeuverType.PEDESTRIAN_RAMP;
        break;
      case ELEVATOR:
        directionManeuverType = DirectionManeuverType.ELEVATOR;
        break;
      case ESCALATOR:
        directionManeuverType = DirectionManeuverType.ESCALATOR;
        break;
      case STAIRS:
        directionManeuverType = DirectionManeuverType.STAIRS;
        break;
      case DOORPASSAGE:
        directionManeuverType = DirectionManeuverType.DOOR_PASSAGE;
        break;
      // UNKNOWN has its own case. Only constants absent from this list reach the default branch.
      case UNKNOWN:
        directionManeuverType = DirectionManeuverType.UNKNOWN;
        break;

      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionManeuverType" + coreDirectionManeuverType
            + " to DirectionManeuverType is not supported.");
    }

    return directionManeuverType;
  }

  /**
   * Maps a {@link com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage StartTimeUsage enum value} to the
   * respective {@link com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage CoreStartTimeUsage enum value}.
   * 
   * @param usage the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage CoreStartTimeUsage.DEPARTURETIME |
   *         com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage CoreStartTimeUsage.ARRIVALTIME} if the mapping is
   *         successful, and <code>null</code> if otherwise
   */
  public static CoreStartTimeUsage toCoreStartTimeUsage(StartTimeUsage usage) {
    // Unlike the converters above, this switch has no null check and no default branch. Java
    // throws NullPointerException when it switches on a null enum, so null never reaches the error
    // report below. A constant with no case here falls out of the switch and is reported instead
    // of raising UnsupportedOperationException.
    switch (usage) {
      case DEPARTURE_TIME:
        return CoreStartTimeUsage.DEPARTURETIME;
      case ARRIVAL_TIME:
        return CoreStartTimeUsage.ARRIVALTIME;
    }
    // Reached only by a StartTimeUsage constant that has no case above. The public enum class is
    // passed in both directions; the choice of unmappedApiValue or unmappedCoreValue records which
    // side the value came from.
    EnumConversionErrors.unmappedApiValue(StartTimeUsage.class, usage);
    // Returned only if the error report returns normally. Callers of these switch-and-report
    // converters must therefore be ready for null, which the converters that use a default branch
    // never return.
    return null;

  }

  /**
   * Maps a {@link com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage CoreStartTimeUsage enum value} to the
   * respective {@link com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage StartTimeUsage enum value}.
   * 
   * @param coreUsage the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage StartTimeUsage.DEPARTURE_TIME |
   *         com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage StartTimeUsage.ARRIVAL_TIME} if the mapping is
   *         successful, and <code>null</code> if otherwise
   */
  public static StartTimeUsage toStartTimeUsage(CoreStartTimeUsage coreUsage) {
    // Same pattern as toCoreStartTimeUsage. A null argument throws NullPointerException from the
    // switch itself, and an unhandled constant drops through to the report below.
    switch (coreUsage) {
      case DEPARTURETIME:
        return StartTimeUsage.DEPARTURE_TIME;
      case ARRIVALTIME:
        return StartTimeUsage.ARRIVAL_TIME;
    }
    // StartTimeUsage.class names the public type even though the unmapped value is a
    // CoreStartTimeUsage. The method name unmappedCoreValue marks the direction.
    EnumConversionErrors.unmappedCoreValue(StartTimeUsage.class, coreUsage);
    return null;

  }

  /**
   * Maps a {@link com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection TravelDirection enum value} to the
   * respective {@link com.esri.arcgisruntime.internal.jni.CoreTravelDirection CoreTravelDirection enum value}.
   * 
   * @param direction the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.internal.jni.CoreTravelDirection CoreTravelDirection.FROMFACILITY |
   *         com.esri.arcgisruntime.internal.jni.CoreTravelDirection CoreTravelDirection.TOFACILITY} if the mapping is
   *         successful, and <code>null</code> if otherwise
   */
  public static CoreTravelDirection toCoreTravelDirection(TravelDirection direction) {
    // Two travel directions map one to one. A null argument throws NullPointerException at the
    // switch, and any other unhandled constant is reported below.
    switch (direction) {
      case FROM_FACILITY:
        return CoreTravelDirection.FROMFACILITY;
      case TO_FACILITY:
        return CoreTravelDirection.TOFACILITY;
    }
    EnumConversionErrors.unmappedApiValue(TravelDirection.class, direction);
    return null;

  }

  /**
   * Maps a {@link com.esri.arcgisruntime.internal.jni.CoreTravelDirection CoreTravelDirection enum value} to the
   * respective {@link com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection TravelDirection enum value}.
   * 
   * @param coreDirection the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection TravelDirection.FROM_FACILITY |
   *         com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection TravelDirection.TO_FACILITY} if the mapping is
   *         successful, and <code>null</code> if otherwise
   */
  public static TravelDirection toTravelDirection(CoreTravelDirection coreDirection) {
    // Inverse of toCoreTravelDirection. FROMFACILITY and TOFACILITY must pair with the same public
    // constants as in that method.
    switch (coreDirection) {
      case FROMFACILITY:
        return TravelDirection.FROM_FACILITY;
      case TOFACILITY:
        return TravelDirection.TO_FACILITY;
    }
    EnumConversionErrors.unmappedCoreValue(TravelDirection.class, coreDirection);
    return null;

  }

  /**
   * Maps a {@link com.esri.arcgisruntime.tasks.networkanalysis.Stop.Type Stop type enum value} to the respective
   * {@link com.esri.arcgisruntime.internal.jni.CoreStopType CoreStopType enum value}.
   * 
   * @param type the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.internal.jni.CoreStopType CoreStopType.STOP} |
   *         {@link com.esri.arcgisruntime.internal.jni.CoreStopType CoreStopType.WAYPOINT} |
   *         {@link com.esri.arcgisruntime.internal.jni.CoreStopType CoreStopType.RESTBREAK} if the mapping is
   *         successful, and <code>null</code> if otherwise
   */
  public static CoreStopType toCoreStopType(Stop.Type type) {
    // REST_BREAK maps to RESTBREAK; the other two stop types keep their names. toStopType must
    // hold the reverse pairs.
    switch (type) {
      case STOP:
        return CoreStopType.STOP;
      case WAYPOINT:
        return CoreStopType.WAYPOINT;
      case REST_BREAK:
        return CoreStopType.RESTBREAK;
    }
    EnumConversionErrors.unmappedApiValue(Stop.Type.class, type);
    return null;

  }

  /**
   * Maps a {@link com.esri.arcgisruntime.internal.jni.CoreStopType CoreStopType enum value} to the respective
   * {@link com.esri.arcgisruntime.tasks.networkanalysis.Stop.Type Stop type enum value}.
   * 
   * @param coreType the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.tasks.networkanalysis.Stop.Type Stop.Type.STOP |
   *         com.esri.arcgisruntime.tasks.networkanalysis.Stop.Type Stop.Type.WAYPOINT |
   *         com.esri.arcgisruntime.tasks.networkanalysis.Stop.Type Stop.Type.REST_BREAK} if the mapping is
   *         successful, and <code>null</code> if otherwise
   */
  public static Stop.Type toStopType(CoreStopType coreType) {
    // Inverse of toCoreStopType. The error report names Stop.Type, the public type, even though
    // the unmapped value is a CoreStopType.
    switch (coreType) {
      case STOP:
        return Stop.Type.STOP;
      case WAYPOINT:
        return Stop.Type.WAYPOINT;
      case RESTBREAK:
        return Stop.Type.REST_BREAK;
    }
    EnumConversionErrors.unmappedCoreValue(Stop.Type.class, coreType);
    return null;

  }

  /**
   * Maps a {@link com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail ServiceAreaPolygonDetail enum
   * value} to the respective {@link com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail
   * CoreServiceAreaPolygonDetail enum value}.
   * 
   * @param detail the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail
   *         CoreServiceAreaPolygonDetail.GENERALIZED | com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail
   *         CoreServiceAreaPolygonDetail.STANDARD | com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail
   *         CoreServiceAreaPolygonDetail.HIGH} if the mapping is successful, and <code>null</code> if otherwise
   */
  public static CoreServiceAreaPolygonDetail toCoreServiceAreaPolygonDetail(ServiceAreaPolygonDetail detail) {
    // GENERALIZED, STANDARD and HIGH map to core constants of the same names. An unhandled
    // constant is reported and null is returned.
    switch (detail) {
      case GENERALIZED:
        return CoreServiceAreaPolygonDetail.GENERALIZED;
      case STANDARD:
        return CoreServiceAreaPolygonDetail.STANDARD;
      case HIGH:
        return CoreServiceAreaPolygonDetail.HIGH;
    }
    EnumConversionErrors.unmappedApiValue(ServiceAreaPolygonDetail.class, detail);
    return null;

  }

  /**
   * Maps a {@link com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail CoreServiceAreaPolygonDetail enum
   * value} to the respective
   * {@link com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail ServiceAreaPolygonDetail enum value}.
   * 
   * @param coreDetail the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail
   *         ServiceAreaPolygonDetail.GENERALIZED | com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail
   *         ServiceAreaPolygonDetail.STANDARD | com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail
   *         ServiceAreaPolygonDetail.HIGH} if the mapping is successful, and <code>null</code> if otherwise
   */
  public static ServiceAreaPolygonDetail toServiceAreaPolygonDetail(CoreServiceAreaPolygonDetail coreDetail) {
    // Inverse of toCoreServiceAreaPolygonDetail. A null argument throws NullPointerException at
    // the switch instead of returning null.
    switch (coreDetail) {
      case GENERALIZED:
        return ServiceAreaPolygonDetail.GENERALIZED;
      case STANDARD:
        return ServiceAreaPolygonDetail.STANDARD;
      case HIGH:
        return ServiceAreaPolygonDetail.HIGH;
    }
    EnumConversionErrors.unmappedCoreValue(ServiceAreaPolygonDetail.class, coreDetail);
    return null;

  }

  /**
   * Maps a
   * {@link com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry ServiceAreaOverlapGeometry enum
   * value} to the respective
   * {@link com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry CoreServiceAreaOverlapGeometry enum
   * value}.
   * 
   * @param geometry the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry
   *         CoreServiceAreaOverlapGeometry.OVERLAP | com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry
   *         CoreServiceAreaOverlapGeometry.DISSOLVE | com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry
   *         CoreServiceAreaOverlapGeometry.SPLIT} if the mapping is successful, and <code>null</code> if otherwise
   */
  public static CoreServiceAreaOverlapGeometry toCoreServiceAreaOverlapGeometry(ServiceAreaOverlapGeometry geometry) {
    // OVERLAP, DISSOLVE and SPLIT map by identical names. The reverse switch in
    // toServiceAreaOverlapGeometry must keep the same three pairs.
    switch (geometry) {
      case OVERLAP:
        return CoreServiceAreaOverlapGeometry.OVERLAP;
      case DISSOLVE:
        return CoreServiceAreaOverlapGeometry.DISSOLVE;
      case SPLIT:
        return CoreServiceAreaOverlapGeometry.SPLIT;
    }
    EnumConversionErrors.unmappedApiValue(ServiceAreaOverlapGeometry.class, geometry);
    return null;

  }

  /**
   * Maps a {@link com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry CoreServiceAreaOverlapGeometry
   * enum value} to the respective
   * {@link com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry ServiceAreaOverlapGeometry enum
   * value}.
   * 
   * @param coreGeometry the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry
   *         ServiceAreaOverlapGeometry.OVERLAP | com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry
   *         ServiceAreaOverlapGeometry.DISSOLVE | com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry
   *         ServiceAreaOverlapGeometry.SPLIT} if the mapping is successful, and <code>null</code> if otherwise
   */
  public static ServiceAreaOverlapGeometry toServiceAreaOverlapGeometry(CoreServiceAreaOverlapGeometry coreGeometry) {
    // Inverse of toCoreServiceAreaOverlapGeometry. The report passes the public enum class,
    // following the convention of the other converters.
    switch (coreGeometry) {
      case OVERLAP:
        return ServiceAreaOverlapGeometry.OVERLAP;
      case DISSOLVE:
        return ServiceAreaOverlapGeometry.DISSOLVE;
      case SPLIT:
        return ServiceAreaOverlapGeometry.SPLIT;
    }
    EnumConversionErrors.unmappedCoreValue(ServiceAreaOverlapGeometry.class, coreGeometry);
    return null;

  }

  /**
   * Maps a {@link com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry
   * ServiceAreaPolygonCutoffGeometry enum value} to the respective
   * {@link com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry CoreServiceAreaPolygonCutoffGeometry
   * enum value}.
   * 
   * @param geometry the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry
   *         CoreServiceAreaPolygonCutoffGeometry.RINGS | com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry
   *         CoreServiceAreaPolygonCutoffGeometry.DISKS} if the mapping is successful, and <code>null</code> if otherwise
   */
  public static CoreServiceAreaPolygonCutoffGeometry toCoreServiceAreaPolygonCutoffGeometry(
      ServiceAreaPolygonCutoffGeometry geometry) {
    // RINGS and DISKS map by identical names. Any other constant reaches the report below and
    // yields null if that report returns.
    switch (geometry) {
      case RINGS:
        return CoreServiceAreaPolygonCutoffGeometry.RINGS;
      case DISKS:
        return CoreServiceAreaPolygonCutoffGeometry.DISKS;
    }
    EnumConversionErrors.unmappedApiValue(ServiceAreaPolygonCutoffGeometry.class, geometry);
    return null;

  }

  /**
   * Maps a {@link com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry
   * CoreServiceAreaPolygonCutoffGeometry enum value} to the respective
   * {@link com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry ServiceAreaPolygonCutoffGeometry
   * enum value}.
   * 
   * @param coreGeometry the enum value to be mapped
   * @return {@link com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry
   *         ServiceAreaPolygonCutoffGeometry.RINGS | com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry
   *         ServiceAreaPolygonCutoffGeometry.DISKS} if the mapping is successful, and <code>null</code> if otherwise
   */
  public static ServiceAreaPolygonCutoffGeometry toServiceAreaPolygonCutoffGeometry(
      CoreServiceAreaPolygonCutoffGeometry coreGeometry) {
    // Inverse of toCoreServiceAreaPolygonCutoffGeometry. Null fails at the switch, and an
    // unhandled constant is reported as an unmapped core value.
    switch (coreGeometry) {
      case RINGS:
        return ServiceAreaPolygonCutoffGeometry.RINGS;
      case DISKS:
        return ServiceAreaPolygonCutoffGeometry.DISKS;
    }
    EnumConversionErrors.unmappedCoreValue(ServiceAreaPolygonCutoffGeometry.class, coreGeometry);
    return null;

  }
}
