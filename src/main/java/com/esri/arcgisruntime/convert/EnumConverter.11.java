package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.arcgisservices.TextAntiAliasingMode;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.data.SyncModel;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreSpaceEffect;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreStatisticType;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CoreSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAnchorPlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSyncModel;
import com.esri.arcgisruntime.internal.jni.CoreTextAntialiasingMode;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolAnchor;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;

/**
 * Static two-way mappings between the core enums and the public API enums. Each pair of methods
 * must list the same constants so the two directions stay inverse, except where a method comment
 * says otherwise. A constant added to either side of a pair needs a case in both methods, or
 * conversion throws UnsupportedOperationException at run time.
 */
public final class EnumConverter {

  /**
   * Returns the public API SimpleMarkerSceneSymbol.Style value corresponding to {@code coreStyle}.
   *
   * @param coreStyle core value
   * @return public API value
   */
  public static SimpleMarkerSceneSymbol.Style toSimpleMarkerSceneSymbolStyle(CoreSimpleMarkerSceneSymbolStyle coreStyle) {
    // Cases are matched by constant name, not by ordinal, so the two enums may declare their
    // constants in different orders. A null argument throws NullPointerException from the switch
    // itself, before the fallback throw is reached.
    switch (coreStyle) {
      case CONE:
        return SimpleMarkerSceneSymbol.Style.CONE;
      case CUBE:
        return SimpleMarkerSceneSymbol.Style.CUBE;
      case CYLINDER:
        return SimpleMarkerSceneSymbol.Style.CYLINDER;
      case DIAMOND:
        return SimpleMarkerSceneSymbol.Style.DIAMOND;
      case SPHERE:
        return SimpleMarkerSceneSymbol.Style.SPHERE;
      case TETRAHEDRON:
        return SimpleMarkerSceneSymbol.Style.TETRAHEDRON;
    }
    // Reached only for a constant that has no case above. The compiler also needs this statement,
    // because a switch statement over an enum is not treated as exhaustive. Without it, the method
    // would not compile for lack of a return.
    throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSceneSymbolStyle " + coreStyle +
        " to SimpleMarkerSceneSymbol.Style not supported.");
  }

  /**
   * Returns the core SimpleMarkerSceneSymbol.Style value corresponding to {@code style}.
   *
   * @param style public API value
   * @return core value
   */
  public static CoreSimpleMarkerSceneSymbolStyle toCoreSimpleMarkerSceneSymbolStyle(SimpleMarkerSceneSymbol.Style style) {
    // Must cover the same six styles as toSimpleMarkerSceneSymbolStyle, so a style converted to
    // core and back comes out unchanged.
    switch (style) {
      case CONE:
        return CoreSimpleMarkerSceneSymbolStyle.CONE;
      case CUBE:
        return CoreSimpleMarkerSceneSymbolStyle.CUBE;
      case CYLINDER:
        return CoreSimpleMarkerSceneSymbolStyle.CYLINDER;
      case DIAMOND:
        return CoreSimpleMarkerSceneSymbolStyle.DIAMOND;
      case SPHERE:
        return CoreSimpleMarkerSceneSymbolStyle.SPHERE;
      case TETRAHEDRON:
        return CoreSimpleMarkerSceneSymbolStyle.TETRAHEDRON;
    }
    throw new UnsupportedOperationException("Conversion from SimpleMarkerSceneSymbol.Style " + style +
        " to CoreSimpleMarkerSceneSymbolStyle not supported.");
  }

  /**
   * Returns the public API value corresponding to the given core SimpleMarkerSymbol Style supplied as a parameter.
   *
   * @param coreStyle core enumeration
   * @return public API enumeration
   */
  public static SimpleMarkerSymbol.Style toSimpleMarkerSymbolStyle(CoreSimpleMarkerSymbolStyle coreStyle) {
    switch (coreStyle) {
      case CIRCLE:
        return SimpleMarkerSymbol.Style.CIRCLE;
      case CROSS:
        return SimpleMarkerSymbol.Style.CROSS;
      case DIAMOND:
        return SimpleMarkerSymbol.Style.DIAMOND;
      case SQUARE:
        return SimpleMarkerSymbol.Style.SQUARE;
      case TRIANGLE:
        return SimpleMarkerSymbol.Style.TRIANGLE;
      case X:
        return SimpleMarkerSymbol.Style.X;
    }
    throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSymbolStyle " + coreStyle +
        " to SimpleMarkerSymbol.Style not supported.");
  }

  /**
   * Returns the core value corresponding to the given SimpleMarkerSymbol Style supplied as a parameter.
   *
   * @param style public API enumeration
   * @return core enumeration
   */
  public static CoreSimpleMarkerSymbolStyle toCoreSimpleMarkerSymbolStyle(SimpleMarkerSymbol.Style style) {
    // Must cover the same six styles as toSimpleMarkerSymbolStyle, so values survive a round trip
    // unchanged.
    switch (style) {
      case CIRCLE:
        return CoreSimpleMarkerSymbolStyle.CIRCLE;
      case CROSS:
        return CoreSimpleMarkerSymbolStyle.CROSS;
      case DIAMOND:
        return CoreSimpleMarkerSymbolStyle.DIAMOND;
      case SQUARE:
        return CoreSimpleMarkerSymbolStyle.SQUARE;
      case TRIANGLE:
        return CoreSimpleMarkerSymbolStyle.TRIANGLE;
      case X:
        return CoreSimpleMarkerSymbolStyle.X;
    }
    throw new UnsupportedOperationException("Conversion from SimpleMarkerSymbol.Style " + style +
        " to CoreSimpleMarkerSymbolStyle not supported.");
  }

  /**
   * Returns the slope type of the public API corresponding to the core slope type.
   *
   * @param coreType slope type of the core
   * @return slope type of the public API
   */
  public static SlopeType toSlopeType(CoreSlopeType coreType) {
    switch (coreType) {
      case NONE:
        return SlopeType.NONE;
      case DEGREE:
        return SlopeType.DEGREE;
      // Core spells this constant without an underscore, while the public name has one. The names
      // differ, so this case cannot be produced by name lookup and must stay explicit.
      case PERCENTRISE:
        return SlopeType.PERCENT_RISE;
      case SCALED:
        return SlopeType.SCALED;
    }
    throw new UnsupportedOperationException("Conversion from CoreSlopeType " + coreType +
        " to SlopeType not supported.");
  }

  /**
   * Returns the slope type of the core corresponding to the slope type.
   *
   * @param type slope type of the public API
   * @return slope type of the core
   */
  public static CoreSlopeType toCoreSlopeType(SlopeType type) {
    switch (type) {
      case NONE:
        return CoreSlopeType.NONE;
      case DEGREE:
        return CoreSlopeType.DEGREE;
      // Reverse of the PERCENTRISE case in toSlopeType. Keep the two spellings paired.
      case PERCENT_RISE:
        return CoreSlopeType.PERCENTRISE;
      case SCALED:
        return CoreSlopeType.SCALED;
    }
    throw new UnsupportedOperationException("Conversion from SlopeType " + type +
        " to CoreSlopeType not supported.");
  }

  /**
   * Returns the public API SortOrder corresponding to the given core sort order supplied as a parameter.
   *
   * @param coreOrder core enumeration
   * @return public API enumeration
   */
  public static QueryParameters.SortOrder toSortOrder(CoreSortOrder coreOrder) {
    // Only two orders exist on either side. Any further core constant falls through to the throw
    // below.
    switch (coreOrder) {
      case ASCENDING:
        return QueryParameters.SortOrder.ASCENDING;
      case DESCENDING:
        return QueryParameters.SortOrder.DESCENDING;
    }
    throw new UnsupportedOperationException("Conversion from CoreSortOrder " + coreOrder +
        " to QueryParameters.SortOrder not supported.");
  }

  /**
   * Returns the core value corresponding to the given SortOrder supplied as a parameter.
   *
   * @param order public API enumeration
   * @return core enumeration
   */
  public static CoreSortOrder toCoreSortOrder(QueryParameters.SortOrder order) {
    switch (order) {
      case ASCENDING:
        return CoreSortOrder.ASCENDING;
      case DESCENDING:
        return CoreSortOrder.DESCENDING;
    }
    throw new UnsupportedOperationException("Conversion from QueryParameters.SortOrder " + order +
        " to CoreSortOrder not supported.");
  }

  /**
   * Returns the public API equivalent to the core SpaceEffect.
   *
   * @param coreEffect the core SpaceEffect
   * @return the corresponding {@link SpaceEffect}
   */
  public static SpaceEffect toSpaceEffect(CoreSpaceEffect coreEffect) {
    // Both effects share names on the two sides. The mapping is one to one, so a round trip
    // returns the same value.
    switch (coreEffect) {
      case STARS:
        return SpaceEffect.STARS;
      case TRANSPARENT:
        return SpaceEffect.TRANSPARENT;
    }
    throw new UnsupportedOperationException("Conversion from CoreSpaceEffect " + coreEffect +
        " to SpaceEffect not supported.");
  }

  /**
   * Returns the core SpaceEffect corresponding to the public API's {@link SpaceEffect}
   *
   * @param effect the public API SpaceEffect
   * @return the {@link SpaceEffect} converted to a core SpaceEffect
   */
  public static CoreSpaceEffect toCoreSpaceEffect(SpaceEffect effect) {
    switch (effect) {
      case STARS:
        return CoreSpaceEffect.STARS;
      case TRANSPARENT:
        return CoreSpaceEffect.TRANSPARENT;
    }
    throw new UnsupportedOperationException("Conversion from SpaceEffect " + effect +
        " to CoreSpaceEffect not supported.");
  }

  /**
   * Returns the public API value of the core SpatialRelationship.
   *
   * @param coreRelationship core value
   * @return public API enumeration
   */
  public static QueryParameters.SpatialRelationship toSpatialRelationship(CoreSpatialRelationship coreRelationship) {
    switch (coreRelationship) {
      // UNKNOWN is carried across as an ordinary value rather than rejected. Callers receive it
      // back and must handle it themselves.
      case UNKNOWN:
        return QueryParameters.SpatialRelationship.UNKNOWN;
      case RELATE:
        return QueryParameters.SpatialRelationship.RELATE;
      case EQUALS:
        return QueryParameters.SpatialRelationship.EQUALS;
      case DISJOINT:
        return QueryParameters.SpatialRelationship.DISJOINT;
      case INTERSECTS:
        return QueryParameters.SpatialRelationship.INTERSECTS;
      case TOUCHES:
        return QueryParameters.SpatialRelationship.TOUCHES;
      case CROSSES:
        return QueryParameters.SpatialRelationship.CROSSES;
      case WITHIN:
        return QueryParameters.SpatialRelationship.WITHIN;
      case CONTAINS:
        return QueryParameters.SpatialRelationship.CONTAINS;
      case OVERLAPS:
        return QueryParameters.SpatialRelationship.OVERLAPS;
      // The two core names without underscores map to the public names with underscores,
      // ENVELOPE_INTERSECTS and INDEX_INTERSECTS. They must match the reverse cases in
      // toCoreSpatialRelationship.
      case ENVELOPEINTERSECTS:
        return QueryParameters.SpatialRelationship.ENVELOPE_INTERSECTS;
      case INDEXINTERSECTS:
        return QueryParameters.SpatialRelationship.INDEX_INTERSECTS;
    }
    throw new UnsupportedOperationException("Conversion from CoreSpatialRelationship " + coreRelationship +
        " to QueryParameters.SpatialRelationship not supported.");
  }

  /**
   * Returns the core SpatialRelationship.
   *
   * @param relationship public API value
   * @return core value
   */
  public static CoreSpatialRelationship toCoreSpatialRelationship(
      QueryParameters.SpatialRelationship relationship) {
    switch (relationship) {
      // UNKNOWN is passed to core as a value, not treated as a missing relationship.
      case UNKNOWN:
        return CoreSpatialRelationship.UNKNOWN;
      case RELATE:
        return CoreSpatialRelationship.RELATE;
      case EQUALS:
        return CoreSpatialRelationship.EQUALS;
      case DISJOINT:
        return CoreSpatialRelationship.DISJOINT;
      case INTERSECTS:
        return CoreSpatialRelationship.INTERSECTS;
      case TOUCHES:
        return CoreSpatialRelationship.TOUCHES;
      case CROSSES:
        return CoreSpatialRelationship.CROSSES;
      case WITHIN:
        return CoreSpatialRelationship.WITHIN;
      case CONTAINS:
        return CoreSpatialRelationship.CONTAINS;
      case OVERLAPS:
        return CoreSpatialRelationship.OVERLAPS;
      // Reverse of the ENVELOPEINTERSECTS and INDEXINTERSECTS cases in toSpatialRelationship.
      case ENVELOPE_INTERSECTS:
        return CoreSpatialRelationship.ENVELOPEINTERSECTS;
      case INDEX_INTERSECTS:
        return CoreSpatialRelationship.INDEXINTERSECTS;
    }
    throw new UnsupportedOperationException("Conversion from QueryParameters.SpatialRelationship " +
        relationship + " to CoreSpatialRelationship not supported.");
  }

  /**
   * Returns the public API value of the core StatisticType.
   *
   * @param coreType core value
   * @return public API enumeration
   */
  public static StatisticType toStatisticType(CoreStatisticType coreType) {
    switch (coreType) {
      case AVERAGE:
        return StatisticType.AVERAGE;
      case COUNT:
        return StatisticType.COUNT;
      case MAXIMUM:
        return StatisticType.MAXIMUM;
      case MINIMUM:
        return StatisticType.MINIMUM;
      // STANDARDDEVIATION in core corresponds to STANDARD_DEVIATION in the public enum. The names
      // differ only by the underscore.
      case STANDARDDEVIATION:
        return StatisticType.STANDARD_DEVIATION;
      case SUM:
        return StatisticType.SUM;
      case VARIANCE:
        return StatisticType.VARIANCE;
    }
    throw new UnsupportedOperationException("Conversion from CoreStatisticType " + coreType +
        " to StatisticType not supported.");
  }

  /**
   * Returns the core StatisticType.
   *
   * @param type StatisticType of the public API
   * @return the core StatisticType
   */
  public static CoreStatisticType toCoreStatisticType(StatisticType type) {
    switch (type) {
      case AVERAGE:
        return CoreStatisticType.AVERAGE;
      case COUNT:
        return CoreStatisticType.COUNT;
      case MAXIMUM:
        return CoreStatisticType.MAXIMUM;
      case MINIMUM:
        return CoreStatisticType.MINIMUM;
      // Reverse of the STANDARDDEVIATION case in toStatisticType.
      case STANDARD_DEVIATION:
        return CoreStatisticType.STANDARDDEVIATION;
      case SUM:
        return CoreStatisticType.SUM;
      case VARIANCE:
        return CoreStatisticType.VARIANCE;
    }
    throw new UnsupportedOperationException("Conversion from StatisticType " + type +
        " to CoreStatisticType not supported.");
  }

  /**
   * Returns the CapStyle corresponding to a coreCapStyle.
   *
   * @param coreCapStyle value of the core
   * @return CapStyle value that corresponds to the core
   */
  public static StrokeSymbolLayer.CapStyle toCapStyle(CoreStrokeSymbolLayerCapStyle coreCapStyle) {
    // The cap styles keep identical names on both sides. A new cap style must be added here and in
    // toCoreCapStyle together.
    switch (coreCapStyle) {
      case BUTT:
        return StrokeSymbolLayer.CapStyle.BUTT;
      case ROUND:
        return StrokeSymbolLayer.CapStyle.ROUND;
      case SQUARE:
        return StrokeSymbolLayer.CapStyle.SQUARE;
    }
    throw new UnsupportedOperationException("Conversion from CoreStrokeSymbolLayerCapStyle " + coreCapStyle +
        " to StrokeSymbolLayer.CapStyle not supported.");
  }

  /**
   * Returns the core StrokeSymbolLayerCapStyle that corresponds to the CapStyle.
   *
   * @param style value of the public API
   * @return core CapStyle that corresponds to Public API CapStyle
   */
  public static CoreStrokeSymbolLayerCapStyle toCoreCapStyle(StrokeSymbolLayer.CapStyle style) {
    switch (style) {
      case BUTT:
        return CoreStrokeSymbolLayerCapStyle.BUTT;
      case ROUND:
        return CoreStrokeSymbolLayerCapStyle.ROUND;
      case SQUARE:
        return CoreStrokeSymbolLayerCapStyle.SQUARE;
    }
    throw new UnsupportedOperationException("Conversion from StrokeSymbolLayer.CapStyle " + style +
        " to CoreStrokeSymbolLayerCapStyle not supported.");
  }

  /**
   * Returns the public API LineStyle3D of the core LineStyle3D.
   *
   * @param coreLineStyle core LineStyle3D
   * @return LineStyle3D that corresponds to core LineStyle3D
   */
  public static StrokeSymbolLayer.LineStyle3D toLineStyle3D(CoreStrokeSymbolLayerLineStyle3D coreLineStyle) {
    // Both 3D line styles keep their names on both sides. Keep this mapping paired with
    // toCoreLineStyle3D.
    switch (coreLineStyle) {
      case TUBE:
        return StrokeSymbolLayer.LineStyle3D.TUBE;
      case STRIP:
        return StrokeSymbolLayer.LineStyle3D.STRIP;
    }
    throw new UnsupportedOperationException("Conversion from CoreStrokeSymbolLayerLineStyle3D " + coreLineStyle +
        " to StrokeSymbolLayer.LineStyle3D not supported.");
  }

  /**
   * Returns the core LineStyle3D.
   *
   * @param lineStyle LineStyle3D that is converted into core LineStyle3D
   * @return core LineStyle3D
   */
  public static CoreStrokeSymbolLayerLineStyle3D toCoreLineStyle3D(StrokeSymbolLayer.LineStyle3D lineStyle) {
    switch (lineStyle) {
      case TUBE:
        return CoreStrokeSymbolLayerLineStyle3D.TUBE;
      case STRIP:
        return CoreStrokeSymbolLayerLineStyle3D.STRIP;
    }
    throw new UnsupportedOperationException("Conversion from StrokeSymbolLayer.LineStyle3D " + lineStyle +
        " to CoreStrokeSymbolLayerLineStyle3D not supported.");
  }

  /**
   * Returns the public API SurfacePlacement of the core SurfacePlacement. Core DRAPED is returned as
   * DRAPED_BILLBOARDED.
   *
   * @param coreSurfacePlacement core SurfacePlacement
   * @return SurfacePlacement that corresponds to core SurfacePlacement
   */
  public static LayerSceneProperties.SurfacePlacement toSurfacePlacement(CoreSurfacePlacement coreSurfacePlacement) {
    switch (coreSurfacePlacement) {
      case DRAPEDBILLBOARDED:
        return LayerSceneProperties.SurfacePlacement.DRAPED_BILLBOARDED;
      // Core DRAPED has no separate public counterpart here, so it shares DRAPED_BILLBOARDED with
      // core DRAPEDBILLBOARDED. Because of this, a round trip is not an identity: public DRAPED
      // goes to core DRAPED and comes back as DRAPED_BILLBOARDED.
      case DRAPED:
        return LayerSceneProperties.SurfacePlacement.DRAPED_BILLBOARDED;
      case ABSOLUTE:
        return LayerSceneProperties.SurfacePlacement.ABSOLUTE;
      case RELATIVE:
        return LayerSceneProperties.SurfacePlacement.RELATIVE;
      // Core RELATIVETOSCENE and DRAPEDFLAT carry no underscores, but their public counterparts
      // do.
      case RELATIVETOSCENE:
        return LayerSceneProperties.SurfacePlacement.RELATIVE_TO_SCENE;
      case DRAPEDFLAT:
        return LayerSceneProperties.SurfacePlacement.DRAPED_FLAT;
    }
    throw new UnsupportedOperationException("Conversion from CoreSurfacePlacement " + coreSurfacePlacement +
        " to LayerSceneProperties.SurfacePlacement not supported.");
  }

  /**
   * Returns the core surface placement.
   *
   * @param placement surface placement to convert
   * @return core surface placement equivalent to Public API's surface placement
   */
  public static CoreSurfacePlacement toCoreSurfacePlacement(LayerSceneProperties.SurfacePlacement placement) {
    switch (placement) {
      case DRAPED_BILLBOARDED:
        return CoreSurfacePlacement.DRAPEDBILLBOARDED;
      // Public DRAPED is kept distinct on the way to core, unlike the reverse method. Code that
      // compares a value before and after a core round trip must allow DRAPED to become
      // DRAPED_BILLBOARDED.
      case DRAPED:
        return CoreSurfacePlacement.DRAPED;
      case ABSOLUTE:
        return CoreSurfacePlacement.ABSOLUTE;
      case RELATIVE:
        return CoreSurfacePlacement.RELATIVE;
      // Reverse of the RELATIVETOSCENE and DRAPEDFLAT cases in toSurfacePlacement.
      case RELATIVE_TO_SCENE:
        return CoreSurfacePlacement.RELATIVETOSCENE;
      case DRAPED_FLAT:
        return CoreSurfacePlacement.DRAPEDFLAT;
    }
    throw new UnsupportedOperationException("Conversion from LayerSceneProperties.SurfacePlacement " + placement +
        " to CoreSurfacePlacement not supported.");
  }

  /**
   * Converts a CoreSymbolAnchorPlacementMode type into a public equivalent PlacementMode type.
   *
   * @param coreMode PlacementMode to convert to public
   * @return the SymbolAnchor.PlacementMode type
   */
  public static SymbolAnchor.PlacementMode toPlacementMode(CoreSymbolAnchorPlacementMode coreMode) {
    // RELATIVE and ABSOLUTE are distinct from the constants of the same names in
    // CoreSurfacePlacement. Only the anchor placement enum is accepted here.
    switch (coreMode) {
      case RELATIVE:
        return SymbolAnchor.PlacementMode.RELATIVE;
      case ABSOLUTE:
        return SymbolAnchor.PlacementMode.ABSOLUTE;
    }
    throw new UnsupportedOperationException("Conversion from CoreSymbolAnchorPlacementMode " + coreMode +
        " to SymbolAnchor.PlacementMode not supported.");
  }

  /**
   * Returns the core PlacementMode.
   *
   * @param mode PlacementMode to be converted
   * @return core PlacementMode that corresponds to PlacementMode of the Public API
   */
  public static CoreSymbolAnchorPlacementMode toCorePlacementMode(SymbolAnchor.PlacementMode mode) {
    switch (mode) {
      case RELATIVE:
        return CoreSymbolAnchorPlacementMode.RELATIVE;
      case ABSOLUTE:
        return CoreSymbolAnchorPlacementMode.ABSOLUTE;
    }
    throw new UnsupportedOperationException("Conversion from SymbolAnchor.PlacementMode " + mode +
        " to CoreSymbolAnchorPlacementMode not supported.");
  }

  /**
   * Converts the core angle alignment to the public API angle alignment.
   *
   * @param coreAlignment core angle alignment
   * @return public API angle alignment
   */
  public static MarkerSymbol.AngleAlignment toAngleAlignment(CoreSymbolAngleAlignment coreAlignment) {
    // MAP and SCREEN map one to one, so this method and toCoreAngleAlignment are exact inverses.
    switch (coreAlignment) {
      case MAP:
        return MarkerSymbol.AngleAlignment.MAP;
      case SCREEN:
        return MarkerSymbol.AngleAlignment.SCREEN;
    }
    throw new UnsupportedOperationException("Conversion from CoreSymbolAngleAlignment " + coreAlignment +
        " to MarkerSymbol.AngleAlignment not supported.");
  }

  /**
   * Converts the angle alignment type to core angle alignment.
   *
   * @param alignment angle alignment type
   * @return core angle alignment, which is converted by the angle alignment type
   */
  public static CoreSymbolAngleAlignment toCoreAngleAlignment(MarkerSymbol.AngleAlignment alignment) {
    switch (alignment) {
      case MAP:
        return CoreSymbolAngleAlignment.MAP;
      case SCREEN:
        return CoreSymbolAngleAlignment.SCREEN;
    }
    throw new UnsupportedOperationException("Conversion from MarkerSymbol.AngleAlignment " + alignment +
        " to CoreSymbolAngleAlignment not supported.");
  }

  /**
   * Returns the public API symbol size units of the core size units.
   *
   * @param coreUnits Core size units
   * @return symbol size units that corresponds to the core size units
   */
  public static SymbolSizeUnits toSymbolSizeUnits(CoreSymbolSizeUnits coreUnits) {
    // DIPS and METERS map one to one, so this method and toCoreSymbolSizeUnits are exact inverses.
    switch (coreUnits) {
      case DIPS:
        return SymbolSizeUnits.DIPS;
      case METERS:
        return SymbolSizeUnits.METERS;
    }
    throw new UnsupportedOperationException("Conversion from CoreSymbolSizeUnits " + coreUnits +
        " to SymbolSizeUnits not supported.");
  }

  /**
   * Returns the symbol size units of the core, which will be converted by the symbol size unit type.
   *
   * @param units symbol size unit type
   * @return core size units converted by the unit type
   */
  public static CoreSymbolSizeUnits toCoreSymbolSizeUnits(SymbolSizeUnits units) {
    switch (units) {
      case DIPS:
        return CoreSymbolSizeUnits.DIPS;
      case METERS:
        return CoreSymbolSizeUnits.METERS;
    }
    throw new UnsupportedOperationException("Conversion from SymbolSizeUnits " + units +
        " to CoreSymbolSizeUnits not supported.");
  }

  /**
   * Converts a core sync direction enumeration value to a SyncGeodatabaseParameters.SyncDirection.
   *
   * @param coreDirection the core enumeration value
   * @return the sync direction equivalent
   */
  public static SyncGeodatabaseParameters.SyncDirection toSyncDirection(CoreSyncDirection coreDirection) {
    switch (coreDirection) {
      // NONE is converted as a value, which is distinct from a null argument; a null argument
      // throws NullPointerException.
      case NONE:
        return SyncGeodatabaseParameters.SyncDirection.NONE;
      case DOWNLOAD:
        return SyncGeodatabaseParameters.SyncDirection.DOWNLOAD;
      case UPLOAD:
        return SyncGeodatabaseParameters.SyncDirection.UPLOAD;
      case BIDIRECTIONAL:
        return SyncGeodatabaseParameters.SyncDirection.BIDIRECTIONAL;
    }
    throw new UnsupportedOperationException("Conversion from CoreSyncDirection " + coreDirection +
        " to SyncGeodatabaseParameters.SyncDirection not supported.");
  }

  /**
   * Converts a public API SyncGeodatabaseParameters.SyncDirection value to a core sync direction
   * enumeration.
   *
   * @param direction the public API enumeration value
   * @return the core sync direction equivalent
   */
  public static CoreSyncDirection toCoreSyncDirection(SyncGeodatabaseParameters.SyncDirection direction) {
    // All four directions, including NONE, pass through unchanged in name.
    switch (direction) {
      case NONE:
        return CoreSyncDirection.NONE;
      case DOWNLOAD:
        return CoreSyncDirection.DOWNLOAD;
      case UPLOAD:
        return CoreSyncDirection.UPLOAD;
      case BIDIRECTIONAL:
        return CoreSyncDirection.BIDIRECTIONAL;
    }
    throw new UnsupportedOperationException("Conversion from SyncGeodatabaseParameters.SyncDirection " + direction +
        " to CoreSyncDirection not supported.");
  }

  /**
   * Converts a core SyncModel enum to a public API SyncModel enum.
   *
   * @param coreModel value to convert to public API
   * @return equivalent public API SyncModel enum
   */
  public static SyncModel toSyncModel(CoreSyncModel coreModel) {
    switch (coreModel) {
      // NONE is a real constant on both sides and converts like any other. A null model is a
      // different case and fails in the switch.
      case NONE:
        return SyncModel.NONE;
      // The names differ: core GEODATABASE and LAYER become PER_GEODATABASE and PER_LAYER.
      case GEODATABASE:
        return SyncModel.PER_GEODATABASE;
      case LAYER:
        return SyncModel.PER_LAYER;
    }
    throw new UnsupportedOperationException("Conversion from CoreSyncModel " + coreModel +
        " to SyncModel not supported.");
  }

  /**
   * Converts a public API SyncModel to a core SyncModel.
   *
   * @param model value to convert to core
   * @return equivalent core SyncModel
   */
  public static CoreSyncModel toCoreSyncModel(SyncModel model) {
    switch (model) {
      case NONE:
        return CoreSyncModel.NONE;
      // Reverse of the GEODATABASE and LAYER cases in toSyncModel. Keep the two methods in step.
      case PER_GEODATABASE:
        return CoreSyncModel.GEODATABASE;
      case PER_LAYER:
        return CoreSyncModel.LAYER;
    }
    throw new UnsupportedOperationException("Conversion from SyncModel " + model +
        " to CoreSyncModel not supported.");
  }

  /**
   * Converts a CoreTextAntialiasingMode to a TextAntiAliasingMode.
   *
   * @param coreMode TextAntiAliasingMode to convert to public
   * @return the TextAntiAliasingMode
   */
  public static TextAntiAliasingMode toTextAntiAliasingMode(CoreTextAntialiasingMode coreMode) {
    // NONE, NORMAL and FORCE keep their names on both sides. A null mode throws
    // NullPointerException rather than mapping to NONE.
    switch (coreMode) {
      case NONE:
        return TextAntiAliasingMode.NONE;
      case NORMAL:
        return TextAntiAliasingMode.NORMAL;
      case FORCE:
        return TextAntiAliasingMode.FORCE;
    }
    throw new UnsupportedOperationException("Conversion from CoreTextAntialiasingMode " + coreMode +
        " to TextAntiAliasingMode not supported.");
  }
}
