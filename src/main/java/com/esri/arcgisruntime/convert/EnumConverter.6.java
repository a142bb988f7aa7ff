package com.esri.arcgisruntime.convert;
import com.esri.arcgisruntime.internal.jni.CoreKMLViewRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreLabelAngleRotationType;
import com.esri.arcgisruntime.internal.jni.CoreLabelDeconflictionStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelLineConnection;
import com.esri.arcgisruntime.internal.jni.CoreLabelMultipartStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelOverlapStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelOverrunStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelRemoveDuplicatesStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelRepeatStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelStackAlignment;
import com.esri.arcgisruntime.internal.jni.CoreLabelStackBreakPosition;
import com.esri.arcgisruntime.internal.jni.CoreLabelStackSeparatorBreakPosition;
import com.esri.arcgisruntime.internal.jni.CoreLabelStackStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelTextLayout;
import com.esri.arcgisruntime.internal.jni.CoreLabelTextOrientation;
import com.esri.arcgisruntime.mapping.labeling.LabelAngleRotationType;
import com.esri.arcgisruntime.mapping.labeling.LabelDeconflictionStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelLineConnection;
import com.esri.arcgisruntime.mapping.labeling.LabelMultipartStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelOverlapStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelOverrunStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelRemoveDuplicatesStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelRepeatStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelStackAlignment;
import com.esri.arcgisruntime.mapping.labeling.LabelStackBreakPosition;
import com.esri.arcgisruntime.mapping.labeling.LabelStackSeparatorBreakPosition;
import com.esri.arcgisruntime.mapping.labeling.LabelStackStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelTextLayout;
import com.esri.arcgisruntime.mapping.labeling.LabelTextOrientation;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlViewpoint;

/**
 * A class that implements static enum conversion functions.
 */
public final class EnumConverter {

  /**
   * Converts a core KML view refresh mode to the public API value. Each case matches one constant
   * by name, not by ordinal, so the two enums may list their constants in different orders. A null
   * argument makes the switch throw NullPointerException before any case is tried.
   */
  public static KmlViewRefreshMode toKmlViewRefreshMode(CoreKMLViewRefreshMode value) {
    switch (value) {
    case NEVER:
      return KmlViewRefreshMode.NEVER;
    case ONREQUEST:
      return KmlViewRefreshMode.ON_REQUEST;
    case ONREGION:
      return KmlViewRefreshMode.ON_REGION;
    case ONSTOP:
      return KmlViewRefreshMode.ON_STOP;
    }
    // This is reached only for a core constant that has no case above, for example one added to
    // CoreKMLViewRefreshMode without a matching branch here. The compiler also requires this
    // statement, because it does not treat a switch over an enum with no default as covering every
    // path.
    throw new UnsupportedOperationException("Conversion from CoreKMLViewRefreshMode " + value + " to KmlViewRefreshMode not supported.");
  }
  /**
   * This is the inverse of toKmlViewRefreshMode. For all four constants, converting one way and
   * back gives the starting value: ON_REQUEST becomes ONREQUEST, which becomes ON_REQUEST again.
   * Adding a constant means editing both methods, or the round trip ends in
   * UnsupportedOperationException on one side.
   */
  public static CoreKMLViewRefreshMode toCoreKmlViewRefreshMode(KmlViewRefreshMode value) {
    switch (value) {
    case NEVER:
      return CoreKMLViewRefreshMode.NEVER;
    case ON_REQUEST:
      return CoreKMLViewRefreshMode.ONREQUEST;
    case ON_REGION:
      return CoreKMLViewRefreshMode.ONREGION;
    case ON_STOP:
      return CoreKMLViewRefreshMode.ONSTOP;
    }
    throw new UnsupportedOperationException("Conversion from KmlViewRefreshMode " + value + " to CoreKMLViewRefreshMode not supported.");
  }

  /**
   * Maps a core viewpoint type to KmlViewpoint.Type. UNKNOWN is passed through as a value of its
   * own rather than rejected, so callers receive it and must handle it themselves.
   */
  public static KmlViewpoint.Type toKmlViewpointType(CoreKMLViewpointType value) {
    switch (value) {
    case CAMERA:
      return KmlViewpoint.Type.CAMERA;
    case LOOKAT:
      return KmlViewpoint.Type.LOOK_AT;
    case UNKNOWN:
      return KmlViewpoint.Type.UNKNOWN;
    }
    throw new UnsupportedOperationException("Conversion from CoreKMLViewpointType " + value + " to KmlViewpoint.Type not supported.");
  }
  
  /**
   * The label converters below follow one pattern. Core constant names drop the underscores that
   * the API names carry, as in TEXTSYMBOL and TEXT_SYMBOL. Over the listed constants, each
   * to/toCore pair is a mutual inverse, and a null argument throws NullPointerException.
   */
  public static LabelAngleRotationType toLabelAngleRotationType(CoreLabelAngleRotationType value) {
    switch (value) {
    case AUTOMATIC:
      return LabelAngleRotationType.AUTOMATIC;
    case ARITHMETIC:
      return LabelAngleRotationType.ARITHMETIC;
    case GEOGRAPHIC:
      return LabelAngleRotationType.GEOGRAPHIC;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelAngleRotationType " + value + " to LabelAngleRotationType not supported.");
  }
  /**
   * AUTOMATIC, ARITHMETIC and GEOGRAPHIC have the same spelling on both sides. This direction maps
   * API to core and fails for any API constant not listed.
   */
  public static CoreLabelAngleRotationType toCoreLabelAngleRotationType(LabelAngleRotationType value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelAngleRotationType.AUTOMATIC;
    case ARITHMETIC:
      return CoreLabelAngleRotationType.ARITHMETIC;
    case GEOGRAPHIC:
      return CoreLabelAngleRotationType.GEOGRAPHIC;
    }
    throw new UnsupportedOperationException("Conversion from LabelAngleRotationType " + value + " to CoreLabelAngleRotationType not supported.");
  }

  /**
   * DYNAMICNEVERREMOVE is the only core constant in this enum whose API name has three words.
   * Renaming either side affects this case and its mirror in toCoreLabelDeconflictionStrategy.
   */
  public static LabelDeconflictionStrategy toLabelDeconflictionStrategy(CoreLabelDeconflictionStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return LabelDeconflictionStrategy.AUTOMATIC;
    case DYNAMIC:
      return LabelDeconflictionStrategy.DYNAMIC;
    case NONE:
      return LabelDeconflictionStrategy.NONE;
    case STATIC:
      return LabelDeconflictionStrategy.STATIC;
    case DYNAMICNEVERREMOVE:
      return LabelDeconflictionStrategy.DYNAMIC_NEVER_REMOVE;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelDeconflictionStrategy " + value + " to LabelDeconflictionStrategy not supported.");
  }
  /**
   * These five constants must stay in step with toLabelDeconflictionStrategy so that a value read
   * from the core and written back comes out unchanged.
   */
  public static CoreLabelDeconflictionStrategy toCoreLabelDeconflictionStrategy(LabelDeconflictionStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelDeconflictionStrategy.AUTOMATIC;
    case DYNAMIC:
      return CoreLabelDeconflictionStrategy.DYNAMIC;
    case NONE:
      return CoreLabelDeconflictionStrategy.NONE;
    case STATIC:
      return CoreLabelDeconflictionStrategy.STATIC;
    case DYNAMIC_NEVER_REMOVE:
      return CoreLabelDeconflictionStrategy.DYNAMICNEVERREMOVE;
    }
    throw new UnsupportedOperationException("Conversion from LabelDeconflictionStrategy " + value + " to CoreLabelDeconflictionStrategy not supported.");
  }

  /**
   * MINIMIZELABELS and UNAMBIGUOUSLABELS map to the underscored API names. The other two constants
   * have the same spelling on both sides.
   */
  public static LabelLineConnection toLabelLineConnection(CoreLabelLineConnection value) {
    switch (value) {
    case AUTOMATIC:
      return LabelLineConnection.AUTOMATIC;
    case MINIMIZELABELS:
      return LabelLineConnection.MINIMIZE_LABELS;
    case NONE:
      return LabelLineConnection.NONE;
    case UNAMBIGUOUSLABELS:
      return LabelLineConnection.UNAMBIGUOUS_LABELS;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelLineConnection " + value + " to LabelLineConnection not supported.");
  }
  public static CoreLabelLineConnection toCoreLabelLineConnection(LabelLineConnection value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelLineConnection.AUTOMATIC;
    case MINIMIZE_LABELS:
      return CoreLabelLineConnection.MINIMIZELABELS;
    case NONE:
      return CoreLabelLineConnection.NONE;
    case UNAMBIGUOUS_LABELS:
      return CoreLabelLineConnection.UNAMBIGUOUSLABELS;
    }
    throw new UnsupportedOperationException("Conversion from LabelLineConnection " + value + " to CoreLabelLineConnection not supported.");
  }

  /**
   * All four LABEL... core constants gain underscores between words in the API. For example,
   * LABELPERSEGMENT becomes LABEL_PER_SEGMENT.
   */
  public static LabelMultipartStrategy toLabelMultipartStrategy(CoreLabelMultipartStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return LabelMultipartStrategy.AUTOMATIC;
    case LABELLARGEST:
      return LabelMultipartStrategy.LABEL_LARGEST;
    case LABELPERFEATURE:
      return LabelMultipartStrategy.LABEL_PER_FEATURE;
    case LABELPERPART:
      return LabelMultipartStrategy.LABEL_PER_PART;
    case LABELPERSEGMENT:
      return LabelMultipartStrategy.LABEL_PER_SEGMENT;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelMultipartStrategy " + value + " to LabelMultipartStrategy not supported.");
  }
  public static CoreLabelMultipartStrategy toCoreLabelMultipartStrategy(LabelMultipartStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelMultipartStrategy.AUTOMATIC;
    case LABEL_LARGEST:
      return CoreLabelMultipartStrategy.LABELLARGEST;
    case LABEL_PER_FEATURE:
      return CoreLabelMultipartStrategy.LABELPERFEATURE;
    case LABEL_PER_PART:
      return CoreLabelMultipartStrategy.LABELPERPART;
    case LABEL_PER_SEGMENT:
      return CoreLabelMultipartStrategy.LABELPERSEGMENT;
    }
    throw new UnsupportedOperationException("Conversion from LabelMultipartStrategy " + value + " to CoreLabelMultipartStrategy not supported.");
  }
  
  /**
   * The overlap strategy names are identical on both sides, so every case maps a constant to the
   * one with the same spelling.
   */
  public static LabelOverlapStrategy toLabelOverlapStrategy(CoreLabelOverlapStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return LabelOverlapStrategy.AUTOMATIC;
    case ALLOW:
      return LabelOverlapStrategy.ALLOW;
    case AVOID:
      return LabelOverlapStrategy.AVOID;
    case EXCLUDE:
      return LabelOverlapStrategy.EXCLUDE;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelOverlapStrategy " + value + " to LabelOverlapStrategy not supported.");
  }
  public static CoreLabelOverlapStrategy toCoreLabelOverlapStrategy(LabelOverlapStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelOverlapStrategy.AUTOMATIC;
    case ALLOW:
      return CoreLabelOverlapStrategy.ALLOW;
    case AVOID:
      return CoreLabelOverlapStrategy.AVOID;
    case EXCLUDE:
      return CoreLabelOverlapStrategy.EXCLUDE;
    }
    throw new UnsupportedOperationException("Conversion from LabelOverlapStrategy " + value + " to CoreLabelOverlapStrategy not supported.");
  }

  /**
   * Cases list NONE before ALLOW. Order has no effect, because each case matches a single constant
   * and returns at once.
   */
  public static LabelOverrunStrategy toLabelOverrunStrategy(CoreLabelOverrunStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return LabelOverrunStrategy.AUTOMATIC;
    case NONE:
      return LabelOverrunStrategy.NONE;
    case ALLOW:
      return LabelOverrunStrategy.ALLOW;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelOverrunStrategy " + value + " to LabelOverrunStrategy not supported.");
  }
  public static CoreLabelOverrunStrategy toCoreLabelOverrunStrategy(LabelOverrunStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelOverrunStrategy.AUTOMATIC;
    case NONE:
      return CoreLabelOverrunStrategy.NONE;
    case ALLOW:
      return CoreLabelOverrunStrategy.ALLOW;
    }
    throw new UnsupportedOperationException("Conversion from LabelOverrunStrategy " + value + " to CoreLabelOverrunStrategy not supported.");
  }

  /**
   * FEATURETYPE and LABELCLASS map to FEATURE_TYPE and LABEL_CLASS. ALL, NONE and AUTOMATIC keep
   * their spelling.
   */
  public static LabelRemoveDuplicatesStrategy toLabelRemoveDuplicatesStrategy(CoreLabelRemoveDuplicatesStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return LabelRemoveDuplicatesStrategy.AUTOMATIC;
    case ALL:
      return LabelRemoveDuplicatesStrategy.ALL;
    case FEATURETYPE:
      return LabelRemoveDuplicatesStrategy.FEATURE_TYPE;
    case LABELCLASS:
      return LabelRemoveDuplicatesStrategy.LABEL_CLASS;
    case NONE:
      return LabelRemoveDuplicatesStrategy.NONE;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelRemoveDuplicatesStrategy " + value + " to LabelRemoveDuplicatesStrategy not supported.");
  }
  /**
   * This is the inverse of toLabelRemoveDuplicatesStrategy over the same five constants. An API
   * constant added without a case here throws instead of reaching the core.
   */
  public static CoreLabelRemoveDuplicatesStrategy toCoreLabelRemoveDuplicatesStrategy(LabelRemoveDuplicatesStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelRemoveDuplicatesStrategy.AUTOMATIC;
    case ALL:
      return CoreLabelRemoveDuplicatesStrategy.ALL;
    case FEATURE_TYPE:
      return CoreLabelRemoveDuplicatesStrategy.FEATURETYPE;
    case LABEL_CLASS:
      return CoreLabelRemoveDuplicatesStrategy.LABELCLASS;
    case NONE:
      return CoreLabelRemoveDuplicatesStrategy.NONE;
    }
    throw new UnsupportedOperationException("Conversion from LabelRemoveDuplicatesStrategy " + value + " to CoreLabelRemoveDuplicatesStrategy not supported.");
  }

  /**
   * Repeat strategy has three constants, all spelled the same on both sides.
   */
  public static LabelRepeatStrategy toLabelRepeatStrategy(CoreLabelRepeatStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return LabelRepeatStrategy.AUTOMATIC;
    case NONE:
      return LabelRepeatStrategy.NONE;
    case REPEAT:
      return LabelRepeatStrategy.REPEAT;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelRepeatStrategy " + value + " to LabelRepeatStrategy not supported.");
  }
  public static CoreLabelRepeatStrategy toCoreLabelRepeatStrategy(LabelRepeatStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelRepeatStrategy.AUTOMATIC;
    case NONE:
      return CoreLabelRepeatStrategy.NONE;
    case REPEAT:
      return CoreLabelRepeatStrategy.REPEAT;
    }
    throw new UnsupportedOperationException("Conversion from LabelRepeatStrategy " + value + " to CoreLabelRepeatStrategy not supported.");
  }

  /**
   * TEXTSYMBOL is the only constant here whose spelling differs from its API counterpart.
   */
  public static LabelStackAlignment toLabelStackAlignment(CoreLabelStackAlignment value) {
    switch (value) {
    case AUTOMATIC:
      return LabelStackAlignment.AUTOMATIC;
    case DYNAMIC:
      return LabelStackAlignment.DYNAMIC;
    case TEXTSYMBOL:
      return LabelStackAlignment.TEXT_SYMBOL;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelStackAlignment " + value + " to LabelStackAlignment not supported.");
  }
  public static CoreLabelStackAlignment toCoreLabelStackAlignment(LabelStackAlignment value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelStackAlignment.AUTOMATIC;
    case DYNAMIC:
      return CoreLabelStackAlignment.DYNAMIC;
    case TEXT_SYMBOL:
      return CoreLabelStackAlignment.TEXTSYMBOL;
    }
    throw new UnsupportedOperationException("Conversion from LabelStackAlignment " + value + " to CoreLabelStackAlignment not supported.");
  }

  /**
   * Stack break position and stack separator break position are distinct enum types with the same
   * three constants. Each has its own converter pair, and their values are not interchangeable.
   */
  public static LabelStackBreakPosition toLabelStackBreakPosition(CoreLabelStackBreakPosition value) {
    switch (value) {
    case AUTOMATIC:
      return LabelStackBreakPosition.AUTOMATIC;
    case AFTER:
      return LabelStackBreakPosition.AFTER;
    case BEFORE:
      return LabelStackBreakPosition.BEFORE;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelStackBreakPosition " + value + " to LabelStackBreakPosition not supported.");
  }
  public static CoreLabelStackBreakPosition toCoreLabelStackBreakPosition(LabelStackBreakPosition value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelStackBreakPosition.AUTOMATIC;
    case AFTER:
      return CoreLabelStackBreakPosition.AFTER;
    case BEFORE:
      return CoreLabelStackBreakPosition.BEFORE;
    }
    throw new UnsupportedOperationException("Conversion from LabelStackBreakPosition " + value + " to CoreLabelStackBreakPosition not supported.");
  }
  
  /**
   * This maps the separator variant, which has the same cases as toLabelStackBreakPosition but
   * different parameter and return types.
   */
  public static LabelStackSeparatorBreakPosition toLabelStackSeparatorBreakPosition(CoreLabelStackSeparatorBreakPosition value) {
    switch (value) {
    case AUTOMATIC:
      return LabelStackSeparatorBreakPosition.AUTOMATIC;
    case AFTER:
      return LabelStackSeparatorBreakPosition.AFTER;
    case BEFORE:
      return LabelStackSeparatorBreakPosition.BEFORE;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelStackSeparatorBreakPosition " + value + " to LabelStackSeparatorBreakPosition not supported.");
  }
  public static CoreLabelStackSeparatorBreakPosition toCoreLabelStackSeparatorBreakPosition(LabelStackSeparatorBreakPosition value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelStackSeparatorBreakPosition.AUTOMATIC;
    case AFTER:
      return CoreLabelStackSeparatorBreakPosition.AFTER;
    case BEFORE:
      return CoreLabelStackSeparatorBreakPosition.BEFORE;
    }
    throw new UnsupportedOperationException("Conversion from LabelStackSeparatorBreakPosition " + value + " to CoreLabelStackSeparatorBreakPosition not supported.");
  }

  /**
   * Stack strategy has the same constant names as overrun strategy. It is a separate type, so each
   * enum has its own method.
   */
  public static LabelStackStrategy toLabelStackStrategy(CoreLabelStackStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return LabelStackStrategy.AUTOMATIC;
    case NONE:
      return LabelStackStrategy.NONE;
    case ALLOW:
      return LabelStackStrategy.ALLOW;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelStackStrategy " + value + " to LabelStackStrategy not supported.");
  }
  public static CoreLabelStackStrategy toCoreLabelStackStrategy(LabelStackStrategy value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelStackStrategy.AUTOMATIC;
    case NONE:
      return CoreLabelStackStrategy.NONE;
    case ALLOW:
      return CoreLabelStackStrategy.ALLOW;
    }
    throw new UnsupportedOperationException("Conversion from LabelStackStrategy " + value + " to CoreLabelStackStrategy not supported.");
  }

  /**
   * FOLLOWFEATURE becomes FOLLOW_FEATURE. The other four constants have the same spelling on both
   * sides.
   */
  public static LabelTextLayout toLabelTextLayout(CoreLabelTextLayout value) {
    switch (value) {
    case AUTOMATIC:
      return LabelTextLayout.AUTOMATIC;
    case HORIZONTAL:
      return LabelTextLayout.HORIZONTAL;
    case PERPENDICULAR:
      return LabelTextLayout.PERPENDICULAR;
    case STRAIGHT:
      return LabelTextLayout.STRAIGHT;
    case FOLLOWFEATURE:
      return LabelTextLayout.FOLLOW_FEATURE;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelTextLayout " + value + " to LabelTextLayout not supported.");
  }
  /**
   * This is the inverse of toLabelTextLayout. All five constants must appear in both methods to
   * keep the round trip.
   */
  public static CoreLabelTextLayout toCoreLabelTextLayout(LabelTextLayout value) {
    switch (value) {
    case AUTOMATIC:
      return CoreLabelTextLayout.AUTOMATIC;
    case HORIZONTAL:
      return CoreLabelTextLayout.HORIZONTAL;
    case PERPENDICULAR:
      return CoreLabelTextLayout.PERPENDICULAR;
    case STRAIGHT:
      return CoreLabelTextLayout.STRAIGHT;
    case FOLLOW_FEATURE:
      return CoreLabelTextLayout.FOLLOWFEATURE;
    }
    throw new UnsupportedOperationException("Conversion from LabelTextLayout " + value + " to CoreLabelTextLayout not supported.");
  }

  /**
   * This maps core text orientation to the API value. AUTOMATIC, DIRECTION and SCREEN have the
   * same spelling on both sides.
   */
  public static LabelTextOrientation toLabelTextOrientation(CoreLabelTextOrientation value) {
    switch (value) {
    case AUTOMATIC:
      return LabelTextOrientation.AUTOMATIC;
    case DIRECTION:
      return LabelTextOrientation.DIRECTION;
    case SCREEN:
      return LabelTextOrientation.SCREEN;
    }
    throw new UnsupportedOperationException("Conversion from CoreLabelTextOrientation " + value + " to LabelTextOrientation not supported.");
  }

}
