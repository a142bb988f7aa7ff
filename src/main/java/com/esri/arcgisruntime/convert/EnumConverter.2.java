package com.esri.arcgisruntime.convert;
import com.esri.arcgisruntime.data.ContingencyConstraintViolationType;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreDrawingTool;
import com.esri.arcgisruntime.internal.jni.CoreENCAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreENCColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreENCDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.BasemapStyle;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;

/** Class to convert between a public API enum type and its core counterpart and vice versa.*/
public final class EnumConverter {

  /**
   * Converts from a public basemap style to a core basemap style.
   *
   * @param basemapStyle to convert
   * @return the result in the core type
   */
  public static com.esri.arcgisruntime.internal.jni.CoreBasemapStyle toCoreBasemapStyle(BasemapStyle basemapStyle) {
    // Switching on an enum reads its ordinal, so a null basemapStyle throws NullPointerException
    // before any case is tried. This holds for every converter in this class: none of them returns
    // null, and none accepts null input.
    switch (basemapStyle) {
      // Core constant names are the public names with the underscores removed. For example,
      // ARCGIS_STREETS_RELIEF_BASE becomes ARCGISSTREETSRELIEFBASE. Case order has no effect on
      // the result, so the BASE variants near the end are matched the same as the others.
      case ARCGIS_IMAGERY:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISIMAGERY;
      case ARCGIS_IMAGERY_STANDARD:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISIMAGERYSTANDARD;
      case ARCGIS_IMAGERY_LABELS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISIMAGERYLABELS;
      case ARCGIS_LIGHT_GRAY:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISLIGHTGRAY;
      case ARCGIS_LIGHT_GRAY_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISLIGHTGRAYBASE;
      case ARCGIS_LIGHT_GRAY_LABELS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISLIGHTGRAYLABELS;
      case ARCGIS_DARK_GRAY:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISDARKGRAY;
      case ARCGIS_DARK_GRAY_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISDARKGRAYBASE;
      case ARCGIS_DARK_GRAY_LABELS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISDARKGRAYLABELS;
      case ARCGIS_NAVIGATION:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISNAVIGATION;
      case ARCGIS_NAVIGATION_NIGHT:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISNAVIGATIONNIGHT;
      case ARCGIS_STREETS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISSTREETS;
      case ARCGIS_STREETS_NIGHT:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISSTREETSNIGHT;
      case ARCGIS_STREETS_RELIEF:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISSTREETSRELIEF;
      case ARCGIS_TOPOGRAPHIC:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISTOPOGRAPHIC;
      case ARCGIS_OCEANS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISOCEANS;
      case ARCGIS_OCEANS_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISOCEANSBASE;
      case ARCGIS_OCEANS_LABELS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISOCEANSLABELS;
      case ARCGIS_TERRAIN:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISTERRAIN;
      case ARCGIS_TERRAIN_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISTERRAINBASE;
      case ARCGIS_TERRAIN_DETAIL:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISTERRAINDETAIL;
      case ARCGIS_COMMUNITY:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISCOMMUNITY;
      case ARCGIS_CHARTED_TERRITORY:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISCHARTEDTERRITORY;
      case ARCGIS_COLORED_PENCIL:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISCOLOREDPENCIL;
      case ARCGIS_NOVA:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISNOVA;
      case ARCGIS_MODERN_ANTIQUE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISMODERNANTIQUE;
      case ARCGIS_MIDCENTURY:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISMIDCENTURY;
      case ARCGIS_NEWSPAPER:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISNEWSPAPER;
      case ARCGIS_HILLSHADE_LIGHT:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISHILLSHADELIGHT;
      case ARCGIS_HILLSHADE_DARK:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISHILLSHADEDARK;
      case ARCGIS_STREETS_RELIEF_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISSTREETSRELIEFBASE;
      case ARCGIS_TOPOGRAPHIC_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISTOPOGRAPHICBASE;
      case ARCGIS_CHARTED_TERRITORY_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISCHARTEDTERRITORYBASE;
      case ARCGIS_MODERN_ANTIQUE_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.ARCGISMODERNANTIQUEBASE;
      case OSM_STANDARD:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMSTANDARD;
      case OSM_STANDARD_RELIEF:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMSTANDARDRELIEF;
      case OSM_STANDARD_RELIEF_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMSTANDARDRELIEFBASE;
      case OSM_STREETS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMSTREETS;
      case OSM_STREETS_RELIEF:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMSTREETSRELIEF;
      case OSM_LIGHT_GRAY:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMLIGHTGRAY;
      case OSM_LIGHT_GRAY_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMLIGHTGRAYBASE;
      case OSM_LIGHT_GRAY_LABELS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMLIGHTGRAYLABELS;
      case OSM_DARK_GRAY:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMDARKGRAY;
      case OSM_DARK_GRAY_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMDARKGRAYBASE;
      case OSM_DARK_GRAY_LABELS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMDARKGRAYLABELS;
      case OSM_STREETS_RELIEF_BASE:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapStyle.OSMSTREETSRELIEFBASE;
      // Reached only by a BasemapStyle constant that has no case above. The caller then gets an
      // UnsupportedOperationException naming that constant, never a substitute style. When a
      // public style is added, it needs a case here or it fails at run time.
      default:
        // The message includes the unconverted value. Its toString() output is the constant's name
        // unless that enum overrides it.
        throw new UnsupportedOperationException(
            "Conversion from BasemapStyle " + basemapStyle + " to CoreBasemapStyle not supported.");
    }
  }

  /**
   * Converts from a public basemap type to a core basemap type.
   *
   * @param basemapType to convert
   * @return the result in the core type
   */
  public static com.esri.arcgisruntime.internal.jni.CoreBasemapType toCoreBasemapType(Basemap.Type basemapType) {
    // Vector and non-vector types are separate core constants. For example, STREETS maps to
    // STREETS and STREETS_VECTOR maps to STREETSVECTOR, so dropping the suffix selects a different
    // core type.
    switch (basemapType) {
      case IMAGERY:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.IMAGERY;
      case IMAGERY_WITH_LABELS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.IMAGERYWITHLABELS;
      case STREETS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.STREETS;
      case TOPOGRAPHIC:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.TOPOGRAPHIC;
      case TERRAIN_WITH_LABELS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.TERRAINWITHLABELS;
      case LIGHT_GRAY_CANVAS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.LIGHTGRAYCANVAS;
      case NATIONAL_GEOGRAPHIC:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.NATIONALGEOGRAPHIC;
      case OCEANS:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.OCEANS;
      case OPEN_STREET_MAP:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.OPENSTREETMAP;
      case IMAGERY_WITH_LABELS_VECTOR:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.IMAGERYWITHLABELSVECTOR;
      case STREETS_VECTOR:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.STREETSVECTOR;
      case TOPOGRAPHIC_VECTOR:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.TOPOGRAPHICVECTOR;
      case TERRAIN_WITH_LABELS_VECTOR:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.TERRAINWITHLABELSVECTOR;
      case LIGHT_GRAY_CANVAS_VECTOR:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.LIGHTGRAYCANVASVECTOR;
      case NAVIGATION_VECTOR:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.NAVIGATIONVECTOR;
      case STREETS_NIGHT_VECTOR:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.STREETSNIGHTVECTOR;
      case STREETS_WITH_RELIEF_VECTOR:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.STREETSWITHRELIEFVECTOR;
      case DARK_GRAY_CANVAS_VECTOR:
        return com.esri.arcgisruntime.internal.jni.CoreBasemapType.DARKGRAYCANVASVECTOR;
      // Any Basemap.Type constant without a case above ends here and throws. Such a type cannot be
      // passed to the core as a basemap type.
      default:
        throw new UnsupportedOperationException(
            "Conversion from Basemap.Type " + basemapType + " to CoreBasemapType not supported.");
    }
  }

  /**
   * Converts from a core Bing Maps layer style to a public Bing Maps layer style.
   *
   * @param coreBingMapsLayerStyle to convert
   * @return the result in the public type
   */
  public static BingMapsLayer.Style toCoreBingMapsLayerStyleToPublic(
      com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle coreBingMapsLayerStyle) {
    // This runs from core to public: it takes a CoreBingMapsLayerStyle and returns a
    // BingMapsLayer.Style. It is the reverse of toCoreBingMapsLayerStyle. Both must list the same
    // three styles, or a style that converts one way will throw on the way back.
    switch (coreBingMapsLayerStyle) {
      case AERIAL:
        return BingMapsLayer.Style.AERIAL;
      case HYBRID:
        return BingMapsLayer.Style.HYBRID;
      case ROAD:
        return BingMapsLayer.Style.ROAD;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreBingMapsLayerStyle " + coreBingMapsLayerStyle + " to BingMapsLayer.Style not supported.");
    }
  }

  /**
   * Converts from a public Bing Maps layer style to a core Bing Maps layer style.
   *
   * @param bingMapsLayerStyle to convert
   * @return the result in the core type
   */
  public static com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle toCoreBingMapsLayerStyle(
      BingMapsLayer.Style bingMapsLayerStyle) {
    // This mirrors the core-to-public switch above. AERIAL, HYBRID and ROAD map by identical names
    // in both directions.
    switch (bingMapsLayerStyle) {
      case AERIAL:
        return com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle.AERIAL;
      case HYBRID:
        return com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle.HYBRID;
      case ROAD:
        return com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle.ROAD;
      default:
        throw new UnsupportedOperationException(
            "Conversion from BingMapsLayer.Style " + bingMapsLayerStyle + " to CoreBingMapsLayerStyle not supported.");
    }
  }

  /**
   * Converts from a core storage format to a public tile cache storage format.
   *
   * @param coreStorageFormat to convert
   * @return the result in the public type
   */
  public static TileCache.StorageFormat toStorageFormat(com.esri.arcgisruntime.internal.jni.CoreCacheStorageFormat coreStorageFormat) {
    switch (coreStorageFormat) {
      case COMPACT:
        return TileCache.StorageFormat.COMPACT;
      // This is the only storage format whose spelling differs by more than underscores between
      // words. The core COMPACTV2 becomes COMPACT_V2, with the separator placed before the version
      // digit.
      case COMPACTV2:
        return TileCache.StorageFormat.COMPACT_V2;
      case EXPLODED:
        return TileCache.StorageFormat.EXPLODED;
      // The core UNKNOWN maps to the public UNKNOWN instead of falling into the default. A caller
      // therefore receives a value it can test, not an exception.
      case UNKNOWN:
        return TileCache.StorageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreCacheStorageFormat " + coreStorageFormat +
            " to TileCache.StorageFormat not supported.");
    }
  }

  /**
   * Converts from a core contingency constraint violation type to a public type.
   *
   * @param coreType to convert
   * @return the result in the public type
   */
  public static ContingencyConstraintViolationType toPublicContingencyViolationType(
      com.esri.arcgisruntime.internal.jni.CoreContingencyConstraintViolationType coreType) {
    // Only WARNING and ERROR are mapped. Any other core violation type throws rather than being
    // treated as either severity.
    switch (coreType) {
      case WARNING:
        return ContingencyConstraintViolationType.WARNING;
      case ERROR:
        return ContingencyConstraintViolationType.ERROR;
      default:
        throw new UnsupportedOperationException("Conversion from CoreContingencyConstraintViolationType " +
            coreType + " to ContingencyConstraintViolationType not supported.");
    }
  }

  /**
   * Converts from a core destination table row filter to a public destination table row filter.
   *
   * @param coreRowFilter to convert
   * @return the result in the public type
   */
  public static GenerateOfflineMapParameters.DestinationTableRowFilter toPublicRowFilter(
      CoreDestinationTableRowFilter coreRowFilter) {
    // RELATEDONLY becomes RELATED_ONLY here, and toCoreRowFilter reverses it. Both switches must
    // list the same filters so a value survives a round trip.
    switch (coreRowFilter) {
      case ALL:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.ALL;
      case RELATEDONLY:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.RELATED_ONLY;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDestinationTableRowFilter " + coreRowFilter +
            " to GenerateOfflineMapParameters.DestinationTableRowFilter not supported.");
    }
  }

  /**
   * Converts from a public destination table row filter to a core destination table row filter.
   *
   * @param tableRowFilter to convert
   * @return the result in the core type
   */
  public static CoreDestinationTableRowFilter toCoreRowFilter(
      GenerateOfflineMapParameters.DestinationTableRowFilter tableRowFilter) {
    // This is the inverse of toPublicRowFilter. A filter added to the public enum needs a case in
    // both methods.
    switch (tableRowFilter) {
      case ALL:
        return CoreDestinationTableRowFilter.ALL;
      case RELATED_ONLY:
        return CoreDestinationTableRowFilter.RELATEDONLY;
      default:
        throw new UnsupportedOperationException("Conversion from GenerateOfflineMapParameters.DestinationTableRowFilter " +
            tableRowFilter + " to CoreDestinationTableRowFilter not supported.");
    }
  }

  /**
   * Converts from a core draw status to a public draw status.
   *
   * @param status core model
   * @return public model
   */
  public static DrawStatus toPublicDrawStatus(CoreDrawStatus status) {

    // Only INPROGRESS and COMPLETED are mapped. Any other core draw status throws instead of being
    // reported as either of these.
    switch (status) {
      case INPROGRESS:
        return DrawStatus.IN_PROGRESS;
      case COMPLETED:
        return DrawStatus.COMPLETED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreDrawStatus " + status + " to DrawStatus not supported.");
    }
  }

  /**
   * Converts from a core drawing tool to a public drawing tool.
   *
   * @param drawingTool core model
   * @return public model
   */
  public static FeatureTemplate.DrawingTool toPublicDrawingTool(CoreDrawingTool drawingTool) {
    // All sixteen core drawing tools listed here have a public counterpart. A core tool outside
    // this list throws rather than being mapped to UNKNOWN.
    switch (drawingTool) {
      // UNKNOWN and NONE are distinct constants on both sides and map one to one. A core NONE is
      // never reported as UNKNOWN, and a core UNKNOWN is never reported as NONE.
      case UNKNOWN:
        return FeatureTemplate.DrawingTool.UNKNOWN;
      case AUTOCOMPLETEPOLYGON:
        return FeatureTemplate.DrawingTool.AUTO_COMPLETE_POLYGON;
      case CIRCLE:
        return FeatureTemplate.DrawingTool.CIRCLE;
      case DOWNARROW:
        return FeatureTemplate.DrawingTool.DOWN_ARROW;
      case ELLIPSE:
        return FeatureTemplate.DrawingTool.ELLIPSE;
      case FREEHAND:
        return FeatureTemplate.DrawingTool.FREEHAND;
      case LEFTARROW:
        return FeatureTemplate.DrawingTool.LEFT_ARROW;
      case LINE:
        return FeatureTemplate.DrawingTool.LINE;
      case NONE:
        return FeatureTemplate.DrawingTool.NONE;
      case POINT:
        return FeatureTemplate.DrawingTool.POINT;
      case POLYGON:
        return FeatureTemplate.DrawingTool.POLYGON;
      case RECTANGLE:
        return FeatureTemplate.DrawingTool.RECTANGLE;
      case RIGHTARROW:
        return FeatureTemplate.DrawingTool.RIGHT_ARROW;
      case TEXT:
        return FeatureTemplate.DrawingTool.TEXT;
      case TRIANGLE:
        return FeatureTemplate.DrawingTool.TRIANGLE;
      case UPARROW:
        return FeatureTemplate.DrawingTool.UP_ARROW;
      default:
        throw new UnsupportedOperationException(
          "Conversion from CoreDrawingTool " + drawingTool + " to FeatureTemplate.DrawingTool not supported.");
    }
  }

  /**
   * Converts from a core area symbolization type to a public area symbolization type.
   *
   * @param type core model
   * @return public model
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType toPublicAreaSymbolizationType(
      CoreENCAreaSymbolizationType type) {
    // This pairs with toCoreAreaSymbolizationType. PLAIN and SYMBOLIZED keep their names in both
    // directions.
    switch (type) {
      case PLAIN:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType.PLAIN;
      case SYMBOLIZED:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType.SYMBOLIZED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreENCAreaSymbolizationType " + type + " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType not supported.");
    }
  }

  /**
   * Converts from a public area symbolization type to a core area symbolization type.
   *
   * @param areaSymbolizationType public model
   * @return core model
   */
  public static CoreENCAreaSymbolizationType toCoreAreaSymbolizationType(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType areaSymbolizationType) {
    // This is the inverse of toPublicAreaSymbolizationType. Any public type without a case throws
    // here rather than defaulting to PLAIN.
    switch (areaSymbolizationType) {
      case PLAIN:
        return CoreENCAreaSymbolizationType.PLAIN;
      case SYMBOLIZED:
        return CoreENCAreaSymbolizationType.SYMBOLIZED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType " + areaSymbolizationType + " to CoreENCAreaSymbolizationType not supported.");
    }
  }

  /**
   * Converts from a core color scheme to a public color scheme.
   *
   * @param colorScheme core model
   * @return public model
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme toPublicColorScheme(
      CoreENCColorScheme colorScheme) {
    // This pairs with toCoreColorScheme. DAY, DUSK and NIGHT keep their names in both directions.
    switch (colorScheme) {
      case DAY:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.DAY;
      case DUSK:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.DUSK;
      case NIGHT:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.NIGHT;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreENCColorScheme " + colorScheme + " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme not supported.");
    }
  }

  /**
   * Converts from a public color scheme to a core color scheme.
   *
   * @param colorScheme public model
   * @return core model
   */
  public static CoreENCColorScheme toCoreColorScheme(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme colorScheme) {
    // This is the inverse of toPublicColorScheme. A scheme added on one side needs a case in both
    // switches.
    switch (colorScheme) {
      case DAY:
        return CoreENCColorScheme.DAY;
      case DUSK:
        return CoreENCColorScheme.DUSK;
      case NIGHT:
        return CoreENCColorScheme.NIGHT;
      default:
        throw new UnsupportedOperationException(
            "Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme " + colorScheme + " to CoreENCColorScheme not supported.");
    }
  }

  /**
   * Converts from a core ENC units to a public ENC units.
   *
   * @param displayDepthUnits core model
   * @return public model
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits toPublicDisplayDepthUnits(
      CoreENCDisplayDepthUnits displayDepthUnits) {
    // Only the unit label is mapped here; no depth value is converted. Choosing FATHOMS instead of
    // METERS changes no stored number in this method.
    switch (displayDepthUnits) {
      case METERS:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.METERS;
      case FEET:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.FEET;
      case FATHOMS:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.FATHOMS;
      // Any core depth unit other than METERS, FEET or FATHOMS throws rather than defaulting to
      // METERS.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreENCDisplayDepthUnits " + displayDepthUnits + " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits not supported.");
    }
  }
}
