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
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeometryBuilderType;
import com.esri.arcgisruntime.geometry.GeometryDimension;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geotriggers.FenceGeotriggerNotificationInfo;
import com.esri.arcgisruntime.geotriggers.Geotrigger;
import com.esri.arcgisruntime.geotriggers.GeotriggerFeed;
import com.esri.arcgisruntime.geotriggers.GeotriggerMonitorStatus;
import com.esri.arcgisruntime.geotriggers.GeotriggerNotificationInfo;
import com.esri.arcgisruntime.geotriggers.LocationGeotriggerFeed;
import com.esri.arcgisruntime.internal.jni.CoreFenceGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.jni.CoreGeotrigger;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerFeed;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.jni.CoreLocationGeotriggerFeed;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnits;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitorStatus;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGARSConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreGeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilderType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryDimension;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreJobMessageSeverity;
import com.esri.arcgisruntime.internal.jni.CoreJobMessageSource;
import com.esri.arcgisruntime.internal.jni.CoreJobStatus;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
import com.esri.arcgisruntime.internal.jni.CoreKmlAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlColorMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreKmlGraphicType;
import com.esri.arcgisruntime.internal.jni.CoreKmlListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlRefreshStatus;
import com.esri.arcgisruntime.internal.jni.CoreKmlTourStatus;
import com.esri.arcgisruntime.internal.jni.CoreKmlUnitsType;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreGroupVisibilityMode;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.layers.GroupVisibilityMode;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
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
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.arcgisservices.LabelingPlacement;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geometry.LinearUnitId;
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
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.internal.jni.CorePopupExpressionReturnType;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CorePortalAccess;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.arcgisservices.RelationshipCardinality;
import com.esri.arcgisruntime.internal.jni.CorePreplannedPackagingStatus;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CorePresetColorRampType;
import com.esri.arcgisruntime.internal.jni.CoreQueryFeatureFields;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipCardinality;
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedPackagingStatus;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;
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
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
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
import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.arcgisservices.ServiceTimeInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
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
import com.esri.arcgisruntime.arcgisservices.VersionAccess;
import com.esri.arcgisruntime.data.ContingentAnyValue;
import com.esri.arcgisruntime.data.ContingentCodedValue;
import com.esri.arcgisruntime.data.ContingentNullValue;
import com.esri.arcgisruntime.data.ContingentRangeValue;
import com.esri.arcgisruntime.data.ContingentValue;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.esri.arcgisruntime.internal.jni.CoreCamera;
import com.esri.arcgisruntime.internal.jni.CoreCameraController;
import com.esri.arcgisruntime.internal.jni.CoreContingentAnyValue;
import com.esri.arcgisruntime.internal.jni.CoreContingentCodedValue;
import com.esri.arcgisruntime.internal.jni.CoreContingentNullValue;
import com.esri.arcgisruntime.internal.jni.CoreContingentRangeValue;
import com.esri.arcgisruntime.internal.jni.CoreContingentValue;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;
import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;
import com.esri.arcgisruntime.internal.jni.CoreUtilityPropagatorFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilitySubnetworkControllerType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalDirectionality;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierTopologyType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResultType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraversabilityScope;
import com.esri.arcgisruntime.internal.jni.CoreVersionAccess;
import com.esri.arcgisruntime.internal.jni.CoreVerticalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreWMSVersion;
import com.esri.arcgisruntime.internal.jni.CoreWrapAroundMode;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitGeoElementCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.TransformationMatrixCameraController;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.ogc.wms.WmsVersion;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagatorFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilitySubnetworkControllerType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalDirectionality;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierTopologyType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraversabilityScope;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilter;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreEditResult;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeoModel;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreLocalItem;
import com.esri.arcgisruntime.internal.jni.CoreManualDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.jni.CoreMap;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreScaleDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter;
import com.esri.arcgisruntime.internal.jni.CoreScene;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreWFSFeatureTable;
import com.esri.arcgisruntime.layers.DisplayFilter;
import com.esri.arcgisruntime.layers.DisplayFilterDefinition;
import com.esri.arcgisruntime.layers.ManualDisplayFilterDefinition;
import com.esri.arcgisruntime.layers.ScaleDisplayFilterDefinition;
import com.esri.arcgisruntime.layers.ScaleRangeDisplayFilter;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.GeoModel;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcadeLabelExpression;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;
import com.esri.arcgisruntime.internal.jni.CoreDimensionLayer;
import com.esri.arcgisruntime.internal.jni.CoreDownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreENCLayer;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;
import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;
import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;
import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;
import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;
import com.esri.arcgisruntime.internal.jni.CoreKMLNode;
import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;
import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreLabelExpression;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreLocation;
import com.esri.arcgisruntime.internal.jni.CoreLocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;
import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;
import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;
import com.esri.arcgisruntime.internal.jni.CorePortal;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLabelExpression;
import com.esri.arcgisruntime.internal.jni.CoreSimulatedLocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebmapLabelExpression;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.DimensionLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.location.NmeaLocationDataSource;
import com.esri.arcgisruntime.location.SimulatedLocationDataSource;
import com.esri.arcgisruntime.mapping.labeling.ArcadeLabelExpression;
import com.esri.arcgisruntime.mapping.labeling.LabelExpression;
import com.esri.arcgisruntime.mapping.labeling.SimpleLabelExpression;
import com.esri.arcgisruntime.mapping.labeling.WebmapLabelExpression;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;
import com.esri.arcgisruntime.data.ServiceGeodatabase;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.CubicBezierSegment;
import com.esri.arcgisruntime.geometry.EllipticArcSegment;
import com.esri.arcgisruntime.geometry.LineSegment;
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
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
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
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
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
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.Contingency;
import com.esri.arcgisruntime.data.ContingencyConstraintViolation;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.FieldGroup;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.LocalFeatureEdit;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geoanalysis.GeoElementLineOfSight;
import com.esri.arcgisruntime.geoanalysis.GeoElementViewshed;
import com.esri.arcgisruntime.geoanalysis.LocationDistanceMeasurement;
import com.esri.arcgisruntime.geoanalysis.LocationLineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationViewshed;
import com.esri.arcgisruntime.geoanalysis.Viewshed;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.Multipart;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.NativeType;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ImageAdjustmentLayer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.location.NmeaSatelliteInfo;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.floor.FloorFacility;
import com.esri.arcgisruntime.mapping.floor.FloorLevel;
import com.esri.arcgisruntime.mapping.floor.FloorSite;
import com.esri.arcgisruntime.mapping.labeling.LabelStackSeparator;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.FillSymbol;
import com.esri.arcgisruntime.symbology.FillSymbolLayer;
import com.esri.arcgisruntime.symbology.LineSymbol;
import com.esri.arcgisruntime.symbology.MarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.MultilayerSymbol;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GeodatabaseDeltaInfo;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeParameterValue;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityRoute;
import com.esri.arcgisruntime.tasks.networkanalysis.CostAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionEvent;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessage;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RestrictionAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.Route;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygon;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolyline;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;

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


  /* Class to convert between a public API enum type and its core counterpart and vice versa.*/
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

  // Two-way conversions between public enum and parameter types and their core counterparts.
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


  /*
   * Static mappings between the public API enums and the internal Core enums used over JNI. Constant
   * names differ only by underscores, such as USE_FILTER and USEFILTER, so each pair is listed by
   * hand. Every switch must be extended when either enum gains a constant; otherwise the default
   * branch throws UnsupportedOperationException at run time. Passing null to a switch-based method
   * throws NullPointerException, since Java cannot switch on a null enum.
   */
  /**
   * Font style and font weight are converted both ways. Each toCore method must list the same
   * constants as its fromCore partner so that values round-trip unchanged.
   */
  public static TextSymbol.FontStyle fromCoreFontStyle(CoreFontStyle value) {
    switch (value) {
      case ITALIC:
        return TextSymbol.FontStyle.ITALIC;
      case NORMAL:
        return TextSymbol.FontStyle.NORMAL;
      case OBLIQUE:
        return TextSymbol.FontStyle.OBLIQUE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFontStyle " + value + " to TextSymbol.FontStyle not supported.");
    }
  }

  public static CoreFontStyle toCoreFontStyle(TextSymbol.FontStyle value) {
    switch (value) {
      case ITALIC:
        return CoreFontStyle.ITALIC;
      case NORMAL:
        return CoreFontStyle.NORMAL;
      case OBLIQUE:
        return CoreFontStyle.OBLIQUE;
      default:
        throw new UnsupportedOperationException("Conversion from TextSymbol.FontStyle " + value + " to CoreFontStyle not supported.");
    }
  }

  public static TextSymbol.FontWeight fromCoreFontWeight(CoreFontWeight value) {
    switch (value) {
      case BOLD:
        return TextSymbol.FontWeight.BOLD;
      case NORMAL:
        return TextSymbol.FontWeight.NORMAL;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFontWeight " + value + " to TextSymbol.FontWeight not supported.");
    }
  }

  public static CoreFontWeight toCoreFontWeight(TextSymbol.FontWeight value) {
    switch (value) {
      case BOLD:
        return CoreFontWeight.BOLD;
      case NORMAL:
        return CoreFontWeight.NORMAL;
      default:
        throw new UnsupportedOperationException("Conversion from TextSymbol.FontWeight " + value + " to CoreFontWeight not supported.");
    }
  }

  /**
   * Only the public-to-core direction is provided for GARS modes, so there is no matching fromCore
   * method to keep in step.
   */
  public static CoreGARSConversionMode toCoreGarsConversionMode(CoordinateFormatter.GarsConversionMode value) {
    switch (value) {
      case LOWER_LEFT:
        return CoreGARSConversionMode.LOWERLEFT;
      case CENTER:
        return CoreGARSConversionMode.CENTER;
      default:
        throw new UnsupportedOperationException("Conversion from CoordinateFormatter.GarsConversionMode " + value + " to CoreGARSConversionMode not supported.");
    }
  }

  /**
   * The two query-option methods are inverses. Adding an option on one side needs a case in both.
   */
  public static GenerateLayerOption.QueryOption fromCoreGenerateLayerQueryOption(CoreGenerateLayerQueryOption value) {
    switch (value) {
      case ALL:
        return GenerateLayerOption.QueryOption.ALL;
      case NONE:
        return GenerateLayerOption.QueryOption.NONE;
      case USEFILTER:
        return GenerateLayerOption.QueryOption.USE_FILTER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGenerateLayerQueryOption " + value + " to GenerateLayerOption.QueryOption not supported.");
    }
  }

  public static CoreGenerateLayerQueryOption toCoreGenerateLayerQueryOption(GenerateLayerOption.QueryOption value) {
    switch (value) {
      case ALL:
        return CoreGenerateLayerQueryOption.ALL;
      case NONE:
        return CoreGenerateLayerQueryOption.NONE;
      case USE_FILTER:
        return CoreGenerateLayerQueryOption.USEFILTER;
      default:
        throw new UnsupportedOperationException("Conversion from GenerateLayerOption.QueryOption " + value + " to CoreGenerateLayerQueryOption not supported.");
    }
  }

  /**
   * The two update-mode methods are inverses. A core mode missing here throws rather than falling
   * back to a default mode.
   */
  public static GenerateOfflineMapUpdateMode fromCoreGenerateOfflineMapUpdateMode(CoreGenerateOfflineMapUpdateMode value) {
    switch (value) {
      case SYNCWITHFEATURESERVICES:
        return GenerateOfflineMapUpdateMode.SYNC_WITH_FEATURE_SERVICES;
      case NOUPDATES:
        return GenerateOfflineMapUpdateMode.NO_UPDATES;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGenerateOfflineMapUpdateMode " + value + " to GenerateOfflineMapUpdateMode not supported.");
    }
  }

  public static CoreGenerateOfflineMapUpdateMode toCoreGenerateOfflineMapUpdateMode(GenerateOfflineMapUpdateMode value) {
    switch (value) {
      case SYNC_WITH_FEATURE_SERVICES:
        return CoreGenerateOfflineMapUpdateMode.SYNCWITHFEATURESERVICES;
      case NO_UPDATES:
        return CoreGenerateOfflineMapUpdateMode.NOUPDATES;
      default:
        throw new UnsupportedOperationException("Conversion from GenerateOfflineMapUpdateMode " + value + " to CoreGenerateOfflineMapUpdateMode not supported.");
    }
  }

  /**
   * Only the public-to-core direction is provided for curve types. All five public values map to a
   * core value.
   */
  public static CoreGeodeticCurveType toCoreGeodeticCurveType(GeodeticCurveType value) {
    switch (value) {
      case GEODESIC:
        return CoreGeodeticCurveType.GEODESIC;
      case LOXODROME:
        return CoreGeodeticCurveType.LOXODROME;
      case GREAT_ELLIPTIC:
        return CoreGeodeticCurveType.GREATELLIPTIC;
      case NORMAL_SECTION:
        return CoreGeodeticCurveType.NORMALSECTION;
      case SHAPE_PRESERVING:
        return CoreGeodeticCurveType.SHAPEPRESERVING;
      default:
        throw new UnsupportedOperationException("Conversion from GeodeticCurveType " + value + " to CoreGeodeticCurveType not supported.");
    }
  }

  /**
   * Core-to-public only. Any builder type not listed throws.
   */
  public static GeometryBuilderType fromCoreGeometryBuilderType(CoreGeometryBuilderType value) {
    switch (value) {
      case POINTBUILDER:
        return GeometryBuilderType.POINT_BUILDER;
      case ENVELOPEBUILDER:
        return GeometryBuilderType.ENVELOPE_BUILDER;
      case POLYLINEBUILDER:
        return GeometryBuilderType.POLYLINE_BUILDER;
      case POLYGONBUILDER:
        return GeometryBuilderType.POLYGON_BUILDER;
      case MULTIPOINTBUILDER:
        return GeometryBuilderType.MULTIPOINT_BUILDER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryBuilderType " + value + " to GeometryBuilderType not supported.");
    }
  }

  public static GeometryDimension fromCoreGeometryDimension(CoreGeometryDimension value) {
    switch (value) {
      case POINT:
        return GeometryDimension.POINT;
      case CURVE:
        return GeometryDimension.CURVE;
      case AREA:
        return GeometryDimension.AREA;
      case VOLUME:
        return GeometryDimension.VOLUME;
      // UNKNOWN is mapped like any other dimension, so an unrecognised core dimension reaches
      // callers as a value, not an exception.
      case UNKNOWN:
        return GeometryDimension.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryDimension " + value + " to GeometryDimension not supported.");
    }
  }

  /**
   * Folds a set of options into one bit mask for the core by OR-ing each option's flag. For
   * example, {RELOCATE_ENDS, NO_END_ATTRIBUTES} gives 1 | 4 = 5. A null set, an empty set and a
   * set holding only DEFAULT all give 0, so the core cannot tell these apart.
   */
  public static int toCoreExtendOptions(EnumSet<ExtendOptions> value) {
    int combinedFlags = 0;
    if (value == null) {
      return 0;
    }

    // The OR only works because every non-DEFAULT option maps to its own single bit. Reusing a bit
    // value would merge two options, and nothing here would report it. Iteration order does not
    // matter.
    for (ExtendOptions val : value) {
      combinedFlags |= toCoreExtendOption(val);
    }

    return combinedFlags;
  }

  /**
   * Flag value of one option, as used in the combined mask. A null option gives 0, like DEFAULT,
   * instead of the NullPointerException the other converters' switches throw.
   */
  public static int toCoreExtendOption(ExtendOptions value) {
    if (value == null) {
      return 0;
    }
    int flags = 0;
    switch (value) {
      // DEFAULT is the zero mask. It adds nothing when combined with other options, so {DEFAULT,
      // RELOCATE_ENDS} still gives 1.
      case DEFAULT:
        flags = 0;
        break;
      // Each later option doubles the previous value (1, 2, 4, 8, 16). A new option needs the next
      // free power of two, such as 32, for the mask to stay decodable.
      case RELOCATE_ENDS:
        flags = 1;
        break;
      case KEEP_END_ATTRIBUTES:
        flags = 2;
        break;
      case NO_END_ATTRIBUTES:
        flags = 4;
        break;
      case DO_NOT_EXTEND_FROM_START_POINT:
        flags = 8;
        break;
      case DO_NOT_EXTEND_FROM_END_POINT:
        flags = 16;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from ExtendOptions " + value + " to CoreGeometryExtendOptions not supported.");
    }

    return flags;
  }

  public static CoreGeometryOffsetType toCoreGeometryOffsetType(GeometryOffsetType value) {
    switch (value) {
      case MITERED:
        return CoreGeometryOffsetType.MITERED;
      case BEVELLED:
        return CoreGeometryOffsetType.BEVELLED;
      case ROUNDED:
        return CoreGeometryOffsetType.ROUNDED;
      case SQUARED:
        return CoreGeometryOffsetType.SQUARED;
      default:
        throw new UnsupportedOperationException("Conversion from GeometryOffsetType " + value + " to CoreGeometryOffsetType not supported.");
    }
  }

  public static GeometryType fromCoreGeometryType(CoreGeometryType value) {
    switch (value) {
      case POINT:
        return GeometryType.POINT;
      case ENVELOPE:
        return GeometryType.ENVELOPE;
      case POLYLINE:
        return GeometryType.POLYLINE;
      case POLYGON:
        return GeometryType.POLYGON;
      case MULTIPOINT:
        return GeometryType.MULTIPOINT;
      // UNKNOWN passes through in both directions. The two geometry-type methods below are exact
      // inverses of each other.
      case UNKNOWN:
        return GeometryType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryType " + value + " to GeometryType not supported.");
    }
  }

  public static CoreGeometryType toCoreGeometryType(GeometryType value) {
    switch (value) {
      case POINT:
        return CoreGeometryType.POINT;
      case ENVELOPE:
        return CoreGeometryType.ENVELOPE;
      case POLYLINE:
        return CoreGeometryType.POLYLINE;
      case POLYGON:
        return CoreGeometryType.POLYGON;
      case MULTIPOINT:
        return CoreGeometryType.MULTIPOINT;
      case UNKNOWN:
        return CoreGeometryType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from GeometryType " + value + " to CoreGeometryType not supported.");
    }
  }

  /**
   * No null check or type dispatch happens here; both are left to Geotrigger.createFromInternal.
   */
  public static Geotrigger fromCoreGeotrigger(final CoreGeotrigger value) {
    return Geotrigger.createFromInternal(value);
  }

  /**
   * A null core feed gives a null result instead of an exception. Any feed type other than a
   * location feed throws, so a new core feed type needs its own case here.
   */
  public static GeotriggerFeed fromCoreGeotriggerFeed(final CoreGeotriggerFeed coreGeotriggerFeed) {
    GeotriggerFeed geotriggerFeed = null;
    if (coreGeotriggerFeed != null) {
      switch (coreGeotriggerFeed.getFeedType()) {
        case LOCATIONGEOTRIGGERFEED:
          // This cast relies on getFeedType() agreeing with the object's runtime class. A mismatch
          // would throw ClassCastException rather than UnsupportedOperationException.
          geotriggerFeed = LocationGeotriggerFeed.createFromInternal((CoreLocationGeotriggerFeed) coreGeotriggerFeed);
          break;
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreGeotriggerFeed " + coreGeotriggerFeed + " to GeotriggerFeed is not supported.");
      }
    }
    return geotriggerFeed;
  }

  /**
   * Core-to-public only. Every status besides these four throws.
   */
  public static GeotriggerMonitorStatus fromCoreGeotriggerMonitorStatus(CoreGeotriggerMonitorStatus value) {
    switch (value) {
      case STOPPED:
        return GeotriggerMonitorStatus.STOPPED;
      case STARTING:
        return GeotriggerMonitorStatus.STARTING;
      case STARTED:
        return GeotriggerMonitorStatus.STARTED;
      case FAILEDTOSTART:
        return GeotriggerMonitorStatus.FAILED_TO_START;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeotriggerMonitorStatus " + value + " to GeotriggerMonitoringStatus not supported.");
    }
  }

  /**
   * Picks the wrapper subclass from the core object's reported type. Unlike the other converters,
   * an unlisted type does not throw; it falls back to the base GeotriggerNotificationInfo wrapper.
   * A null argument fails with a NullPointerException when its type is read.
   */
  public static GeotriggerNotificationInfo fromCoreGeotriggerNotificationInfo(CoreGeotriggerNotificationInfo value) {
    switch (value.getNotificationInfoType()) {
      case FENCEGEOTRIGGERNOTIFICATIONINFO:
        // This cast assumes a core object reporting FENCEGEOTRIGGERNOTIFICATIONINFO is a
        // CoreFenceGeotriggerNotificationInfo. If that ever did not hold, the cast would throw
        // ClassCastException.
        return FenceGeotriggerNotificationInfo.createFromInternal((CoreFenceGeotriggerNotificationInfo) value);
      default:
        return GeotriggerNotificationInfo.createFromInternal(value);
    }
  }

  /**
   * The two execution-type methods are inverses. Submit and execute are the only mapped values.
   */
  public static GeoprocessingParameters.ExecutionType fromCoreGeoprocessingExecutionType(CoreGeoprocessingExecutionType value) {
    switch (value) {
      case ASYNCHRONOUSSUBMIT:
        return GeoprocessingParameters.ExecutionType.ASYNCHRONOUS_SUBMIT;
      case SYNCHRONOUSEXECUTE:
        return GeoprocessingParameters.ExecutionType.SYNCHRONOUS_EXECUTE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingExecutionType " + value + " to GeoprocessingParameters.ExecutionType not supported.");
    }
  }

  public static CoreGeoprocessingExecutionType toCoreGeoprocessingExecutionType(GeoprocessingParameters.ExecutionType value) {
    switch (value) {
      case ASYNCHRONOUS_SUBMIT:
        return CoreGeoprocessingExecutionType.ASYNCHRONOUSSUBMIT;
      case SYNCHRONOUS_EXECUTE:
        return CoreGeoprocessingExecutionType.SYNCHRONOUSEXECUTE;
      default:
        throw new UnsupportedOperationException("Conversion from GeoprocessingParameters.ExecutionType " + value + " to CoreGeoprocessingExecutionType not supported.");
    }
  }

  /**
   * The unit lists in this method and the next must stay identical so a unit survives a core round
   * trip.
   */
  public static GeoprocessingLinearUnit.Unit fromCoreGeoprocessingLinearUnits(CoreGeoprocessingLinearUnits value) {
    switch (value) {
      case CENTIMETER:
        return GeoprocessingLinearUnit.Unit.CENTIMETER;
      case DECIMETER:
        return GeoprocessingLinearUnit.Unit.DECIMETER;
      case KILOMETER:
        return GeoprocessingLinearUnit.Unit.KILOMETER;
      case METER:
        return GeoprocessingLinearUnit.Unit.METER;
      case MILLIMETER:
        return GeoprocessingLinearUnit.Unit.MILLIMETER;
      case POINT:
        return GeoprocessingLinearUnit.Unit.POINT;
      case USNAUTICALMILE:
        return GeoprocessingLinearUnit.Unit.US_NAUTICAL_MILE;
      case USSURVEYFOOT:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_FOOT;
      case USSURVEYINCH:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_INCH;
      case USSURVEYMILE:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_MILE;
      case USSURVEYYARD:
        return GeoprocessingLinearUnit.Unit.US_SURVEY_YARD;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingLinearUnits " + value + " to GeoprocessingLinearUnit.Unit not supported.");
    }
  }

  public static CoreGeoprocessingLinearUnits toCoreGeoprocessingLinearUnits(GeoprocessingLinearUnit.Unit value) {
    switch (value) {
      case CENTIMETER:
        return CoreGeoprocessingLinearUnits.CENTIMETER;
      case DECIMETER:
        return CoreGeoprocessingLinearUnits.DECIMETER;
      case KILOMETER:
        return CoreGeoprocessingLinearUnits.KILOMETER;
      case METER:
        return CoreGeoprocessingLinearUnits.METER;
      case MILLIMETER:
        return CoreGeoprocessingLinearUnits.MILLIMETER;
      case POINT:
        return CoreGeoprocessingLinearUnits.POINT;
      case US_NAUTICAL_MILE:
        return CoreGeoprocessingLinearUnits.USNAUTICALMILE;
      case US_SURVEY_FOOT:
        return CoreGeoprocessingLinearUnits.USSURVEYFOOT;
      case US_SURVEY_INCH:
        return CoreGeoprocessingLinearUnits.USSURVEYINCH;
      case US_SURVEY_MILE:
        return CoreGeoprocessingLinearUnits.USSURVEYMILE;
      case US_SURVEY_YARD:
        return CoreGeoprocessingLinearUnits.USSURVEYYARD;
      default:
        throw new UnsupportedOperationException("Conversion from GeoprocessingLinearUnit.Unit " + value + " to CoreGeoprocessingLinearUnits not supported.");
    }
  }

  /**
   * Core-to-public only. Directions other than INPUT and OUTPUT throw.
   */
  public static GeoprocessingParameterInfo.Direction fromCoreGeoprocessingParameterDirection(CoreGeoprocessingParameterDirection value) {
    switch (value) {
      case INPUT:
        return GeoprocessingParameterInfo.Direction.INPUT;
      case OUTPUT:
        return GeoprocessingParameterInfo.Direction.OUTPUT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterDirection " + value + " to GeoprocessingParameterInfo.Direction not supported.");
    }
  }

  /**
   * Core-to-public only. GEOPROCESSINGUNKNOWNPARAMETER maps to a public value instead of throwing,
   * but any core type not listed still throws.
   */
  public static GeoprocessingParameter.Type fromCoreGeoprocessingParameterType(CoreGeoprocessingParameterType value) {
    switch (value) {
      case GEOPROCESSINGBOOLEAN:
        return GeoprocessingParameter.Type.GEOPROCESSING_BOOLEAN;
      case GEOPROCESSINGDATAFILE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DATA_FILE;
      case GEOPROCESSINGDATE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DATE;
      case GEOPROCESSINGDOUBLE:
        return GeoprocessingParameter.Type.GEOPROCESSING_DOUBLE;
      case GEOPROCESSINGFEATURES:
        return GeoprocessingParameter.Type.GEOPROCESSING_FEATURES;
      case GEOPROCESSINGLINEARUNIT:
        return GeoprocessingParameter.Type.GEOPROCESSING_LINEAR_UNIT;
      case GEOPROCESSINGLONG:
        return GeoprocessingParameter.Type.GEOPROCESSING_LONG;
      case GEOPROCESSINGMULTIVALUE:
        return GeoprocessingParameter.Type.GEOPROCESSING_MULTI_VALUE;
      case GEOPROCESSINGRASTER:
        return GeoprocessingParameter.Type.GEOPROCESSING_RASTER;
      case GEOPROCESSINGSTRING:
        return GeoprocessingParameter.Type.GEOPROCESSING_STRING;
      case GEOPROCESSINGUNKNOWNPARAMETER:
        return GeoprocessingParameter.Type.GEOPROCESSING_UNKNOWN_PARAMETER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterType " + value + " to GeoprocessingParameter.Type not supported.");
    }
  }


  // Converts enum values between the public API and the internal core representation.
  /**
   * Converts a Geoprocessing Parameter Type to a core geoprocessing
   * parameter type
   *
   * @param type The type to convert
   */
  public static CoreGeoprocessingParameterType toCoreGeoprocessingParameterType(GeoprocessingParameter.Type type) {
    // Switching on a null enum reference throws NullPointerException before any case is tested. A
    // null argument therefore never reaches the default branch, and the same holds for every
    // converter in this class.
    switch (type) {
      case GEOPROCESSING_BOOLEAN:
        return CoreGeoprocessingParameterType.GEOPROCESSINGBOOLEAN;
      case GEOPROCESSING_DATA_FILE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDATAFILE;
      case GEOPROCESSING_DATE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDATE;
      case GEOPROCESSING_DOUBLE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGDOUBLE;
      case GEOPROCESSING_FEATURES:
        return CoreGeoprocessingParameterType.GEOPROCESSINGFEATURES;
      case GEOPROCESSING_LINEAR_UNIT:
        return CoreGeoprocessingParameterType.GEOPROCESSINGLINEARUNIT;
      case GEOPROCESSING_LONG:
        return CoreGeoprocessingParameterType.GEOPROCESSINGLONG;
      case GEOPROCESSING_MULTI_VALUE:
        return CoreGeoprocessingParameterType.GEOPROCESSINGMULTIVALUE;
      case GEOPROCESSING_RASTER:
        return CoreGeoprocessingParameterType.GEOPROCESSINGRASTER;
      case GEOPROCESSING_STRING:
        return CoreGeoprocessingParameterType.GEOPROCESSINGSTRING;
      case GEOPROCESSING_UNKNOWN_PARAMETER:
        return CoreGeoprocessingParameterType.GEOPROCESSINGUNKNOWNPARAMETER;
      // A switch statement over an enum does not have to cover every constant, so the compiler
      // does not flag a GeoprocessingParameter.Type constant that lacks a case here. Such a value
      // fails only at run time, on this branch. This branch also makes every path of the method
      // end in a return or a throw, which the method needs in order to compile.
      default:
        // The message is split across two literals joined with +, so the trailing space in
        // "CoreGeoprocessingParameterType " keeps "not supported." from running into the type
        // name. The value is printed through its toString, which for an enum is the constant name
        // unless that enum overrides it.
        String message = "Conversion from GeoprocessingParameter.Type " + type + " to CoreGeoprocessingParameterType " +
            "not supported.";
        // UnsupportedOperationException is unchecked, so callers are not forced to catch it and it
        // propagates to whatever code asked for the conversion.
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a Core Graphics Rendering Mode to the matching Graphics Overlay rendering mode.
   *
   * @param coreMode The core graphics rendering mode to convert
   * @return a graphics overlay rendering mode
   */
  public static GraphicsOverlay.RenderingMode toRenderingMode(CoreGraphicsRenderingMode coreMode) {
    // The constant names match on both sides. Each one is still listed, so the mapping does not
    // depend on either enum's declaration order or on the names staying identical.
    switch (coreMode) {
      case DYNAMIC:
        return GraphicsOverlay.RenderingMode.DYNAMIC;
      case STATIC:
        return GraphicsOverlay.RenderingMode.STATIC;
      default:
        String message = "Conversion from CoreGraphicsRenderingMode " + coreMode +
            " to GraphicsOverlay.RenderingMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a Graphics Overlay rendering mode to the matching Core Graphics rendering mode.
   *
   * @param mode The graphics overlay rendering mode to convert
   * @return a core graphics rendering mode
   */
  public static CoreGraphicsRenderingMode toCoreFeatureRenderingMode(GraphicsOverlay.RenderingMode mode) {
    // This method returns CoreGraphicsRenderingMode and is the inverse of toRenderingMode: DYNAMIC
    // maps to DYNAMIC and STATIC to STATIC in both directions.
    switch (mode) {
      case DYNAMIC:
        return CoreGraphicsRenderingMode.DYNAMIC;
      case STATIC:
        return CoreGraphicsRenderingMode.STATIC;
      default:
        String message = "Conversion from GraphicsOverlay.RenderingMode " + mode +
            " to CoreGraphicsRenderingMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a core grid label position to a grid label position.
   *
   * @param coreposition the core grid label position to convert
   * @return a grid label position
   */
  public static Grid.LabelPosition toGridLabelPosition(CoreGridLabelPosition coreposition) {
    // This method and toCoreGridLabelPosition are inverses for all seven positions. BOTTOMLEFT
    // becomes BOTTOM_LEFT here and turns back into BOTTOMLEFT there. A position added to one
    // switch must be added to the other, or a value that survives the trip one way will throw on
    // the way back.
    switch (coreposition) {
      case GEOGRAPHIC:
        return Grid.LabelPosition.GEOGRAPHIC;
      case BOTTOMLEFT:
        return Grid.LabelPosition.BOTTOM_LEFT;
      case BOTTOMRIGHT:
        return Grid.LabelPosition.BOTTOM_RIGHT;
      case TOPLEFT:
        return Grid.LabelPosition.TOP_LEFT;
      case TOPRIGHT:
        return Grid.LabelPosition.TOP_RIGHT;
      case CENTER:
        return Grid.LabelPosition.CENTER;
      case ALLSIDES:
        return Grid.LabelPosition.ALL_SIDES;
      default:
        String message = "Conversion from CoreGridLabelPosition " + coreposition + " to Grid.LabelPosition not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a grid label position to a core grid label position.
   *
   * @param position the grid label position to convert
   * @return a core grid label position
   */
  public static CoreGridLabelPosition toCoreGridLabelPosition(Grid.LabelPosition position) {
    // The two enums spell the same positions differently, for example BOTTOM_LEFT against
    // BOTTOMLEFT. For that reason the mapping is written out case by case and cannot be derived
    // from constant names with valueOf.
    switch (position) {
      case GEOGRAPHIC:
        return CoreGridLabelPosition.GEOGRAPHIC;
      case BOTTOM_LEFT:
        return CoreGridLabelPosition.BOTTOMLEFT;
      case BOTTOM_RIGHT:
        return CoreGridLabelPosition.BOTTOMRIGHT;
      case TOP_LEFT:
        return CoreGridLabelPosition.TOPLEFT;
      case TOP_RIGHT:
        return CoreGridLabelPosition.TOPRIGHT;
      case CENTER:
        return CoreGridLabelPosition.CENTER;
      case ALL_SIDES:
        return CoreGridLabelPosition.ALLSIDES;
      default:
        String message = "Conversion from Grid.LabelPosition " + position + " to CoreGridLabelPosition not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a core GroupVisibilityMode to a GroupVisibilityMode
   *
   * @param coreMode the core GroupVisibilityMode to convert
   * @return a GroupVisibilityMode
   */
  public static GroupVisibilityMode toGroupVisibilityMode(CoreGroupVisibilityMode coreMode) {
    // The names are identical in both enums, and this method and toCoreGroupVisibilityMode are
    // inverses over the three modes.
    switch (coreMode) {
      case INDEPENDENT:
        return GroupVisibilityMode.INDEPENDENT;
      case INHERITED:
        return GroupVisibilityMode.INHERITED;
      case EXCLUSIVE:
        return GroupVisibilityMode.EXCLUSIVE;
      default:
        String message = "Conversion from CoreGroupVisibilityMode " + coreMode + " to GroupVisibilityMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a GroupVisibilityMode to a core GroupVisibilityMode
   *
   * @param mode the GroupVisibilityMode to convert
   * @return a core GroupVisibilityMode
   */
  public static CoreGroupVisibilityMode toCoreGroupVisibilityMode(GroupVisibilityMode mode) {
    // Each mode maps to the constant of the same name, matching toGroupVisibilityMode in reverse.
    switch (mode) {
      case INDEPENDENT:
        return CoreGroupVisibilityMode.INDEPENDENT;
      case INHERITED:
        return CoreGroupVisibilityMode.INHERITED;
      case EXCLUSIVE:
        return CoreGroupVisibilityMode.EXCLUSIVE;
      default:
        String message = "Conversion from GroupVisibilityMode " + mode + " to CoreGroupVisibilityMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreHorizontalAlignment to TextSymbol.HorizontalAlignment
   *
   * @param coreAlignment the core HorizontalAlignment to convert
   * @return a horizontal alignment
   */
  public static TextSymbol.HorizontalAlignment toHorizontalAlignment(CoreHorizontalAlignment coreAlignment) {
    // Only the three alignments CENTER, LEFT and RIGHT are mapped. This method and
    // toCoreHorizontalAlignment are inverses over those three.
    switch (coreAlignment) {
      case CENTER:
        return TextSymbol.HorizontalAlignment.CENTER;
      case LEFT:
        return TextSymbol.HorizontalAlignment.LEFT;
      case RIGHT:
        return TextSymbol.HorizontalAlignment.RIGHT;
      default:
        String message = "Conversion from CoreHorizontalAlignment " + coreAlignment + " to " +
            "TextSymbol.HorizontalAlignment not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a TextSymbol.HorizontalAlignment to CoreHorizontalAlignment
   *
   * @param alignment the HorizontalAlignment to convert
   * @return a core horizontal alignment
   */
  public static CoreHorizontalAlignment toCoreHorizontalAlignment(TextSymbol.HorizontalAlignment alignment) {
    // This switch reverses toHorizontalAlignment for the same three alignments.
    switch (alignment) {
      case CENTER:
        return CoreHorizontalAlignment.CENTER;
      case LEFT:
        return CoreHorizontalAlignment.LEFT;
      case RIGHT:
        return CoreHorizontalAlignment.RIGHT;
      default:
        String message = "Conversion from TextSymbol.HorizontalAlignment " + alignment + " to " +
            "CoreHorizontalAlignment not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a Core Job Message Severity to a Job Message Severity.
   *
   * @param coreSeverity the core severity to convert
   * @return a job message severity.
   */
  public static Job.MessageSeverity toJobMessageSeverity(CoreJobMessageSeverity coreSeverity) {
    switch (coreSeverity) {
      case INFO:
        return Job.MessageSeverity.INFO;
      case WARNING:
        return Job.MessageSeverity.WARNING;
      case ERROR:
        return Job.MessageSeverity.ERROR;
      // UNKNOWN is an ordinary core value and maps to Job.MessageSeverity.UNKNOWN. Only a constant
      // with no case here reaches the exception below.
      case UNKNOWN:
        return Job.MessageSeverity.UNKNOWN;
      default:
        String message = "Conversion from CoreJobMessageSeverity " + coreSeverity + " to Job.MessageSeverity not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a Core Job Message Source to a Job Message Source.
   *
   * @param coreSource the core job message source to convert
   * @return a job message source
   */
  public static Job.MessageSource toJobMessageSource(CoreJobMessageSource coreSource) {
    // Only CLIENT and SERVICE are mapped. Any other source throws below.
    switch (coreSource) {
      case CLIENT:
        return Job.MessageSource.CLIENT;
      case SERVICE:
        return Job.MessageSource.SERVICE;
      default:
        String message = "Conversion from CoreJobMessageSource " + coreSource + " to Job.MessageSource not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreJobStatus to a JobStatus.
   *
   * @param coreStatus the job status to convert
   * @return a job status
   */
  public static Job.Status toJobStatus(CoreJobStatus coreStatus) {
    switch (coreStatus) {
      // NOTSTARTED is the only status here whose spelling differs between the enums: it maps to
      // NOT_STARTED, and the other four keep the same name.
      case NOTSTARTED:
        return Job.Status.NOT_STARTED;
      case STARTED:
        return Job.Status.STARTED;
      case PAUSED:
        return Job.Status.PAUSED;
      case SUCCEEDED:
        return Job.Status.SUCCEEDED;
      case FAILED:
        return Job.Status.FAILED;
      default:
        String message = "Conversion from CoreJobStatus " + coreStatus + " to Job.Status not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreJoinType to a JoinType.
   *
   * @param coreType the core join type to convert
   * @return a join type
   */
  public static TableJoinSublayerSource.JoinType toJoinType(CoreJoinType coreType) {
    switch (coreType) {
      case INNERJOIN:
        return TableJoinSublayerSource.JoinType.INNER_JOIN;
      case LEFTOUTERJOIN:
        return TableJoinSublayerSource.JoinType.LEFT_OUTER_JOIN;
      // UNKNOWN is mapped in both directions, so it survives a trip through toCoreJoinType and
      // back. It must stay listed in both switches.
      case UNKNOWN:
        return TableJoinSublayerSource.JoinType.UNKNOWN;
      default:
        String message = "Conversion from CoreJoinType " + coreType + " to TableJoinSublayerSource.JoinType not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a TableJoinSublayerSource.JoinType to a CoreJoinType.
   *
   * @param type the join type to convert
   * @return a core join type
   */
  public static CoreJoinType toCoreJoinType(TableJoinSublayerSource.JoinType type) {
    // This switch is the inverse of toJoinType: INNER_JOIN and INNERJOIN correspond, and so do
    // LEFT_OUTER_JOIN and LEFTOUTERJOIN.
    switch (type) {
      case INNER_JOIN:
        return CoreJoinType.INNERJOIN;
      case LEFT_OUTER_JOIN:
        return CoreJoinType.LEFTOUTERJOIN;
      case UNKNOWN:
        return CoreJoinType.UNKNOWN;
      default:
        String message = "Conversion from TableJoinSublayerSource.JoinType " + type + " to CoreJoinType not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlAltitudeMode to a KmlAltitudeMode.
   *
   * @param coreMode the core mode to convert
   * @return a altitude mode
   */
  public static KmlAltitudeMode toKmlAltitudeMode(CoreKmlAltitudeMode coreMode) {
    // CLAMPTOGROUND and RELATIVETOGROUND gain underscores on the public side. UNKNOWN is mapped
    // explicitly, and toCoreKmlAltitudeMode reverses all four.
    switch (coreMode) {
      case CLAMPTOGROUND:
        return KmlAltitudeMode.CLAMP_TO_GROUND;
      case RELATIVETOGROUND:
        return KmlAltitudeMode.RELATIVE_TO_GROUND;
      case ABSOLUTE:
        return KmlAltitudeMode.ABSOLUTE;
      case UNKNOWN:
        return KmlAltitudeMode.UNKNOWN;
      default:
        String message = "Conversion from CoreKMLAltitudeMode " + coreMode + " to KmlAltitudeMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a KmlAltitudeMode to a CoreKMLAltitudeMode.
   *
   * @param mode the altitude mode to convert
   * @return a core altitude mode
   */
  public static CoreKmlAltitudeMode toCoreKmlAltitudeMode(KmlAltitudeMode mode) {
    // This switch reverses toKmlAltitudeMode, including UNKNOWN.
    switch (mode) {
      case CLAMP_TO_GROUND:
        return CoreKmlAltitudeMode.CLAMPTOGROUND;
      case RELATIVE_TO_GROUND:
        return CoreKmlAltitudeMode.RELATIVETOGROUND;
      case ABSOLUTE:
        return CoreKmlAltitudeMode.ABSOLUTE;
      case UNKNOWN:
        return CoreKmlAltitudeMode.UNKNOWN;
      default:
        String message = "Conversion from KmlAltitudeMode " + mode + " to CoreKMLAltitudeMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlColorMode to a KmlColorMode.
   *
   * @param coreMode the core color mode to convert
   * @return a color mode
   */
  public static KmlColorMode toKmlColorMode(CoreKmlColorMode coreMode) {
    // NORMAL and RANDOM map to themselves, and toCoreKmlColorMode reverses both.
    switch (coreMode) {
      case NORMAL:
        return KmlColorMode.NORMAL;
      case RANDOM:
        return KmlColorMode.RANDOM;
      default:
        String message = "Conversion from CoreKMLColorMode " + coreMode + " to KmlColorMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a KmlColorMode to a CoreKMLColorMode.
   *
   * @param mode the color mode to convert
   * @return a core color mode
   */
  public static CoreKmlColorMode toCoreKmlColorMode(KmlColorMode mode) {
    // This switch reverses toKmlColorMode for NORMAL and RANDOM.
    switch (mode) {
      case NORMAL:
        return CoreKmlColorMode.NORMAL;
      case RANDOM:
        return CoreKmlColorMode.RANDOM;
      default:
        String message = "Conversion from KmlColorMode " + mode + " to CoreKMLColorMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlGeometryType to a KmlGeometry.Type.
   *
   * @param coreType the core type to convert
   * @return a geometry type
   */
  public static KmlGeometry.Type toKmlGeometryType(CoreKmlGeometryType coreType) {
    // All five geometry types are mapped, and UNKNOWN is mapped explicitly rather than left to the
    // default branch.
    switch (coreType) {
      case POINT:
        return KmlGeometry.Type.POINT;
      case POLYLINE:
        return KmlGeometry.Type.POLYLINE;
      case POLYGON:
        return KmlGeometry.Type.POLYGON;
      case MODEL:
        return KmlGeometry.Type.MODEL;
      case UNKNOWN:
        return KmlGeometry.Type.UNKNOWN;
      default:
        String message = "Conversion from CoreKMLGeometryType " + coreType + " to KmlGeometry.Type not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlGraphicType to a KmlPlacemark.GraphicType.
   *
   * @param coreType the core type to convert
   * @return a graphic type
   */
  public static KmlPlacemark.GraphicType toKmlGraphicType(CoreKmlGraphicType coreType) {
    // All ten graphic types are listed. NONE and UNKNOWN are separate values, and neither falls
    // through to the default branch. The EXTRUDED variants and MULTIGEOMETRY gain underscores on
    // the public side.
    switch (coreType) {
      case NONE:
        return KmlPlacemark.GraphicType.NONE;
      case POINT:
        return KmlPlacemark.GraphicType.POINT;
      case POLYLINE:
        return KmlPlacemark.GraphicType.POLYLINE;
      case POLYGON:
        return KmlPlacemark.GraphicType.POLYGON;
      case EXTRUDEDPOINT:
        return KmlPlacemark.GraphicType.EXTRUDED_POINT;
      case EXTRUDEDPOLYLINE:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYLINE;
      case EXTRUDEDPOLYGON:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYGON;
      case MODEL:
        return KmlPlacemark.GraphicType.MODEL;
      case MULTIGEOMETRY:
        return KmlPlacemark.GraphicType.MULTI_GEOMETRY;
      case UNKNOWN:
        return KmlPlacemark.GraphicType.UNKNOWN;
      default:
        String message = "Conversion from CoreKMLGraphicType " + coreType + " to KmlPlacemark.GraphicType not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlListItemType to a KmlContainer.ListItemType.
   *
   * @param coreType the core type to convert
   * @return a list item type
   */
  public static KmlContainer.ListItemType toKmlListItemType(CoreKmlListItemType coreType) {
    switch (coreType) {
      case CHECK:
        return KmlContainer.ListItemType.CHECK;
      case RADIOFOLDER:
        return KmlContainer.ListItemType.RADIO_FOLDER;
      case CHECKHIDECHILDREN:
        return KmlContainer.ListItemType.CHECK_HIDE_CHILDREN;
      // Case order does not affect a switch. UNKNOWN sits before CHECKOFFONLY here and in
      // toCoreKmlListItemType, and the two methods map all five constants one to one.
      case UNKNOWN:
        return KmlContainer.ListItemType.UNKNOWN;
      case CHECKOFFONLY:
        return KmlContainer.ListItemType.CHECK_OFF_ONLY;
      default:
        String message = "Conversion from CoreKMLListItemType " + coreType + " to KmlContainer.ListItemType not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a KmlContainer.ListItemType to a CoreKMLListItemType.
   *
   * @param type the list item type to convert
   * @return a core list item type
   */
  public static CoreKmlListItemType toCoreKmlListItemType(KmlContainer.ListItemType type) {
    // RADIO_FOLDER, CHECK_HIDE_CHILDREN and CHECK_OFF_ONLY lose their underscores on the core
    // side.
    switch (type) {
      case CHECK:
        return CoreKmlListItemType.CHECK;
      case RADIO_FOLDER:
        return CoreKmlListItemType.RADIOFOLDER;
      case CHECK_HIDE_CHILDREN:
        return CoreKmlListItemType.CHECKHIDECHILDREN;
      // This case must stay in step with the UNKNOWN case in toKmlListItemType so that the value
      // survives a trip through both methods.
      case UNKNOWN:
        return CoreKmlListItemType.UNKNOWN;
      case CHECK_OFF_ONLY:
        return CoreKmlListItemType.CHECKOFFONLY;
      default:
        String message = "Conversion from KmlContainer.ListItemType " + type + " to CoreKMLListItemType not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlRefreshMode to a KmlRefreshMode.
   *
   * @param coreMode the core mode to convert
   * @return a refresh mode
   */
  public static KmlRefreshMode toKmlRefreshMode(CoreKmlRefreshMode coreMode) {
    // Each ON constant gains an underscore on the public side: ONCHANGE becomes ON_CHANGE. This
    // method is the inverse of toCoreKmlRefreshMode.
    switch (coreMode) {
      case ONCHANGE:
        return KmlRefreshMode.ON_CHANGE;
      case ONINTERVAL:
        return KmlRefreshMode.ON_INTERVAL;
      case ONEXPIRE:
        return KmlRefreshMode.ON_EXPIRE;
      default:
        String message = "Conversion from CoreKMLRefreshMode " + coreMode + " to KmlRefreshMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a KmlRefreshMode to a CoreKMLRefreshMode.
   *
   * @param mode the refresh mode to convert
   * @return a core refresh mode
   */
  public static CoreKmlRefreshMode toCoreKmlRefreshMode(KmlRefreshMode mode) {
    // These three cases must match the three in toKmlRefreshMode so that a refresh mode survives a
    // trip through both methods.
    switch (mode) {
      case ON_CHANGE:
        return CoreKmlRefreshMode.ONCHANGE;
      case ON_INTERVAL:
        return CoreKmlRefreshMode.ONINTERVAL;
      case ON_EXPIRE:
        return CoreKmlRefreshMode.ONEXPIRE;
      default:
        String message = "Conversion from KmlRefreshMode " + mode + " to CoreKMLRefreshMode not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlRefreshStatus to a KmlNode.RefreshStatus.
   *
   * @param coreStatus the core status to convert
   * @return a refresh status
   */
  public static KmlNode.RefreshStatus toKmlRefreshStatus(CoreKmlRefreshStatus coreStatus) {
    // INPROGRESS becomes IN_PROGRESS. NONE, COMPLETED and FAILED keep their names.
    switch (coreStatus) {
      case NONE:
        return KmlNode.RefreshStatus.NONE;
      case INPROGRESS:
        return KmlNode.RefreshStatus.IN_PROGRESS;
      case COMPLETED:
        return KmlNode.RefreshStatus.COMPLETED;
      case FAILED:
        return KmlNode.RefreshStatus.FAILED;
      default:
        String message = "Conversion from CoreKMLRefreshStatus " + coreStatus + " to KmlNode.RefreshStatus not " +
            "supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlTourStatus to a KmlTourStatus.
   *
   * @param coreStatus the core status to convert
   * @return a tour status
   */
  public static KmlTourStatus toKmlTourStatus(CoreKmlTourStatus coreStatus) {
    // All six tour states are mapped by meaning. NOTINITIALIZED becomes NOT_INITIALIZED, and the
    // rest keep their names.
    switch (coreStatus) {
      case NOTINITIALIZED:
        return KmlTourStatus.NOT_INITIALIZED;
      case INITIALIZING:
        return KmlTourStatus.INITIALIZING;
      case INITIALIZED:
        return KmlTourStatus.INITIALIZED;
      case PLAYING:
        return KmlTourStatus.PLAYING;
      case PAUSED:
        return KmlTourStatus.PAUSED;
      case COMPLETED:
        return KmlTourStatus.COMPLETED;
      default:
        String message = "Conversion from CoreKMLTourStatus " + coreStatus + " to KmlTourStatus not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a CoreKmlUnitsType to a KmlUnitsType.
   *
   * @param coreType the core type to convert
   * @return a units type
   */
  public static KmlUnitsType toKmlUnitsType(CoreKmlUnitsType coreType) {
    // INSETPIXELS becomes INSET_PIXELS. FRACTION and PIXELS keep their names, and
    // toCoreKmlUnitsType reverses all three.
    switch (coreType) {
      case FRACTION:
        return KmlUnitsType.FRACTION;
      case PIXELS:
        return KmlUnitsType.PIXELS;
      case INSETPIXELS:
        return KmlUnitsType.INSET_PIXELS;
      default:
        String message = "Conversion from CoreKMLUnitsType " + coreType + " to KmlUnitsType not supported.";
        throw new UnsupportedOperationException(message);
    }
  }

  /**
   * Converts a KmlUnitsType to a CoreKmlUnitsType.
   *
   * @param type the units type to convert
   * @return a core units type
   */
  public static CoreKmlUnitsType toCoreKmlUnitsType(KmlUnitsType type) {
    // This switch reverses toKmlUnitsType: INSET_PIXELS maps to INSETPIXELS.
    switch (type) {
      case FRACTION:
        return CoreKmlUnitsType.FRACTION;
      case PIXELS:
        return CoreKmlUnitsType.PIXELS;
      case INSET_PIXELS:
        return CoreKmlUnitsType.INSETPIXELS;
      default:
        String message = "Conversion from KmlUnitsType " + type + " to CoreKMLUnitsType not supported.";
        throw new UnsupportedOperationException(message);
    }
  }


  /*
   * A class that implements static enum conversion functions.
   */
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


  // Maps public enum values to their core counterparts and back.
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

  // Converts popup and portal enum values in both directions between the public API and their core equivalents.
  /**
   * Converts {@link CorePopupExpressionReturnType} to {@link PopupExpression.ReturnType}.
   *
   * @param coreType CorePopupExpressionReturnType
   * @return PopupExpression.ReturnType
   */
  public static PopupExpression.ReturnType toPopupReturnType(CorePopupExpressionReturnType coreType) {
    // A null argument makes this switch throw NullPointerException before any case is tried. So
    // the exception below is reached only for a non-null constant that has no case here. The same
    // holds for every switch in this class.
    switch (coreType) {
      case STRING:
        return PopupExpression.ReturnType.STRING;
      case NUMBER:
        return PopupExpression.ReturnType.NUMBER;
    }

    // With no default branch, a constant added to CorePopupExpressionReturnType without a matching
    // case still compiles and then fails here at run time. This throw also gives the method a
    // return path, which the compiler requires because it does not treat a switch statement over
    // an enum as exhaustive.
    throw new UnsupportedOperationException(
        "Conversion from CorePopupExpressionReturnType " + coreType + " to PopupExpression.ReturnType not supported.");
  }

  /**
   * Converts {@link PopupExpression.ReturnType} to {@link CorePopupExpressionReturnType}.
   *
   * @param type PopupExpression.ReturnType
   * @return CorePopupExpressionReturnType
   */
  public static CorePopupExpressionReturnType toCoreReturnType(PopupExpression.ReturnType type) {
    // This mirrors toPopupReturnType over STRING and NUMBER, so a round trip through both methods
    // returns the original value.
    switch (type) {
      case STRING:
        return CorePopupExpressionReturnType.STRING;
      case NUMBER:
        return CorePopupExpressionReturnType.NUMBER;
    }

    // Only STRING and NUMBER are mapped. Any other ReturnType constant ends here rather than being
    // turned into one of them.
    throw new UnsupportedOperationException(
        "Conversion from PopupExpression.ReturnType " + type + " to CorePopupExpressionReturnType not supported.");
  }

  /**
   * Converts {@link CorePopupMediaType} to {@link PopupMedia.Type}.
   *
   * @param coreType CorePopupMediaType
   * @return PopupMedia.Type
   */
  public static PopupMedia.Type toPopupMediaType(CorePopupMediaType coreType) {
    // Each constant is matched by hand rather than looked up by name because the two enums spell
    // them differently, for example BARCHART against BAR_CHART.
    // PopupMedia.Type.valueOf(coreType.name()) would throw for most of these values.
    switch (coreType) {
      case IMAGE:
        return PopupMedia.Type.IMAGE;
      case BARCHART:
        return PopupMedia.Type.BAR_CHART;
      case COLUMNCHART:
        return PopupMedia.Type.COLUMN_CHART;
      case LINECHART:
        return PopupMedia.Type.LINE_CHART;
      case PIECHART:
        return PopupMedia.Type.PIE_CHART;
      // UNKNOWN is an ordinary constant on both sides and maps to itself. It is not a fallback: a
      // core value with no case goes to the throw below and never becomes UNKNOWN.
      case UNKNOWN:
        return PopupMedia.Type.UNKNOWN;
    }

    // Reached only for a non-null CorePopupMediaType constant with no case above. The message
    // includes the constant so the unmapped value can be identified.
    throw new UnsupportedOperationException(
        "Conversion from CorePopupMediaType " + coreType + " to PopupMedia.Type not supported.");
  }

  /**
   * Converts {@link PopupMedia.Type} to {@link CorePopupMediaType}.
   *
   * @param type PopupMedia.Type
   * @return CorePopupMediaType
   */
  public static CorePopupMediaType toCorePopupMediaType(PopupMedia.Type type) {
    // This mirrors toPopupMediaType over the same six constants, so converting a value to core and
    // back yields the value it started with. Keep the two switches in step when either enum gains
    // a constant, or one direction will throw where the other does not.
    switch (type) {
      case IMAGE:
        return CorePopupMediaType.IMAGE;
      case BAR_CHART:
        return CorePopupMediaType.BARCHART;
      case COLUMN_CHART:
        return CorePopupMediaType.COLUMNCHART;
      case LINE_CHART:
        return CorePopupMediaType.LINECHART;
      case PIE_CHART:
        return CorePopupMediaType.PIECHART;
      // UNKNOWN is passed to core as CorePopupMediaType.UNKNOWN rather than being rejected, so
      // callers may send it like any other type.
      case UNKNOWN:
        return CorePopupMediaType.UNKNOWN;
    }

    // Reached only for a non-null PopupMedia.Type constant with no case above.
    throw new UnsupportedOperationException(
        "Conversion from PopupMedia.Type " + type + " to CorePopupMediaType not supported.");
  }

  /**
   * Converts {@link CorePopupStringFieldOption} to {@link PopupField.StringFieldOption}.
   *
   * @param coreType CorePopupStringFieldOption
   * @return PopupField.StringFieldOption
   */
  public static PopupField.StringFieldOption toPopupStringFieldOption(CorePopupStringFieldOption coreType) {
    // The core names run the words together, for example SINGLELINE against SINGLE_LINE, so each
    // pair is listed explicitly.
    switch (coreType) {
      case SINGLELINE:
        return PopupField.StringFieldOption.SINGLE_LINE;
      case MULTILINE:
        return PopupField.StringFieldOption.MULTI_LINE;
      case RICHTEXT:
        return PopupField.StringFieldOption.RICH_TEXT;
      case UNKNOWN:
        return PopupField.StringFieldOption.UNKNOWN;
    }

    // Reached only for a non-null CorePopupStringFieldOption constant with no case above.
    throw new UnsupportedOperationException(
        "Conversion from CorePopupStringFieldOption " + coreType + " to PopupField.StringFieldOption not supported.");
  }

  /**
   * Converts {@link PopupField.StringFieldOption} to {@link CorePopupStringFieldOption}.
   *
   * @param option PopupField.StringFieldOption
   * @return CorePopupStringFieldOption
   */
  public static CorePopupStringFieldOption toCoreStringFieldOption(PopupField.StringFieldOption option) {
    // This mirrors toPopupStringFieldOption over the same four constants, so a round trip through
    // both methods returns the original value.
    switch (option) {
      case SINGLE_LINE:
        return CorePopupStringFieldOption.SINGLELINE;
      case MULTI_LINE:
        return CorePopupStringFieldOption.MULTILINE;
      case RICH_TEXT:
        return CorePopupStringFieldOption.RICHTEXT;
      // UNKNOWN is passed through as CorePopupStringFieldOption.UNKNOWN rather than being
      // rejected.
      case UNKNOWN:
        return CorePopupStringFieldOption.UNKNOWN;
    }

    // Reached only for a non-null PopupField.StringFieldOption constant with no case above.
    throw new UnsupportedOperationException(
        "Conversion from PopupField.StringFieldOption " + option + " to CorePopupStringFieldOption not supported.");
  }

  /**
   * Gets the {@link PortalItem.Access} value for the given {@link CorePortalAccess}.
   *
   * @param coreType the {@link CorePortalAccess}
   * @return a PortalItem.Access
   */
  public static PortalItem.Access toPortalAccess(CorePortalAccess coreType) {
    // Here the constant names are the same on both sides, but each is still matched by its own
    // case. A core constant absent from this list throws below.
    switch (coreType) {
      case UNKNOWN:
        return PortalItem.Access.UNKNOWN;
      case ORGANIZATION:
        return PortalItem.Access.ORGANIZATION;
      case PRIVATE:
        return PortalItem.Access.PRIVATE;
      case PUBLIC:
        return PortalItem.Access.PUBLIC;
      case SHARED:
        return PortalItem.Access.SHARED;
    }

    // Reached only for a non-null CorePortalAccess constant with no case above.
    throw new UnsupportedOperationException(
        "Conversion from CorePortalAccess " + coreType + " to PortalItem.Access not supported.");
  }

  /**
   * Converts {@link PortalItem.Access} to {@link CorePortalAccess}.
   *
   * @param access PortalItem.Access
   * @return CorePortalAccess
   */
  public static CorePortalAccess toCorePortalAccess(PortalItem.Access access) {
    // This mirrors toPortalAccess over the same five constants, so converting to core and back
    // returns the value it started with.
    switch (access) {
      // UNKNOWN is passed through as CorePortalAccess.UNKNOWN rather than being rejected.
      case UNKNOWN:
        return CorePortalAccess.UNKNOWN;
      case ORGANIZATION:
        return CorePortalAccess.ORGANIZATION;
      case PRIVATE:
        return CorePortalAccess.PRIVATE;
      case PUBLIC:
        return CorePortalAccess.PUBLIC;
      case SHARED:
        return CorePortalAccess.SHARED;
    }

    // Reached only for a non-null PortalItem.Access constant with no case above.
    throw new UnsupportedOperationException(
        "Conversion from PortalItem.Access " + access + " to CorePortalAccess not supported.");
  }

  /**
   * Gets the {@link PortalItem.Type} value for the given {@link CorePortalItemType}.
   *
   * @param coreType the CorePortalItemType
   * @return PortalItem.Type
   */
  public static PortalItem.Type toPortalItemType(CorePortalItemType coreType) {
    // Most public names are the core name with underscores between words, for example
    // FEATURESERVICE to FEATURE_SERVICE. That rule does not always hold: WEBMAP stays WEBMAP while
    // WEBSCENE becomes WEB_SCENE, and NETCDF becomes NET_CDF. Check each new case against both
    // enums rather than deriving it. Every case returns at once, so the order of the cases has no
    // effect on the result.
    switch (coreType) {
      // UNKNOWN is an explicit case here, the same as every other constant, not a default.
      case UNKNOWN:
        return PortalItem.Type.UNKNOWN;
      case ARCGISPROADDIN:
        return PortalItem.Type.ARCGIS_PRO_ADD_IN;
      case ARCPADPACKAGE:
        return PortalItem.Type.ARCPAD_PACKAGE;
      case CADDRAWING:
        return PortalItem.Type.CAD_DRAWING;
      case CSV:
        return PortalItem.Type.CSV;
      case CITYENGINEWEBSCENE:
        return PortalItem.Type.CITY_ENGINE_WEB_SCENE;
      case CODEATTACHMENT:
        return PortalItem.Type.CODE_ATTACHMENT;
      case CODESAMPLE:
        return PortalItem.Type.CODE_SAMPLE;
      case COLORSET:
        return PortalItem.Type.COLOR_SET;
      case DESKTOPADDIN:
        return PortalItem.Type.DESKTOP_ADD_IN;
      case DESKTOPAPPLICATION:
        return PortalItem.Type.DESKTOP_APPLICATION;
      case DESKTOPAPPLICATIONTEMPLATE:
        return PortalItem.Type.DESKTOP_APPLICATION_TEMPLATE;
      case DESKTOPSTYLE:
        return PortalItem.Type.DESKTOP_STYLE;
      case DOCUMENTLINK:
        return PortalItem.Type.DOCUMENT_LINK;
      case EXPLORERADDIN:
        return PortalItem.Type.EXPLORER_ADD_IN;
      case EXPLORERLAYER:
        return PortalItem.Type.EXPLORER_LAYER;
      case EXPLORERMAP:
        return PortalItem.Type.EXPLORER_MAP;
      case FEATURECOLLECTION:
        return PortalItem.Type.FEATURE_COLLECTION;
      case FEATURECOLLECTIONTEMPLATE:
        return PortalItem.Type.FEATURE_COLLECTION_TEMPLATE;
      case FEATURESERVICE:
        return PortalItem.Type.FEATURE_SERVICE;
      case FILEGEODATABASE:
        return PortalItem.Type.FILE_GEODATABASE;
      case FORM:
        return PortalItem.Type.FORM;
      case GEOCODINGSERVICE:
        return PortalItem.Type.GEOCODING_SERVICE;
      case GEODATASERVICE:
        return PortalItem.Type.GEODATA_SERVICE;
      case GEOMETRYSERVICE:
        return PortalItem.Type.GEOMETRY_SERVICE;
      case GEOPROCESSINGPACKAGE:
        return PortalItem.Type.GEOPROCESSING_PACKAGE;
      case GEOPROCESSINGPACKAGEPROVERSION:
        return PortalItem.Type.GEOPROCESSING_PACKAGE_PRO_VERSION;
      case GEOPROCESSINGSAMPLE:
        return PortalItem.Type.GEOPROCESSING_SAMPLE;
      case GEOPROCESSINGSERVICE:
        return PortalItem.Type.GEOPROCESSING_SERVICE;
      case GLOBEDOCUMENT:
        return PortalItem.Type.GLOBE_DOCUMENT;
      case GLOBESERVICE:
        return PortalItem.Type.GLOBE_SERVICE;
      case IMAGE:
        return PortalItem.Type.IMAGE;
      case IMAGECOLLECTION:
        return PortalItem.Type.IMAGE_COLLECTION;
      case IMAGESERVICE:
        return PortalItem.Type.IMAGE_SERVICE;
      case INSIGHTSMODEL:
        return PortalItem.Type.INSIGHTS_MODEL;
      case INSIGHTSPAGE:
        return PortalItem.Type.INSIGHTS_PAGE;
      case INSIGHTSWORKBOOK:
        return PortalItem.Type.INSIGHTS_WORKBOOK;
      case IWORKKEYNOTE:
        return PortalItem.Type.IWORK_KEYNOTE;
      case IWORKNUMBERS:
        return PortalItem.Type.IWORK_NUMBERS;
      case IWORKPAGES:
        return PortalItem.Type.IWORK_PAGES;
      case KML:
        return PortalItem.Type.KML;
      case KMLCOLLECTION:
        return PortalItem.Type.KML_COLLECTION;
      case LAYER:
        return PortalItem.Type.LAYER;
      case LAYERPACKAGE:
        return PortalItem.Type.LAYER_PACKAGE;
      case LAYOUT:
        return PortalItem.Type.LAYOUT;
      case LOCATORPACKAGE:
        return PortalItem.Type.LOCATOR_PACKAGE;
      case MAPDOCUMENT:
        return PortalItem.Type.MAP_DOCUMENT;
      case MAPPACKAGE:
        return PortalItem.Type.MAP_PACKAGE;
      case MAPSERVICE:
        return PortalItem.Type.MAP_SERVICE;
      case MAPTEMPLATE:
        return PortalItem.Type.MAP_TEMPLATE;
      case MICROSOFTEXCEL:
        return PortalItem.Type.MICROSOFT_EXCEL;
      case MICROSOFTPOWERPOINT:
        return PortalItem.Type.MICROSOFT_POWERPOINT;
      case MICROSOFTWORD:
        return PortalItem.Type.MICROSOFT_WORD;
      case MOBILEAPPLICATION:
        return PortalItem.Type.MOBILE_APPLICATION;
      case MOBILEBASEMAPPACKAGE:
        return PortalItem.Type.MOBILE_BASEMAP_PACKAGE;
      case MOBILEMAPPACKAGE:
        return PortalItem.Type.MOBILE_MAP_PACKAGE;
      case NATIVEAPPLICATION:
        return PortalItem.Type.NATIVE_APPLICATION;
      case NATIVEAPPLICATIONINSTALLER:
        return PortalItem.Type.NATIVE_APPLICATION_INSTALLER;
      case NATIVEAPPLICATIONTEMPLATE:
        return PortalItem.Type.NATIVE_APPLICATION_TEMPLATE;
      case NETCDF:
        return PortalItem.Type.NET_CDF;
      case NETWORKANALYSISSERVICE:
        return PortalItem.Type.NETWORK_ANALYSIS_SERVICE;
      case OPERATIONVIEW:
        return PortalItem.Type.OPERATION_VIEW;
      // The public name here ends in ADDIN as one word, unlike DESKTOPADDIN, which becomes
      // DESKTOP_ADD_IN. A pattern-based mapping would produce the wrong constant for this entry.
      case OPERATIONSDASHBOARDADDIN:
        return PortalItem.Type.OPERATIONS_DASHBOARD_ADDIN;
      case OPERATIONSDASHBOARDEXTENSION:
        return PortalItem.Type.OPERATIONS_DASHBOARD_EXTENSION;
      case PDF:
        return PortalItem.Type.PDF;
      case PROJECTPACKAGE:
        return PortalItem.Type.PROJECT_PACKAGE;
      case PROJECTTEMPLATE:
        return PortalItem.Type.PROJECT_TEMPLATE;
      case PROMAP:
        return PortalItem.Type.PRO_MAP;
      case PUBLISHEDMAP:
        return PortalItem.Type.PUBLISHED_MAP;
      case RASTERFUNCTIONTEMPLATE:
        return PortalItem.Type.RASTER_FUNCTION_TEMPLATE;
      case RELATIONALDATABASECONNECTION:
        return PortalItem.Type.RELATIONAL_DATABASE_CONNECTION;
      case REPORTTEMPLATE:
        return PortalItem.Type.REPORT_TEMPLATE;
      case RULEPACKAGE:
        return PortalItem.Type.RULE_PACKAGE;
      case SCENEDOCUMENT:
        return PortalItem.Type.SCENE_DOCUMENT;
      case SCENEPACKAGE:
        return PortalItem.Type.SCENE_PACKAGE;
      case SCENESERVICE:
        return PortalItem.Type.SCENE_SERVICE;
      case SERVICEDEFINITION:
        return PortalItem.Type.SERVICE_DEFINITION;
      case SHAPEFILE:
        return PortalItem.Type.SHAPEFILE;
      case STATISTICALDATACOLLECTION:
        return PortalItem.Type.STATISTICAL_DATA_COLLECTION;
      case SYMBOLSET:
        return PortalItem.Type.SYMBOL_SET;
      case TASKFILE:
        return PortalItem.Type.TASK_FILE;
      case TILEPACKAGE:
        return PortalItem.Type.TILE_PACKAGE;
      case VECTORTILEPACKAGE:
        return PortalItem.Type.VECTOR_TILE_PACKAGE;
      case VECTORTILESERVICE:
        return PortalItem.Type.VECTOR_TILE_SERVICE;
      case VISIODOCUMENT:
        return PortalItem.Type.VISIO_DOCUMENT;
      // The digits become a word of their own, VR_360_EXPERIENCE. By contrast, SURVEY123ADDIN
      // keeps its digits attached, SURVEY123_ADD_IN.
      case VR360EXPERIENCE:
        return PortalItem.Type.VR_360_EXPERIENCE;
      case WFS:
        return PortalItem.Type.WFS;
      case WMS:
        return PortalItem.Type.WMS;
      case WMTS:
        return PortalItem.Type.WMTS;
      case WEBMAP:
        return PortalItem.Type.WEBMAP;
      case WEBMAPPINGAPPLICATION:
        return PortalItem.Type.WEB_MAPPING_APPLICATION;
      case WEBSCENE:
        return PortalItem.Type.WEB_SCENE;
      case WINDOWSMOBILEPACKAGE:
        return PortalItem.Type.WINDOWS_MOBILE_PACKAGE;
      case WORKFLOWMANAGERPACKAGE:
        return PortalItem.Type.WORKFLOW_MANAGER_PACKAGE;
      case WORKFLOWMANAGERSERVICE:
        return PortalItem.Type.WORKFLOW_MANAGER_SERVICE;
      case WORKFORCEPROJECT:
        return PortalItem.Type.WORKFORCE_PROJECT;
      case SQLITEGEODATABASE:
        return PortalItem.Type.SQLITE_GEODATABASE;
      case MAPAREA:
        return PortalItem.Type.MAP_AREA;
      case HUBINITIATIVE:
        return PortalItem.Type.HUB_INITIATIVE;
      case HUBSITEAPPLICATION:
        return PortalItem.Type.HUB_SITE_APPLICATION;
      case HUBPAGE:
        return PortalItem.Type.HUB_PAGE;
      case APPBUILDEREXTENSION:
        return PortalItem.Type.APP_BUILDER_EXTENSION;
      case APPBUILDERWIDGETPACKAGE:
        return PortalItem.Type.APP_BUILDER_WIDGET_PACKAGE;
      case DASHBOARD:
        return PortalItem.Type.DASHBOARD;
      case ARCGISPROCONFIGURATION:
        return PortalItem.Type.ARCGIS_PRO_CONFIGURATION;
      case CONTENTCATEGORYSET:
        return PortalItem.Type.CONTENT_CATEGORY_SET;
      case INSIGHTSTHEME:
        return PortalItem.Type.INSIGHTS_THEME;
      case MOBILESCENEPACKAGE:
        return PortalItem.Type.MOBILE_SCENE_PACKAGE;
      case ORIENTEDIMAGERYCATALOG:
        return PortalItem.Type.ORIENTED_IMAGERY_CATALOG;
      case ORTHOMAPPINGPROJECT:
        return PortalItem.Type.ORTHO_MAPPING_PROJECT;
      case ORTHOMAPPINGTEMPLATE:
        return PortalItem.Type.ORTHO_MAPPING_TEMPLATE;
      case SOLUTION:
        return PortalItem.Type.SOLUTION;
      case BUILDINGSCENELAYER:
        return PortalItem.Type.BUILDING_SCENE_LAYER;
      case COMPACTTILEPACKAGE:
        return PortalItem.Type.COMPACT_TILE_PACKAGE;
      case DATASTORE:
        return PortalItem.Type.DATA_STORE;
      case DEEPLEARNINGPACKAGE:
        return PortalItem.Type.DEEP_LEARNING_PACKAGE;
      case EXCALIBURIMAGERYPROJECT:
        return PortalItem.Type.EXCALIBUR_IMAGERY_PROJECT;
      case GEOPACKAGE:
        return PortalItem.Type.GEOPACKAGE;
      case MISSION:
        return PortalItem.Type.MISSION;
      case SITEAPPLICATION:
        return PortalItem.Type.SITE_APPLICATION;
      case SITEPAGE:
        return PortalItem.Type.SITE_PAGE;
      case BIGDATAANALYTIC:
        return PortalItem.Type.BIG_DATA_ANALYTIC;
      case FEED:
        return PortalItem.Type.FEED;
      case REALTIMEANALYTIC:
        return PortalItem.Type.REAL_TIME_ANALYTIC;
      case PROREPORT:
        return PortalItem.Type.PRO_REPORT;
      case QUICKCAPTUREPROJECT:
        return PortalItem.Type.QUICK_CAPTURE_PROJECT;
      case SURVEY123ADDIN:
        return PortalItem.Type.SURVEY123_ADD_IN;
      case URBANMODEL:
        return PortalItem.Type.URBAN_MODEL;
      case WEBEXPERIENCE:
        return PortalItem.Type.WEB_EXPERIENCE;
      case WEBEXPERIENCETEMPLATE:
        return PortalItem.Type.WEB_EXPERIENCE_TEMPLATE;
      case STORYMAP:
        return PortalItem.Type.STORY_MAP;
      case WORKFLOW:
        return PortalItem.Type.WORKFLOW;
      case INSIGHTSSCRIPT:
        return PortalItem.Type.INSIGHTS_SCRIPT;
      case KERNELGATEWAYCONNECTION:
        return PortalItem.Type.KERNEL_GATEWAY_CONNECTION;
      case KNOWLEDGEGRAPH:
        return PortalItem.Type.KNOWLEDGE_GRAPH;
      case LINKCHART:
        return PortalItem.Type.LINK_CHART;
      case STYLE:
        return PortalItem.Type.STYLE;
      case ADMINISTRATIVEREPORT:
        return PortalItem.Type.ADMINISTRATIVE_REPORT;
      case EXPORTPACKAGE:
        return PortalItem.Type.EXPORT_PACKAGE;
      // GEOJSON is split as GEO_JSON, while GEOPACKAGE stays GEOPACKAGE with no underscore.
      case GEOJSON:
        return PortalItem.Type.GEO_JSON;
      case GML:
        return PortalItem.Type.GML;
      case HUBEVENT:
        return PortalItem.Type.HUB_EVENT;
      case HUBINITIATIVETEMPLATE:
        return PortalItem.Type.HUB_INITIATIVE_TEMPLATE;
      case STORYMAPTHEME:
        return PortalItem.Type.STORY_MAP_THEME;
      case WEBAPPBUILDERWIDGET:
        return PortalItem.Type.WEB_APP_BUILDER_WIDGET;
      case EARTHCONFIGURATION:
        return PortalItem.Type.EARTH_CONFIGURATION;
      case OGCFEATURESERVER:
        return PortalItem.Type.OGC_FEATURE_SERVER;
    }

    // Reached for any CorePortalItemType constant without a case above. No core value is mapped to
    // UNKNOWN implicitly; only the explicit UNKNOWN case returns it.
    throw new UnsupportedOperationException(
        "Conversion from CorePortalItemType " + coreType + " to PortalItem.Type not supported.");
  }

  /*
   * Contains methods for converting between public API enumerations and core enumerations.
   */
  /**
   * Converts a {@link PortalItem.Type} to a {@link CorePortalItemType}.
   *
   * @param type the PortalItem.Type to be converted
   * @return the converted CorePortalItemType
   * @throws UnsupportedOperationException when conversion is not supported
   */
  public static CorePortalItemType toCorePortalItemType(PortalItem.Type type) {

    // Left without an initial value so the compiler's definite-assignment check rejects any path
    // that reaches the return without either setting it or throwing.
    CorePortalItemType portalItemType;

    // Switching on a null reference throws NullPointerException before any case runs, so a null
    // type never reaches the default branch or its UnsupportedOperationException.
    switch (type) {
      // UNKNOWN is a real, mapped value and is passed to the core as CorePortalItemType.UNKNOWN.
      // It is not routed to the default branch, so it converts without throwing.
      case UNKNOWN:
        portalItemType = CorePortalItemType.UNKNOWN;
        break;
      case ARCGIS_PRO_ADD_IN:
        portalItemType = CorePortalItemType.ARCGISPROADDIN;
        break;
      case ARCPAD_PACKAGE:
        portalItemType = CorePortalItemType.ARCPADPACKAGE;
        break;
      case CAD_DRAWING:
        portalItemType = CorePortalItemType.CADDRAWING;
        break;
      case CSV:
        portalItemType = CorePortalItemType.CSV;
        break;
      case CITY_ENGINE_WEB_SCENE:
        portalItemType = CorePortalItemType.CITYENGINEWEBSCENE;
        break;
      case CODE_ATTACHMENT:
        portalItemType = CorePortalItemType.CODEATTACHMENT;
        break;
      case CODE_SAMPLE:
        portalItemType = CorePortalItemType.CODESAMPLE;
        break;
      case COLOR_SET:
        portalItemType = CorePortalItemType.COLORSET;
        break;
      case DESKTOP_ADD_IN:
        portalItemType = CorePortalItemType.DESKTOPADDIN;
        break;
      case DESKTOP_APPLICATION:
        portalItemType = CorePortalItemType.DESKTOPAPPLICATION;
        break;
      case DESKTOP_APPLICATION_TEMPLATE:
        portalItemType = CorePortalItemType.DESKTOPAPPLICATIONTEMPLATE;
        break;
      case DESKTOP_STYLE:
        portalItemType = CorePortalItemType.DESKTOPSTYLE;
        break;
      case DOCUMENT_LINK:
        portalItemType = CorePortalItemType.DOCUMENTLINK;
        break;
      case EXPLORER_ADD_IN:
        portalItemType = CorePortalItemType.EXPLORERADDIN;
        break;
      case EXPLORER_LAYER:
        portalItemType = CorePortalItemType.EXPLORERLAYER;
        break;
      case EXPLORER_MAP:
        portalItemType = CorePortalItemType.EXPLORERMAP;
        break;
      case FEATURE_COLLECTION:
        portalItemType = CorePortalItemType.FEATURECOLLECTION;
        break;
      case FEATURE_COLLECTION_TEMPLATE:
        portalItemType = CorePortalItemType.FEATURECOLLECTIONTEMPLATE;
        break;
      case FEATURE_SERVICE:
        portalItemType = CorePortalItemType.FEATURESERVICE;
        break;
      case FILE_GEODATABASE:
        portalItemType = CorePortalItemType.FILEGEODATABASE;
        break;
      case FORM:
        portalItemType = CorePortalItemType.FORM;
        break;
      case GEOCODING_SERVICE:
        portalItemType = CorePortalItemType.GEOCODINGSERVICE;
        break;
      case GEODATA_SERVICE:
        portalItemType = CorePortalItemType.GEODATASERVICE;
        break;
      case GEOMETRY_SERVICE:
        portalItemType = CorePortalItemType.GEOMETRYSERVICE;
        break;
      case GEOPROCESSING_PACKAGE:
        portalItemType = CorePortalItemType.GEOPROCESSINGPACKAGE;
        break;
      case GEOPROCESSING_PACKAGE_PRO_VERSION:
        portalItemType = CorePortalItemType.GEOPROCESSINGPACKAGEPROVERSION;
        break;
      case GEOPROCESSING_SAMPLE:
        portalItemType = CorePortalItemType.GEOPROCESSINGSAMPLE;
        break;
      case GEOPROCESSING_SERVICE:
        portalItemType = CorePortalItemType.GEOPROCESSINGSERVICE;
        break;
      case GLOBE_DOCUMENT:
        portalItemType = CorePortalItemType.GLOBEDOCUMENT;
        break;
      case GLOBE_SERVICE:
        portalItemType = CorePortalItemType.GLOBESERVICE;
        break;
      case IMAGE:
        portalItemType = CorePortalItemType.IMAGE;
        break;
      case IMAGE_COLLECTION:
        portalItemType = CorePortalItemType.IMAGECOLLECTION;
        break;
      case IMAGE_SERVICE:
        portalItemType = CorePortalItemType.IMAGESERVICE;
        break;
      case INSIGHTS_MODEL:
        portalItemType = CorePortalItemType.INSIGHTSMODEL;
        break;
      case INSIGHTS_PAGE:
        portalItemType = CorePortalItemType.INSIGHTSPAGE;
        break;
      case INSIGHTS_WORKBOOK:
        portalItemType = CorePortalItemType.INSIGHTSWORKBOOK;
        break;
      case IWORK_KEYNOTE:
        portalItemType = CorePortalItemType.IWORKKEYNOTE;
        break;
      case IWORK_NUMBERS:
        portalItemType = CorePortalItemType.IWORKNUMBERS;
        break;
      case IWORK_PAGES:
        portalItemType = CorePortalItemType.IWORKPAGES;
        break;
      case KML:
        portalItemType = CorePortalItemType.KML;
        break;
      case KML_COLLECTION:
        portalItemType = CorePortalItemType.KMLCOLLECTION;
        break;
      case LAYER:
        portalItemType = CorePortalItemType.LAYER;
        break;
      case LAYER_PACKAGE:
        portalItemType = CorePortalItemType.LAYERPACKAGE;
        break;
      case LAYOUT:
        portalItemType = CorePortalItemType.LAYOUT;
        break;
      case LOCATOR_PACKAGE:
        portalItemType = CorePortalItemType.LOCATORPACKAGE;
        break;
      case MAP_DOCUMENT:
        portalItemType = CorePortalItemType.MAPDOCUMENT;
        break;
      case MAP_PACKAGE:
        portalItemType = CorePortalItemType.MAPPACKAGE;
        break;
      case MAP_SERVICE:
        portalItemType = CorePortalItemType.MAPSERVICE;
        break;
      case MAP_TEMPLATE:
        portalItemType = CorePortalItemType.MAPTEMPLATE;
        break;
      case MICROSOFT_EXCEL:
        portalItemType = CorePortalItemType.MICROSOFTEXCEL;
        break;
      case MICROSOFT_POWERPOINT:
        portalItemType = CorePortalItemType.MICROSOFTPOWERPOINT;
        break;
      case MICROSOFT_WORD:
        portalItemType = CorePortalItemType.MICROSOFTWORD;
        break;
      case MOBILE_APPLICATION:
        portalItemType = CorePortalItemType.MOBILEAPPLICATION;
        break;
      case MOBILE_BASEMAP_PACKAGE:
        portalItemType = CorePortalItemType.MOBILEBASEMAPPACKAGE;
        break;
      case MOBILE_MAP_PACKAGE:
        portalItemType = CorePortalItemType.MOBILEMAPPACKAGE;
        break;
      case NATIVE_APPLICATION:
        portalItemType = CorePortalItemType.NATIVEAPPLICATION;
        break;
      case NATIVE_APPLICATION_INSTALLER:
        portalItemType = CorePortalItemType.NATIVEAPPLICATIONINSTALLER;
        break;
      case NATIVE_APPLICATION_TEMPLATE:
        portalItemType = CorePortalItemType.NATIVEAPPLICATIONTEMPLATE;
        break;
      case NET_CDF:
        portalItemType = CorePortalItemType.NETCDF;
        break;
      case NETWORK_ANALYSIS_SERVICE:
        portalItemType = CorePortalItemType.NETWORKANALYSISSERVICE;
        break;
      case OPERATION_VIEW:
        portalItemType = CorePortalItemType.OPERATIONVIEW;
        break;
      // The public name already spells ADDIN as one word here, while ARCGIS_PRO_ADD_IN above
      // splits it. Both still end in ADDIN on the core side.
      case OPERATIONS_DASHBOARD_ADDIN:
        portalItemType = CorePortalItemType.OPERATIONSDASHBOARDADDIN;
        break;
      case OPERATIONS_DASHBOARD_EXTENSION:
        portalItemType = CorePortalItemType.OPERATIONSDASHBOARDEXTENSION;
        break;
      case PDF:
        portalItemType = CorePortalItemType.PDF;
        break;
      case PROJECT_PACKAGE:
        portalItemType = CorePortalItemType.PROJECTPACKAGE;
        break;
      case PROJECT_TEMPLATE:
        portalItemType = CorePortalItemType.PROJECTTEMPLATE;
        break;
      case PRO_MAP:
        portalItemType = CorePortalItemType.PROMAP;
        break;
      case PUBLISHED_MAP:
        portalItemType = CorePortalItemType.PUBLISHEDMAP;
        break;
      case RASTER_FUNCTION_TEMPLATE:
        portalItemType = CorePortalItemType.RASTERFUNCTIONTEMPLATE;
        break;
      case RELATIONAL_DATABASE_CONNECTION:
        portalItemType = CorePortalItemType.RELATIONALDATABASECONNECTION;
        break;
      case REPORT_TEMPLATE:
        portalItemType = CorePortalItemType.REPORTTEMPLATE;
        break;
      case RULE_PACKAGE:
        portalItemType = CorePortalItemType.RULEPACKAGE;
        break;
      case SCENE_DOCUMENT:
        portalItemType = CorePortalItemType.SCENEDOCUMENT;
        break;
      case SCENE_PACKAGE:
        portalItemType = CorePortalItemType.SCENEPACKAGE;
        break;
      case SCENE_SERVICE:
        portalItemType = CorePortalItemType.SCENESERVICE;
        break;
      case SERVICE_DEFINITION:
        portalItemType = CorePortalItemType.SERVICEDEFINITION;
        break;
      case SHAPEFILE:
        portalItemType = CorePortalItemType.SHAPEFILE;
        break;
      case STATISTICAL_DATA_COLLECTION:
        portalItemType = CorePortalItemType.STATISTICALDATACOLLECTION;
        break;
      case SYMBOL_SET:
        portalItemType = CorePortalItemType.SYMBOLSET;
        break;
      case TASK_FILE:
        portalItemType = CorePortalItemType.TASKFILE;
        break;
      case TILE_PACKAGE:
        portalItemType = CorePortalItemType.TILEPACKAGE;
        break;
      case VECTOR_TILE_PACKAGE:
        portalItemType = CorePortalItemType.VECTORTILEPACKAGE;
        break;
      case VECTOR_TILE_SERVICE:
        portalItemType = CorePortalItemType.VECTORTILESERVICE;
        break;
      case VISIO_DOCUMENT:
        portalItemType = CorePortalItemType.VISIODOCUMENT;
        break;
      // Core names are the public names with the underscores removed and nothing else changed. For
      // example VR_360_EXPERIENCE becomes VR360EXPERIENCE, and the digits stay where they were.
      case VR_360_EXPERIENCE:
        portalItemType = CorePortalItemType.VR360EXPERIENCE;
        break;
      case WFS:
        portalItemType = CorePortalItemType.WFS;
        break;
      case WMS:
        portalItemType = CorePortalItemType.WMS;
        break;
      case WMTS:
        portalItemType = CorePortalItemType.WMTS;
        break;
      case WEBMAP:
        portalItemType = CorePortalItemType.WEBMAP;
        break;
      case WEB_MAPPING_APPLICATION:
        portalItemType = CorePortalItemType.WEBMAPPINGAPPLICATION;
        break;
      case WEB_SCENE:
        portalItemType = CorePortalItemType.WEBSCENE;
        break;
      case WINDOWS_MOBILE_PACKAGE:
        portalItemType = CorePortalItemType.WINDOWSMOBILEPACKAGE;
        break;
      case WORKFLOW_MANAGER_PACKAGE:
        portalItemType = CorePortalItemType.WORKFLOWMANAGERPACKAGE;
        break;
      case WORKFLOW_MANAGER_SERVICE:
        portalItemType = CorePortalItemType.WORKFLOWMANAGERSERVICE;
        break;
      case WORKFORCE_PROJECT:
        portalItemType = CorePortalItemType.WORKFORCEPROJECT;
        break;
      case SQLITE_GEODATABASE:
        portalItemType = CorePortalItemType.SQLITEGEODATABASE;
        break;
      case MAP_AREA:
        portalItemType = CorePortalItemType.MAPAREA;
        break;
      case HUB_INITIATIVE:
        portalItemType = CorePortalItemType.HUBINITIATIVE;
        break;
      case HUB_SITE_APPLICATION:
        portalItemType = CorePortalItemType.HUBSITEAPPLICATION;
        break;
      case HUB_PAGE:
        portalItemType = CorePortalItemType.HUBPAGE;
        break;
      case APP_BUILDER_EXTENSION:
        portalItemType = CorePortalItemType.APPBUILDEREXTENSION;
        break;
      case APP_BUILDER_WIDGET_PACKAGE:
        portalItemType = CorePortalItemType.APPBUILDERWIDGETPACKAGE;
        break;
      case DASHBOARD:
        portalItemType = CorePortalItemType.DASHBOARD;
        break;
      case ARCGIS_PRO_CONFIGURATION:
        portalItemType = CorePortalItemType.ARCGISPROCONFIGURATION;
        break;
      case CONTENT_CATEGORY_SET:
        portalItemType = CorePortalItemType.CONTENTCATEGORYSET;
        break;
      case INSIGHTS_THEME:
        portalItemType = CorePortalItemType.INSIGHTSTHEME;
        break;
      case MOBILE_SCENE_PACKAGE:
        portalItemType = CorePortalItemType.MOBILESCENEPACKAGE;
        break;
      case ORIENTED_IMAGERY_CATALOG:
        portalItemType = CorePortalItemType.ORIENTEDIMAGERYCATALOG;
        break;
      case ORTHO_MAPPING_PROJECT:
        portalItemType = CorePortalItemType.ORTHOMAPPINGPROJECT;
        break;
      case ORTHO_MAPPING_TEMPLATE:
        portalItemType = CorePortalItemType.ORTHOMAPPINGTEMPLATE;
        break;
      case SOLUTION:
        portalItemType = CorePortalItemType.SOLUTION;
        break;
      case BUILDING_SCENE_LAYER:
        portalItemType = CorePortalItemType.BUILDINGSCENELAYER;
        break;
      case COMPACT_TILE_PACKAGE:
        portalItemType = CorePortalItemType.COMPACTTILEPACKAGE;
        break;
      case DATA_STORE:
        portalItemType = CorePortalItemType.DATASTORE;
        break;
      case DEEP_LEARNING_PACKAGE:
        portalItemType = CorePortalItemType.DEEPLEARNINGPACKAGE;
        break;
      case EXCALIBUR_IMAGERY_PROJECT:
        portalItemType = CorePortalItemType.EXCALIBURIMAGERYPROJECT;
        break;
      case GEOPACKAGE:
        portalItemType = CorePortalItemType.GEOPACKAGE;
        break;
      case MISSION:
        portalItemType = CorePortalItemType.MISSION;
        break;
      case SITE_APPLICATION:
        portalItemType = CorePortalItemType.SITEAPPLICATION;
        break;
      case SITE_PAGE:
        portalItemType = CorePortalItemType.SITEPAGE;
        break;
      case BIG_DATA_ANALYTIC:
        portalItemType = CorePortalItemType.BIGDATAANALYTIC;
        break;
      case FEED:
        portalItemType = CorePortalItemType.FEED;
        break;
      case REAL_TIME_ANALYTIC:
        portalItemType = CorePortalItemType.REALTIMEANALYTIC;
        break;
      case PRO_REPORT:
        portalItemType = CorePortalItemType.PROREPORT;
        break;
      case QUICK_CAPTURE_PROJECT:
        portalItemType = CorePortalItemType.QUICKCAPTUREPROJECT;
        break;
      // The rule holds with digits inside the name too: SURVEY123_ADD_IN becomes SURVEY123ADDIN.
      case SURVEY123_ADD_IN:
        portalItemType = CorePortalItemType.SURVEY123ADDIN;
        break;
      case URBAN_MODEL:
        portalItemType = CorePortalItemType.URBANMODEL;
        break;
      case WEB_EXPERIENCE:
        portalItemType = CorePortalItemType.WEBEXPERIENCE;
        break;
      case WEB_EXPERIENCE_TEMPLATE:
        portalItemType = CorePortalItemType.WEBEXPERIENCETEMPLATE;
        break;
      case STORY_MAP:
        portalItemType = CorePortalItemType.STORYMAP;
        break;
      case WORKFLOW:
        portalItemType = CorePortalItemType.WORKFLOW;
        break;
      case INSIGHTS_SCRIPT:
        portalItemType = CorePortalItemType.INSIGHTSSCRIPT;
        break;
      case KERNEL_GATEWAY_CONNECTION:
        portalItemType = CorePortalItemType.KERNELGATEWAYCONNECTION;
        break;
      case KNOWLEDGE_GRAPH:
        portalItemType = CorePortalItemType.KNOWLEDGEGRAPH;
        break;
      case LINK_CHART:
        portalItemType = CorePortalItemType.LINKCHART;
        break;
      case STYLE:
        portalItemType = CorePortalItemType.STYLE;
        break;
      case ADMINISTRATIVE_REPORT:
        portalItemType = CorePortalItemType.ADMINISTRATIVEREPORT;
        break;
      case EXPORT_PACKAGE:
        portalItemType = CorePortalItemType.EXPORTPACKAGE;
        break;
      // Dropping the underscore joins GEO and JSON, giving GEOJSON, the same core spelling as a
      // single-word constant.
      case GEO_JSON:
        portalItemType = CorePortalItemType.GEOJSON;
        break;
      case GML:
        portalItemType = CorePortalItemType.GML;
        break;
      case HUB_EVENT:
        portalItemType = CorePortalItemType.HUBEVENT;
        break;
      case HUB_INITIATIVE_TEMPLATE:
        portalItemType = CorePortalItemType.HUBINITIATIVETEMPLATE;
        break;
      case STORY_MAP_THEME:
        portalItemType = CorePortalItemType.STORYMAPTHEME;
        break;
      case WEB_APP_BUILDER_WIDGET:
        portalItemType = CorePortalItemType.WEBAPPBUILDERWIDGET;
        break;
      case EARTH_CONFIGURATION:
        portalItemType = CorePortalItemType.EARTHCONFIGURATION;
        break;
      case OGC_FEATURE_SERVER:
        portalItemType = CorePortalItemType.OGCFEATURESERVER;
        break;
      // This branch is reached only by a PortalItem.Type constant with no case above. Every new
      // public constant needs its own case here, or converting it fails at run time rather than at
      // compile time.
      default:
        throw new UnsupportedOperationException(
          "Conversion from PortalItem.Type " + type + " to CorePortalItemType not supported."
        );
    }

    // Every case above either assigns portalItemType or throws, so the value returned here is
    // never null.
    return portalItemType;
  }

  /**
   * Converts a {@link CorePreplannedPackagingStatus} to a {@link PreplannedPackagingStatus}.
   *
   * @param coreStatus the CorePreplannedPackagingStatus to be converted
   * @return the converted PreplannedPackagingStatus
   * @throws UnsupportedOperationException when conversion is not supported
   */
  public static PreplannedPackagingStatus fromCorePreplannedPackagingStatus(CorePreplannedPackagingStatus coreStatus) {

    // Left unassigned so the compiler checks that every path either sets it or throws.
    PreplannedPackagingStatus status;

    // Only the four statuses below convert. A null coreStatus throws NullPointerException at the
    // switch, and any other core constant throws at the default branch.
    switch (coreStatus) {
      case UNKNOWN:
        status = PreplannedPackagingStatus.UNKNOWN;
        break;
      case PROCESSING:
        status = PreplannedPackagingStatus.PROCESSING;
        break;
      case FAILED:
        status = PreplannedPackagingStatus.FAILED;
        break;
      case COMPLETE:
        status = PreplannedPackagingStatus.COMPLETE;
        break;
      // Reached only by a core constant with no case above. No status is substituted for it.
      default:
        throw new UnsupportedOperationException(
          "Conversion from CorePreplannedPackagingStatus " + coreStatus + " to PreplannedPackagingStatus not supported."
        );
    }

    return status;
  }

  /**
   * Converts a {@link CorePreplannedScheduledUpdatesOption} to a {@link PreplannedScheduledUpdatesOption}.
   *
   * @param coreOption the CorePreplannedScheduledUpdatesOption to be converted
   * @return the converted PreplannedScheduledUpdatesOption
   * @throws UnsupportedOperationException when conversion is not supported
   */
  public static PreplannedScheduledUpdatesOption fromCorePreplannedScheduledUpdatesOption(CorePreplannedScheduledUpdatesOption coreOption) {

    // Left unassigned so the compiler checks that every path either sets it or throws.
    PreplannedScheduledUpdatesOption option;

    // Pairs are matched by name, not by ordinal, so reordering the constants in either enum does
    // not change the result.
    switch (coreOption) {
      case NOUPDATES:
        option = PreplannedScheduledUpdatesOption.NO_UPDATES;
        break;
      case DOWNLOADALLUPDATES:
        option = PreplannedScheduledUpdatesOption.DOWNLOAD_ALL_UPDATES;
        break;
      // A core constant with no case above ends up here, and the call throws instead of returning
      // a guessed option.
      default:
        throw new UnsupportedOperationException(
          "Conversion from CorePreplannedScheduledUpdatesOption " + coreOption + " to PreplannedScheduledUpdatesOption not supported."
        );
    }

    return option;
  }

  /**
   * Converts a {@link PreplannedScheduledUpdatesOption} to a {@link CorePreplannedScheduledUpdatesOption}.
   *
   * @param option the PreplannedScheduledUpdatesOption to be converted
   * @return the converted CorePreplannedScheduledUpdatesOption
   * @throws UnsupportedOperationException when conversion is not supported
   */
  public static CorePreplannedScheduledUpdatesOption toCorePreplannedScheduledUpdatesOption(PreplannedScheduledUpdatesOption option) {

    // Left unassigned so the compiler checks that every path either sets it or throws.
    CorePreplannedScheduledUpdatesOption coreOption;

    // This is the inverse of fromCorePreplannedScheduledUpdatesOption. Both switches must list the
    // same pairs, so a value converted to the core and back comes out unchanged.
    switch (option) {
      case NO_UPDATES:
        coreOption = CorePreplannedScheduledUpdatesOption.NOUPDATES;
        break;
      case DOWNLOAD_ALL_UPDATES:
        coreOption = CorePreplannedScheduledUpdatesOption.DOWNLOADALLUPDATES;
        break;
      // Reached only by a public constant with no case above. A null option throws
      // NullPointerException at the switch instead.
      default:
        throw new UnsupportedOperationException(
          "Conversion from PreplannedScheduledUpdatesOption " + option + " to CorePreplannedScheduledUpdatesOption not supported."
        );
    }

    return coreOption;
  }

  /**
   * Converts a {@link CorePreplannedUpdateMode} to a {@link PreplannedUpdateMode}.
   *
   * @param coreMode the CorePreplannedUpdateMode to be converted
   * @return the converted PreplannedUpdateMode
   * @throws UnsupportedOperationException when conversion is not supported
   */
  public static PreplannedUpdateMode fromCorePreplannedUpdateMode(CorePreplannedUpdateMode coreMode) {
    // Left unassigned so the compiler checks that every path either sets it or throws.
    PreplannedUpdateMode mode;
    // The public names insert underscores between words. For example SYNCWITHFEATURESERVICES maps
    // to SYNC_WITH_FEATURE_SERVICES, with the meaning unchanged.
    switch (coreMode) {
      case NOUPDATES:
        mode = PreplannedUpdateMode.NO_UPDATES;
        break;
      case SYNCWITHFEATURESERVICES:
        mode = PreplannedUpdateMode.SYNC_WITH_FEATURE_SERVICES;
        break;
      case DOWNLOADSCHEDULEDUPDATES:
        mode = PreplannedUpdateMode.DOWNLOAD_SCHEDULED_UPDATES;
        break;
      // A core mode with no case above throws here rather than falling back to NO_UPDATES.
      default:
        throw new UnsupportedOperationException(
          "Conversion from CorePreplannedUpdateMode " + coreMode + " to PreplannedUpdateMode not supported."
        );
    }
    return mode;
  }

  /**
   * Converts a {@link PreplannedUpdateMode} to a {@link CorePreplannedUpdateMode}.
   *
   * @param mode the PreplannedUpdateMode to be converted
   * @return the converted CorePreplannedUpdateMode
   * @throws UnsupportedOperationException when conversion is not supported
   */
  public static CorePreplannedUpdateMode toCorePreplannedUpdateMode(PreplannedUpdateMode mode) {
    // Left unassigned so the compiler checks that every path either sets it or throws.
    CorePreplannedUpdateMode coreMode;
    // This is the inverse of fromCorePreplannedUpdateMode. Adding a mode on one side needs a
    // matching case in both methods, or the round trip throws in one direction.
    switch (mode) {
      case NO_UPDATES:
        coreMode = CorePreplannedUpdateMode.NOUPDATES;
        break;
      case SYNC_WITH_FEATURE_SERVICES:
        coreMode = CorePreplannedUpdateMode.SYNCWITHFEATURESERVICES;
        break;
      case DOWNLOAD_SCHEDULED_UPDATES:
        coreMode = CorePreplannedUpdateMode.DOWNLOADSCHEDULEDUPDATES;
        break;
      // Reached only by a public constant with no case above. A null mode throws
      // NullPointerException at the switch.
      default:
        throw new UnsupportedOperationException(
          "Conversion from PreplannedUpdateMode " + mode + " to CorePreplannedUpdateMode not supported."
        );
    }
    return coreMode;
  }

  /**
   * Converts a {@link ColorRamp.PresetType} to a {@link CorePresetColorRampType}.
   *
   * @param type the ColorRamp.PresetType to be converted
   * @return the converted CorePresetColorRampType
   * @throws UnsupportedOperationException when conversion is not supported
   */
  public static CorePresetColorRampType toCorePresetColorRampType(ColorRamp.PresetType type) {

    // Left unassigned so the compiler checks that every path either sets it or throws.
    CorePresetColorRampType coreType;

    // The conversion runs one way only; no method here turns a core preset type back into a
    // ColorRamp.PresetType. NONE is mapped explicitly and does not reach the default branch.
    switch (type) {
      case NONE:
        coreType = CorePresetColorRampType.NONE;
        break;
      case ELEVATION:
        coreType = CorePresetColorRampType.ELEVATION;
        break;
      // Underscores are dropped on the core side, so DEM_SCREEN becomes DEMSCREEN.
      case DEM_SCREEN:
        coreType = CorePresetColorRampType.DEMSCREEN;
        break;
      case DEM_LIGHT:
        coreType = CorePresetColorRampType.DEMLIGHT;
        break;
      // Reached only by a PresetType constant with no case above. A null type throws
      // NullPointerException at the switch.
      default:
        throw new UnsupportedOperationException(
          "Conversion from ColorRamp.PresetType " + type + " to CorePresetColorRampType not supported."
        );
    }

    return coreType;
  }


  /**
   * Converts a {@link ServiceFeatureTable.QueryFeatureFields} value to a {@link CoreQueryFeatureFields} value.
   *
   * @param fields the ServiceFeatureTable.QueryFeatureFields fields to be converted
   * @return the converted CoreQueryFeatureFields value
   * @throws UnsupportedOperationException when conversion is not supported
   */
  public static CoreQueryFeatureFields toCoreQueryFeatureFields(ServiceFeatureTable.QueryFeatureFields fields) {

    // Left unassigned so the compiler checks that every path either sets it or throws.
    CoreQueryFeatureFields coreFields;

    // The conversion runs one way only. Each public option maps to the core constant with the same
    // words and the underscores removed, so IDS_ONLY becomes IDSONLY.
    switch (fields) {
      case IDS_ONLY:
        coreFields = CoreQueryFeatureFields.IDSONLY;
        break;
      case MINIMUM:
        coreFields = CoreQueryFeatureFields.MINIMUM;
        break;
      case LOAD_ALL:
        coreFields = CoreQueryFeatureFields.LOADALL;
        break;
      // Reached only by a QueryFeatureFields constant with no case above. A null fields value
      // throws NullPointerException at the switch.
      default:
        throw new UnsupportedOperationException(
            "Conversion from ServiceFeatureTable.QueryFeatureFields " + fields + " to CoreQueryFeatureFields not supported."
        );
    }

    return coreFields;
  }

  /**
   * Converts a {@link CoreRelationshipCardinality} to a {@link RelationshipCardinality}.
   *
   * @param coreCardinality the CoreRelationshipCardinality to be converted
   * @return the converted RelationshipCardinality
   * @throws UnsupportedOperationException when conversion is not supported
   */
  public static RelationshipCardinality fromCoreRelationshipCardinality(CoreRelationshipCardinality coreCardinality) {

    // Left unassigned so the compiler checks that every path either sets it or throws.
    RelationshipCardinality cardinality;

    // The conversion runs one way only, from the core to the public enum. The core names run the
    // words together, so ONETOMANY becomes ONE_TO_MANY.
    switch (coreCardinality) {
      case MANYTOMANY:
        cardinality = RelationshipCardinality.MANY_TO_MANY;
        break;
      case ONETOMANY:
        cardinality = RelationshipCardinality.ONE_TO_MANY;
        break;
      case ONETOONE:
        cardinality = RelationshipCardinality.ONE_TO_ONE;
        break;
      // A core cardinality with no case above throws here. A null coreCardinality throws
      // NullPointerException at the switch.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreRelationshipCardinality " + coreCardinality + " to RelationshipCardinality not supported."
        );
    }

    // Every case above either assigns cardinality or throws, so the value returned here is never
    // null.
    return cardinality;
  }

  // Converts enum values between the core runtime representation and the public API
  // representation, in both directions.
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

  /*
   * Static two-way mappings between the core enums and the public API enums. Each pair of methods
   * must list the same constants so the two directions stay inverse, except where a method comment
   * says otherwise. A constant added to either side of a pair needs a case in both methods, or
   * conversion throws UnsupportedOperationException at run time.
   */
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

  // Converts enum values between the core representation and the public API enums,
  // covering tile image formats, time, units, and utility network types.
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

  /*
   * Static converters between core enums or objects and their public API types. Every mapping is
   * spelled out case by case. A constant added to either enum throws UnsupportedOperationException
   * at run time until a case is added here. Each from/to pair must be edited together so the two
   * stay exact inverses.
   */
	public static UtilityPropagatorFunctionType fromCorePropagatorFunctionType(CoreUtilityPropagatorFunctionType coreType) {
		final UtilityPropagatorFunctionType type;
		// Switching on a null enum throws NullPointerException before any case is tried. So every
		// enum converter in this class rejects null, while the object converters further down
		// return null for null input.
		switch (coreType) {
			// Core constant names drop the underscores used by the API names, as BITWISEAND does
			// for BITWISE_AND. That is why the mapping is written out rather than looked up by
			// name.
			case BITWISEAND:
				type = UtilityPropagatorFunctionType.BITWISE_AND;
				break;
			case MAX:
				type = UtilityPropagatorFunctionType.MAX;
				break;
			case MIN:
				type = UtilityPropagatorFunctionType.MIN;
				break;
			// Reached by any core constant that has no case here, so the caller gets an exception
			// rather than a default value.
			default:
				throw new UnsupportedOperationException("Conversion from CoreUtilityPropagatorFunctionType " +
						coreType + " to UtilityPropagatorFunctionType not supported.");
		}

		return type;
	}

	/**
	 * Inverse of fromCorePropagatorFunctionType, so a value converted one way and back yields the
	 * same constant. A case added in one method needs its twin in the other.
	 */
	public static CoreUtilityPropagatorFunctionType toCorePropagatorFunctionType(UtilityPropagatorFunctionType type) {
		final CoreUtilityPropagatorFunctionType coreType;
		switch (type) {
			case BITWISE_AND:
				coreType = CoreUtilityPropagatorFunctionType.BITWISEAND;
				break;
			case MAX:
				coreType = CoreUtilityPropagatorFunctionType.MAX;
				break;
			case MIN:
				coreType = CoreUtilityPropagatorFunctionType.MIN;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from UtilityPropagatorFunctionType " +
						type + " to CoreUtilityPropagatorFunctionType not supported.");
		}

		return coreType;
	}

	/**
	 * Only the core-to-API direction is defined in this class for this type. The same holds for
	 * terminal directionality, tier topology type, tier type and WMS version.
	 */
	public static UtilitySubnetworkControllerType fromCoreSubnetworkControllerType(CoreUtilitySubnetworkControllerType coreType) {
		final UtilitySubnetworkControllerType type;
		switch (coreType) {
			case NONE:
				type = UtilitySubnetworkControllerType.NONE;
				break;
			case SOURCE:
				type = UtilitySubnetworkControllerType.SOURCE;
				break;
			case SINK:
				type = UtilitySubnetworkControllerType.SINK;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreUtilitySubnetworkControllerType " +
						coreType + " to UtilitySubnetworkControllerType not supported.");
		}

		return type;
	}

	public static UtilityTerminalDirectionality fromCoreTerminalDirectionality(CoreUtilityTerminalDirectionality coreType) {
		final UtilityTerminalDirectionality directionality;
		switch (coreType) {
			case UNIDIRECTIONAL:
				directionality = UtilityTerminalDirectionality.UNIDIRECTIONAL;
				break;
			case BIDIRECTIONAL:
				directionality = UtilityTerminalDirectionality.BIDIRECTIONAL;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreUtilityTerminalDirectionality " +
						coreType + " to UtilityTerminalDirectionality not supported.");
		}

		return directionality;
	}

	public static UtilityTierTopologyType fromCoreTierTopologyType(CoreUtilityTierTopologyType coreType) {
		final UtilityTierTopologyType type;
		switch (coreType) {
			case RADIAL:
				type = UtilityTierTopologyType.RADIAL;
				break;
			case MESH:
				type = UtilityTierTopologyType.MESH;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreUtilityTierTopologyType " +
						coreType + " to UtilityTierTopologyType not supported.");
		}

		return type;
	}

	public static UtilityTierType fromCoreTierType(CoreUtilityTierType coreType) {
		final UtilityTierType type;
		switch (coreType) {
			case HIERARCHICAL:
				type = UtilityTierType.HIERARCHICAL;
				break;
			case PARTITIONED:
				type = UtilityTierType.PARTITIONED;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreUtilityTierType " +
						coreType + " to UtilityTierType not supported.");
		}

		return type;
	}

	public static UtilityTraceFunctionType fromCoreTraceFunctionType(CoreUtilityTraceFunctionType coreType) {
		final UtilityTraceFunctionType type;
		switch (coreType) {
			case ADD:
				type = UtilityTraceFunctionType.ADD;
				break;
			case AVERAGE:
				type = UtilityTraceFunctionType.AVERAGE;
				break;
			case COUNT:
				type = UtilityTraceFunctionType.COUNT;
				break;
			case MAX:
				type = UtilityTraceFunctionType.MAX;
				break;
			case MIN:
				type = UtilityTraceFunctionType.MIN;
				break;
			case SUBTRACT:
				type = UtilityTraceFunctionType.SUBTRACT;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreUtilityTraceFunctionType " +
						coreType + " to UtilityTraceFunctionType not supported.");
		}

		return type;
	}

	public static CoreUtilityTraceFunctionType toCoreTraceFunctionType(UtilityTraceFunctionType type) {
		final CoreUtilityTraceFunctionType coreType;
		switch (type) {
			case ADD:
				coreType = CoreUtilityTraceFunctionType.ADD;
				break;
			case AVERAGE:
				coreType = CoreUtilityTraceFunctionType.AVERAGE;
				break;
			case COUNT:
				coreType = CoreUtilityTraceFunctionType.COUNT;
				break;
			case MAX:
				coreType = CoreUtilityTraceFunctionType.MAX;
				break;
			case MIN:
				coreType = CoreUtilityTraceFunctionType.MIN;
				break;
			case SUBTRACT:
				coreType = CoreUtilityTraceFunctionType.SUBTRACT;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from UtilityTraceFunctionType " +
						type + " to CoreUtilityTraceFunctionType not supported.");
		}

		return coreType;
	}

	public static UtilityTraceResult.Type fromCoreTraceResultType(CoreUtilityTraceResultType coreType) {
		final UtilityTraceResult.Type type;
		switch (coreType) {
			case ELEMENTS:
				type = UtilityTraceResult.Type.ELEMENTS;
				break;
			// FUNCTIONOUTPUTS and FUNCTION_OUTPUTS differ only by the underscore. Keep this case
			// and the one in toCoreTraceResultType in step.
			case FUNCTIONOUTPUTS:
				type = UtilityTraceResult.Type.FUNCTION_OUTPUTS;
				break;
			case GEOMETRY:
				type = UtilityTraceResult.Type.GEOMETRY;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreUtilityTraceResultType " +
						coreType + " to UtilityTraceResult.Type not supported.");
		}

		return type;
	}

	public static CoreUtilityTraceResultType toCoreTraceResultType(UtilityTraceResult.Type type) {
		final CoreUtilityTraceResultType coreType;
		switch (type) {
			case ELEMENTS:
				coreType = CoreUtilityTraceResultType.ELEMENTS;
				break;
			case FUNCTION_OUTPUTS:
				coreType = CoreUtilityTraceResultType.FUNCTIONOUTPUTS;
				break;
			case GEOMETRY:
				coreType = CoreUtilityTraceResultType.GEOMETRY;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from UtilityTraceResult.Type " +
						type + " to CoreUtilityTraceResultType not supported.");
		}

		return coreType;
	}

	public static UtilityTraceType fromCoreTraceType(CoreUtilityTraceType coreType) {
		final UtilityTraceType type;
		switch (coreType) {
			case CONNECTED:
				type = UtilityTraceType.CONNECTED;
				break;
			case SUBNETWORK:
				type = UtilityTraceType.SUBNETWORK;
				break;
			case UPSTREAM:
				type = UtilityTraceType.UPSTREAM;
				break;
			case DOWNSTREAM:
				type = UtilityTraceType.DOWNSTREAM;
				break;
			case ISOLATION:
				type = UtilityTraceType.ISOLATION;
				break;
			case LOOPS:
				type = UtilityTraceType.LOOPS;
				break;
			// SHORTESTPATH maps to SHORTEST_PATH, and toCoreTraceType maps it back the other way.
			case SHORTESTPATH:
				type = UtilityTraceType.SHORTEST_PATH;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreUtilityTraceType " +
						coreType + " to UtilityTraceType not supported.");
		}

		return type;
	}

	public static CoreUtilityTraceType toCoreTraceType(UtilityTraceType type) {
		final CoreUtilityTraceType coreType;
		switch (type) {
			case CONNECTED:
				coreType = CoreUtilityTraceType.CONNECTED;
				break;
			case SUBNETWORK:
				coreType = CoreUtilityTraceType.SUBNETWORK;
				break;
			case UPSTREAM:
				coreType = CoreUtilityTraceType.UPSTREAM;
				break;
			case DOWNSTREAM:
				coreType = CoreUtilityTraceType.DOWNSTREAM;
				break;
			case ISOLATION:
				coreType = CoreUtilityTraceType.ISOLATION;
				break;
			case LOOPS:
				coreType = CoreUtilityTraceType.LOOPS;
				break;
			case SHORTEST_PATH:
				coreType = CoreUtilityTraceType.SHORTESTPATH;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from UtilityTraceType " +
						type + " to CoreUtilityTraceType not supported.");
		}

		return coreType;
	}
	
	public static UtilityTraversabilityScope fromCoreTraversabilityScope(CoreUtilityTraversabilityScope coreScope) {
		final UtilityTraversabilityScope scope;
		switch (coreScope) {
			// JUNCTIONSANDEDGES maps to JUNCTIONS_AND_EDGES. The other two scopes share the same
			// name on both sides.
			case JUNCTIONSANDEDGES:
				scope = UtilityTraversabilityScope.JUNCTIONS_AND_EDGES;
				break;
			case JUNCTIONS:
				scope = UtilityTraversabilityScope.JUNCTIONS;
				break;
			case EDGES:
				scope = UtilityTraversabilityScope.EDGES;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreUtilityTraversabilityScope " +
						coreScope + " to UtilityTraversabilityScope not supported.");
		}

		return scope;
	}

	public static CoreUtilityTraversabilityScope toCoreTraversabilityScope(UtilityTraversabilityScope scope) {
		final CoreUtilityTraversabilityScope coreScope;
		switch (scope) {
			case JUNCTIONS_AND_EDGES:
				coreScope = CoreUtilityTraversabilityScope.JUNCTIONSANDEDGES;
				break;
			case JUNCTIONS:
				coreScope = CoreUtilityTraversabilityScope.JUNCTIONS;
				break;
			case EDGES:
				coreScope = CoreUtilityTraversabilityScope.EDGES;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from UtilityTraversabilityScope " +
						scope + " to CoreUtilityTraversabilityScope not supported.");
		}

		return coreScope;
	}

	public static VersionAccess fromCoreVersionAccess(CoreVersionAccess coreAccess) {
		final VersionAccess access;
		switch (coreAccess) {
			case PUBLIC:
				access = VersionAccess.PUBLIC;
				break;
			case PROTECTED:
				access = VersionAccess.PROTECTED;
				break;
			case PRIVATE:
				access = VersionAccess.PRIVATE;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreVersionAccess " +
						coreAccess + " to VersionAccess not supported.");
		}

		return access;
	}

	public static CoreVersionAccess toCoreVersionAccess(VersionAccess access) {
		final CoreVersionAccess coreAccess;
		switch (access) {
			case PUBLIC:
				coreAccess = CoreVersionAccess.PUBLIC;
				break;
			case PROTECTED:
				coreAccess = CoreVersionAccess.PROTECTED;
				break;
			case PRIVATE:
				coreAccess = CoreVersionAccess.PRIVATE;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from VersionAccess " +
						access + " to CoreVersionAccess not supported.");
		}

		return coreAccess;
	}

	public static TextSymbol.VerticalAlignment fromCoreVerticalAlignment(CoreVerticalAlignment coreAlignment) {
		final TextSymbol.VerticalAlignment alignment;
		switch (coreAlignment) {
			case BOTTOM:
				alignment = TextSymbol.VerticalAlignment.BOTTOM;
				break;
			case MIDDLE:
				alignment = TextSymbol.VerticalAlignment.MIDDLE;
				break;
			case TOP:
				alignment = TextSymbol.VerticalAlignment.TOP;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreVerticalAlignment " +
						coreAlignment + " to TextSymbol.VerticalAlignment not supported.");
		}

		return alignment;
	}

	public static CoreVerticalAlignment toCoreVerticalAlignment(TextSymbol.VerticalAlignment alignment) {
		final CoreVerticalAlignment coreAlignment;
		switch (alignment) {
			case BOTTOM:
				coreAlignment = CoreVerticalAlignment.BOTTOM;
				break;
			case MIDDLE:
				coreAlignment = CoreVerticalAlignment.MIDDLE;
				break;
			case TOP:
				coreAlignment = CoreVerticalAlignment.TOP;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from TextSymbol.VerticalAlignment " +
						alignment + " to CoreVerticalAlignment not supported.");
		}

		return coreAlignment;
	}

	public static Viewpoint.Type fromCoreViewpointType(CoreViewpointType coreType) {
		final Viewpoint.Type type;
		switch (coreType) {
			case CENTERANDSCALE:
				type = Viewpoint.Type.CENTER_AND_SCALE;
				break;
			case BOUNDINGGEOMETRY:
				type = Viewpoint.Type.BOUNDING_GEOMETRY;
				break;
			// UNKNOWN is mapped explicitly in both directions. An unknown viewpoint type therefore
			// round-trips instead of falling into the default branch.
			case UNKNOWN:
				type = Viewpoint.Type.UNKNOWN;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreViewpointType " +
						coreType + " to Viewpoint.Type not supported.");
		}

		return type;
	}

	public static CoreViewpointType toCoreViewpointType(Viewpoint.Type type) {
		final CoreViewpointType coreType;
		switch (type) {
			case CENTER_AND_SCALE:
				coreType = CoreViewpointType.CENTERANDSCALE;
				break;
			case BOUNDING_GEOMETRY:
				coreType = CoreViewpointType.BOUNDINGGEOMETRY;
				break;
			case UNKNOWN:
				coreType = CoreViewpointType.UNKNOWN;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from Viewpoint.Type " +
						type + " to CoreViewpointType not supported.");
		}

		return coreType;
	}

	/**
	 * Only the three listed WMS versions are recognized, and any other core version throws.
	 */
	public static WmsVersion fromCoreWmsVersion(CoreWMSVersion coreVersion) {
		final WmsVersion version;
		switch (coreVersion) {
			case V110:
				version = WmsVersion.V1_1_0;
				break;
			case V111:
				version = WmsVersion.V1_1_1;
				break;
			case V130:
				version = WmsVersion.V1_3_0;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreWMSVersion " +
						coreVersion + " to WmsVersion not supported.");
		}

		return version;
	}
	
	public static WrapAroundMode fromCoreWrapAroundMode(CoreWrapAroundMode coreMode) {
		final WrapAroundMode mode;
		switch (coreMode) {
			// These names differ by more than underscores: core ENABLEDWHENSUPPORTED becomes
			// ENABLE_WHEN_SUPPORTED. A name-based conversion would fail on this constant.
			case ENABLEDWHENSUPPORTED:
				mode = WrapAroundMode.ENABLE_WHEN_SUPPORTED;
				break;
			case DISABLED:
				mode = WrapAroundMode.DISABLED;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreWrapAroundMode " +
						coreMode + " to WrapAroundMode not supported.");
		}

		return mode;
	}

	public static CoreWrapAroundMode toCoreWrapAroundMode(WrapAroundMode mode) {
		final CoreWrapAroundMode coreMode;
		switch (mode) {
			case ENABLE_WHEN_SUPPORTED:
				coreMode = CoreWrapAroundMode.ENABLEDWHENSUPPORTED;
				break;
			case DISABLED:
				coreMode = CoreWrapAroundMode.DISABLED;
				break;
			default:
				throw new UnsupportedOperationException("Conversion from WrapAroundMode " +
						mode + " to CoreWrapAroundMode not supported.");
		}

		return coreMode;
	}
	
	/**
	 * Picks the concrete wrapper class from the core sublayer's own type tag. The result is
	 * returned through the ArcGISSublayer base type.
	 */
	public static ArcGISSublayer fromCoreArcGISSublayer(CoreArcGISSublayer sublayer) {
		final ArcGISSublayer convertedSublayer;
		if (sublayer != null) {
			// Each cast relies on the type tag agreeing with the core object's runtime class. If
			// they disagree, a ClassCastException is thrown, not the unsupported-operation error
			// below.
			switch (sublayer.getSublayerType()) {
				case ARCGISMAPIMAGESUBLAYER:
					convertedSublayer = ArcGISMapImageSublayer.createFromInternal((CoreArcGISMapImageSublayer) sublayer);
					break;
				case ARCGISTILEDSUBLAYER:
					convertedSublayer = ArcGISTiledSublayer.createFromInternal((CoreArcGISTiledSublayer) sublayer);
					break;
				case SUBTYPESUBLAYER:
					convertedSublayer = SubtypeSublayer.createFromInternal((CoreSubtypeSublayer) sublayer);
					break;
				// Any type tag without a wrapper here throws. The message embeds the core object's
				// toString, not just its tag.
				default:
					throw new UnsupportedOperationException("Conversion from CoreArcGISSublayer " +
							sublayer + " to ArcGISSublayer is not supported.");
			}
		} else {
			// A null core sublayer yields null rather than an exception, unlike the enum
			// converters above.
			convertedSublayer = null;
		}

		return convertedSublayer;
	}
	
	/**
	 * Adds no null check of its own. Whatever Camera.createFromInternal does with null reaches the
	 * caller unchanged.
	 */
	public static Camera fromCoreCamera(CoreCamera camera) {
		return Camera.createFromInternal(camera);
	}

	/**
	 * Same dispatch as fromCoreArcGISSublayer, keyed on the controller type tag. Null in gives
	 * null out, and an unlisted controller type throws.
	 */
	public static CameraController fromCoreCameraController(CoreCameraController controller) {
		final CameraController convertedController;
		if (controller != null) {
			switch (controller.getCameraControllerType()) {
				case GLOBECAMERACONTROLLER:
					// The cast holds only while the GLOBECAMERACONTROLLER tag is reported by
					// CoreGlobeCameraController instances. The other three cases depend on the
					// same pairing.
					convertedController = GlobeCameraController.createFromInternal((CoreGlobeCameraController) controller);
					break;
				case ORBITGEOELEMENTCAMERACONTROLLER:
					convertedController = OrbitGeoElementCameraController.createFromInternal((CoreOrbitGeoElementCameraController) controller);
					break;
				case ORBITLOCATIONCAMERACONTROLLER:
					convertedController = OrbitLocationCameraController.createFromInternal((CoreOrbitLocationCameraController) controller);
					break;
				case TRANSFORMATIONMATRIXCAMERACONTROLLER:
					convertedController = TransformationMatrixCameraController.createFromInternal((CoreTransformationMatrixCameraController) controller);
					break;
				default:
					throw new UnsupportedOperationException("Conversion from CoreCameraController " +
							controller + " to CameraController is not supported.");
			}
		} else {
			convertedController = null;
		}

		return convertedController;
	}
	
	/**
	 * Dispatches on the contingent value type tag to one of four wrapper classes. Null in gives
	 * null out.
	 */
	public static ContingentValue fromCoreContingentValue(CoreContingentValue value) {
		final ContingentValue convertedValue;
		if (value != null) {
			// A tag outside the four listed kinds reaches the default branch and throws. A new
			// kind therefore needs both a case and a matching cast here.
			switch (value.getContingentValueType()) {
				case CONTINGENTCODEDVALUE:
					convertedValue = ContingentCodedValue.createFromInternal((CoreContingentCodedValue) value);
					break;
				case CONTINGENTRANGEVALUE:
					convertedValue = ContingentRangeValue.createFromInternal((CoreContingentRangeValue) value);
					break;
				case CONTINGENTNULLVALUE:
					convertedValue = ContingentNullValue.createFromInternal((CoreContingentNullValue) value);
					break;
				case CONTINGENTANYVALUE:
					convertedValue = ContingentAnyValue.createFromInternal((CoreContingentAnyValue) value);
					break;
				default:
					throw new UnsupportedOperationException("Conversion from CoreContingentValue " +
							value + " to ContingentValue is not supported.");
			}
		} else {
			convertedValue = null;
		}

		return convertedValue;
	}

	/**
	 * Only geographic and horizontal-vertical transformations are wrapped, and any other
	 * transformation type throws. Null in gives null out.
	 */
	public static DatumTransformation fromCoreDatumTransformation(CoreDatumTransformation transformation) {
		final DatumTransformation convertedTransformation;
		if (transformation != null) {
			// The tag chooses which concrete core class the object is cast to. A tag that
			// disagrees with the actual class fails with ClassCastException.
			switch (transformation.getTransformationType()) {
				case GEOGRAPHICTRANSFORMATION:
					convertedTransformation = GeographicTransformation.createFromInternal((CoreGeographicTransformation) transformation);
					break;
				case HORIZONTALVERTICALTRANSFORMATION:
					convertedTransformation = HorizontalVerticalTransformation.createFromInternal((CoreHorizontalVerticalTransformation) transformation);
					break;
				default:
					throw new UnsupportedOperationException("Conversion from CoreDatumTransformation " +
							transformation + " to DatumTransformation is not supported.");
			}
		} else {
			convertedTransformation = null;
		}

		return convertedTransformation;
	}


  /*
   * Wraps internal core objects in the public API class that matches their runtime object type.
   */
  /**
   * Rules shared by every switch-based converter below. A null argument returns null. A non-null
   * object is wrapped according to the type it reports at runtime. Any reported type without a
   * case throws UnsupportedOperationException. Each cast assumes getObjectType agrees with the
   * object's actual core class; if they disagree, the result is a ClassCastException instead of
   * the unsupported-type error.
   */
  public static DisplayFilter toDisplayFilter(CoreDisplayFilter coreDisplayFilter) {
    DisplayFilter displayFilter = null;
    if (coreDisplayFilter != null) {
      switch (coreDisplayFilter.getObjectType()) {
      case DISPLAYFILTER:
        // The base type is passed through without a cast, so the result is a plain DisplayFilter
        // rather than a subclass.
        displayFilter = DisplayFilter.createFromInternal(coreDisplayFilter);
        break;
      case SCALERANGEDISPLAYFILTER:
        displayFilter = ScaleRangeDisplayFilter
            .createFromInternal((CoreScaleRangeDisplayFilter) coreDisplayFilter);
        break;
      default:
        // The message includes the core object's string form, so the failure shows which object
        // could not be converted.
        throw new UnsupportedOperationException("Conversion from CoreDisplayFilter " +
            coreDisplayFilter + " to DisplayFilter is not supported.");
      }
    }
    return displayFilter;
  }

  /**
   * Only manual and scale definitions have cases. There is no base-type case, so every other
   * reported type throws.
   */
  public static DisplayFilterDefinition toDisplayFilterDefinition(CoreDisplayFilterDefinition coreDisplayFilterDefinition) {
    DisplayFilterDefinition displayFilterDefinition = null;
    if (coreDisplayFilterDefinition != null) {
      switch (coreDisplayFilterDefinition.getObjectType()) {
      case MANUALDISPLAYFILTERDEFINITION:
        displayFilterDefinition = ManualDisplayFilterDefinition
            .createFromInternal((CoreManualDisplayFilterDefinition) coreDisplayFilterDefinition);
        break;
      case SCALEDISPLAYFILTERDEFINITION:
        displayFilterDefinition = ScaleDisplayFilterDefinition.createFromInternal((CoreScaleDisplayFilterDefinition) coreDisplayFilterDefinition);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDisplayFilterDefinition " +
            coreDisplayFilterDefinition + " to DisplayFilterDefinition is not supported.");
      }
    }
    return displayFilterDefinition;
  }

  /**
   * There are exactly three domain kinds. No case passes an uncast CoreDomain to a base wrapper,
   * so any other reported type throws.
   */
  public static Domain toDomain(CoreDomain coreDomain) {
    Domain domain = null;
    if (coreDomain != null) {
      switch (coreDomain.getObjectType()) {
      case CODEDVALUEDOMAIN:
        domain = CodedValueDomain.createFromInternal((CoreCodedValueDomain) coreDomain);
        break;
      case INHERITEDDOMAIN:
        domain = InheritedDomain.createFromInternal((CoreInheritedDomain) coreDomain);
        break;
      case RANGEDOMAIN:
        domain = RangeDomain.createFromInternal((CoreRangeDomain) coreDomain);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDomain " + coreDomain +
            " to Domain is not supported.");
      }
    }
    return domain;
  }

  public static EditResult toEditResult(CoreEditResult coreEditResult) {
    EditResult editResult = null;
    if (coreEditResult != null) {
      switch (coreEditResult.getObjectType()) {
        case FEATUREEDITRESULT:
          editResult = FeatureEditResult.createFromInternal((CoreFeatureEditResult) coreEditResult);
          break;
      // The base edit result is wrapped without a cast. Case order inside the switch does not
      // matter, because each object reports exactly one type.
      case EDITRESULT:
        editResult = EditResult.createFromInternal(coreEditResult);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreEditResult " +
            coreEditResult + " to EditResult is not supported.");
      }
    }
    return editResult;
  }

  /**
   * Only tiled and raster elevation sources convert; any other source type throws.
   */
  public static ElevationSource toElevationSource(CoreElevationSource coreElevationSource) {
    ElevationSource elevationSource = null;
    if (coreElevationSource != null) {
      switch (coreElevationSource.getObjectType()) {
      case ARCGISTILEDELEVATIONSOURCE:
        elevationSource = ArcGISTiledElevationSource
            .createFromInternal((CoreArcGISTiledElevationSource) coreElevationSource);
        break;
      case RASTERELEVATIONSOURCE:
        elevationSource = RasterElevationSource
            .createFromInternal((CoreRasterElevationSource) coreElevationSource);
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreElevationSource " + coreElevationSource
                + " to ElevationSource is not supported.");
      }
    }
    return elevationSource;
  }

  /**
   * This method has no null check and no type switch, unlike the other converters. The argument
   * goes straight to Envelope.createFromInternal, so whatever that method does with null is what
   * callers get. toGeometry reaches the same factory for the ENVELOPE type, but only after its own
   * null check.
   */
  public static Envelope toEnvelope(CoreEnvelope coreEnvelope) {
    return Envelope.createFromInternal(coreEnvelope);
  }

  public static Feature toFeature(CoreFeature coreFeature) {
    Feature feature = null;
    if (coreFeature != null) {
      switch (coreFeature.getObjectType()) {
      case ARCGISFEATURE:
        feature = ArcGISFeature.createFromInternal((CoreArcGISFeature) coreFeature);
        break;
      // A plain feature is wrapped by Feature itself, uncast. Only objects reporting ARCGISFEATURE
      // get the ArcGISFeature wrapper.
      case FEATURE:
        feature = Feature.createFromInternal(coreFeature);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeature " + coreFeature +
            " to Feature is not supported.");
      }
    }
    return feature;
  }

  /**
   * This has the same shape as toEnvelope: no null guard and no dispatch. Null handling is left
   * entirely to FeatureSubtype.createFromInternal.
   */
  public static FeatureSubtype toFeatureSubtype(CoreFeatureSubtype coreFeatureSubtype) {
    return FeatureSubtype.createFromInternal(coreFeatureSubtype);
  }

  public static FeatureTable toFeatureTable(CoreFeatureTable coreFeatureTable) {
    FeatureTable featureTable = null;
    if (coreFeatureTable != null) {
      switch (coreFeatureTable.getObjectType()) {
      // The plain base table type is rejected on purpose instead of being wrapped. Only the
      // concrete table types below are converted. Unlike the default branch, this message does not
      // include the core object.
      case FEATURETABLE:
        throw new UnsupportedOperationException("Conversion from CoreFeatureTable to " +
            "FeatureTable is not supported.");
      case SERVICEFEATURETABLE:
        featureTable = ServiceFeatureTable.createFromInternal((CoreServiceFeatureTable) coreFeatureTable);
        break;
      case GEODATABASEFEATURETABLE:
        featureTable = GeodatabaseFeatureTable.createFromInternal((CoreGeodatabaseFeatureTable) coreFeatureTable);
        break;
      case FEATURECOLLECTIONTABLE:
        featureTable = FeatureCollectionTable.createFromInternal((CoreFeatureCollectionTable) coreFeatureTable);
        break;
      case SHAPEFILEFEATURETABLE:
        featureTable = ShapefileFeatureTable.createFromInternal((CoreShapefileFeatureTable) coreFeatureTable);
        break;
      case GEOPACKAGEFEATURETABLE:
        featureTable = GeoPackageFeatureTable.createFromInternal((CoreGeoPackageFeatureTable) coreFeatureTable);
        break;
      case WFSFEATURETABLE:
        featureTable = WfsFeatureTable.createFromInternal((CoreWFSFeatureTable) coreFeatureTable);
        break;
      case OGCFEATURECOLLECTIONTABLE:
        featureTable = OgcFeatureCollectionTable
            .createFromInternal((CoreOGCFeatureCollectionTable) coreFeatureTable);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeatureTable " +
            coreFeatureTable + " to FeatureTable is not supported.");
      }
    }
    return featureTable;
  }

  /**
   * A map becomes an ArcGISMap and a scene becomes an ArcGISScene. The declared return type is
   * GeoModel, so callers must check the runtime type to reach members specific to a map or a
   * scene.
   */
  public static GeoModel toGeoModel(CoreGeoModel coreGeoModel) {
    GeoModel geoModel = null;
    if (coreGeoModel != null) {
      switch (coreGeoModel.getObjectType()) {
      case MAP:
        geoModel = ArcGISMap.createFromInternal((CoreMap) coreGeoModel);
        break;
      case SCENE:
        geoModel = ArcGISScene.createFromInternal((CoreScene) coreGeoModel);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoModel " +
            coreGeoModel + " to GeoModel is not supported.");
      }
    }
    return geoModel;
  }

  /**
   * Only the dash effect has a case here. The result is held in a DashGeometricEffect variable,
   * not a GeometricEffect one. Supporting another effect type therefore means widening that
   * variable as well as adding a case.
   */
  public static GeometricEffect toGeometricEffect(CoreGeometricEffect coreGeometricEffect) {
    DashGeometricEffect dashGeometricEffect = null;
    if (coreGeometricEffect != null) {
      switch (coreGeometricEffect.getObjectType()) {
      case DASHGEOMETRICEFFECT:
        dashGeometricEffect = DashGeometricEffect
            .createFromInternal((CoreDashGeometricEffect) coreGeometricEffect);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometricEffect " +
            coreGeometricEffect + " to GeometricEffect is not supported.");
      }
    }
    return dashGeometricEffect;
  }

  /**
   * There are five geometry cases, each cast to its matching core class before it is wrapped.
   */
  public static Geometry toGeometry(CoreGeometry coreGeometry) {
    Geometry geometry = null;
    if (coreGeometry != null) {
      switch (coreGeometry.getObjectType()) {
      case POINT:
        geometry = Point.createFromInternal((CorePoint) coreGeometry);
        break;
      case ENVELOPE:
        geometry = Envelope.createFromInternal((CoreEnvelope) coreGeometry);
        break;
      case POLYLINE:
        geometry = Polyline.createFromInternal((CorePolyline) coreGeometry);
        break;
      case POLYGON:
        geometry = Polygon.createFromInternal((CorePolygon) coreGeometry);
        break;
      case MULTIPOINT:
        geometry = Multipoint.createFromInternal((CoreMultipoint) coreGeometry);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometry " + coreGeometry +
            " to Geometry is not supported.");
      }
    }
    return geometry;
  }

  /**
   * This switch covers the same five shapes as toGeometry, one builder for each. The two switches
   * list the same set.
   */
  public static GeometryBuilder toGeometryBuilder(CoreGeometryBuilder coreGeometryBuilder) {
    GeometryBuilder geometryBuilder = null;
    if (coreGeometryBuilder != null) {
      switch (coreGeometryBuilder.getObjectType()) {
      case POINTBUILDER:
        geometryBuilder = PointBuilder.createFromInternal((CorePointBuilder) coreGeometryBuilder);
        break;
      case ENVELOPEBUILDER:
        geometryBuilder = EnvelopeBuilder.createFromInternal((CoreEnvelopeBuilder) coreGeometryBuilder);
        break;
      case POLYLINEBUILDER:
        geometryBuilder = PolylineBuilder.createFromInternal((CorePolylineBuilder) coreGeometryBuilder);
        break;
      case POLYGONBUILDER:
        geometryBuilder = PolygonBuilder.createFromInternal((CorePolygonBuilder) coreGeometryBuilder);
        break;
      case MULTIPOINTBUILDER:
        geometryBuilder = MultipointBuilder.createFromInternal((CoreMultipointBuilder) coreGeometryBuilder);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryBuilder " +
            coreGeometryBuilder + " to GeometryBuilder is not supported.");
      }
    }
    return geometryBuilder;
  }

  /**
   * There are eleven parameter kinds, including an explicit unknown-parameter wrapper. A parameter
   * the core reports as unknown still converts; only a reported type with no case here throws.
   */
  public static GeoprocessingParameter toGeoprocessingParameter(CoreGeoprocessingParameter coreGeoprocessingParameter) {
    GeoprocessingParameter geoprocessingParameter = null;
    if (coreGeoprocessingParameter != null) {
      switch (coreGeoprocessingParameter.getObjectType()) {
      case GEOPROCESSINGBOOLEAN:
        geoprocessingParameter = GeoprocessingBoolean.createFromInternal((CoreGeoprocessingBoolean) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGDATAFILE:
        geoprocessingParameter = GeoprocessingDataFile.createFromInternal((CoreGeoprocessingDataFile) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGDATE:
        geoprocessingParameter = GeoprocessingDate.createFromInternal((CoreGeoprocessingDate) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGDOUBLE:
        geoprocessingParameter = GeoprocessingDouble.createFromInternal((CoreGeoprocessingDouble) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGFEATURES:
        geoprocessingParameter = GeoprocessingFeatures.createFromInternal((CoreGeoprocessingFeatures) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGLINEARUNIT:
        geoprocessingParameter = GeoprocessingLinearUnit.createFromInternal((CoreGeoprocessingLinearUnit) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGLONG:
        geoprocessingParameter = GeoprocessingLong.createFromInternal((CoreGeoprocessingLong) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGMULTIVALUE:
        geoprocessingParameter = GeoprocessingMultiValue.createFromInternal((CoreGeoprocessingMultiValue) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGRASTER:
        geoprocessingParameter = GeoprocessingRaster.createFromInternal((CoreGeoprocessingRaster) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGSTRING:
        geoprocessingParameter = GeoprocessingString.createFromInternal((CoreGeoprocessingString) coreGeoprocessingParameter);
        break;
      case GEOPROCESSINGUNKNOWNPARAMETER:
        geoprocessingParameter = GeoprocessingUnknownParameter.createFromInternal((CoreGeoprocessingUnknownParameter) coreGeoprocessingParameter);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameter " +
            coreGeoprocessingParameter + " to GeoprocessingParameter is not supported.");
      }
    }
    return geoprocessingParameter;
  }

  public static IdInfo toIdInfo(CoreIdInfo coreIdInfo) {
    IdInfo idInfo = null;
    if (coreIdInfo != null) {
      switch (coreIdInfo.getObjectType()) {
      // The base id info is wrapped without a cast. Map service and feature service layer infos
      // get their own subclasses.
      case IDINFO:
        idInfo = IdInfo.createFromInternal(coreIdInfo);
        break;
      case MAPSERVICELAYERIDINFO:
        idInfo = MapServiceLayerIdInfo.createFromInternal((CoreMapServiceLayerIdInfo) coreIdInfo);
        break;
      case FEATURESERVICELAYERIDINFO:
        idInfo = FeatureServiceLayerIdInfo
            .createFromInternal((CoreFeatureServiceLayerIdInfo) coreIdInfo);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreIdInfo " +
            coreIdInfo + " to IdInfo is not supported.");
      }
    }
    return idInfo;
  }

  /**
   * Only portal items and local items convert; any other item type throws.
   */
  public static Item toItem(CoreItem coreItem) {
    Item item = null;
    if (coreItem != null) {
      switch (coreItem.getObjectType()) {
      case PORTALITEM:
        item = PortalItem.createFromInternal((CorePortalItem) coreItem);
        break;
      case LOCALITEM:
        item = LocalItem.createFromInternal((CoreLocalItem) coreItem);
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreItem " +
            coreItem + " to Item is not supported.");
      }
    }
    return item;
  }


  // Converts internal core objects into public API objects: jobs, KML nodes, label expressions,
  // layers, locations, location data sources, geometries, portals, and rasters.
  /**
   * Wraps a core job in the public Job subclass that matches its reported job type. Returns null
   * for null input and throws UnsupportedOperationException for an unmapped type.
   */
  public static Job convertJob(CoreJob coreJob) {
    if (coreJob != null) {
      // The cast in each case relies on the type tag agreeing with the runtime class of coreJob.
      // If a tag and class disagree, the result is a ClassCastException rather than the
      // UnsupportedOperationException below.
      switch (coreJob.getJobType()) {
      case GENERATEGEODATABASEJOB:
        return GenerateGeodatabaseJob.createFromInternal((CoreGenerateGeodatabaseJob) coreJob);
      case SYNCGEODATABASEJOB:
        return SyncGeodatabaseJob.createFromInternal((CoreSyncGeodatabaseJob) coreJob);
      case EXPORTTILECACHEJOB:
        return ExportTileCacheJob.createFromInternal((CoreExportTileCacheJob) coreJob);
      case ESTIMATETILECACHESIZEJOB:
        return EstimateTileCacheSizeJob.createFromInternal((CoreEstimateTileCacheSizeJob) coreJob);
      case GEOPROCESSINGJOB:
        return GeoprocessingJob.createFromInternal((CoreGeoprocessingJob) coreJob);
      case GENERATEOFFLINEMAPJOB:
        return GenerateOfflineMapJob.createFromInternal((CoreGenerateOfflineMapJob) coreJob);
      case EXPORTVECTORTILESJOB:
        return ExportVectorTilesJob.createFromInternal((CoreExportVectorTilesJob) coreJob);
      case OFFLINEMAPSYNCJOB:
        return OfflineMapSyncJob.createFromInternal((CoreOfflineMapSyncJob) coreJob);
      case DOWNLOADPREPLANNEDOFFLINEMAPJOB:
        return DownloadPreplannedOfflineMapJob
            .createFromInternal((CoreDownloadPreplannedOfflineMapJob) coreJob);
      // Any tag without a case lands here, so a new job type added on the core side fails at
      // runtime until a case is written for it. The message embeds coreJob through its toString.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreJob " + coreJob + " to Job is not supported.");
      }
    }
    // A null core job maps to null instead of throwing, so callers must handle a null result. The
    // same rule holds in every switch-based converter in this class.
    return null;
  }

  /**
   * Wraps a core KML node in the public node subclass chosen by its node type. Null gives null,
   * and an unmapped type throws UnsupportedOperationException.
   */
  public static KmlNode convertKmlNode(CoreKMLNode coreKMLNode) {
    if (coreKMLNode != null) {
      // As with jobs, each cast is only valid when the node type matches the actual core class.
      switch (coreKMLNode.getKmlNodeType()) {
      case KMLDOCUMENT:
        return KmlDocument.createFromInternal((CoreKMLDocument) coreKMLNode);
      case KMLFOLDER:
        return KmlFolder.createFromInternal((CoreKMLFolder) coreKMLNode);
      case KMLNETWORKLINK:
        return KmlNetworkLink.createFromInternal((CoreKMLNetworkLink) coreKMLNode);
      case KMLPLACEMARK:
        return KmlPlacemark.createFromInternal((CoreKMLPlacemark) coreKMLNode);
      case KMLPHOTOOVERLAY:
        return KmlPhotoOverlay.createFromInternal((CoreKMLPhotoOverlay) coreKMLNode);
      case KMLGROUNDOVERLAY:
        return KmlGroundOverlay.createFromInternal((CoreKMLGroundOverlay) coreKMLNode);
      case KMLSCREENOVERLAY:
        return KmlScreenOverlay.createFromInternal((CoreKMLScreenOverlay) coreKMLNode);
      case KMLTOUR:
        return KmlTour.createFromInternal((CoreKMLTour) coreKMLNode);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreKMLNode " + coreKMLNode + " to KmlNode is not supported.");
      }
    }
    return null;
  }

  /**
   * Maps a core label expression to its Arcade, simple or web map public form. Null gives null,
   * and any other expression type throws UnsupportedOperationException.
   */
  public static LabelExpression convertLabelExpression(CoreLabelExpression coreLabelExpression) {
    if (coreLabelExpression != null) {
      switch (coreLabelExpression.getLabelExpressionType()) {
      case ARCADELABELEXPRESSION:
        return ArcadeLabelExpression.createFromInternal((CoreArcadeLabelExpression) coreLabelExpression);
      case SIMPLELABELEXPRESSION:
        return SimpleLabelExpression.createFromInternal((CoreSimpleLabelExpression) coreLabelExpression);
      case WEBMAPLABELEXPRESSION:
        return WebmapLabelExpression.createFromInternal((CoreWebmapLabelExpression) coreLabelExpression);
      default:
        throw new UnsupportedOperationException("Conversion from CoreLabelExpression " + coreLabelExpression
            + " to LabelExpression is not supported.");
      }
    }
    return null;
  }

  /**
   * Wraps a core layer in the public layer class chosen by its layer type. Null gives null, and a
   * type with no case throws UnsupportedOperationException.
   */
  public static Layer convertLayer(CoreLayer coreLayer) {
    if (coreLayer != null) {
      switch (coreLayer.getLayerType()) {
      case IMAGETILEDLAYER:
        return ImageTiledLayer.createFromInternal((CoreImageTiledLayer) coreLayer);
      // The service tag maps to the same public class as the plain image tiled layer, but the cast
      // must target CoreServiceImageTiledLayer. Both tags therefore yield an ImageTiledLayer, and
      // callers cannot tell them apart by the returned type.
      case SERVICEIMAGETILEDLAYER:
        return ImageTiledLayer.createFromInternal((CoreServiceImageTiledLayer) coreLayer);
      case ARCGISMAPIMAGELAYER:
        return ArcGISMapImageLayer.createFromInternal((CoreArcGISMapImageLayer) coreLayer);
      case ARCGISTILEDLAYER:
        return ArcGISTiledLayer.createFromInternal((CoreArcGISTiledLayer) coreLayer);
      case FEATURECOLLECTIONLAYER:
        return FeatureCollectionLayer.createFromInternal((CoreFeatureCollectionLayer) coreLayer);
      case FEATURELAYER:
        return FeatureLayer.createFromInternal((CoreFeatureLayer) coreLayer);
      case KMLLAYER:
        return KmlLayer.createFromInternal((CoreKMLLayer) coreLayer);
      case RASTERLAYER:
        return RasterLayer.createFromInternal((CoreRasterLayer) coreLayer);
      case UNSUPPORTEDLAYER:
        return UnsupportedLayer.createFromInternal((CoreUnsupportedLayer) coreLayer);
      case MOBILEBASEMAPLAYER:
        return MobileBasemapLayer.createFromInternal((CoreMobileBasemapLayer) coreLayer);
      case ARCGISVECTORTILEDLAYER:
        return ArcGISVectorTiledLayer.createFromInternal((CoreArcGISVectorTiledLayer) coreLayer);
      case ARCGISSCENELAYER:
        return ArcGISSceneLayer.createFromInternal((CoreArcGISSceneLayer) coreLayer);
      case WMTSLAYER:
        return WmtsLayer.createFromInternal((CoreWMTSLayer) coreLayer);
      case OPENSTREETMAPLAYER:
        return OpenStreetMapLayer.createFromInternal((CoreOpenStreetMapLayer) coreLayer);
      case WEBTILEDLAYER:
        return WebTiledLayer.createFromInternal((CoreWebTiledLayer) coreLayer);
      case BINGMAPSLAYER:
        return BingMapsLayer.createFromInternal((CoreBingMapsLayer) coreLayer);
      case ENCLAYER:
        return EncLayer.createFromInternal((CoreENCLayer) coreLayer);
      case WMSLAYER:
        return WmsLayer.createFromInternal((CoreWMSLayer) coreLayer);
      case INTEGRATEDMESHLAYER:
        return IntegratedMeshLayer.createFromInternal((CoreIntegratedMeshLayer) coreLayer);
      case POINTCLOUDLAYER:
        return PointCloudLayer.createFromInternal((CorePointCloudLayer) coreLayer);
      case GROUPLAYER:
        return GroupLayer.createFromInternal((CoreGroupLayer) coreLayer);
      case ANNOTATIONLAYER:
        return AnnotationLayer.createFromInternal((CoreAnnotationLayer) coreLayer);
      case SUBTYPEFEATURELAYER:
        return SubtypeFeatureLayer.createFromInternal((CoreSubtypeFeatureLayer) coreLayer);
      case DIMENSIONLAYER:
        return DimensionLayer.createFromInternal((CoreDimensionLayer) coreLayer);
      // Unknown and unsupported layers still convert to public objects, so they do not fall
      // through to the exception in the default branch.
      case UNKNOWNLAYER:
        return UnknownLayer.createFromInternal((CoreUnknownLayer) coreLayer);
      // Reached only by a layer type that has no case above, including any type added to the core
      // enum later.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLayer " + coreLayer + " to Layer is not supported.");
      }
    }
    return null;
  }

  /**
   * No null check or type dispatch happens here. Whatever LinearUnit.createFromInternal does with
   * null is what callers get, and the same applies to every single-line converter below.
   */
  public static LinearUnit convertLinearUnit(CoreLinearUnit coreLinearUnit) {
    return LinearUnit.createFromInternal(coreLinearUnit);
  }

  /**
   * Converts a core location to either a plain or an NMEA location. Null gives null, and any other
   * location type throws UnsupportedOperationException.
   */
  public static LocationDataSource.Location convertLocation(CoreLocation coreLocation) {
    if (coreLocation != null) {
      switch (coreLocation.getLocationType()) {
      // The base tag passes the object uncast to the base factory. Only NMEA locations get the
      // subtype wrapper, so every other location becomes a plain Location.
      case LOCATION:
        return LocationDataSource.Location.createFromInternal(coreLocation);
      case NMEALOCATION:
        return NmeaLocationDataSource.NmeaLocation.createFromInternal((CoreNMEALocation) coreLocation);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLocation " + coreLocation + " to Location is not supported.");
      }
    }
    return null;
  }

  /**
   * Converts a core location data source to its public subtype. Null gives null.
   */
  public static LocationDataSource convertLocationDataSource(CoreLocationDataSource coreLocationDataSource) {
    if (coreLocationDataSource != null) {
      switch (coreLocationDataSource.getLocationDataSourceType()) {
      // The base data source tag always throws, even though it is a known tag. Unlike the default
      // branch, its message leaves out the object. Only the simulated and NMEA subtypes produce a
      // public object.
      case LOCATIONDATASOURCE:
        throw new UnsupportedOperationException(
            "Conversion from CoreLocationDataSource to LocationDataSource is not supported.");
      case SIMULATEDLOCATIONDATASOURCE:
        return SimulatedLocationDataSource
            .createFromInternal((CoreSimulatedLocationDataSource) coreLocationDataSource);
      case NMEALOCATIONDATASOURCE:
        return NmeaLocationDataSource.createFromInternal((CoreNMEALocationDataSource) coreLocationDataSource);
      default:
        throw new UnsupportedOperationException("Conversion from CoreLocationDataSource " + coreLocationDataSource
            + " to LocationDataSource is not supported.");
      }
    }
    return null;
  }

  /**
   * Delegates directly to the factory, with no null handling of its own.
   */
  public static LocatorInfo convertLocatorInfo(CoreLocatorInfo coreLocatorInfo) {
    return LocatorInfo.createFromInternal(coreLocatorInfo);
  }

  /**
   * Delegates directly to the factory. Point, polygon and polyline each have their own converter,
   * and none of them dispatches on a geometry type.
   */
  public static Point convertPoint(CorePoint corePoint) {
    return Point.createFromInternal(corePoint);
  }

  public static Polygon convertPolygon(CorePolygon corePolygon) {
    return Polygon.createFromInternal(corePolygon);
  }

  public static Polyline convertPolyline(CorePolyline corePolyline) {
    return Polyline.createFromInternal(corePolyline);
  }

  /**
   * Delegates directly to the factory, with no null handling of its own.
   */
  public static Portal convertPortal(CorePortal corePortal) {
    return Portal.createFromInternal(corePortal);
  }

  public static PortalItem convertPortalItem(CorePortalItem corePortalItem) {
    return PortalItem.createFromInternal(corePortalItem);
  }

  /**
   * Converts a core raster to the public raster class chosen by its raster type. Null gives null,
   * and an unmapped type throws UnsupportedOperationException.
   */
  public static Raster convertRaster(CoreRaster coreRaster) {
    if (coreRaster != null) {
      switch (coreRaster.getRasterType()) {
      // The base tag uses the base factory with no cast. The three subtypes below each need their
      // own core class for the cast to succeed.
      case RASTER:
        return Raster.createFromInternal(coreRaster);
      case MOSAICDATASETRASTER:
        return MosaicDatasetRaster.createFromInternal((CoreMosaicDatasetRaster) coreRaster);
      case GEOPACKAGERASTER:
        return GeoPackageRaster.createFromInternal((CoreGeoPackageRaster) coreRaster);
      case IMAGESERVICERASTER:
        return ImageServiceRaster.createFromInternal((CoreImageServiceRaster) coreRaster);
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreRaster " + coreRaster + " to Raster is not supported.");
      }
    }
    return null;
  }


  /*
   * Static converters from internal Core objects to the public API types. Every switch-based method
   * keeps one contract: null in gives null out, a listed kind gives the matching wrapper subclass,
   * and any kind not listed falls through the switch to an UnsupportedOperationException. A new Core
   * subclass therefore needs its own case here, or every caller that receives one will throw.
   */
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


  /*
   * Maps a Java API class to the NativeType tag used for it on the native side. It holds no state;
   * the only member is the static lookup below.
   */
  /**
   * Returns the NativeType for exactly the given class. Matching uses Class.equals, which for
   * Class objects is reference identity. A subclass, an interface implementer, or the same class
   * loaded by a different class loader does not match a listed entry. Several classes share one
   * tag, for example every listed layer class gives LAYER. The mapping is therefore many-to-one,
   * and a tag alone cannot say which Java class it came from. Any class not listed throws
   * UnsupportedOperationException, and NONE is never returned. T only types the parameter and has
   * no effect on the result.
   */
  public static <T> NativeType toNativeType(Class<T> clazz) {
    // This runs before any clazz.equals call below, and those calls would throw
    // NullPointerException on a null clazz.
    Preconditions.checkNotNull(clazz, "clazz");

    // This is a placeholder only. Every branch below either assigns a tag or throws, so this value
    // never reaches the return.
    NativeType type = NativeType.NONE;
    // Each class appears in at most one branch, so branch order does not change any result. It
    // only sets how many comparisons a lookup costs. A class near the end, such as WmtsLayer, is
    // compared against every earlier entry on each call.
    if (clazz.equals(Analysis.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(AnalysisOverlay.class)) {
      type = NativeType.ANALYSISOVERLAY;
    } else if (clazz.equals(AnnotationSublayer.class)) {
      type = NativeType.ANNOTATIONSUBLAYER;
    } else if (clazz.equals(ArcGISFeatureTable.class)) {
      type = NativeType.ARCGISFEATURETABLE;
    } else if (clazz.equals(ArcGISMap.class)) {
      // The tag name differs from the class name here: ArcGISMap gives MAP and ArcGISScene gives
      // SCENE.
      type = NativeType.MAP;
    } else if (clazz.equals(ArcGISScene.class)) {
      type = NativeType.SCENE;
    } else if (clazz.equals(ArcGISSublayer.class)) {
      type = NativeType.ARCGISSUBLAYER;
    } else if (clazz.equals(Attachment.class)) {
      type = NativeType.ATTACHMENT;
    } else if (clazz.equals(AttributeParameterValue.class)) {
      type = NativeType.ATTRIBUTEPARAMETERVALUE;
    } else if (clazz.equals(Bookmark.class)) {
      type = NativeType.BOOKMARK;
    } else if (clazz.equals(ClassBreaksRenderer.ClassBreak.class)) {
      type = NativeType.CLASSBREAK;
    } else if (clazz.equals(ClosestFacilityParameters.class)) {
      type = NativeType.CLOSESTFACILITYPARAMETERS;
    } else if (clazz.equals(ClosestFacilityResult.class)) {
      type = NativeType.CLOSESTFACILITYRESULT;
    } else if (clazz.equals(ClosestFacilityRoute.class)) {
      type = NativeType.CLOSESTFACILITYROUTE;
    } else if (clazz.equals(CodedValue.class)) {
      type = NativeType.CODEDVALUE;
    } else if (clazz.equals(Contingency.class)) {
      type = NativeType.CONTINGENCY;
    } else if (clazz.equals(ContingencyConstraintViolation.class)) {
      type = NativeType.CONTINGENCYCONSTRAINTVIOLATION;
    } else if (clazz.equals(ContingentValue.class)) {
      type = NativeType.CONTINGENTVALUE;
    } else if (clazz.equals(CostAttribute.class)) {
      type = NativeType.COSTATTRIBUTE;
    } else if (clazz.equals(DatumTransformation.class)) {
      type = NativeType.DATUMTRANSFORMATION;
    } else if (clazz.equals(DictionarySymbolStyleConfiguration.class)) {
      type = NativeType.DICTIONARYSYMBOLSTYLECONFIGURATION;
    } else if (clazz.equals(DirectionEvent.class)) {
      type = NativeType.DIRECTIONEVENT;
    } else if (clazz.equals(DirectionManeuver.class)) {
      type = NativeType.DIRECTIONMANEUVER;
    } else if (clazz.equals(DirectionMessage.class)) {
      type = NativeType.DIRECTIONMESSAGE;
    } else if (clazz.equals(DisplayFilter.class)) {
      type = NativeType.DISPLAYFILTER;
    } else if (clazz.equals(DistanceCompositeSceneSymbol.Range.class)) {
      type = NativeType.DISTANCESYMBOLRANGE;
    } else if (clazz.equals(Domain.class)) {
      type = NativeType.DOMAIN;
    } else if (clazz.equals(DownloadPreplannedOfflineMapParameters.class)) {
      type = NativeType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS;
    } else if (clazz.equals(EditResult.class)) {
      type = NativeType.EDITRESULT;
    } else if (clazz.equals(ElevationSource.class)) {
      type = NativeType.ELEVATIONSOURCE;
    } else if (clazz.equals(EncDataset.class)) {
      type = NativeType.ENCDATASET;
    } else if (clazz.equals(EncFeature.class)) {
      type = NativeType.ENCFEATURE;
    } else if (clazz.equals(EstimateTileCacheSizeResult.class)) {
      type = NativeType.ESTIMATETILECACHESIZERESULT;
    } else if (clazz.equals(ExportTileCacheParameters.class)) {
      type = NativeType.EXPORTTILECACHEPARAMETERS;
    } else if (clazz.equals(ExportVectorTilesParameters.class)) {
      type = NativeType.EXPORTVECTORTILESPARAMETERS;
    } else if (clazz.equals(ExtensionLicense.class)) {
      type = NativeType.EXTENSIONLICENSE;
    } else if (clazz.equals(Facility.class)) {
      type = NativeType.FACILITY;
    } else if (clazz.equals(Feature.class)) {
      type = NativeType.FEATURE;
    } else if (clazz.equals(FeatureCollectionTable.class)) {
      type = NativeType.FEATURECOLLECTIONTABLE;
    } else if (clazz.equals(FeatureEditResult.class)) {
      type = NativeType.FEATUREEDITRESULT;
    } else if (clazz.equals(FeatureQueryResult.class)) {
      type = NativeType.FEATUREQUERYRESULT;
    } else if (clazz.equals(FeatureSubtype.class)) {
      type = NativeType.FEATURESUBTYPE;
    } else if (clazz.equals(FeatureTable.class)) {
      type = NativeType.FEATURETABLE;
    } else if (clazz.equals(FeatureTemplate.class)) {
      type = NativeType.FEATURETEMPLATE;
    } else if (clazz.equals(FeatureType.class)) {
      type = NativeType.FEATURETYPE;
    } else if (clazz.equals(Field.class)) {
      type = NativeType.FIELD;
    } else if (clazz.equals(FieldGroup.class)) {
      type = NativeType.FIELDGROUP;
    } else if (clazz.equals(FloorFacility.class)) {
      type = NativeType.FLOORFACILITY;
    } else if (clazz.equals(FloorLevel.class)) {
      type = NativeType.FLOORLEVEL;
    } else if (clazz.equals(FloorSite.class)) {
      type = NativeType.FLOORSITE;
    } else if (clazz.equals(GenerateGeodatabaseParameters.class)) {
      type = NativeType.GENERATEGEODATABASEPARAMETERS;
    } else if (clazz.equals(GenerateLayerOption.class)) {
      type = NativeType.GENERATELAYEROPTION;
    } else if (clazz.equals(GenerateOfflineMapParameterOverrides.class)) {
      type = NativeType.GENERATEOFFLINEMAPPARAMETEROVERRIDES;
    } else if (clazz.equals(GenerateOfflineMapParameters.class)) {
      type = NativeType.GENERATEOFFLINEMAPPARAMETERS;
    } else if (clazz.equals(GeoPackageFeatureTable.class)) {
      type = NativeType.GEOPACKAGEFEATURETABLE;
    } else if (clazz.equals(GeoPackageRaster.class)) {
      type = NativeType.GEOPACKAGERASTER;
    } else if (clazz.equals(GeocodeResult.class)) {
      type = NativeType.GEOCODERESULT;
    } else if (clazz.equals(Geodatabase.class)) {
      type = NativeType.GEODATABASE;
    } else if (clazz.equals(GeodatabaseDeltaInfo.class)) {
      type = NativeType.GEODATABASEDELTAINFO;
    } else if (clazz.equals(GeodatabaseFeatureTable.class)) {
      type = NativeType.GEODATABASEFEATURETABLE;
    } else if (clazz.equals(GeographicTransformationStep.class)) {
      type = NativeType.GEOGRAPHICTRANSFORMATIONSTEP;
    } else if (clazz.equals(GeometricEffect.class)) {
      type = NativeType.GEOMETRICEFFECT;
    } else if (clazz.equals(Geometry.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(GeoprocessingFeatureSet.class)) {
      type = NativeType.GEOPROCESSINGFEATURESET;
    } else if (clazz.equals(GeoprocessingParameter.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingParameterInfo.class)) {
      type = NativeType.GEOPROCESSINGPARAMETERINFO;
    } else if (clazz.equals(GeoprocessingParameters.class)) {
      type = NativeType.GEOPROCESSINGPARAMETERS;
    } else if (clazz.equals(Graphic.class)) {
      type = NativeType.GRAPHIC;
    } else if (clazz.equals(GraphicsOverlay.class)) {
      type = NativeType.GRAPHICSOVERLAY;
    } else if (clazz.equals(HorizontalVerticalTransformationStep.class)) {
      type = NativeType.HORIZONTALVERTICALTRANSFORMATIONSTEP;
    } else if (clazz.equals(IdInfo.class)) {
      type = NativeType.IDINFO;
    } else if (clazz.equals(IdentifyGraphicsOverlayResult.class)) {
      type = NativeType.IDENTIFYGRAPHICSOVERLAYRESULT;
    } else if (clazz.equals(IdentifyLayerResult.class)) {
      type = NativeType.IDENTIFYLAYERRESULT;
    } else if (clazz.equals(ImageFrame.class)) {
      type = NativeType.IMAGEFRAME;
    } else if (clazz.equals(ImageOverlay.class)) {
      type = NativeType.IMAGEOVERLAY;
    } else if (clazz.equals(Incident.class)) {
      type = NativeType.INCIDENT;
    } else if (clazz.equals(ItemResourceCache.class)) {
      type = NativeType.ITEMRESOURCECACHE;
    } else if (clazz.equals(Job.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(Job.Message.class)) {
      type = NativeType.JOBMESSAGE;
    } else if (clazz.equals(KmlGeometry.class)) {
      type = NativeType.KMLGEOMETRY;
    } else if (clazz.equals(KmlNode.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(LabelDefinition.class)) {
      type = NativeType.LABELDEFINITION;
    } else if (clazz.equals(LabelStackSeparator.class)) {
      type = NativeType.LABELSTACKSEPARATOR;
    } else if (clazz.equals(LabelingInfo.class)) {
      type = NativeType.LABELINGINFO;
    } else if (clazz.equals(Layer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(LegendInfo.class)) {
      type = NativeType.LEGENDINFO;
    } else if (clazz.equals(LevelOfDetail.class)) {
      type = NativeType.LEVELOFDETAIL;
    } else if (clazz.equals(LicenseInfo.class)) {
      type = NativeType.LICENSEINFO;
    } else if (clazz.equals(LocationDataSource.Location.class)) {
      type = NativeType.LOCATION;
    } else if (clazz.equals(LocatorAttribute.class)) {
      type = NativeType.LOCATORATTRIBUTE;
    } else if (clazz.equals(NmeaSatelliteInfo.class)) {
      type = NativeType.NMEASATELLITEINFO;
    } else if (clazz.equals(OfflineCapability.class)) {
      type = NativeType.OFFLINECAPABILITY;
    } else if (clazz.equals(OfflineMapCapabilities.class)) {
      type = NativeType.OFFLINEMAPCAPABILITIES;
    } else if (clazz.equals(OfflineMapParametersKey.class)) {
      type = NativeType.OFFLINEMAPPARAMETERSKEY;
    } else if (clazz.equals(OfflineMapSyncLayerResult.class)) {
      type = NativeType.OFFLINEMAPSYNCLAYERRESULT;
    } else if (clazz.equals(OfflineMapSyncParameters.class)) {
      type = NativeType.OFFLINEMAPSYNCPARAMETERS;
    } else if (clazz.equals(OfflineMapUpdatesInfo.class)) {
      type = NativeType.OFFLINEMAPUPDATESINFO;
    } else if (clazz.equals(OgcFeatureCollectionInfo.class)) {
      type = NativeType.OGCFEATURECOLLECTIONINFO;
    } else if (clazz.equals(OgcFeatureCollectionTable.class)) {
      type = NativeType.OGCFEATURECOLLECTIONTABLE;
    } else if (clazz.equals(QueryParameters.OrderBy.class)) {
      type = NativeType.ORDERBY;
    } else if (clazz.equals(PointBarrier.class)) {
      type = NativeType.POINTBARRIER;
    } else if (clazz.equals(PolygonBarrier.class)) {
      type = NativeType.POLYGONBARRIER;
    } else if (clazz.equals(PolylineBarrier.class)) {
      type = NativeType.POLYLINEBARRIER;
    } else if (clazz.equals(Popup.class)) {
      type = NativeType.POPUP;
    } else if (clazz.equals(PopupExpression.class)) {
      type = NativeType.POPUPEXPRESSION;
    } else if (clazz.equals(PopupExpressionEvaluation.class)) {
      type = NativeType.POPUPEXPRESSIONEVALUATION;
    } else if (clazz.equals(PopupField.class)) {
      type = NativeType.POPUPFIELD;
    } else if (clazz.equals(PopupMedia.class)) {
      type = NativeType.POPUPMEDIA;
    } else if (clazz.equals(PopupRelatedFeaturesSortOrder.class)) {
      type = NativeType.POPUPRELATEDFEATURESSORTORDER;
    } else if (clazz.equals(Portal.class)) {
      type = NativeType.PORTAL;
    } else if (clazz.equals(PortalItem.class)) {
      type = NativeType.PORTALITEM;
    } else if (clazz.equals(PreplannedMapArea.class)) {
      type = NativeType.PREPLANNEDMAPAREA;
    } else if (clazz.equals(QueryParameters.class)) {
      type = NativeType.QUERYPARAMETERS;
    } else if (clazz.equals(RasterCell.class)) {
      type = NativeType.RASTERCELL;
    } else if (clazz.equals(RelatedFeatureQueryResult.class)) {
      type = NativeType.RELATEDFEATUREQUERYRESULT;
    } else if (clazz.equals(RelationshipInfo.class)) {
      type = NativeType.RELATIONSHIPINFO;
    } else if (clazz.equals(RenderingRuleInfo.class)) {
      type = NativeType.RENDERINGRULEINFO;
    } else if (clazz.equals(RestrictionAttribute.class)) {
      type = NativeType.RESTRICTIONATTRIBUTE;
    } else if (clazz.equals(Route.class)) {
      type = NativeType.ROUTE;
    } else if (clazz.equals(RouteParameters.class)) {
      type = NativeType.ROUTEPARAMETERS;
    } else if (clazz.equals(RouteResult.class)) {
      type = NativeType.ROUTERESULT;
    } else if (clazz.equals(ScaleRangeDisplayFilter.class)) {
      type = NativeType.SCALERANGEDISPLAYFILTER;
    } else if (clazz.equals(ServiceAreaFacility.class)) {
      type = NativeType.SERVICEAREAFACILITY;
    } else if (clazz.equals(ServiceAreaParameters.class)) {
      type = NativeType.SERVICEAREAPARAMETERS;
    } else if (clazz.equals(ServiceAreaPolygon.class)) {
      type = NativeType.SERVICEAREAPOLYGON;
    } else if (clazz.equals(ServiceAreaPolyline.class)) {
      type = NativeType.SERVICEAREAPOLYLINE;
    } else if (clazz.equals(ServiceAreaResult.class)) {
      type = NativeType.SERVICEAREARESULT;
    } else if (clazz.equals(ServiceFeatureTable.class)) {
      type = NativeType.SERVICEFEATURETABLE;
    } else if (clazz.equals(SpatialReference.class)) {
      type = NativeType.SPATIALREFERENCE;
    } else if (clazz.equals(StatisticDefinition.class)) {
      type = NativeType.STATISTICDEFINITION;
    } else if (clazz.equals(StatisticRecord.class)) {
      type = NativeType.STATISTICRECORD;
    } else if (clazz.equals(StatisticsQueryParameters.class)) {
      type = NativeType.STATISTICSQUERYPARAMETERS;
    } else if (clazz.equals(StatisticsQueryResult.class)) {
      type = NativeType.STATISTICSQUERYRESULT;
    } else if (clazz.equals(Stop.class)) {
      type = NativeType.STOP;
    } else if (clazz.equals(SubtypeSublayer.class)) {
      type = NativeType.SUBTYPESUBLAYER;
    } else if (clazz.equals(SuggestResult.class)) {
      type = NativeType.SUGGESTRESULT;
    } else if (clazz.equals(Symbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(ContingentAnyValue.class)) {
      type = NativeType.CONTINGENTVALUE;
    } else if (clazz.equals(ContingentCodedValue.class)) {
      type = NativeType.CONTINGENTVALUE;
    } else if (clazz.equals(ContingentNullValue.class)) {
      type = NativeType.CONTINGENTVALUE;
    } else if (clazz.equals(ContingentRangeValue.class)) {
      type = NativeType.CONTINGENTVALUE;
    } else if (clazz.equals(SymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(SymbolStyle.class)) {
      type = NativeType.SYMBOLSTYLE;
    } else if (clazz.equals(SymbolStyleSearchParameters.class)) {
      type = NativeType.SYMBOLSTYLESEARCHPARAMETERS;
    } else if (clazz.equals(SymbolStyleSearchResult.class)) {
      type = NativeType.SYMBOLSTYLESEARCHRESULT;
    } else if (clazz.equals(SyncGeodatabaseParameters.class)) {
      type = NativeType.SYNCGEODATABASEPARAMETERS;
    } else if (clazz.equals(SyncLayerOption.class)) {
      type = NativeType.SYNCLAYEROPTION;
    } else if (clazz.equals(SyncLayerResult.class)) {
      type = NativeType.SYNCLAYERRESULT;
    } else if (clazz.equals(TileCache.class)) {
      type = NativeType.TILECACHE;
    } else if (clazz.equals(TransportationNetworkDataset.class)) {
      type = NativeType.TRANSPORTATIONNETWORKDATASET;
    } else if (clazz.equals(TravelMode.class)) {
      type = NativeType.TRAVELMODE;
    } else if (clazz.equals(UniqueValueRenderer.UniqueValue.class)) {
      type = NativeType.UNIQUEVALUE;
    } else if (clazz.equals(UtilityAssetType.class)) {
      type = NativeType.UTILITYASSETTYPE;
    } else if (clazz.equals(UtilityCategory.class)) {
      type = NativeType.UTILITYCATEGORY;
    } else if (clazz.equals(UtilityElement.class)) {
      type = NativeType.UTILITYELEMENT;
    } else if (clazz.equals(UtilityNetwork.class)) {
      type = NativeType.UTILITYNETWORK;
    } else if (clazz.equals(UtilityPropagator.class)) {
      type = NativeType.UTILITYPROPAGATOR;
    } else if (clazz.equals(UtilityTraceFunction.class)) {
      type = NativeType.UTILITYTRACEFUNCTION;
    } else if (clazz.equals(UtilityTraceFunctionBarrier.class)) {
      type = NativeType.UTILITYTRACEFUNCTIONBARRIER;
    } else if (clazz.equals(VectorMarkerSymbolElement.class)) {
      type = NativeType.VECTORMARKERSYMBOLELEMENT;
    } else if (clazz.equals(VectorTileCache.class)) {
      type = NativeType.VECTORTILECACHE;
    } else if (clazz.equals(WfsFeatureTable.class)) {
      type = NativeType.WFSFEATURETABLE;
    } else if (clazz.equals(WfsLayerInfo.class)) {
      type = NativeType.WFSLAYERINFO;
    } else if (clazz.equals(WmsFeature.class)) {
      type = NativeType.WMSFEATURE;
    } else if (clazz.equals(WmsLayerInfo.class)) {
      type = NativeType.WMSLAYERINFO;
    } else if (clazz.equals(WmsSublayer.class)) {
      type = NativeType.WMSSUBLAYER;
    } else if (clazz.equals(WmtsLayerInfo.class)) {
      type = NativeType.WMTSLAYERINFO;
    } else if (clazz.equals(WmtsTileMatrixSet.TileMatrix.class)) {
      type = NativeType.WMTSTILEMATRIX;
    } else if (clazz.equals(WmtsTileMatrixSet.class)) {
      type = NativeType.WMTSTILEMATRIXSET;
      // Base types
    } else if (clazz.equals(Boolean.class)) {
      // Only boxed wrapper classes are listed. A primitive class such as boolean.class or
      // int.class is a different Class object, matches nothing here and throws.
      type = NativeType.BOOL;
    } else if (clazz.equals(Byte.class)) {
      // Widths follow the Java types: Byte is 8-bit, Integer 32-bit, Long 64-bit, Float 32-bit and
      // Double 64-bit. Short and Character are not listed and throw.
      type = NativeType.INT8;
    } else if (clazz.equals(Float.class)) {
      type = NativeType.FLOAT32;
    } else if (clazz.equals(Double.class)) {
      type = NativeType.FLOAT64;
    } else if (clazz.equals(Integer.class)) {
      type = NativeType.INT32;
    } else if (clazz.equals(Long.class)) {
      type = NativeType.INT64;
    } else if (clazz.equals(Object.class)) {
      // This matches Object.class only, not arbitrary classes. VARIANT is not a fallback for
      // unlisted types.
      type = NativeType.VARIANT;
    } else if (clazz.equals(String.class)) {
      type = NativeType.STRING;
    } else if (clazz.equals(AnnotationLayer.class)) {
      // From here on, most specific classes report the shared tag of their family rather than a
      // tag of their own. For example, AnnotationLayer gives LAYER and Envelope gives GEOMETRY. A
      // newly added class in one of these families needs its own branch, because the family entry
      // above does not match it.
      type = NativeType.LAYER;
    } else if (clazz.equals(ArcGISFeature.class)) {
      // ArcGISFeature has no separate tag and reports FEATURE, like Feature.
      type = NativeType.FEATURE;
    } else if (clazz.equals(ArcGISMapImageLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ArcGISMapImageSublayer.class)) {
      // Both of these sublayer classes report ARCGISSUBLAYER. AnnotationSublayer, SubtypeSublayer
      // and WmsSublayer each have their own tag above.
      type = NativeType.ARCGISSUBLAYER;
    } else if (clazz.equals(ArcGISSceneLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ArcGISTiledElevationSource.class)) {
      // ArcGISTiledElevationSource and RasterElevationSource both report ELEVATIONSOURCE, the same
      // tag as ElevationSource.
      type = NativeType.ELEVATIONSOURCE;
    } else if (clazz.equals(ArcGISTiledLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ArcGISTiledSublayer.class)) {
      type = NativeType.ARCGISSUBLAYER;
    } else if (clazz.equals(ArcGISVectorTiledLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(BingMapsLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(CodedValueDomain.class)) {
      // CodedValueDomain, InheritedDomain and RangeDomain all report DOMAIN, the same tag as
      // Domain.
      type = NativeType.DOMAIN;
    } else if (clazz.equals(CompositeSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(DashGeometricEffect.class)) {
      type = NativeType.GEOMETRICEFFECT;
    } else if (clazz.equals(DictionarySymbolStyle.class)) {
      type = NativeType.SYMBOLSTYLE;
    } else if (clazz.equals(DistanceCompositeSceneSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(DownloadPreplannedOfflineMapJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(EncLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(Envelope.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(EstimateTileCacheSizeJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(ExportTileCacheJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(ExportVectorTilesJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(FeatureCollectionLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(FeatureLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(FeatureServiceLayerIdInfo.class)) {
      // FeatureServiceLayerIdInfo and MapServiceLayerIdInfo both report IDINFO, the same tag as
      // IdInfo.
      type = NativeType.IDINFO;
    } else if (clazz.equals(FillSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(FillSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(GenerateGeodatabaseJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(GenerateOfflineMapJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(GeoElementLineOfSight.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(GeoElementViewshed.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(GeographicTransformation.class)) {
      // Both transformation classes report DATUMTRANSFORMATION, the same tag as
      // DatumTransformation.
      type = NativeType.DATUMTRANSFORMATION;
    } else if (clazz.equals(GeoprocessingBoolean.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingDataFile.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingDate.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingDouble.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingFeatures.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(GeoprocessingLinearUnit.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingLong.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingMultiValue.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingRaster.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GeoprocessingString.class)) {
      type = NativeType.GEOPROCESSINGPARAMETER;
    } else if (clazz.equals(GroupLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(HatchFillSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(HorizontalVerticalTransformation.class)) {
      type = NativeType.DATUMTRANSFORMATION;
    } else if (clazz.equals(ImageAdjustmentLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ImageTiledLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(InheritedDomain.class)) {
      type = NativeType.DOMAIN;
    } else if (clazz.equals(IntegratedMeshLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(KmlContainer.class)) {
      // Every listed KML node class reports KMLNODE. KmlGeometry has its own tag above, and
      // KmlLayer, though listed among them, reports LAYER.
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlDocument.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlFolder.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlGroundOverlay.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(KmlNetworkLink.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlPhotoOverlay.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlPlacemark.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlScreenOverlay.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(KmlTour.class)) {
      type = NativeType.KMLNODE;
    } else if (clazz.equals(LineOfSight.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(LineSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(LocationDistanceMeasurement.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(LocationLineOfSight.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(LocationViewshed.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(MapServiceLayerIdInfo.class)) {
      type = NativeType.IDINFO;
    } else if (clazz.equals(MarkerSceneSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MarkerSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MarkerSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(MobileBasemapLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ModelSceneSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MultilayerPointSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MultilayerPolygonSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MultilayerPolylineSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(MultilayerSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(Multipart.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(Multipoint.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(NmeaLocationDataSource.NmeaLocation.class)) {
      type = NativeType.LOCATION;
    } else if (clazz.equals(OfflineMapSyncJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(OpenStreetMapLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(PictureFillSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(PictureFillSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(PictureMarkerSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(PictureMarkerSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(Point.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(PointCloudLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(Polygon.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(Polyline.class)) {
      type = NativeType.GEOMETRY;
    } else if (clazz.equals(RangeDomain.class)) {
      type = NativeType.DOMAIN;
    } else if (clazz.equals(RasterElevationSource.class)) {
      type = NativeType.ELEVATIONSOURCE;
    } else if (clazz.equals(RasterLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ServiceImageTiledLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(ShapefileFeatureTable.class)) {
      // ShapefileFeatureTable reports the generic FEATURETABLE, while GeoPackageFeatureTable,
      // ServiceFeatureTable and others above have dedicated tags. Giving it a tag of its own would
      // change what callers receive for shapefile tables.
      type = NativeType.FEATURETABLE;
    } else if (clazz.equals(SimpleFillSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(SimpleLineSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(SimpleMarkerSceneSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(SimpleMarkerSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(SolidFillSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(SolidStrokeSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(StrokeSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(SubtypeFeatureLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(SyncGeodatabaseJob.class)) {
      type = NativeType.JOB;
    } else if (clazz.equals(TextSymbol.class)) {
      type = NativeType.SYMBOL;
    } else if (clazz.equals(UnknownLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(UnsupportedLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(LocalFeatureEdit.class)) {
      // LocalFeatureEdit sits among the shared-tag entries but has its own tag, LOCALFEATUREEDIT.
      type = NativeType.LOCALFEATUREEDIT;
    } else if (clazz.equals(VectorMarkerSymbolLayer.class)) {
      type = NativeType.SYMBOLLAYER;
    } else if (clazz.equals(Viewshed.class)) {
      type = NativeType.ANALYSIS;
    } else if (clazz.equals(WebTiledLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(WmsLayer.class)) {
      type = NativeType.LAYER;
    } else if (clazz.equals(WmtsLayer.class)) {
      type = NativeType.LAYER;
    } else {
      // This is reached for any class not named above. getName gives the binary name, so
      // Short.class yields "Not implemented java.lang.Short", and an unlisted nested class appears
      // with a dollar sign between outer and inner names.
      throw new UnsupportedOperationException("Not implemented " + clazz.getName());
    }
    // This is always one of the tags assigned above, never NONE.
    return type;
  }
}

