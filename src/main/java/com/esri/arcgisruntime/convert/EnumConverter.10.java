package com.esri.arcgisruntime.convert;
import com.esri.arcgisruntime.ServiceCurveGeometryMode;
import com.esri.arcgisruntime.arcgisservices.RelationshipRole;
import com.esri.arcgisruntime.arcgisservices.ServiceSourceType;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipConstraintViolationType;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipRole;
import com.esri.arcgisruntime.internal.jni.CoreRendererClassificationMethod;
import com.esri.arcgisruntime.internal.jni.CoreServiceCurveGeometryMode;
import com.esri.arcgisruntime.internal.jni.CoreRendererNormalizationType;
import com.esri.arcgisruntime.internal.jni.CoreServiceType;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerPlacement;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreReturnLayerAttachmentOption;
import com.esri.arcgisruntime.internal.jni.CoreRotationType;
import com.esri.arcgisruntime.internal.jni.CoreSceneLocationVisibility;
import com.esri.arcgisruntime.internal.jni.CoreSceneSymbolAnchorPosition;
import com.esri.arcgisruntime.internal.jni.CoreSceneViewTilingScheme;
import com.esri.arcgisruntime.internal.jni.CoreSelectionMode;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;

// Converts enum values between the core runtime representation and the public API
// representation, in both directions.
public final class EnumConverter {

  /**
   * Maps a core relationship violation to the public type; the names match one to one. This is the
   * inverse of toCoreRelationshipConstraintViolationType, so a value converted there and back
   * comes out unchanged.
   */
  public static RelationshipConstraintViolation toRelationshipConstraintViolation(CoreRelationshipConstraintViolationType coreViolation) {
    // Switching on a null enum reference throws NullPointerException before any case is tested. A
    // null argument therefore never reaches the UnsupportedOperationException below, and the same
    // holds for every converter in this class.
    switch (coreViolation) {
      case NONE:
        return RelationshipConstraintViolation.NONE;
      case CARDINALITY:
        return RelationshipConstraintViolation.CARDINALITY;
      case ORPHANED:
        return RelationshipConstraintViolation.ORPHANED;
    }
    // Reached only for a constant with no case above, for example one added to the enum after this
    // switch was written. There is no default branch, so such a value throws here rather than
    // mapping to a fallback. Every converter in this class ends the same way.
    throw new UnsupportedOperationException(
        "Conversion from CoreRelationshipConstraintViolationType " + coreViolation + " to RelationshipConstraintViolation not supported.");
  }

  /**
   * Inverse of toRelationshipConstraintViolation. A case added to one of the pair should be added
   * to the other, or the round trip throws.
   */
  public static CoreRelationshipConstraintViolationType toCoreRelationshipConstraintViolationType(RelationshipConstraintViolation violation) {
    switch (violation) {
      case NONE:
        return CoreRelationshipConstraintViolationType.NONE;
      case CARDINALITY:
        return CoreRelationshipConstraintViolationType.CARDINALITY;
      case ORPHANED:
        return CoreRelationshipConstraintViolationType.ORPHANED;
    }
    throw new UnsupportedOperationException(
        "Conversion from RelationshipConstraintViolation " + violation + " to CoreRelationshipConstraintViolationType not supported.");
  }

  /**
   * Converts one way only, from core to public; this class has no method for the reverse.
   */
  public static RelationshipRole toRelationshipRole(CoreRelationshipRole coreRole) {
    switch (coreRole) {
      case DESTINATION:
        return RelationshipRole.DESTINATION;
      case ORIGIN:
        return RelationshipRole.ORIGIN;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreRelationshipRole " + coreRole + " to RelationshipRole not supported.");
  }

  /**
   * Core constants join their words (DEFINEDINTERVAL), while public ones use underscores
   * (DEFINED_INTERVAL). Because of that, each mapping is spelled out case by case and cannot be
   * matched by name with Enum.valueOf. This class converts classification methods one way only,
   * from core to public.
   */
  public static ClassBreaksRenderer.RendererClassificationMethod toRendererClassificationMethod(CoreRendererClassificationMethod coreMethod) {
    switch (coreMethod) {
      case DEFINEDINTERVAL:
        return ClassBreaksRenderer.RendererClassificationMethod.DEFINED_INTERVAL;
      case EQUALINTERVAL:
        return ClassBreaksRenderer.RendererClassificationMethod.EQUAL_INTERVAL;
      case GEOMETRICALINTERVAL:
        return ClassBreaksRenderer.RendererClassificationMethod.GEOMETRICAL_INTERVAL;
      case NATURALBREAKS:
        return ClassBreaksRenderer.RendererClassificationMethod.NATURAL_BREAKS;
      case QUANTILE:
        return ClassBreaksRenderer.RendererClassificationMethod.QUANTILE;
      case STANDARDDEVIATION:
        return ClassBreaksRenderer.RendererClassificationMethod.STANDARD_DEVIATION;
      case MANUAL:
        return ClassBreaksRenderer.RendererClassificationMethod.MANUAL;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreRendererClassificationMethod " + coreMethod + " to ClassBreaksRenderer.RendererClassificationMethod not supported.");
  }

  /**
   * Inverse of toCoreRendererNormalizationType. NONE is an ordinary enum constant meaning no
   * normalization, not Java null.
   */
  public static ClassBreaksRenderer.NormalizationType toNormalizationType(CoreRendererNormalizationType coreType) {
    switch (coreType) {
      case BYFIELD:
        return ClassBreaksRenderer.NormalizationType.BY_FIELD;
      case BYLOG:
        return ClassBreaksRenderer.NormalizationType.BY_LOG;
      case BYPERCENTOFTOTAL:
        return ClassBreaksRenderer.NormalizationType.BY_PERCENT_OF_TOTAL;
      case NONE:
        return ClassBreaksRenderer.NormalizationType.NONE;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreRendererNormalizationType " + coreType + " to ClassBreaksRenderer.NormalizationType not supported.");
  }

  /**
   * Inverse of toNormalizationType; the four constants pair up the same way in both methods.
   */
  public static CoreRendererNormalizationType toCoreRendererNormalizationType(ClassBreaksRenderer.NormalizationType type) {
    switch (type) {
      case BY_FIELD:
        return CoreRendererNormalizationType.BYFIELD;
      case BY_LOG:
        return CoreRendererNormalizationType.BYLOG;
      case BY_PERCENT_OF_TOTAL:
        return CoreRendererNormalizationType.BYPERCENTOFTOTAL;
      case NONE:
        return CoreRendererNormalizationType.NONE;
    }
    throw new UnsupportedOperationException(
        "Conversion from ClassBreaksRenderer.NormalizationType " + type + " to CoreRendererNormalizationType not supported.");
  }

  /**
   * Inverse of toCoreReturnLayerAttachmentOption. ALLLAYERS becomes ALL_LAYERS, and the other
   * layer options follow the same spelling pattern.
   */
  public static GenerateOfflineMapParameters.ReturnLayerAttachmentOption toReturnLayerAttachmentOption(CoreReturnLayerAttachmentOption coreOption) {
    switch (coreOption) {
      case NONE:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.NONE;
      case ALLLAYERS:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.ALL_LAYERS;
      case READONLYLAYERS:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.READ_ONLY_LAYERS;
      case EDITABLELAYERS:
        return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.EDITABLE_LAYERS;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreReturnLayerAttachmentOption " + coreOption + " to GenerateOfflineMapParameters.ReturnLayerAttachmentOption not supported.");
  }

  /**
   * Inverse of toReturnLayerAttachmentOption.
   */
  public static CoreReturnLayerAttachmentOption toCoreReturnLayerAttachmentOption(
      GenerateOfflineMapParameters.ReturnLayerAttachmentOption option) {
    switch (option) {
      case NONE:
        return CoreReturnLayerAttachmentOption.NONE;
      case ALL_LAYERS:
        return CoreReturnLayerAttachmentOption.ALLLAYERS;
      case READ_ONLY_LAYERS:
        return CoreReturnLayerAttachmentOption.READONLYLAYERS;
      case EDITABLE_LAYERS:
        return CoreReturnLayerAttachmentOption.EDITABLELAYERS;
    }
    throw new UnsupportedOperationException(
        "Conversion from GenerateOfflineMapParameters.ReturnLayerAttachmentOption " + option + " to CoreReturnLayerAttachmentOption not supported.");
  }

  /**
   * Inverse of toCoreRotationType. Both enums have exactly the two constants handled here.
   */
  public static RotationType toRotationType(CoreRotationType coreType) {
    switch (coreType) {
      case ARITHMETIC:
        return RotationType.ARITHMETIC;
      case GEOGRAPHIC:
        return RotationType.GEOGRAPHIC;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreRotationType " + coreType + " to RotationType not supported.");
  }

  /**
   * Inverse of toRotationType.
   */
  public static CoreRotationType toCoreRotationType(RotationType type) {
    switch (type) {
      case ARITHMETIC:
        return CoreRotationType.ARITHMETIC;
      case GEOGRAPHIC:
        return CoreRotationType.GEOGRAPHIC;
    }
    throw new UnsupportedOperationException(
        "Conversion from RotationType " + type + " to CoreRotationType not supported.");
  }

  /**
   * Converts one way only, from core to public. Each of the five core visibility states maps to
   * the public constant of the same meaning, for example NOTONSCREEN to NOT_ON_SCREEN.
   */
  public static LocationToScreenResult.SceneLocationVisibility toSceneLocationVisibility(CoreSceneLocationVisibility coreVisibility) {
    switch (coreVisibility) {
      case VISIBLE:
        return LocationToScreenResult.SceneLocationVisibility.VISIBLE;
      case HIDDENBYBASESURFACE:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_BASE_SURFACE;
      case HIDDENBYEARTH:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_EARTH;
      case HIDDENBYELEVATION:
        return LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_ELEVATION;
      case NOTONSCREEN:
        return LocationToScreenResult.SceneLocationVisibility.NOT_ON_SCREEN;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreSceneLocationVisibility " + coreVisibility + " to LocationToScreenResult.SceneLocationVisibility not supported.");
  }

  /**
   * Inverse of toCoreSceneSymbolAnchorPosition. The four anchor names are spelled the same on both
   * sides.
   */
  public static SceneSymbol.AnchorPosition toSceneSymbolAnchorPosition(CoreSceneSymbolAnchorPosition coreAnchor) {
    switch (coreAnchor) {
      case TOP:
        return SceneSymbol.AnchorPosition.TOP;
      case BOTTOM:
        return SceneSymbol.AnchorPosition.BOTTOM;
      case CENTER:
        return SceneSymbol.AnchorPosition.CENTER;
      case ORIGIN:
        return SceneSymbol.AnchorPosition.ORIGIN;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreSceneSymbolAnchorPosition " + coreAnchor + " to SceneSymbol.AnchorPosition not supported.");
  }

  /**
   * Inverse of toSceneSymbolAnchorPosition.
   */
  public static CoreSceneSymbolAnchorPosition toCoreSceneSymbolAnchorPosition(SceneSymbol.AnchorPosition position) {
    switch (position) {
      case TOP:
        return CoreSceneSymbolAnchorPosition.TOP;
      case BOTTOM:
        return CoreSceneSymbolAnchorPosition.BOTTOM;
      case CENTER:
        return CoreSceneSymbolAnchorPosition.CENTER;
      case ORIGIN:
        return CoreSceneSymbolAnchorPosition.ORIGIN;
    }
    throw new UnsupportedOperationException(
        "Conversion from SceneSymbol.AnchorPosition " + position + " to CoreSceneSymbolAnchorPosition not supported.");
  }

  /**
   * Inverse of toCoreSceneViewTilingScheme. Only WEBMERCATOR changes spelling, becoming
   * WEB_MERCATOR.
   */
  public static ArcGISScene.SceneViewTilingScheme toSceneViewTilingScheme(CoreSceneViewTilingScheme coreScheme) {
    switch (coreScheme) {
      case GEOGRAPHIC:
        return ArcGISScene.SceneViewTilingScheme.GEOGRAPHIC;
      case WEBMERCATOR:
        return ArcGISScene.SceneViewTilingScheme.WEB_MERCATOR;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreSceneViewTilingScheme " + coreScheme + " to ArcGISScene.SceneViewTilingScheme not supported.");
  }

  /**
   * Inverse of toSceneViewTilingScheme.
   */
  public static CoreSceneViewTilingScheme toCoreSceneViewTilingScheme(ArcGISScene.SceneViewTilingScheme scheme) {
    switch (scheme) {
      case GEOGRAPHIC:
        return CoreSceneViewTilingScheme.GEOGRAPHIC;
      case WEB_MERCATOR:
        return CoreSceneViewTilingScheme.WEBMERCATOR;
    }
    throw new UnsupportedOperationException(
        "Conversion from ArcGISScene.SceneViewTilingScheme " + scheme + " to CoreSceneViewTilingScheme not supported.");
  }

  /**
   * Converts one way only, from public to core. This class has no method that turns a
   * CoreSelectionMode back into FeatureLayer.SelectionMode.
   */
  public static CoreSelectionMode toCoreSelectionMode(FeatureLayer.SelectionMode mode) {
    switch (mode) {
      case ADD:
        return CoreSelectionMode.ADD;
      case NEW:
        return CoreSelectionMode.NEW;
      case SUBTRACT:
        return CoreSelectionMode.SUBTRACT;
    }
    throw new UnsupportedOperationException(
        "Conversion from FeatureLayer.SelectionMode " + mode + " to CoreSelectionMode not supported.");
  }

  /**
   * Inverse of toCoreServiceCurveGeometryMode. The three modes map by meaning, for example
   * TRUECURVECLIENT to TRUE_CURVE_CLIENT.
   */
  public static ServiceCurveGeometryMode toServiceCurveGeometryMode(CoreServiceCurveGeometryMode coreMode) {
    switch (coreMode) {
      case DENSIFYCURVES:
        return ServiceCurveGeometryMode.DENSIFY_CURVES;
      case FETCHCURVES:
        return ServiceCurveGeometryMode.FETCH_CURVES;
      case TRUECURVECLIENT:
        return ServiceCurveGeometryMode.TRUE_CURVE_CLIENT;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreServiceCurveGeometryMode " + coreMode + " to ServiceCurveGeometryMode not supported.");
  }

  /**
   * Inverse of toServiceCurveGeometryMode.
   */
  public static CoreServiceCurveGeometryMode toCoreServiceCurveGeometryMode(ServiceCurveGeometryMode mode) {
    switch (mode) {
      case DENSIFY_CURVES:
        return CoreServiceCurveGeometryMode.DENSIFYCURVES;
      case FETCH_CURVES:
        return CoreServiceCurveGeometryMode.FETCHCURVES;
      case TRUE_CURVE_CLIENT:
        return CoreServiceCurveGeometryMode.TRUECURVECLIENT;
    }
    throw new UnsupportedOperationException(
        "Conversion from ServiceCurveGeometryMode " + mode + " to CoreServiceCurveGeometryMode not supported.");
  }

  /**
   * The core type is CoreServiceType, but the public type is ServiceSourceType. UNKNOWN is a real
   * constant and maps to UNKNOWN instead of failing, so only a constant outside these four reaches
   * the throw. This conversion runs one way only.
   */
  public static ServiceSourceType toServiceSourceType(CoreServiceType coreType) {
    switch (coreType) {
      case UNKNOWN:
        return ServiceSourceType.UNKNOWN;
      case FEATURESERVICE:
        return ServiceSourceType.FEATURE_SERVICE;
      case IMAGESERVICE:
        return ServiceSourceType.IMAGE_SERVICE;
      case MAPSERVICE:
        return ServiceSourceType.MAP_SERVICE;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreServiceType " + coreType + " to ServiceSourceType not supported.");
  }

  /**
   * Inverse of toCoreFillSymbolStyle. All eight fill styles are covered in both directions.
   */
  public static SimpleFillSymbol.Style toFillSymbolStyle(CoreSimpleFillSymbolStyle coreStyle) {
    switch (coreStyle) {
      case BACKWARDDIAGONAL:
        return SimpleFillSymbol.Style.BACKWARD_DIAGONAL;
      case CROSS:
        return SimpleFillSymbol.Style.CROSS;
      case DIAGONALCROSS:
        return SimpleFillSymbol.Style.DIAGONAL_CROSS;
      case FORWARDDIAGONAL:
        return SimpleFillSymbol.Style.FORWARD_DIAGONAL;
      case HORIZONTAL:
        return SimpleFillSymbol.Style.HORIZONTAL;
      // NULL is the enum constant of that name and is matched like any other case. A Java null
      // argument fails at the switch instead.
      case NULL:
        return SimpleFillSymbol.Style.NULL;
      case SOLID:
        return SimpleFillSymbol.Style.SOLID;
      case VERTICAL:
        return SimpleFillSymbol.Style.VERTICAL;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreSimpleFillSymbolStyle " + coreStyle + " to SimpleFillSymbol.Style not supported.");
  }

  /**
   * Inverse of toFillSymbolStyle. NULL here is again the constant, not a null reference.
   */
  public static CoreSimpleFillSymbolStyle toCoreFillSymbolStyle(SimpleFillSymbol.Style style) {
    switch (style) {
      case BACKWARD_DIAGONAL:
        return CoreSimpleFillSymbolStyle.BACKWARDDIAGONAL;
      case CROSS:
        return CoreSimpleFillSymbolStyle.CROSS;
      case DIAGONAL_CROSS:
        return CoreSimpleFillSymbolStyle.DIAGONALCROSS;
      case FORWARD_DIAGONAL:
        return CoreSimpleFillSymbolStyle.FORWARDDIAGONAL;
      case HORIZONTAL:
        return CoreSimpleFillSymbolStyle.HORIZONTAL;
      case NULL:
        return CoreSimpleFillSymbolStyle.NULL;
      case SOLID:
        return CoreSimpleFillSymbolStyle.SOLID;
      case VERTICAL:
        return CoreSimpleFillSymbolStyle.VERTICAL;
    }
    throw new UnsupportedOperationException(
        "Conversion from SimpleFillSymbol.Style " + style + " to CoreSimpleFillSymbolStyle not supported.");
  }

  /**
   * Inverse of toCoreMarkerPlacement. BEGINANDEND corresponds to BEGIN_AND_END.
   */
  public static SimpleLineSymbol.MarkerPlacement toMarkerPlacement(CoreSimpleLineSymbolMarkerPlacement coreMarkerPlacement) {
    switch (coreMarkerPlacement) {
      case BEGIN:
        return SimpleLineSymbol.MarkerPlacement.BEGIN;
      case END:
        return SimpleLineSymbol.MarkerPlacement.END;
      case BEGINANDEND:
        return SimpleLineSymbol.MarkerPlacement.BEGIN_AND_END;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreSimpleLineSymbolMarkerPlacement " + coreMarkerPlacement + " to SimpleLineSymbol.MarkerPlacement not supported.");
  }

  /**
   * Inverse of toMarkerPlacement.
   */
  public static CoreSimpleLineSymbolMarkerPlacement toCoreMarkerPlacement(SimpleLineSymbol.MarkerPlacement placement) {
    switch (placement) {
      case BEGIN:
        return CoreSimpleLineSymbolMarkerPlacement.BEGIN;
      case END:
        return CoreSimpleLineSymbolMarkerPlacement.END;
      case BEGIN_AND_END:
        return CoreSimpleLineSymbolMarkerPlacement.BEGINANDEND;
    }
    throw new UnsupportedOperationException(
        "Conversion from SimpleLineSymbol.MarkerPlacement " + placement + " to CoreSimpleLineSymbolMarkerPlacement not supported.");
  }

  /**
   * Inverse of toCoreMarkerStyle. Both enums hold only NONE and ARROW.
   */
  public static SimpleLineSymbol.MarkerStyle toMarkerStyle(CoreSimpleLineSymbolMarkerStyle coreStyle) {
    switch (coreStyle) {
      case NONE:
        return SimpleLineSymbol.MarkerStyle.NONE;
      case ARROW:
        return SimpleLineSymbol.MarkerStyle.ARROW;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreSimpleLineSymbolMarkerStyle " + coreStyle + " to SimpleLineSymbol.MarkerStyle not supported.");
  }

  /**
   * Inverse of toMarkerStyle.
   */
  public static CoreSimpleLineSymbolMarkerStyle toCoreMarkerStyle(SimpleLineSymbol.MarkerStyle style) {
    switch (style) {
      case NONE:
        return CoreSimpleLineSymbolMarkerStyle.NONE;
      case ARROW:
        return CoreSimpleLineSymbolMarkerStyle.ARROW;
    }
    throw new UnsupportedOperationException(
        "Conversion from SimpleLineSymbol.MarkerStyle " + style + " to CoreSimpleLineSymbolMarkerStyle not supported.");
  }

  /**
   * Inverse of toCoreLineSymbolStyle. There are twelve styles on each side, and the core names
   * drop underscores (SHORTDASHDOTDOT for SHORT_DASH_DOT_DOT). A case present in only one of the
   * two methods makes that style fail on the way back.
   */
  public static SimpleLineSymbol.Style toLineSymbolStyle(CoreSimpleLineSymbolStyle coreStyle) {
    switch (coreStyle) {
      case DASH:
        return SimpleLineSymbol.Style.DASH;
      case DASHDOT:
        return SimpleLineSymbol.Style.DASH_DOT;
      case DASHDOTDOT:
        return SimpleLineSymbol.Style.DASH_DOT_DOT;
      case DOT:
        return SimpleLineSymbol.Style.DOT;
      // NULL is the line style constant of that name, not Java null.
      case NULL:
        return SimpleLineSymbol.Style.NULL;
      case SOLID:
        return SimpleLineSymbol.Style.SOLID;
      case LONGDASH:
        return SimpleLineSymbol.Style.LONG_DASH;
      case LONGDASHDOT:
        return SimpleLineSymbol.Style.LONG_DASH_DOT;
      case SHORTDASH:
        return SimpleLineSymbol.Style.SHORT_DASH;
      case SHORTDASHDOT:
        return SimpleLineSymbol.Style.SHORT_DASH_DOT;
      case SHORTDASHDOTDOT:
        return SimpleLineSymbol.Style.SHORT_DASH_DOT_DOT;
      case SHORTDOT:
        return SimpleLineSymbol.Style.SHORT_DOT;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreSimpleLineSymbolStyle " + coreStyle + " to SimpleLineSymbol.Style not supported.");
  }

  /**
   * Inverse of toLineSymbolStyle. Keep the twelve cases in step with it.
   */
  public static CoreSimpleLineSymbolStyle toCoreLineSymbolStyle(SimpleLineSymbol.Style style) {
    switch (style) {
      case DASH:
        return CoreSimpleLineSymbolStyle.DASH;
      case DASH_DOT:
        return CoreSimpleLineSymbolStyle.DASHDOT;
      case DASH_DOT_DOT:
        return CoreSimpleLineSymbolStyle.DASHDOTDOT;
      case DOT:
        return CoreSimpleLineSymbolStyle.DOT;
      case NULL:
        return CoreSimpleLineSymbolStyle.NULL;
      case SOLID:
        return CoreSimpleLineSymbolStyle.SOLID;
      case LONG_DASH:
        return CoreSimpleLineSymbolStyle.LONGDASH;
      case LONG_DASH_DOT:
        return CoreSimpleLineSymbolStyle.LONGDASHDOT;
      case SHORT_DASH:
        return CoreSimpleLineSymbolStyle.SHORTDASH;
      case SHORT_DASH_DOT:
        return CoreSimpleLineSymbolStyle.SHORTDASHDOT;
      case SHORT_DASH_DOT_DOT:
        return CoreSimpleLineSymbolStyle.SHORTDASHDOTDOT;
      case SHORT_DOT:
        return CoreSimpleLineSymbolStyle.SHORTDOT;
    }
    throw new UnsupportedOperationException(
        "Conversion from SimpleLineSymbol.Style " + style + " to CoreSimpleLineSymbolStyle not supported.");
  }
}
