package com.esri.arcgisruntime.convert;
import com.esri.arcgisruntime.data.ServiceGeodatabase;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.CubicBezierSegment;
import com.esri.arcgisruntime.geometry.EllipticArcSegment;
import com.esri.arcgisruntime.geometry.LineSegment;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Segment;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.Unit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;
import com.esri.arcgisruntime.internal.jni.CoreCubicBezierSegment;
import com.esri.arcgisruntime.internal.jni.CoreDictionaryRenderer;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;
import com.esri.arcgisruntime.internal.jni.CoreLineSegment;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSegment;
import com.esri.arcgisruntime.internal.jni.CoreServiceGeodatabase;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTileCache;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUnit;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison;
import com.esri.arcgisruntime.internal.jni.CoreUtilityElementTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceAndCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceOrCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;
import com.esri.arcgisruntime.layers.MapSublayerSource;
import com.esri.arcgisruntime.layers.RasterSublayerSource;
import com.esri.arcgisruntime.layers.SublayerSource;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DictionaryRenderer;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.HeatmapRenderer;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.UnsupportedRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityElementTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceAndCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceOrCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

/**
 * Static converters from internal Core objects to the public API types. Every switch-based method
 * keeps one contract: null in gives null out, a listed kind gives the matching wrapper subclass,
 * and any kind not listed falls through the switch to an UnsupportedOperationException. A new Core
 * subclass therefore needs its own case here, or every caller that receives one will throw.
 */
public final class EnumConverter {

  public static Renderer toRenderer(CoreRenderer from) {
    // A null Core object maps to null rather than throwing, so callers may pass an absent value
    // without checking first.
    if (from != null) {
      // Each cast below holds only while the switched value agrees with the runtime class of from.
      // If they disagree, the cast throws ClassCastException rather than the
      // UnsupportedOperationException further down. The case labels are enum constants, so a null
      // switch value throws NullPointerException before any case is tried.
      switch (from.e()) {
        case CLASSBREAKSRENDERER:
          return ClassBreaksRenderer.createFromInternal((CoreClassBreaksRenderer) from);
        case DICTIONARYRENDERER:
          return DictionaryRenderer.createFromInternal((CoreDictionaryRenderer) from);
        case SIMPLERENDERER:
          return SimpleRenderer.createFromInternal((CoreSimpleRenderer) from);
        case UNIQUEVALUERENDERER:
          return UniqueValueRenderer.createFromInternal((CoreUniqueValueRenderer) from);
        case UNSUPPORTEDRENDERER:
          return UnsupportedRenderer.createFromInternal((CoreUnsupportedRenderer) from);
        case HEATMAPRENDERER:
          return HeatmapRenderer.createFromInternal((CoreHeatmapRenderer) from);
      }
      // Reached for any kind without a case above, including a constant added to the enum later.
      // The message embeds from through its toString.
      throw new UnsupportedOperationException("Conversion from CoreRenderer " + from + " to Renderer is not supported.");
    }
    return null;
  }
  public static Segment toSegment(CoreSegment from) {
    if (from != null) {
      // Three segment kinds are handled here. Any other kind reaching this switch throws below
      // instead of returning a base Segment.
      switch (from.f()) {
        case LINESEGMENT:
          return LineSegment.createFromInternal((CoreLineSegment) from);
        case CUBICBEZIERSEGMENT:
          return CubicBezierSegment.createFromInternal((CoreCubicBezierSegment) from);
        case ELLIPTICARCSEGMENT:
          return EllipticArcSegment.createFromInternal((CoreEllipticArcSegment) from);
      }
      throw new UnsupportedOperationException("Conversion from CoreSegment " + from + " to Segment is not supported.");
    }
    return null;
  }
  /**
   * Unlike the switch-based converters, this one has no null check and no dispatch on kind. Null
   * handling is left to createFromInternal. toSimpleLineSymbol, toSpatialReference, toTileCache
   * and toViewpoint work the same way.
   */
  public static ServiceGeodatabase toServiceGeodatabase(CoreServiceGeodatabase from) {
    return ServiceGeodatabase.createFromInternal(from);
  }
  public static SimpleLineSymbol toSimpleLineSymbol(CoreSimpleLineSymbol from) {
    return SimpleLineSymbol.createFromInternal(from);
  }
  public static SpatialReference toSpatialReference(CoreSpatialReference from) {
    return SpatialReference.createFromInternal(from);
  }
  public static SublayerSource toSublayerSource(CoreSublayerSource from) {
    if (from != null) {
      // All five sublayer source kinds map to their own subclass. There is no base SublayerSource
      // fallback, so an unlisted kind throws.
      switch (from.c()) {
        case MAPSUBLAYERSOURCE:
          return MapSublayerSource.createFromInternal((CoreMapSublayerSource) from);
        case TABLEQUERYSUBLAYERSOURCE:
          return TableQuerySublayerSource.createFromInternal((CoreTableQuerySublayerSource) from);
        case TABLEJOINSUBLAYERSOURCE:
          return TableJoinSublayerSource.createFromInternal((CoreTableJoinSublayerSource) from);
        case TABLESUBLAYERSOURCE:
          return TableSublayerSource.createFromInternal((CoreTableSublayerSource) from);
        case RASTERSUBLAYERSOURCE:
          return RasterSublayerSource.createFromInternal((CoreRasterSublayerSource) from);
      }
      throw new UnsupportedOperationException("Conversion from CoreSublayerSource " + from + " to SublayerSource is not supported.");
    }
    return null;
  }
  public static Symbol toSymbol(CoreSymbol from) {
    if (from != null) {
      // Thirteen kinds map to their own subclass. Only the two constants at the end of the switch
      // fall back to the base type.
      switch (from.g()) {
        case SIMPLEFILLSYMBOL:
          return SimpleFillSymbol.createFromInternal((CoreSimpleFillSymbol) from);
        case SIMPLELINESYMBOL:
          // This is the same factory that toSimpleLineSymbol calls, so both paths give the same
          // wrapper type for a CoreSimpleLineSymbol.
          return SimpleLineSymbol.createFromInternal((CoreSimpleLineSymbol) from);
        case SIMPLEMARKERSYMBOL:
          return SimpleMarkerSymbol.createFromInternal((CoreSimpleMarkerSymbol) from);
        case PICTUREMARKERSYMBOL:
          return PictureMarkerSymbol.createFromInternal((CorePictureMarkerSymbol) from);
        case TEXTSYMBOL:
          return TextSymbol.createFromInternal((CoreTextSymbol) from);
        case SIMPLEMARKERSCENESYMBOL:
          return SimpleMarkerSceneSymbol.createFromInternal((CoreSimpleMarkerSceneSymbol) from);
        case MODELSCENESYMBOL:
          return ModelSceneSymbol.createFromInternal((CoreModelSceneSymbol) from);
        case DISTANCECOMPOSITESCENESYMBOL:
          return DistanceCompositeSceneSymbol.createFromInternal((CoreDistanceCompositeSceneSymbol) from);
        case COMPOSITESYMBOL:
          return CompositeSymbol.createFromInternal((CoreCompositeSymbol) from);
        case PICTUREFILLSYMBOL:
          return PictureFillSymbol.createFromInternal((CorePictureFillSymbol) from);
        case MULTILAYERPOINTSYMBOL:
          return MultilayerPointSymbol.createFromInternal((CoreMultilayerPointSymbol) from);
        case MULTILAYERPOLYLINESYMBOL:
          return MultilayerPolylineSymbol.createFromInternal((CoreMultilayerPolylineSymbol) from);
        case MULTILAYERPOLYGONSYMBOL:
          return MultilayerPolygonSymbol.createFromInternal((CoreMultilayerPolygonSymbol) from);
        case UNSUPPORTEDSYMBOL:
        // UNSUPPORTEDSYMBOL and UNKNOWN both go to the base Symbol factory without a cast. A
        // symbol of either kind is still returned as a Symbol instead of throwing.
        case UNKNOWN:
          return Symbol.createFromInternal(from);
      }
      throw new UnsupportedOperationException("Conversion from CoreSymbol " + from + " to Symbol is not supported.");
    }
    return null;
  }
  public static SymbolLayer toSymbolLayer(CoreSymbolLayer from) {
    if (from != null) {
      // Here the cases mix three outcomes: a subclass wrapper, the base wrapper, or an immediate
      // throw.
      switch (from.h()) {
        case SYMBOLLAYER:
          // The base kind maps to the generic SymbolLayer wrapper with no cast, so a layer of this
          // kind keeps its base type.
          return SymbolLayer.createFromInternal(from);
        case MARKERSYMBOLLAYER:
          // The marker, stroke and fill kinds are listed only so that they throw at once. Unlike
          // the fall-through at the end, this message does not include from.
          throw new UnsupportedOperationException("Conversion from CoreMarkerSymbolLayer to MarkerSymbolLayer is not supported.");
        case VECTORMARKERSYMBOLLAYER:
          return VectorMarkerSymbolLayer.createFromInternal((CoreVectorMarkerSymbolLayer) from);
        case STROKESYMBOLLAYER:
          throw new UnsupportedOperationException("Conversion from CoreStrokeSymbolLayer to StrokeSymbolLayer is not supported.");
        case SOLIDSTROKESYMBOLLAYER:
          return SolidStrokeSymbolLayer.createFromInternal((CoreSolidStrokeSymbolLayer) from);
        case PICTUREMARKERSYMBOLLAYER:
          return PictureMarkerSymbolLayer.createFromInternal((CorePictureMarkerSymbolLayer) from);
        case FILLSYMBOLLAYER:
          throw new UnsupportedOperationException("Conversion from CoreFillSymbolLayer to FillSymbolLayer is not supported.");
        case SOLIDFILLSYMBOLLAYER:
          return SolidFillSymbolLayer.createFromInternal((CoreSolidFillSymbolLayer) from);
        case PICTUREFILLSYMBOLLAYER:
          return PictureFillSymbolLayer.createFromInternal((CorePictureFillSymbolLayer) from);
        case HATCHFILLSYMBOLLAYER:
          return HatchFillSymbolLayer.createFromInternal((CoreHatchFillSymbolLayer) from);
      }
      // Reached only for kinds with no case at all. The three kinds that throw explicitly above
      // never get this far.
      throw new UnsupportedOperationException("Conversion from CoreSymbolLayer " + from + " to SymbolLayer is not supported.");
    }
    return null;
  }
  public static SymbolStyle toSymbolStyle(CoreSymbolStyle from) {
    if (from != null) {
      switch (from.j()) {
        case DICTIONARYSYMBOLSTYLE:
          return DictionarySymbolStyle.createFromInternal((CoreDictionarySymbolStyle) from);
        case SYMBOLSTYLE:
          // The base kind gets the plain SymbolStyle wrapper with no cast; only the dictionary
          // kind is given a subclass.
          return SymbolStyle.createFromInternal(from);
      }
      throw new UnsupportedOperationException("Conversion from CoreSymbolStyle " + from + " to SymbolStyle is not supported.");
    }
    return null;
  }
  public static TileCache toTileCache(CoreTileCache from) {
    return TileCache.createFromInternal(from);
  }
  public static Unit toUnit(CoreUnit from) {
    if (from != null) {
      // Linear, angular and area units each map to their own Unit subclass. Any other kind throws
      // below.
      switch (from.f()) {
        case LINEARUNIT:
          return LinearUnit.createFromInternal((CoreLinearUnit) from);
        case ANGULARUNIT:
          return AngularUnit.createFromInternal((CoreAngularUnit) from);
        case AREAUNIT:
          return AreaUnit.createFromInternal((CoreAreaUnit) from);
      }
      throw new UnsupportedOperationException("Conversion from CoreUnit " + from + " to Unit is not supported.");
    }
    return null;
  }
  public static UtilityTraceCondition toUtilityTraceCondition(CoreUtilityTraceCondition from) {
    if (from != null) {
      // Attribute and category comparisons and the AND and OR conditions each have a wrapper. Any
      // other kind throws below.
      switch (from.c()) {
        case UTILITYNETWORKATTRIBUTECOMPARISON:
          return UtilityNetworkAttributeComparison.createFromInternal((CoreUtilityNetworkAttributeComparison) from);
        case UTILITYCATEGORYCOMPARISON:
          return UtilityCategoryComparison.createFromInternal((CoreUtilityCategoryComparison) from);
        case UTILITYTRACEANDCONDITION:
          return UtilityTraceAndCondition.createFromInternal((CoreUtilityTraceAndCondition) from);
        case UTILITYTRACEORCONDITION:
          return UtilityTraceOrCondition.createFromInternal((CoreUtilityTraceOrCondition) from);
      }
      throw new UnsupportedOperationException("Conversion from CoreUtilityTraceCondition " + from + " to UtilityTraceCondition is not supported.");
    }
    return null;
  }
  public static UtilityTraceResult toUtilityTraceResult(CoreUtilityTraceResult from) {
    if (from != null) {
      // Element, function and geometry results each have a wrapper. Any other kind throws below.
      switch (from.c()) {
        case UTILITYELEMENTTRACERESULT:
          return UtilityElementTraceResult.createFromInternal((CoreUtilityElementTraceResult) from);
        case UTILITYFUNCTIONTRACERESULT:
          return UtilityFunctionTraceResult.createFromInternal((CoreUtilityFunctionTraceResult) from);
        case UTILITYGEOMETRYTRACERESULT:
          return UtilityGeometryTraceResult.createFromInternal((CoreUtilityGeometryTraceResult) from);
      }
      throw new UnsupportedOperationException("Conversion from CoreUtilityTraceResult " + from + " to UtilityTraceResult is not supported.");
    }
    return null;
  }
  public static Viewpoint toViewpoint(CoreViewpoint from) {
    return Viewpoint.createFromInternal(from);
  }

}
