package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceSessionType;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geotriggers.FenceEnterExitSpatialRelationship;
import com.esri.arcgisruntime.geotriggers.FenceGeotriggerFeedAccuracyMode;
import com.esri.arcgisruntime.geotriggers.FenceNotificationType;
import com.esri.arcgisruntime.geotriggers.FenceParameters;
import com.esri.arcgisruntime.geotriggers.FenceRuleType;
import com.esri.arcgisruntime.geotriggers.GraphicFenceParameters;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings;
import com.esri.arcgisruntime.internal.jni.CoreENCDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CoreENCPointSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreEditOperation;
import com.esri.arcgisruntime.internal.jni.CoreErrorDomainType;
import com.esri.arcgisruntime.internal.jni.CoreEsriVectorTilesDownloadOption;
import com.esri.arcgisruntime.internal.jni.CoreExpirationType;
import com.esri.arcgisruntime.internal.jni.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceSessionType;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTilingMode;
import com.esri.arcgisruntime.internal.jni.CoreFenceEnterExitSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreFenceGeotriggerFeedAccuracyMode;
import com.esri.arcgisruntime.internal.jni.CoreFenceNotificationType;
import com.esri.arcgisruntime.internal.jni.CoreFenceParameters;
import com.esri.arcgisruntime.internal.jni.CoreFenceRuleType;
import com.esri.arcgisruntime.internal.jni.CoreFieldType;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreGraphicFenceParameters;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.FeatureTilingMode;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.tasks.vectortilecache.EsriVectorTilesDownloadOption;

// Two-way conversions between public enum and parameter types and their core counterparts.
public final class EnumConverter {

  /**
   * Maps the public depth unit to the core enum. As with every enum switch in this class, a null
   * argument throws NullPointerException when the switch is evaluated, before any case is tried.
   */
  public static CoreENCDisplayDepthUnits toCoreDepthUnits(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits depthUnits) {
    switch (depthUnits) {
      case METERS:
        return CoreENCDisplayDepthUnits.METERS;
      case FEET:
        return CoreENCDisplayDepthUnits.FEET;
      case FATHOMS:
        return CoreENCDisplayDepthUnits.FATHOMS;
    }

    // Reached only for a constant with no case above. The switch has no default, so Java needs
    // this statement for the method to compile, and it turns an unmapped value into an explicit
    // error instead of a null return.
    throw new UnsupportedOperationException("Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings"
        + ".DisplayDepthUnits " + depthUnits + " to CoreENCDisplayDepthUnits not supported.");
  }

  /**
   * Core names run words together (PAPERCHART) while public names use underscores (PAPER_CHART),
   * so constants cannot be matched by name. Each pair is listed by hand and must stay in step with
   * toCorePointSymbolizationType.
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType fromCorePointSymbolizationType(
      CoreENCPointSymbolizationType pointSymbolizationType) {
    switch (pointSymbolizationType) {
      case SIMPLIFIED:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType.SIMPLIFIED;
      case PAPERCHART:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType.PAPER_CHART;
    }

    throw new UnsupportedOperationException("Conversion from CoreENCPointSymbolizationType " + pointSymbolizationType
        + " to EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType not supported.");
  }

  /**
   * Inverse of fromCorePointSymbolizationType. A value converted one way and back comes out
   * unchanged.
   */
  public static CoreENCPointSymbolizationType toCorePointSymbolizationType(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType pointSymbolizationType) {
    switch (pointSymbolizationType) {
      case SIMPLIFIED:
        return CoreENCPointSymbolizationType.SIMPLIFIED;
      case PAPER_CHART:
        return CoreENCPointSymbolizationType.PAPERCHART;
    }

    throw new UnsupportedOperationException("Conversion from EncEnvironmentSettings.DisplaySettings.MarinerSettings"
        + ".PointSymbolizationType " + pointSymbolizationType + " to CoreENCPointSymbolizationType not supported.");
  }

  /**
   * UNKNOWN is an ordinary constant on both sides and is passed through, not treated as an error.
   */
  public static EditResult.EditOperation fromCoreEditOperation(CoreEditOperation editOperation) {
    // switch over the CoreEditOperation
    switch (editOperation) {
      case UNKNOWN:
        return EditResult.EditOperation.UNKNOWN;
      case ADD:
        return EditResult.EditOperation.ADD;
      case UPDATE:
        return EditResult.EditOperation.UPDATE;
      case DELETE:
        return EditResult.EditOperation.DELETE;
    }

    throw new UnsupportedOperationException("Conversion from CoreEditOperation " + editOperation
        + " to EditResult.EditOperation not supported.");
  }

  /**
   * Core ARCGISRUNTIME and ARCGISSERVER gain underscores in the public names. UNKNOWN is passed
   * through as a value.
   */
  public static ArcGISRuntimeException.ErrorDomain fromCoreErrorDomain(CoreErrorDomainType errorDomain) {
    // switch over the CoreErrorDomainType
    switch (errorDomain) {
      case UNKNOWN:
        return ArcGISRuntimeException.ErrorDomain.UNKNOWN;
      case ARCGISRUNTIME:
        return ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME;
      case ARCGISSERVER:
        return ArcGISRuntimeException.ErrorDomain.ARCGIS_SERVER;
    }

    throw new UnsupportedOperationException("Conversion from CoreErrorDomainType " + errorDomain
        + " to ArcGISRuntimeException.ErrorDomain not supported.");
  }

  /**
   * Must stay the exact inverse of toCoreVectorTilesDownloadOption, so that a download option
   * survives a round trip.
   */
  public static EsriVectorTilesDownloadOption fromCoreVectorTilesDownloadOption(
      CoreEsriVectorTilesDownloadOption esriVectorTilesDownloadOption) {
    // switch over the DownloadOption
    switch (esriVectorTilesDownloadOption) {
      case USEORIGINALSERVICE:
        return EsriVectorTilesDownloadOption.USE_ORIGINAL_SERVICE;
      case USEREDUCEDFONTSSERVICE:
        return EsriVectorTilesDownloadOption.USE_REDUCED_FONTS_SERVICE;
    }

    throw new UnsupportedOperationException("Conversion from CoreEsriVectorTilesDownloadOption " +
        esriVectorTilesDownloadOption + " to EsriVectorTilesDownloadOption not supported.");
  }

  /**
   * Inverse of fromCoreVectorTilesDownloadOption. Only the two listed options convert, and
   * anything else throws.
   */
  public static CoreEsriVectorTilesDownloadOption toCoreVectorTilesDownloadOption(
      EsriVectorTilesDownloadOption esriVectorTilesDownloadOption) {
    // switch over the DownloadOption
    switch (esriVectorTilesDownloadOption) {
      case USE_ORIGINAL_SERVICE:
        return CoreEsriVectorTilesDownloadOption.USEORIGINALSERVICE;
      case USE_REDUCED_FONTS_SERVICE:
        return CoreEsriVectorTilesDownloadOption.USEREDUCEDFONTSSERVICE;
    }

    throw new UnsupportedOperationException("Conversion from EsriVectorTilesDownloadOption " +
        esriVectorTilesDownloadOption + " to CoreEsriVectorTilesDownloadOption not supported.");
  }

  /**
   * Only the two access policies are mapped, and any other core constant throws.
   */
  public static ExpirationType fromCoreExpirationType(CoreExpirationType expirationType) {
    /// switch to convert the CoreExpirationType
    switch (expirationType) {
      case ALLOWEXPIREDACCESS:
        return ExpirationType.ALLOW_EXPIRED_ACCESS;
      case PREVENTEXPIREDACCESS:
        return ExpirationType.PREVENT_EXPIRED_ACCESS;
    }

    throw new UnsupportedOperationException("Conversion from CoreExpirationType " + expirationType
        + " to ExpirationType not supported.");
  }

  /**
   * Must stay the exact inverse of toCoreExtrusionMode. The two height modes are the only ones
   * whose names differ between the enums.
   */
  public static Renderer.SceneProperties.ExtrusionMode fromCoreExtrusionMode(CoreExtrusionMode extrusionMode) {
    // switch over the CoreExtrusionMode
    switch (extrusionMode) {
      case NONE:
        return Renderer.SceneProperties.ExtrusionMode.NONE;
      case MINIMUM:
        return Renderer.SceneProperties.ExtrusionMode.MINIMUM;
      case MAXIMUM:
        return Renderer.SceneProperties.ExtrusionMode.MAXIMUM;
      case ABSOLUTEHEIGHT:
        return Renderer.SceneProperties.ExtrusionMode.ABSOLUTE_HEIGHT;
      case BASEHEIGHT:
        return Renderer.SceneProperties.ExtrusionMode.BASE_HEIGHT;
    }

    throw new UnsupportedOperationException("Conversion from CoreExtrusionMode " + extrusionMode
        + " to Renderer.SceneProperties.ExtrusionMode not supported.");
  }

  /**
   * Inverse of fromCoreExtrusionMode. Adding a mode means adding a case in both methods.
   */
  public static CoreExtrusionMode toCoreExtrusionMode(Renderer.SceneProperties.ExtrusionMode extrusionMode) {
    switch (extrusionMode) {
      case NONE:
        return CoreExtrusionMode.NONE;
      case MINIMUM:
        return CoreExtrusionMode.MINIMUM;
      case MAXIMUM:
        return CoreExtrusionMode.MAXIMUM;
      case ABSOLUTE_HEIGHT:
        return CoreExtrusionMode.ABSOLUTEHEIGHT;
      case BASE_HEIGHT:
        return CoreExtrusionMode.BASEHEIGHT;
    }

    throw new UnsupportedOperationException("Conversion from Renderer.SceneProperties.ExtrusionMode " + extrusionMode
        + " to CoreExtrusionMode not supported.");
  }

  /**
   * The names are identical on both sides, but the enums are separate types. Each constant
   * therefore needs its own case, and this mapping must stay paired with
   * toCoreFeatureRenderingMode.
   */
  public static FeatureLayer.RenderingMode fromCoreFeatureRenderingMode(CoreFeatureRenderingMode featureRenderingMode) {
    // switch to convert the CoreFeatureRenderingMode
    switch (featureRenderingMode) {
      case AUTOMATIC:
        return FeatureLayer.RenderingMode.AUTOMATIC;
      case STATIC:
        return FeatureLayer.RenderingMode.STATIC;
      case DYNAMIC:
        return FeatureLayer.RenderingMode.DYNAMIC;
    }

    throw new UnsupportedOperationException("Conversion from CoreFeatureRenderingMode " + featureRenderingMode + " to"
        + " FeatureLayer.RenderingMode not supported.");
  }

  /**
   * Inverse of fromCoreFeatureRenderingMode.
   */
  public static CoreFeatureRenderingMode toCoreFeatureRenderingMode(FeatureLayer.RenderingMode featureRenderingMode) {
    // switch to convert the FeatureLayer.RenderingMode
    switch (featureRenderingMode) {
      case AUTOMATIC:
        return CoreFeatureRenderingMode.AUTOMATIC;
      case STATIC:
        return CoreFeatureRenderingMode.STATIC;
      case DYNAMIC:
        return CoreFeatureRenderingMode.DYNAMIC;
    }

    throw new UnsupportedOperationException("Conversion from FeatureLayer.RenderingMode " + featureRenderingMode + " to"
        + " CoreFeatureRenderingMode not supported.");
  }

  /**
   * UNDEFINED is converted as a normal value rather than rejected, and the reverse method maps it
   * back the same way.
   */
  public static ServiceFeatureTable.FeatureRequestMode fromCoreFeatureRequestMode(
      CoreFeatureRequestMode featureRequestMode) {
    switch (featureRequestMode) {
      case UNDEFINED:
        return ServiceFeatureTable.FeatureRequestMode.UNDEFINED;
      case ONINTERACTIONCACHE:
        return ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_CACHE;
      case ONINTERACTIONNOCACHE:
        return ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_NO_CACHE;
      case MANUALCACHE:
        return ServiceFeatureTable.FeatureRequestMode.MANUAL_CACHE;
    }

    throw new UnsupportedOperationException("Conversion from CoreFeatureRequestMode " + featureRequestMode +
        " to ServiceFeatureTable.FeatureRequestMode not supported.");
  }

  /**
   * Inverse of fromCoreFeatureRequestMode. The three cache modes differ from core names only by
   * underscores.
   */
  public static CoreFeatureRequestMode toCoreFeatureRequestMode(
      ServiceFeatureTable.FeatureRequestMode featureRequestMode) {
    switch (featureRequestMode) {
      case UNDEFINED:
        return CoreFeatureRequestMode.UNDEFINED;
      case ON_INTERACTION_CACHE:
        return CoreFeatureRequestMode.ONINTERACTIONCACHE;
      case ON_INTERACTION_NO_CACHE:
        return CoreFeatureRequestMode.ONINTERACTIONNOCACHE;
      case MANUAL_CACHE:
        return CoreFeatureRequestMode.MANUALCACHE;
    }

    throw new UnsupportedOperationException("Conversion from ServiceFeatureTable.FeatureRequestMode " +
        featureRequestMode + " to CoreFeatureRequestMode not supported.");
  }

  /**
   * Session types keep identical names. The pair must stay inverse to
   * toCoreFeatureServiceSessionType.
   */
  public static FeatureServiceSessionType fromCoreFeatureServiceSessionType(
      CoreFeatureServiceSessionType featureServiceSessionType) {
    // switch to convert the CoreFeatureServiceSessionType
    switch (featureServiceSessionType) {
      case TRANSIENT:
        return FeatureServiceSessionType.TRANSIENT;
      case PERSISTENT:
        return FeatureServiceSessionType.PERSISTENT;
    }

    throw new UnsupportedOperationException("Conversion from CoreFeatureServiceSessionType " +
        featureServiceSessionType + " to FeatureServiceSessionType not supported.");
  }

  /**
   * Inverse of fromCoreFeatureServiceSessionType.
   */
  public static CoreFeatureServiceSessionType toCoreFeatureServiceSessionType(
      FeatureServiceSessionType featureServiceSessionType) {
    // switch to convert the FeatureServiceSessionType
    switch (featureServiceSessionType) {
      case TRANSIENT:
        return CoreFeatureServiceSessionType.TRANSIENT;
      case PERSISTENT:
        return CoreFeatureServiceSessionType.PERSISTENT;
    }

    throw new UnsupportedOperationException("Conversion from FeatureServiceSessionType " +
        featureServiceSessionType + " to CoreFeatureServiceSessionType not supported.");
  }

  /**
   * ENABLEDWHENSUPPORTED and ENABLED_WHEN_SUPPORTED differ only by underscores. This must stay
   * inverse to toCoreFeatureTilingMode.
   */
  public static FeatureTilingMode fromCoreFeatureTilingMode(CoreFeatureTilingMode featureTilingMode) {
    // switch to convert the CoreFeatureTilingMode
    switch (featureTilingMode) {
      case ENABLEDWHENSUPPORTED:
        return FeatureTilingMode.ENABLED_WHEN_SUPPORTED;
      case DISABLED:
        return FeatureTilingMode.DISABLED;
    }

    throw new UnsupportedOperationException("Conversion from CoreFeatureTilingMode " + featureTilingMode + " to"
        + " FeatureTilingMode not supported.");
  }

  /**
   * Inverse of fromCoreFeatureTilingMode.
   */
  public static CoreFeatureTilingMode toCoreFeatureTilingMode(FeatureTilingMode featureTilingMode) {
    // switch to convert the FeatureTilingMode
    switch (featureTilingMode) {
      case ENABLED_WHEN_SUPPORTED:
        return CoreFeatureTilingMode.ENABLEDWHENSUPPORTED;
      case DISABLED:
        return CoreFeatureTilingMode.DISABLED;
    }

    throw new UnsupportedOperationException("Conversion from FeatureTilingMode " + featureTilingMode + " to"
        + " CoreFeatureTilingMode not supported.");
  }

  /**
   * The three relationships are matched pairwise. Their long names differ only by underscores, so
   * a case mixing up CONTAINS and INTERSECTS would still compile, and each line should be checked
   * against toCoreFenceEnterExitRelationship.
   */
  public static FenceEnterExitSpatialRelationship fromCoreFenceEnterExitRelationship(
      CoreFenceEnterExitSpatialRelationship enterExitRelationshipType) {
    // switch to convert the CoreFenceEnterExitSpatialRelationship
    switch (enterExitRelationshipType) {
      case ENTERINTERSECTSANDEXITDOESNOTINTERSECT:
        return FenceEnterExitSpatialRelationship.ENTER_INTERSECTS_AND_EXIT_DOES_NOT_INTERSECT;
      case ENTERCONTAINSANDEXITDOESNOTCONTAIN:
        return FenceEnterExitSpatialRelationship.ENTER_CONTAINS_AND_EXIT_DOES_NOT_CONTAIN;
      case ENTERCONTAINSANDEXITDOESNOTINTERSECT:
        return FenceEnterExitSpatialRelationship.ENTER_CONTAINS_AND_EXIT_DOES_NOT_INTERSECT;
    }

    throw new UnsupportedOperationException("Conversion from CoreFenceEnterExitSpatialRelationship " +
        enterExitRelationshipType + " to FenceEnterExitSpatialRelationship not supported.");
  }

  /**
   * Inverse of fromCoreFenceEnterExitRelationship. Keep the three cases in the same pairing.
   */
  public static CoreFenceEnterExitSpatialRelationship toCoreFenceEnterExitRelationship(
      FenceEnterExitSpatialRelationship enterExitRelationshipType) {
    // switch to convert the FenceEnterExitSpatialRelationship
    switch (enterExitRelationshipType) {
      case ENTER_INTERSECTS_AND_EXIT_DOES_NOT_INTERSECT:
        return CoreFenceEnterExitSpatialRelationship.ENTERINTERSECTSANDEXITDOESNOTINTERSECT;
      case ENTER_CONTAINS_AND_EXIT_DOES_NOT_CONTAIN:
        return CoreFenceEnterExitSpatialRelationship.ENTERCONTAINSANDEXITDOESNOTCONTAIN;
      case ENTER_CONTAINS_AND_EXIT_DOES_NOT_INTERSECT:
        return CoreFenceEnterExitSpatialRelationship.ENTERCONTAINSANDEXITDOESNOTINTERSECT;
    }

    throw new UnsupportedOperationException("Conversion from FenceEnterExitSpatialRelationship " +
        enterExitRelationshipType + " to CoreFenceEnterExitSpatialRelationship not supported.");
  }

  /**
   * Must stay inverse to toCoreFenceAccuracyMode.
   */
  public static FenceGeotriggerFeedAccuracyMode fromCoreFenceAccuracyMode(
      CoreFenceGeotriggerFeedAccuracyMode fenceGeotriggerFeedAccuracyMode) {
    // switch to convert the CoreFenceGeotriggerFeedAccuracyMode
    switch (fenceGeotriggerFeedAccuracyMode) {
      case USEGEOMETRY:
        return FenceGeotriggerFeedAccuracyMode.USE_GEOMETRY;
      case USEGEOMETRYWITHACCURACY:
        return FenceGeotriggerFeedAccuracyMode.USE_GEOMETRY_WITH_ACCURACY;
    }

    throw new UnsupportedOperationException("Conversion from CoreFenceGeotriggerFeedAccuracyMode " +
        fenceGeotriggerFeedAccuracyMode + " to FenceGeotriggerFeedAccuracyMode not supported.");
  }

  /**
   * Inverse of fromCoreFenceAccuracyMode.
   */
  public static CoreFenceGeotriggerFeedAccuracyMode toCoreFenceAccuracyMode(
      FenceGeotriggerFeedAccuracyMode fenceGeotriggerFeedAccuracyMode) {
    // switch to convert the FenceGeotriggerFeedAccuracyMode
    switch (fenceGeotriggerFeedAccuracyMode) {
      case USE_GEOMETRY:
        return CoreFenceGeotriggerFeedAccuracyMode.USEGEOMETRY;
      case USE_GEOMETRY_WITH_ACCURACY:
        return CoreFenceGeotriggerFeedAccuracyMode.USEGEOMETRYWITHACCURACY;
    }

    throw new UnsupportedOperationException("Conversion from FenceGeotriggerFeedAccuracyMode " +
        fenceGeotriggerFeedAccuracyMode + " to CoreFenceGeotriggerFeedAccuracyMode not supported.");
  }

  /**
   * Only ENTERED and EXITED are mapped, and any other core notification type throws.
   */
  public static FenceNotificationType fromCoreFenceNotificationType(CoreFenceNotificationType fenceNotificationType) {
    // switch to convert the CoreFenceNotificationType
    switch (fenceNotificationType) {
      case ENTERED:
        return FenceNotificationType.ENTERED;
      case EXITED:
        return FenceNotificationType.EXITED;
    }

    throw new UnsupportedOperationException("Conversion from CoreFenceNotificationType " + fenceNotificationType +
        " to FenceNotificationType not supported.");
  }

  /**
   * Converts core fence parameters to the public subtype picked by the core type tag. Unlike the
   * enum conversions in this class, a null input returns null instead of throwing. Any tag other
   * than GRAPHICFENCEPARAMETERS throws UnsupportedOperationException.
   */
  public static FenceParameters fromCoreFenceParameters(CoreFenceParameters coreParameters) {
    // This stays null only when coreParameters is null, because every non-null input either
    // replaces it or throws.
    FenceParameters parameters = null;

    if (coreParameters != null) {
      switch (coreParameters.getParametersType()) {
        case GRAPHICFENCEPARAMETERS:
          // The downcast relies on getParametersType reporting GRAPHICFENCEPARAMETERS only for
          // CoreGraphicFenceParameters instances. If the tag and the class disagree, a
          // ClassCastException is raised here.
          parameters = GraphicFenceParameters.createFromInternal((CoreGraphicFenceParameters) coreParameters);
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreFenceParameters " + coreParameters + " to " +
              "FenceParameters is not supported.");
      }
    }

    return parameters;
  }

  /**
   * ENTEROREXIT is a distinct third constant, not a combination of ENTER and EXIT. This must stay
   * inverse to toCoreFenceRuleType.
   */
  public static FenceRuleType fromCoreFenceRuleType(CoreFenceRuleType fenceRuleType) {
    // switch to convert CoreFenceRuleType
    switch (fenceRuleType) {
      case ENTER:
        return FenceRuleType.ENTER;
      case EXIT:
        return FenceRuleType.EXIT;
      case ENTEROREXIT:
        return FenceRuleType.ENTER_OR_EXIT;
    }
    throw new UnsupportedOperationException("Conversion from CoreFenceRuleType " + fenceRuleType + " to " +
        "FenceRuleType not supported.");
  }

  /**
   * Inverse of fromCoreFenceRuleType.
   */
  public static CoreFenceRuleType toCoreFenceRuleType(FenceRuleType fenceRuleType) {
    // switch to convert the FenceRuleType
    switch (fenceRuleType) {
      case ENTER:
        return CoreFenceRuleType.ENTER;
      case EXIT:
        return CoreFenceRuleType.EXIT;
      case ENTER_OR_EXIT:
        return CoreFenceRuleType.ENTEROREXIT;
    }
    throw new UnsupportedOperationException("Conversion from FenceRuleType " + fenceRuleType + " to " +
        "CoreFenceRuleType not supported.");
  }

  /**
   * Core names give the bit width and public names use Java primitive names. For example, INT16
   * becomes SHORT, INT32 becomes INTEGER, FLOAT32 becomes FLOAT and FLOAT64 becomes DOUBLE. All
   * other constants keep their names, and an unmatched constant throws.
   */
  public static Field.Type fromCoreFieldType(CoreFieldType coreFieldType) {
    // switch to convert the CoreFieldType
    switch (coreFieldType) {
      case UNKNOWN:
        return Field.Type.UNKNOWN;
      case INT16:
        return Field.Type.SHORT;
      case INT32:
        return Field.Type.INTEGER;
      case GUID:
        return Field.Type.GUID;
      case FLOAT32:
        return Field.Type.FLOAT;
      case FLOAT64:
        return Field.Type.DOUBLE;
      case DATE:
        return Field.Type.DATE;
      case TEXT:
        return Field.Type.TEXT;
      case OID:
        return Field.Type.OID;
      case GLOBALID:
        return Field.Type.GLOBALID;
      case BLOB:
        return Field.Type.BLOB;
      case GEOMETRY:
        return Field.Type.GEOMETRY;
      case RASTER:
        return Field.Type.RASTER;
      case XML:
        return Field.Type.XML;
    }

    throw new UnsupportedOperationException("Conversion from CoreFieldType " + coreFieldType + " to " +
        "Field.Type not supported.");
  }

  /**
   * Case order has no effect; each constant maps to exactly one public decoration. This must stay
   * inverse to toCoreFontDecoration.
   */
  public static TextSymbol.FontDecoration fromCoreFontDecoration(CoreFontDecoration fontDecoration) {
    // switch to convert the CoreFontDecoration
    switch (fontDecoration) {
      case LINETHROUGH:
        return TextSymbol.FontDecoration.LINE_THROUGH;
      case NONE:
        return TextSymbol.FontDecoration.NONE;
      case UNDERLINE:
        return TextSymbol.FontDecoration.UNDERLINE;
    }
    throw new UnsupportedOperationException("Conversion from CoreFontDecoration " + fontDecoration + " to " +
        "TextSymbol.FontDecoration not supported.");
  }

  /**
   * Inverse of fromCoreFontDecoration. Only LINE_THROUGH gains or loses an underscore.
   */
  public static CoreFontDecoration toCoreFontDecoration(TextSymbol.FontDecoration fontDecoration) {
    switch (fontDecoration) {
      case LINE_THROUGH:
        return CoreFontDecoration.LINETHROUGH;
      case NONE:
        return CoreFontDecoration.NONE;
      case UNDERLINE:
        return CoreFontDecoration.UNDERLINE;
    }
    throw new UnsupportedOperationException("Conversion from TextSymbol.FontDecoration " + fontDecoration + " to " +
        "CoreFontDecoration not supported.");
  }

}
