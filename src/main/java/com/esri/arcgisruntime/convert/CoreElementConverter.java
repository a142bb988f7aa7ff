/*
 * Converts values in both directions between the native-layer CoreElement wrapper and the Java
 * objects of the public API. toObject reads an element's type tag and rebuilds the matching Java
 * value. toCoreElement dispatches on a Java object's runtime class, and toTypedCoreElement
 * dispatches on a CoreElementType given by the caller; both end in one-line overloads that wrap
 * the object's internal handle or a converted enum constant. ValueConverter is consulted first on
 * every path, so it can settle a value before the large dispatch tables run. The collection
 * helpers fill CoreArray, CoreVector and CoreDictionary containers through these same routines,
 * dispose the temporary native objects they create, and hand the finished container to the caller.
 */
package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.Contingency;
import com.esri.arcgisruntime.data.ContingencyConstraintViolation;
import com.esri.arcgisruntime.data.ContingentValue;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTableEditResult;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.FieldGroup;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.LocalFeatureEdit;
import com.esri.arcgisruntime.data.LocalFeatureEditsResult;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreArrayBuilder;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.DisplayFilter;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.ScaleRangeDisplayFilter;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.location.NmeaSatelliteInfo;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.floor.FloorFacility;
import com.esri.arcgisruntime.mapping.floor.FloorLevel;
import com.esri.arcgisruntime.mapping.floor.FloorSite;
import com.esri.arcgisruntime.mapping.labeling.LabelStackSeparator;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.GeodatabaseDeltaInfo;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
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
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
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
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociation;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityDomainNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNamedTraceConfiguration;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminal;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalConfiguration;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalConfigurationPath;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalPath;
import com.esri.arcgisruntime.utilitynetworks.UtilityTier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionOutput;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * CoreElementConverter contains static methods to convert between CoreElement and
 * the objects found in this library.
 */
public final class CoreElementConverter {

	/**
	 * Returns an object corresponding to the contained data type.
	 *
	 * @param coreElement the value to convert.
	 * @param <E> the type of element that the core element value contains.
	 * @return an object containing the same value expressed through the core element's method.
	 */
	public static <E> E toObject(CoreElement coreElement) {
		// The result starts as null and is replaced only when a type is recognised, so a null
		// argument and an element tagged NONE both return null; a caller cannot tell these two
		// apart from the result alone. The work happens in two stages: a generic lookup in
		// ValueConverter, then the type switch below for anything that lookup leaves as null.
		Object coreObject = null;
		if (coreElement != null) {
			// ValueConverter gets the first chance at every element. When it returns a non-null
			// value, that value is final and the switch is skipped. A type it handles is therefore
			// decided there even if it also has a case below, so a change to how such a type
			// converts may belong in ValueConverter rather than here.
			coreObject = ValueConverter.getElementValue(coreElement);
			if (coreObject != null) {
				// The cast to E is unchecked and erased at runtime, so no type check happens
				// inside this method. Suppose a caller expects a String but the element held an
				// integer. The ClassCastException then appears at the caller's assignment or use,
				// not here, which can make such errors look as if they come from the calling code.
				return (E) coreObject;
			}
			// Each case reads the payload with the getter named after its tag (for example
			// GEOMETRY with getGeometry) and turns it into a Java object. When adding a case, keep
			// the tag and the getter paired. The tag returned by getObjectType is the only thing
			// here that says which getter holds the value.
			switch (coreElement.getObjectType()) {
				case ARRAY:
					// Arrays are passed whole to ArrayConverter, which builds the Java-side
					// collection. Any nesting, such as arrays whose elements are themselves arrays
					// or objects, is resolved by that converter and not unrolled in this switch.
					coreObject = ArrayConverter.fromCoreArray(coreElement.getArray());
					break;
				case BOOL:
					// Scalar tags copy the value straight out of the element into the Object
					// variable, so a primitive result is autoboxed. None of the numeric cases that
					// follow applies any range, sign or width adjustment; the Java value is
					// whatever the tag's getter returns.
					coreObject = coreElement.getBool();
					break;
				case DATETIME:
					// Date values become a Calendar through toCalendar at the end of this class,
					// which passes the stored millisecond count to DateTimeConverter. For example,
					// an element holding 1000 ms yields the Calendar that DateTimeConverter builds
					// for 1000 ms after the epoch. A null CoreDateTime from the getter gives null
					// here instead of an exception.
					coreObject = toCalendar(coreElement.getDateTime());
					break;
				case DICTIONARY:
					// Dictionaries become a Java map through EnumConverter.toDictionaryMap. In the
					// other direction, toCoreElement and toTypedCoreElement write any Map with
					// toCoreDictionary using String keys and Object values, so a map written by
					// them is read back through this case unless ValueConverter handles it first.
					coreObject = EnumConverter.toDictionaryMap(coreElement.getDictionary());
					break;
				case ERROR:
					// An ERROR element is turned into an ArcGISRuntimeException object and
					// returned as an ordinary value. Nothing is thrown here, so a caller that has
					// to fail on an error element must check the type of the returned object
					// itself.
					coreObject = ArcGISRuntimeException.createFromInternal(coreElement.getError());
					break;
				case FLOAT32:
					coreObject = coreElement.getFloat32();
					break;
				case FLOAT64:
					coreObject = coreElement.getFloat64();
					break;
				case GUID:
					// GUIDs become java.util.UUID values through EnumConverter. The opposite
					// conversion, toCoreElement(UUID), builds a CoreGUID from the UUID's canonical
					// text form, so round trips pass through that text rather than raw bytes.
					coreObject = EnumConverter.toUUID(coreElement.getGUID());
					break;
				case INT8:
					// INT8, INT16, INT32 and INT64 each use their own getter. The Java value keeps
					// the width that matches the native tag, and nothing is widened to a common
					// type here. A caller that expects a Long for an INT32 element gets a
					// ClassCastException at its own cast.
					coreObject = coreElement.getInt8();
					break;
				case INT16:
					coreObject = coreElement.getInt16();
					break;
				case INT32:
					coreObject = coreElement.getInt32();
					break;
				case INT64:
					coreObject = coreElement.getInt64();
					break;
				case STRING:
					// String.valueOf on a reference accepts null. A null returned by getString
					// therefore becomes the four-character text "null" here, not a null reference,
					// so code reading strings through this path never sees null for a STRING
					// element.
					coreObject = String.valueOf(coreElement.getString());
					break;
				case ANALYSISOVERLAY:
					// From here on, most cases follow one pattern: read the native handle with the
					// tag's getter and pass it to the Java class's static createFromInternal
					// factory. Whether that factory builds a new wrapper or returns an existing
					// one is decided inside each class, not by this method.
					coreObject = AnalysisOverlay.createFromInternal(coreElement.getAnalysisOverlay());
					break;
				case ANNOTATIONSUBLAYER:
					coreObject = AnnotationSublayer.createFromInternal(coreElement.getAnnotationSublayer());
					break;
				case MAP:
					coreObject = ArcGISMap.createFromInternal(coreElement.getMap());
					break;
				case SCENE:
					coreObject = ArcGISScene.createFromInternal(coreElement.getScene());
					break;
				case SUBTYPESUBLAYER:
					// SUBTYPESUBLAYER has its own tag and factory. The broader ARCGISSUBLAYER tag
					// below goes through EnumConverter.fromCoreArcGISSublayer, which chooses the
					// Java object. The native tag, not any Java class hierarchy, decides which
					// route an element takes.
					coreObject = SubtypeSublayer.createFromInternal(coreElement.getSubtypeSublayer());
					break;
				case ARCGISSUBLAYER:
					coreObject = EnumConverter.fromCoreArcGISSublayer(coreElement.getArcGISSublayer());
					break;
				case ATTACHMENT:
					coreObject = Attachment.createFromInternal(coreElement.getAttachment());
					break;
				case ATTRIBUTEPARAMETERVALUE:
					coreObject = AttributeParameterValue.createFromInternal(coreElement.getAttributeParameterValue());
					break;
				case BOOKMARK:
					coreObject = Bookmark.createFromInternal(coreElement.getBookmark());
					break;
				case CLASSBREAK:
					// ClassBreak is a nested type of ClassBreaksRenderer and is built from the
					// element on its own, with no renderer object involved. The same holds for the
					// other nested types in this switch, such as UniqueValue, OrderBy, Range,
					// TileMatrix and Job.Message.
					coreObject = ClassBreaksRenderer.ClassBreak.createFromInternal(coreElement.getClassBreak());
					break;
				case CLOSESTFACILITYPARAMETERS:
					coreObject = ClosestFacilityParameters.createFromInternal(coreElement.getClosestFacilityParameters());
					break;
				case CLOSESTFACILITYRESULT:
					coreObject = ClosestFacilityResult.createFromInternal(coreElement.getClosestFacilityResult());
					break;
				case CLOSESTFACILITYROUTE:
					coreObject = ClosestFacilityRoute.createFromInternal(coreElement.getClosestFacilityRoute());
					break;
				case CODEDVALUE:
					coreObject = CodedValue.createFromInternal(coreElement.getCodedValue());
					break;
				case CONTINGENCY:
					coreObject = Contingency.createFromInternal(coreElement.getContingency());
					break;
				case CONTINGENCYCONSTRAINTVIOLATION:
					coreObject = ContingencyConstraintViolation.createFromInternal(coreElement.getContingencyConstraintViolation());
					break;
				case CONTINGENTVALUE:
					// This case calls an EnumConverter helper instead of a createFromInternal
					// factory, so the choice of Java object for a contingent value is made in that
					// helper. To change what this tag produces, change EnumConverter, not this
					// switch.
					coreObject = EnumConverter.fromCoreContingentValue(coreElement.getContingentValue());
					break;
				case COSTATTRIBUTE:
					coreObject = CostAttribute.createFromInternal(coreElement.getCostAttribute());
					break;
				case DATUMTRANSFORMATION:
					// Datum transformations, like contingent values above, are built by
					// EnumConverter rather than a class factory. GeographicTransformationStep and
					// HorizontalVerticalTransformationStep, further down, each have a tag and
					// factory of their own.
					coreObject = EnumConverter.fromCoreDatumTransformation(coreElement.getDatumTransformation());
					break;
				case DICTIONARYSYMBOLSTYLECONFIGURATION:
					coreObject = DictionarySymbolStyleConfiguration.createFromInternal(coreElement.getDictionarySymbolStyleConfiguration());
					break;
				case DIRECTIONEVENT:
					coreObject = DirectionEvent.createFromInternal(coreElement.getDirectionEvent());
					break;
				case DIRECTIONMANEUVER:
					coreObject = DirectionManeuver.createFromInternal(coreElement.getDirectionManeuver());
					break;
				case DIRECTIONMESSAGE:
					coreObject = DirectionMessage.createFromInternal(coreElement.getDirectionMessage());
					break;
				case SCALERANGEDISPLAYFILTER:
					// The narrower SCALERANGEDISPLAYFILTER tag maps straight to its own factory,
					// while the general DISPLAYFILTER tag goes through
					// EnumConverter.toDisplayFilter. Both toCoreElement methods keep the same
					// split, with the scale-range type tested or matched before the general
					// display filter.
					coreObject = ScaleRangeDisplayFilter.createFromInternal(coreElement.getScaleRangeDisplayFilter());
					break;
				case DISPLAYFILTER:
					coreObject = EnumConverter.toDisplayFilter(coreElement.getDisplayFilter());
					break;
				case DISTANCESYMBOLRANGE:
					coreObject = DistanceCompositeSceneSymbol.Range.createFromInternal(coreElement.getDistanceSymbolRange());
					break;
				case DOMAIN:
					// DOMAIN is another tag whose Java object is chosen by an EnumConverter
					// helper. CODEDVALUE, earlier in the switch, has its own factory, so a coded
					// value read alone becomes a CodedValue, not a domain.
					coreObject = EnumConverter.toDomain(coreElement.getDomain());
					break;
				case DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS:
					coreObject = DownloadPreplannedOfflineMapParameters.createFromInternal(coreElement.getDownloadPreplannedOfflineMapParameters());
					break;
				case FEATUREEDITRESULT:
					coreObject = FeatureEditResult.createFromInternal(coreElement.getFeatureEditResult());
					break;
				case EDITRESULT:
					// FEATUREEDITRESULT uses its class factory, but the broader EDITRESULT tag and
					// ELEVATIONSOURCE go through EnumConverter. In toCoreElement(Object),
					// FeatureEditResult is likewise tested before EditResult, so the more specific
					// conversion is found first.
					coreObject = EnumConverter.toEditResult(coreElement.getEditResult());
					break;
				case ELEVATIONSOURCE:
					coreObject = EnumConverter.toElevationSource(coreElement.getElevationSource());
					break;
				case ENCDATASET:
					coreObject = EncDataset.createFromInternal(coreElement.getEncDataset());
					break;
				case ENCFEATURE:
					coreObject = EncFeature.createFromInternal(coreElement.getEncFeature());
					break;
				case ESTIMATETILECACHESIZERESULT:
					coreObject = EstimateTileCacheSizeResult.createFromInternal(coreElement.getEstimateTileCacheSizeResult());
					break;
				case EXPORTTILECACHEPARAMETERS:
					coreObject = ExportTileCacheParameters.createFromInternal(coreElement.getExportTileCacheParameters());
					break;
				case EXPORTVECTORTILESPARAMETERS:
					coreObject = ExportVectorTilesParameters.createFromInternal(coreElement.getExportVectorTilesParameters());
					break;
				case EXTENSIONLICENSE:
					coreObject = ExtensionLicense.createFromInternal(coreElement.getExtensionLicense());
					break;
				case FACILITY:
					coreObject = Facility.createFromInternal(coreElement.getFacility());
					break;
				case ARCGISFEATURE:
					// ARCGISFEATURE elements use ArcGISFeature.createFromInternal, while plain
					// FEATURE elements go through EnumConverter.toFeature. toCoreVector keeps this
					// distinction too: it tests for ArcGISFeature before Feature when choosing the
					// vector's element type.
					coreObject = ArcGISFeature.createFromInternal(coreElement.getArcGISFeature());
					break;
				case FEATURE:
					coreObject = EnumConverter.toFeature(coreElement.getFeature());
					break;
				case FEATUREQUERYRESULT:
					coreObject = FeatureQueryResult.createFromInternal(coreElement.getFeatureQueryResult());
					break;
				case FEATURESUBTYPE:
					coreObject = FeatureSubtype.createFromInternal(coreElement.getFeatureSubtype());
					break;
				case GEODATABASEFEATURETABLE:
					// Each concrete table tag (geodatabase, service, feature collection,
					// GeoPackage, OGC and WFS) calls its own class factory, so the Java type
					// follows the native tag exactly.
					coreObject = GeodatabaseFeatureTable.createFromInternal(coreElement.getGeodatabaseFeatureTable());
					break;
				case SERVICEFEATURETABLE:
					coreObject = ServiceFeatureTable.createFromInternal(coreElement.getServiceFeatureTable());
					break;
				case ARCGISFEATURETABLE:
					// The two general table tags, ARCGISFEATURETABLE and FEATURETABLE, both go to
					// EnumConverter.toFeatureTable. They differ only in which getter supplies the
					// handle, so the concrete Java table class for these tags is chosen inside
					// that helper.
					coreObject = EnumConverter.toFeatureTable(coreElement.getArcGISFeatureTable());
					break;
				case FEATURECOLLECTIONTABLE:
					coreObject = FeatureCollectionTable.createFromInternal(coreElement.getFeatureCollectionTable());
					break;
				case GEOPACKAGEFEATURETABLE:
					coreObject = GeoPackageFeatureTable.createFromInternal(coreElement.getGeoPackageFeatureTable());
					break;
				case OGCFEATURECOLLECTIONTABLE:
					coreObject = OgcFeatureCollectionTable.createFromInternal(coreElement.getOgcFeatureCollectionTable());
					break;
				case WFSFEATURETABLE:
					coreObject = WfsFeatureTable.createFromInternal(coreElement.getWfsFeatureTable());
					break;
				case FEATURETABLE:
					coreObject = EnumConverter.toFeatureTable(coreElement.getFeatureTable());
					break;
				case FEATURETABLEEDITRESULT:
					coreObject = FeatureTableEditResult.createFromInternal(coreElement.getFeatureTableEditResult());
					break;
				case FEATURETEMPLATE:
					coreObject = FeatureTemplate.createFromInternal(coreElement.getFeatureTemplate());
					break;
				case FEATURETYPE:
					coreObject = FeatureType.createFromInternal(coreElement.getFeatureType());
					break;
				case FIELD:
					coreObject = Field.createFromInternal(coreElement.getField());
					break;
				case FIELDGROUP:
					coreObject = FieldGroup.createFromInternal(coreElement.getFieldGroup());
					break;
				case FLOORFACILITY:
					coreObject = FloorFacility.createFromInternal(coreElement.getFloorFacility());
					break;
				case FLOORLEVEL:
					coreObject = FloorLevel.createFromInternal(coreElement.getFloorLevel());
					break;
				case FLOORSITE:
					coreObject = FloorSite.createFromInternal(coreElement.getFloorSite());
					break;
				case GENERATEGEODATABASEPARAMETERS:
					coreObject = GenerateGeodatabaseParameters.createFromInternal(coreElement.getGenerateGeodatabaseParameters());
					break;
				case GENERATELAYEROPTION:
					coreObject = GenerateLayerOption.createFromInternal(coreElement.getGenerateLayerOption());
					break;
				case GENERATEOFFLINEMAPPARAMETEROVERRIDES:
					coreObject = GenerateOfflineMapParameterOverrides.createFromInternal(coreElement.getGenerateOfflineMapParameterOverrides());
					break;
				case GENERATEOFFLINEMAPPARAMETERS:
					coreObject = GenerateOfflineMapParameters.createFromInternal(coreElement.getGenerateOfflineMapParameters());
					break;
				case GEOCODERESULT:
					coreObject = GeocodeResult.createFromInternal(coreElement.getGeocodeResult());
					break;
				case GEODATABASE:
					coreObject = Geodatabase.createFromInternal(coreElement.getGeodatabase());
					break;
				case GEODATABASEDELTAINFO:
					coreObject = GeodatabaseDeltaInfo.createFromInternal(coreElement.getGeodatabaseDeltaInfo());
					break;
				case GEOGRAPHICTRANSFORMATIONSTEP:
					coreObject = GeographicTransformationStep.createFromInternal(coreElement.getGeographicTransformationStep());
					break;
				case GEOMETRICEFFECT:
					coreObject = EnumConverter.toGeometricEffect(coreElement.getGeometricEffect());
					break;
				case GEOMETRY:
					// Geometries and geometric effects go through EnumConverter helpers. The
					// concrete Java geometry class is therefore chosen there from the native
					// handle, not by a tag in this switch, which has a single GEOMETRY case for
					// all geometry kinds.
					coreObject = EnumConverter.toGeometry(coreElement.getGeometry());
					break;
				case GEOPROCESSINGFEATURESET:
					coreObject = GeoprocessingFeatureSet.createFromInternal(coreElement.getGeoprocessingFeatureSet());
					break;
				case GEOPROCESSINGPARAMETER:
					// A single geoprocessing parameter goes through EnumConverter, while the
					// GEOPROCESSINGPARAMETERINFO, GEOPROCESSINGPARAMETERS and
					// GEOPROCESSINGFEATURESET tags each have a direct factory. Keep these distinct
					// when adding geoprocessing types.
					coreObject = EnumConverter.toGeoprocessingParameter(coreElement.getGeoprocessingParameter());
					break;
				case GEOPROCESSINGPARAMETERINFO:
					coreObject = GeoprocessingParameterInfo.createFromInternal(coreElement.getGeoprocessingParameterInfo());
					break;
				case GEOPROCESSINGPARAMETERS:
					coreObject = GeoprocessingParameters.createFromInternal(coreElement.getGeoprocessingParameters());
					break;
				case GRAPHIC:
					coreObject = Graphic.createFromInternal(coreElement.getGraphic());
					break;
				case GRAPHICSOVERLAY:
					coreObject = GraphicsOverlay.createFromInternal(coreElement.getGraphicsOverlay());
					break;
				case HORIZONTALVERTICALTRANSFORMATIONSTEP:
					coreObject = HorizontalVerticalTransformationStep.createFromInternal(coreElement.getHorizontalVerticalTransformationStep());
					break;
				case IDINFO:
					// IdInfo goes through EnumConverter.toIdInfo instead of a factory on the
					// class. The reverse conversion, toCoreElement(IdInfo), still wraps
					// getInternal like most other types.
					coreObject = EnumConverter.toIdInfo(coreElement.getIdInfo());
					break;
				case IDENTIFYGRAPHICSOVERLAYRESULT:
					coreObject = IdentifyGraphicsOverlayResult.createFromInternal(coreElement.getIdentifyGraphicsOverlayResult());
					break;
				case IDENTIFYLAYERRESULT:
					coreObject = IdentifyLayerResult.createFromInternal(coreElement.getIdentifyLayerResult());
					break;
				case IMAGEFRAME:
					coreObject = ImageFrame.createFromInternal(coreElement.getImageFrame());
					break;
				case IMAGEOVERLAY:
					coreObject = ImageOverlay.createFromInternal(coreElement.getImageOverlay());
					break;
				case INCIDENT:
					coreObject = Incident.createFromInternal(coreElement.getIncident());
					break;
				case PORTALITEM:
					coreObject = PortalItem.createFromInternal(coreElement.getPortalItem());
					break;
				case ITEMRESOURCECACHE:
					coreObject = ItemResourceCache.createFromInternal(coreElement.getItemResourceCache());
					break;
				case JOB:
					// Jobs are built by EnumConverter.convertJob, while a job message, the nested
					// Job.Message type, has its own factory. In toCoreElement(Object), Job is
					// tested before Job.Message, and in toTypedCoreElement each has its own tag.
					coreObject = EnumConverter.convertJob(coreElement.getJob());
					break;
				case JOBMESSAGE:
					coreObject = Job.Message.createFromInternal(coreElement.getJobMessage());
					break;
				case KMLGEOMETRY:
					coreObject = KmlGeometry.createFromInternal(coreElement.getKmlGeometry());
					break;
				case KMLNODE:
					// KML nodes go through EnumConverter.convertKmlNode, unlike KMLGEOMETRY just
					// above, which uses KmlGeometry's factory. The choice of Java node object is
					// made in that helper.
					coreObject = EnumConverter.convertKmlNode(coreElement.getKmlNode());
					break;
				case LABELDEFINITION:
					coreObject = LabelDefinition.createFromInternal(coreElement.getLabelDefinition());
					break;
				case LABELSTACKSEPARATOR:
					coreObject = LabelStackSeparator.createFromInternal(coreElement.getLabelStackSeparator());
					break;
				case LABELINGINFO:
					coreObject = LabelingInfo.createFromInternal(coreElement.getLabelingInfo());
					break;
				case LAYER:
					// The general LAYER tag goes through EnumConverter.convertLayer. Some
					// layer-related tags that appear separately (such as ANNOTATIONSUBLAYER,
					// SUBTYPESUBLAYER and WMSSUBLAYER) have direct factories, so the same kind of
					// object can arrive through more than one tag.
					coreObject = EnumConverter.convertLayer(coreElement.getLayer());
					break;
				case LEGENDINFO:
					coreObject = LegendInfo.createFromInternal(coreElement.getLegendInfo());
					break;
				case LEVELOFDETAIL:
					coreObject = LevelOfDetail.createFromInternal(coreElement.getLevelOfDetail());
					break;
				case LICENSEINFO:
					coreObject = LicenseInfo.createFromInternal(coreElement.getLicenseInfo());
					break;
				case LOCALFEATUREEDIT:
					coreObject = LocalFeatureEdit.createFromInternal(coreElement.getLocalFeatureEdit());
					break;
				case LOCALFEATUREEDITSRESULT:
					coreObject = LocalFeatureEditsResult.createFromInternal(coreElement.getLocalFeatureEditsResult());
					break;
				case LOCATION:
					// LOCATION elements become LocationDataSource.Location objects through
					// EnumConverter.convertLocation. The reverse direction maps the LOCATION tag
					// to the nested Location type in toTypedCoreElement.
					coreObject = EnumConverter.convertLocation(coreElement.getLocation());
					break;
				case LOCATORATTRIBUTE:
					coreObject = LocatorAttribute.createFromInternal(coreElement.getLocatorAttribute());
					break;
				case MAPSERVICEIMAGEFORMAT:
					// MAPSERVICEIMAGEFORMAT here and TILEIMAGEFORMAT further down both call
					// EnumConverter.toImageFormat, reading the value with different getters. In
					// the reverse direction, both ArcGISMapImageLayer.ImageFormat and
					// TileInfo.ImageFormat are written with
					// EnumConverter.toCoreMapServiceImageFormat.
					coreObject = EnumConverter.toImageFormat(coreElement.getMapServiceImageFormat());
					break;
				case NMEASATELLITEINFO:
					coreObject = NmeaSatelliteInfo.createFromInternal(coreElement.getNmeaSatelliteInfo());
					break;
				case OFFLINECAPABILITY:
					coreObject = OfflineCapability.createFromInternal(coreElement.getOfflineCapability());
					break;
				case OFFLINEMAPCAPABILITIES:
					coreObject = OfflineMapCapabilities.createFromInternal(coreElement.getOfflineMapCapabilities());
					break;
				case OFFLINEMAPPARAMETERSKEY:
					coreObject = OfflineMapParametersKey.createFromInternal(coreElement.getOfflineMapParametersKey());
					break;
				case OFFLINEMAPSYNCLAYERRESULT:
					coreObject = OfflineMapSyncLayerResult.createFromInternal(coreElement.getOfflineMapSyncLayerResult());
					break;
				case OFFLINEMAPSYNCPARAMETERS:
					coreObject = OfflineMapSyncParameters.createFromInternal(coreElement.getOfflineMapSyncParameters());
					break;
				case OFFLINEMAPUPDATESINFO:
					coreObject = OfflineMapUpdatesInfo.createFromInternal(coreElement.getOfflineMapUpdatesInfo());
					break;
				case OGCFEATURECOLLECTIONINFO:
					coreObject = OgcFeatureCollectionInfo.createFromInternal(coreElement.getOgcFeatureCollectionInfo());
					break;
				case ORDERBY:
					// ORDERBY maps to the nested QueryParameters.OrderBy type, which is built on
					// its own and not as part of a QueryParameters object; the QUERYPARAMETERS tag
					// further down has its own factory.
					coreObject = QueryParameters.OrderBy.createFromInternal(coreElement.getOrderBy());
					break;
				case POINTBARRIER:
					coreObject = PointBarrier.createFromInternal(coreElement.getPointBarrier());
					break;
				case POLYGONBARRIER:
					coreObject = PolygonBarrier.createFromInternal(coreElement.getPolygonBarrier());
					break;
				case POLYLINEBARRIER:
					coreObject = PolylineBarrier.createFromInternal(coreElement.getPolylineBarrier());
					break;
				case POPUP:
					coreObject = Popup.createFromInternal(coreElement.getPopup());
					break;
				case POPUPEXPRESSION:
					coreObject = PopupExpression.createFromInternal(coreElement.getPopupExpression());
					break;
				case POPUPEXPRESSIONEVALUATION:
					coreObject = PopupExpressionEvaluation.createFromInternal(coreElement.getPopupExpressionEvaluation());
					break;
				case POPUPFIELD:
					coreObject = PopupField.createFromInternal(coreElement.getPopupField());
					break;
				case POPUPMEDIA:
					coreObject = PopupMedia.createFromInternal(coreElement.getPopupMedia());
					break;
				case POPUPRELATEDFEATURESSORTORDER:
					coreObject = PopupRelatedFeaturesSortOrder.createFromInternal(coreElement.getPopupRelatedFeaturesSortOrder());
					break;
				case PORTAL:
					coreObject = Portal.createFromInternal(coreElement.getPortal());
					break;
				case PREPLANNEDMAPAREA:
					coreObject = PreplannedMapArea.createFromInternal(coreElement.getPreplannedMapArea());
					break;
				case QUERYPARAMETERS:
					coreObject = QueryParameters.createFromInternal(coreElement.getQueryParameters());
					break;
				case GEOPACKAGERASTER:
					coreObject = GeoPackageRaster.createFromInternal(coreElement.getGeoPackageRaster());
					break;
				case RASTERCELL:
					coreObject = RasterCell.createFromInternal(coreElement.getRasterCell());
					break;
				case RELATEDFEATUREQUERYRESULT:
					coreObject = RelatedFeatureQueryResult.createFromInternal(coreElement.getRelatedFeatureQueryResult());
					break;
				case RELATIONSHIPCONSTRAINTVIOLATION:
					// Relationship constraint violations are produced by EnumConverter rather than
					// a factory. The reverse overload writes them with
					// toCoreRelationshipConstraintViolationType, so the value crosses the boundary
					// as a native enumeration in both directions.
					coreObject = EnumConverter.toRelationshipConstraintViolation(coreElement.getRelationshipConstraintViolation());
					break;
				case RELATIONSHIPINFO:
					coreObject = RelationshipInfo.createFromInternal(coreElement.getRelationshipInfo());
					break;
				case RENDERINGRULEINFO:
					coreObject = RenderingRuleInfo.createFromInternal(coreElement.getRenderingRuleInfo());
					break;
				case RESTRICTIONATTRIBUTE:
					coreObject = RestrictionAttribute.createFromInternal(coreElement.getRestrictionAttribute());
					break;
				case ROUTE:
					coreObject = Route.createFromInternal(coreElement.getRoute());
					break;
				case ROUTEPARAMETERS:
					coreObject = RouteParameters.createFromInternal(coreElement.getRouteParameters());
					break;
				case ROUTERESULT:
					coreObject = RouteResult.createFromInternal(coreElement.getRouteResult());
					break;
				case SERVICEAREAFACILITY:
					coreObject = ServiceAreaFacility.createFromInternal(coreElement.getServiceAreaFacility());
					break;
				case SERVICEAREAPARAMETERS:
					coreObject = ServiceAreaParameters.createFromInternal(coreElement.getServiceAreaParameters());
					break;
				case SERVICEAREAPOLYGON:
					coreObject = ServiceAreaPolygon.createFromInternal(coreElement.getServiceAreaPolygon());
					break;
				case SERVICEAREAPOLYLINE:
					coreObject = ServiceAreaPolyline.createFromInternal(coreElement.getServiceAreaPolyline());
					break;
				case SERVICEAREARESULT:
					coreObject = ServiceAreaResult.createFromInternal(coreElement.getServiceAreaResult());
					break;
				case SERVICEVERSIONINFO:
					coreObject = ServiceVersionInfo.createFromInternal(coreElement.getServiceVersionInfo());
					break;
				case SPATIALREFERENCE:
					coreObject = SpatialReference.createFromInternal(coreElement.getSpatialReference());
					break;
				case STATISTICDEFINITION:
					coreObject = StatisticDefinition.createFromInternal(coreElement.getStatisticDefinition());
					break;
				case STATISTICRECORD:
					coreObject = StatisticRecord.createFromInternal(coreElement.getStatisticRecord());
					break;
				case STATISTICSQUERYPARAMETERS:
					coreObject = StatisticsQueryParameters.createFromInternal(coreElement.getStatisticsQueryParameters());
					break;
				case STATISTICSQUERYRESULT:
					coreObject = StatisticsQueryResult.createFromInternal(coreElement.getStatisticsQueryResult());
					break;
				case STOP:
					coreObject = Stop.createFromInternal(coreElement.getStop());
					break;
				case SUGGESTRESULT:
					coreObject = SuggestResult.createFromInternal(coreElement.getSuggestResult());
					break;
				case SYMBOL:
					// SYMBOL, SYMBOLLAYER and SYMBOLSTYLE all go through EnumConverter helpers, so
					// the concrete symbol, symbol layer or style class is chosen there. The
					// search-parameter and search-result tags that follow use their own factories.
					coreObject = EnumConverter.toSymbol(coreElement.getSymbol());
					break;
				case SYMBOLLAYER:
					coreObject = EnumConverter.toSymbolLayer(coreElement.getSymbolLayer());
					break;
				case SYMBOLSTYLE:
					coreObject = EnumConverter.toSymbolStyle(coreElement.getSymbolStyle());
					break;
				case SYMBOLSTYLESEARCHPARAMETERS:
					coreObject = SymbolStyleSearchParameters.createFromInternal(coreElement.getSymbolStyleSearchParameters());
					break;
				case SYMBOLSTYLESEARCHRESULT:
					coreObject = SymbolStyleSearchResult.createFromInternal(coreElement.getSymbolStyleSearchResult());
					break;
				case SYNCGEODATABASEPARAMETERS:
					coreObject = SyncGeodatabaseParameters.createFromInternal(coreElement.getSyncGeodatabaseParameters());
					break;
				case SYNCLAYEROPTION:
					coreObject = SyncLayerOption.createFromInternal(coreElement.getSyncLayerOption());
					break;
				case SYNCLAYERRESULT:
					coreObject = SyncLayerResult.createFromInternal(coreElement.getSyncLayerResult());
					break;
				case TILECACHE:
					coreObject = TileCache.createFromInternal(coreElement.getTileCache());
					break;
				case TILEIMAGEFORMAT:
					coreObject = EnumConverter.toImageFormat(coreElement.getTileImageFormat());
					break;
				case TRANSPORTATIONNETWORKDATASET:
					coreObject = TransportationNetworkDataset.createFromInternal(coreElement.getTransportationNetworkDataset());
					break;
				case TRAVELMODE:
					coreObject = TravelMode.createFromInternal(coreElement.getTravelMode());
					break;
				case UINT16:
					// The unsigned tags copy values with their own getters, in the same way as the
					// signed integer tags above; no conversion into a wider signed type is done in
					// this method.
					coreObject = coreElement.getUInt16();
					break;
				case UINT32:
					coreObject = coreElement.getUInt32();
					break;
				case UINT64:
					coreObject = coreElement.getUInt64();
					break;
				case UINT8:
					coreObject = coreElement.getUInt8();
					break;
				case UNIQUEVALUE:
					// UNIQUEVALUE builds a nested UniqueValueRenderer.UniqueValue on its own, with
					// no enclosing renderer object involved, just like the CLASSBREAK case for
					// ClassBreaksRenderer.
					coreObject = UniqueValueRenderer.UniqueValue.createFromInternal(coreElement.getUniqueValue());
					break;
				case UTILITYASSETGROUP:
					coreObject = UtilityAssetGroup.createFromInternal(coreElement.getUtilityAssetGroup());
					break;
				case UTILITYASSETTYPE:
					coreObject = UtilityAssetType.createFromInternal(coreElement.getUtilityAssetType());
					break;
				case UTILITYASSOCIATION:
					coreObject = UtilityAssociation.createFromInternal(coreElement.getUtilityAssociation());
					break;
				case UTILITYCATEGORY:
					coreObject = UtilityCategory.createFromInternal(coreElement.getUtilityCategory());
					break;
				case UTILITYDOMAINNETWORK:
					coreObject = UtilityDomainNetwork.createFromInternal(coreElement.getUtilityDomainNetwork());
					break;
				case UTILITYELEMENT:
					coreObject = UtilityElement.createFromInternal(coreElement.getUtilityElement());
					break;
				case UTILITYFUNCTIONTRACERESULT:
					coreObject = UtilityFunctionTraceResult.createFromInternal(coreElement.getUtilityFunctionTraceResult());
					break;
				case UTILITYGEOMETRYTRACERESULT:
					coreObject = UtilityGeometryTraceResult.createFromInternal(coreElement.getUtilityGeometryTraceResult());
					break;
				case UTILITYNAMEDTRACECONFIGURATION:
					coreObject = UtilityNamedTraceConfiguration.createFromInternal(coreElement.getUtilityNamedTraceConfiguration());
					break;
				case UTILITYNETWORK:
					coreObject = UtilityNetwork.createFromInternal(coreElement.getUtilityNetwork());
					break;
				case UTILITYNETWORKATTRIBUTE:
					coreObject = UtilityNetworkAttribute.createFromInternal(coreElement.getUtilityNetworkAttribute());
					break;
				case UTILITYNETWORKSOURCE:
					coreObject = UtilityNetworkSource.createFromInternal(coreElement.getUtilityNetworkSource());
					break;
				case UTILITYPROPAGATOR:
					coreObject = UtilityPropagator.createFromInternal(coreElement.getUtilityPropagator());
					break;
				case UTILITYTERMINAL:
					coreObject = UtilityTerminal.createFromInternal(coreElement.getUtilityTerminal());
					break;
				case UTILITYTERMINALCONFIGURATION:
					coreObject = UtilityTerminalConfiguration.createFromInternal(coreElement.getUtilityTerminalConfiguration());
					break;
				case UTILITYTERMINALCONFIGURATIONPATH:
					coreObject = UtilityTerminalConfigurationPath.createFromInternal(coreElement.getUtilityTerminalConfigurationPath());
					break;
				case UTILITYTERMINALPATH:
					coreObject = UtilityTerminalPath.createFromInternal(coreElement.getUtilityTerminalPath());
					break;
				case UTILITYTIER:
					coreObject = UtilityTier.createFromInternal(coreElement.getUtilityTier());
					break;
				case UTILITYTIERGROUP:
					coreObject = UtilityTierGroup.createFromInternal(coreElement.getUtilityTierGroup());
					break;
				case UTILITYTRACEFUNCTION:
					coreObject = UtilityTraceFunction.createFromInternal(coreElement.getUtilityTraceFunction());
					break;
				case UTILITYTRACEFUNCTIONBARRIER:
					coreObject = UtilityTraceFunctionBarrier.createFromInternal(coreElement.getUtilityTraceFunctionBarrier());
					break;
				case UTILITYTRACEFUNCTIONOUTPUT:
					coreObject = UtilityTraceFunctionOutput.createFromInternal(coreElement.getUtilityTraceFunctionOutput());
					break;
				case UTILITYTRACERESULT:
					// A trace result and its result type both go through EnumConverter. The type
					// is an enum mapping, and the reverse overload writes it back with
					// toCoreTraceResultType, so the pair of helpers must stay in agreement.
					coreObject = EnumConverter.toUtilityTraceResult(coreElement.getUtilityTraceResult());
					break;
				case UTILITYTRACERESULTTYPE:
					coreObject = EnumConverter.fromCoreTraceResultType(coreElement.getUtilityTraceResultType());
					break;
				case VECTORMARKERSYMBOLELEMENT:
					coreObject = VectorMarkerSymbolElement.createFromInternal(coreElement.getVectorMarkerSymbolElement());
					break;
				case VECTORTILECACHE:
					coreObject = VectorTileCache.createFromInternal(coreElement.getVectorTileCache());
					break;
				case WFSLAYERINFO:
					coreObject = WfsLayerInfo.createFromInternal(coreElement.getWfsLayerInfo());
					break;
				case WMSFEATURE:
					coreObject = WmsFeature.createFromInternal(coreElement.getWmsFeature());
					break;
				case WMSLAYERINFO:
					coreObject = WmsLayerInfo.createFromInternal(coreElement.getWmsLayerInfo());
					break;
				case WMSSUBLAYER:
					coreObject = WmsSublayer.createFromInternal(coreElement.getWmsSublayer());
					break;
				case WMTSLAYERINFO:
					coreObject = WmtsLayerInfo.createFromInternal(coreElement.getWmtsLayerInfo());
					break;
				case WMTSTILEMATRIX:
					// WMTSTILEMATRIX yields the nested WmtsTileMatrixSet.TileMatrix, built on its
					// own. WMTSTILEMATRIXSET, just below, yields the enclosing set.
					coreObject = WmtsTileMatrixSet.TileMatrix.createFromInternal(coreElement.getWmtsTileMatrix());
					break;
				case WMTSTILEMATRIXSET:
					coreObject = WmtsTileMatrixSet.createFromInternal(coreElement.getWmtsTileMatrixSet());
					break;
				case NONE:
					// NONE sets the same null the method started with. It is listed explicitly so
					// that an empty element returns null and does not reach the default branch,
					// which would throw.
					coreObject = null;
					break;
				default:
					// Any tag with no case here, and not handled by ValueConverter, fails at
					// runtime with UnsupportedOperationException; the message is "Not implemented"
					// followed by the tag name. Adding a native type without adding a case
					// therefore shows up on first conversion, not when compiling.
					throw new UnsupportedOperationException("Not implemented " + coreElement.getObjectType());
			}
		}
		// This return is reached for a null argument or after a case has filled coreObject. The
		// cast is unchecked in the same way as the early return above.
		return (E) coreObject;
	}

	/**
	 * Returns a CoreArray corresponding to an Iterable&lt;T&gt;.
	 *
	 * @param iterable the iterable to convert to a CoreArray.
	 * @param elementType the class of the elements in the iterable.
	 * @param <T> the type of object in the iterable
	 * @return a CoreArray from an iterable
	 */
	public static <T> CoreArray toCoreArray(Iterable<T> iterable, Class<T> elementType) {
		// elementType is checked before any native builder exists, so a rejected call leaves
		// nothing to dispose. A null iterable, by contrast, is accepted and produces an empty
		// array of the requested type.
		Preconditions.checkNotNull(elementType, "elementType");
		// The Java class is mapped to a native type by EnumConverter.toNativeType, and that type
		// becomes a CoreElementType by constant name. The two enums must share the constant name,
		// or valueOf throws IllegalArgumentException. For example, if toNativeType returns a
		// constant named GEOMETRY, coreType is CoreElementType.GEOMETRY and every value takes the
		// GEOMETRY branch of toTypedCoreElement.
		CoreElementType coreType = CoreElementType.valueOf(EnumConverter.toNativeType(elementType).name());
		// The builder is created for one element type. Every value is then converted with that
		// same tag, not by its own runtime class, so the whole array stays uniform.
		CoreArrayBuilder coreArrayBuilder = CoreArray.createBuilder(coreType);
		if (iterable != null) {
			for (T value : iterable) {
				// Each value goes through toTypedCoreElement. A null value becomes an empty
				// element (unless ValueConverter handles it), so nulls keep their position in the
				// array. A value of the wrong class fails with ClassCastException at the cast in
				// that method, after earlier elements have already been added to the builder.
				CoreElement coreElement = toTypedCoreElement(value, coreType);
				coreArrayBuilder.add(coreElement);
				// release the element since it is no longer needed after assigning to the array builder
				coreElement.dispose();
			}
		}
		// The array is built before the builder is disposed, so the returned array does not depend
		// on the builder. The returned array is not disposed here, so releasing it is up to the
		// caller.
		CoreArray coreArray = coreArrayBuilder.build();
		coreArrayBuilder.dispose();
		return coreArray;
	}

	/**
	 * Returns a CoreVector of GeoElements corresponding to an Iterable&lt;GeoElement&gt;.
	 *
	 * @param iterable the iterable to convert to a CoreVector
	 * @return a CoreVector from an iterable
	 */
	public static CoreVector toCoreVector(Iterable<GeoElement> iterable) {
		// Only the first element is examined to choose the vector's element type. A null or empty
		// iterable returns null, not an empty vector, unlike the typed toCoreVector overload
		// further down, which returns an empty vector for an empty iterable.
		if (iterable != null && iterable.iterator().hasNext()) {
			// The first element is read through a fresh iterator, and the loop below starts
			// another one, so the iterable must allow being iterated more than once. The first
			// element is added again by that loop, not skipped.
			GeoElement geoElement = iterable.iterator().next();
			CoreVector abstractTypedCoreVector;
			// ArcGISFeature is tested before Feature because instanceof also matches subtypes and
			// the first matching branch wins. An element that passes both tests is given the
			// ARCGISFEATURE tag, in line with the separate ARCGISFEATURE case in toObject.
			if (geoElement instanceof ArcGISFeature) {
				abstractTypedCoreVector = new CoreVector(CoreElementType.ARCGISFEATURE);
			} else if (geoElement instanceof Feature) {
				abstractTypedCoreVector = new CoreVector(CoreElementType.FEATURE);
			} else if (geoElement instanceof Graphic) {
				abstractTypedCoreVector = new CoreVector(CoreElementType.GRAPHIC);
			} else {
				// Any other first element throws, including a null one, since instanceof is false
				// for null. Elements after the first are not checked here; a mixed list is typed
				// by its first element alone.
				throw new UnsupportedOperationException("Conversion from Iterable<GeoElement> to CoreVector not " +
					"supported.");
			}
			// The adapter is built over the vector chosen above, and every element, the first
			// included, is added through it. The vector itself, not the adapter, is what the
			// method returns.
			CoreVectorAdapter<GeoElement> coreVectorAdapter = new CoreVectorAdapter<>(
				abstractTypedCoreVector);
			for (GeoElement newGeoElement : iterable) {
				coreVectorAdapter.add(newGeoElement);
			}
			return abstractTypedCoreVector;
		}
		return null;
	}

	/**
	 * Returns a CoreElement corresponding to the object.
	 *
	 * @param object object to convert to a core element
	 * @param <E> the type of element that the CoreElement stores
	 * @return a CoreElement from an object
	 */
	public static <E> CoreElement toCoreElement(E object) {

        // ValueConverter.createNullElement gets the first look at the object. Any non-null element
        // it returns is used as is and the class checks below are skipped.
        CoreElement nullCheckCoreElement = ValueConverter.createNullElement(object);
        if(nullCheckCoreElement != null){
            return nullCheckCoreElement;
        }

		CoreElement coreElement;
		// Every branch casts before calling. The cast makes the compiler choose the type-specific
		// overload; without it, the call would bind to this generic method again and recurse until
		// the stack overflows.
		if (object instanceof Boolean) {
			coreElement = toCoreElement((Boolean) object);
		} else if (object instanceof Calendar) {
			coreElement = toCoreElement((Calendar) object);
		} else if (object instanceof Float) {
			coreElement = toCoreElement((Float) object);
		} else if (object instanceof Double) {
			coreElement = toCoreElement((Double) object);
		} else if (object instanceof Short) {
			coreElement = toCoreElement((Short) object);
		} else if (object instanceof Integer) {
			coreElement = toCoreElement((Integer) object);
		} else if (object instanceof Long) {
			// Long uses its own overload, which calls createInt64. A Long is therefore written as
			// a 64-bit integer and is not treated like the Short and Integer overloads above,
			// which use the plain create factory.
			coreElement = toCoreElement((Long) object);

		} else if (object instanceof Map) {
			// Any Map is written as a dictionary declared with String keys and Object values,
			// whatever its real generic types. The raw cast does not check entries, so keys that
			// are not Strings are handled, or rejected, by the dictionary map used in
			// toCoreDictionary.
			CoreDictionary coreDictionary = toCoreDictionary((Map) object, String.class, Object.class);
			coreElement = CoreElement.create(coreDictionary);
		} else if (object instanceof String) {
			coreElement = toCoreElement((String) object);
		} else if (object instanceof UUID) {
			coreElement = toCoreElement((UUID) object);
		} else if (object instanceof Analysis) {
			coreElement = toCoreElement((Analysis) object);
		} else if (object instanceof AnalysisOverlay) {
			coreElement = toCoreElement((AnalysisOverlay) object);
		} else if (object instanceof AnnotationSublayer) {
			coreElement = toCoreElement((AnnotationSublayer) object);
		} else if (object instanceof ArcGISMap) {
			coreElement = toCoreElement((ArcGISMap) object);
		} else if (object instanceof ArcGISScene) {
			coreElement = toCoreElement((ArcGISScene) object);
		} else if (object instanceof SubtypeSublayer) {
			// SubtypeSublayer is tested before ArcGISSublayer. The first matching instanceof
			// branch wins, so an object that passes both tests still gets the narrower overload.
			// The same ordering rule applies to ScaleRangeDisplayFilter before DisplayFilter,
			// FeatureEditResult before EditResult, and the table classes before ArcGISFeatureTable
			// and FeatureTable.
			coreElement = toCoreElement((SubtypeSublayer) object);
		} else if (object instanceof ArcGISSublayer) {
			coreElement = toCoreElement((ArcGISSublayer) object);
		} else if (object instanceof Attachment) {
			coreElement = toCoreElement((Attachment) object);
		} else if (object instanceof AttributeParameterValue) {
			coreElement = toCoreElement((AttributeParameterValue) object);
		} else if (object instanceof Bookmark) {
			coreElement = toCoreElement((Bookmark) object);
		} else if (object instanceof ClassBreaksRenderer.ClassBreak) {
			coreElement = toCoreElement((ClassBreaksRenderer.ClassBreak) object);
		} else if (object instanceof ClosestFacilityParameters) {
			coreElement = toCoreElement((ClosestFacilityParameters) object);
		} else if (object instanceof ClosestFacilityResult) {
			coreElement = toCoreElement((ClosestFacilityResult) object);
		} else if (object instanceof ClosestFacilityRoute) {
			coreElement = toCoreElement((ClosestFacilityRoute) object);
		} else if (object instanceof CodedValue) {
			coreElement = toCoreElement((CodedValue) object);
		} else if (object instanceof Contingency) {
			coreElement = toCoreElement((Contingency) object);
		} else if (object instanceof ContingencyConstraintViolation) {
			coreElement = toCoreElement((ContingencyConstraintViolation) object);
		} else if (object instanceof ContingentValue) {
			coreElement = toCoreElement((ContingentValue) object);
		} else if (object instanceof CostAttribute) {
			coreElement = toCoreElement((CostAttribute) object);
		} else if (object instanceof DatumTransformation) {
			coreElement = toCoreElement((DatumTransformation) object);
		} else if (object instanceof DictionarySymbolStyleConfiguration) {
			coreElement = toCoreElement((DictionarySymbolStyleConfiguration) object);
		} else if (object instanceof DirectionEvent) {
			coreElement = toCoreElement((DirectionEvent) object);
		} else if (object instanceof DirectionManeuver) {
			coreElement = toCoreElement((DirectionManeuver) object);
		} else if (object instanceof DirectionMessage) {
			coreElement = toCoreElement((DirectionMessage) object);
		} else if (object instanceof ScaleRangeDisplayFilter) {
			coreElement = toCoreElement((ScaleRangeDisplayFilter) object);
		} else if (object instanceof DisplayFilter) {
			coreElement = toCoreElement((DisplayFilter) object);
		} else if (object instanceof DistanceCompositeSceneSymbol.Range) {
			coreElement = toCoreElement((DistanceCompositeSceneSymbol.Range) object);
		} else if (object instanceof Domain) {
			coreElement = toCoreElement((Domain) object);
		} else if (object instanceof DownloadPreplannedOfflineMapParameters) {
			coreElement = toCoreElement((DownloadPreplannedOfflineMapParameters) object);
		} else if (object instanceof FeatureEditResult) {
			coreElement = toCoreElement((FeatureEditResult) object);
		} else if (object instanceof EditResult) {
			coreElement = toCoreElement((EditResult) object);
		} else if (object instanceof ElevationSource) {
			coreElement = toCoreElement((ElevationSource) object);
		} else if (object instanceof EncDataset) {
			coreElement = toCoreElement((EncDataset) object);
		} else if (object instanceof EncFeature) {
			coreElement = toCoreElement((EncFeature) object);
		} else if (object instanceof EstimateTileCacheSizeResult) {
			coreElement = toCoreElement((EstimateTileCacheSizeResult) object);
		} else if (object instanceof ExportTileCacheParameters) {
			coreElement = toCoreElement((ExportTileCacheParameters) object);
		} else if (object instanceof ExportVectorTilesParameters) {
			coreElement = toCoreElement((ExportVectorTilesParameters) object);
		} else if (object instanceof ExtensionLicense) {
			coreElement = toCoreElement((ExtensionLicense) object);
		} else if (object instanceof Facility) {
			coreElement = toCoreElement((Facility) object);
		} else if (object instanceof Feature) {
			// Any object matching Feature is written through the Feature overload, which wraps its
			// internal handle. This chain has no separate ArcGISFeature branch, so the element's
			// tag comes from what CoreElement.create makes of that handle.
			coreElement = toCoreElement((Feature) object);
		} else if (object instanceof FeatureQueryResult) {
			coreElement = toCoreElement((FeatureQueryResult) object);
		} else if (object instanceof FeatureSubtype) {
			coreElement = toCoreElement((FeatureSubtype) object);
		} else if (object instanceof GeodatabaseFeatureTable) {
			// The specific table classes are tested before ArcGISFeatureTable, and
			// ArcGISFeatureTable before the other table kinds and before FeatureTable, which comes
			// last. Moving FeatureTable higher would send every table through the general
			// overload.
			coreElement = toCoreElement((GeodatabaseFeatureTable) object);
		} else if (object instanceof ServiceFeatureTable) {
			coreElement = toCoreElement((ServiceFeatureTable) object);
		} else if (object instanceof ArcGISFeatureTable) {
			coreElement = toCoreElement((ArcGISFeatureTable) object);
		} else if (object instanceof FeatureCollectionTable) {
			coreElement = toCoreElement((FeatureCollectionTable) object);
		} else if (object instanceof GeoPackageFeatureTable) {
			coreElement = toCoreElement((GeoPackageFeatureTable) object);
		} else if (object instanceof OgcFeatureCollectionTable) {
			coreElement = toCoreElement((OgcFeatureCollectionTable) object);
		} else if (object instanceof WfsFeatureTable) {
			coreElement = toCoreElement((WfsFeatureTable) object);
		} else if (object instanceof FeatureTable) {
			// FeatureTable is the catch-all for tables that matched none of the specific checks
			// above. All the table overloads wrap getInternal the same way, so ordering changes
			// only which overload runs, not what is wrapped.
			coreElement = toCoreElement((FeatureTable) object);
		} else if (object instanceof FeatureTemplate) {
			coreElement = toCoreElement((FeatureTemplate) object);
		} else if (object instanceof FeatureType) {
			coreElement = toCoreElement((FeatureType) object);
		} else if (object instanceof Field) {
			coreElement = toCoreElement((Field) object);
		} else if (object instanceof FloorFacility) {
			coreElement = toCoreElement((FloorFacility) object);
		} else if (object instanceof FloorLevel) {
			coreElement = toCoreElement((FloorLevel) object);
		} else if (object instanceof FloorSite) {
			coreElement = toCoreElement((FloorSite) object);
		} else if (object instanceof GenerateGeodatabaseParameters) {
			coreElement = toCoreElement((GenerateGeodatabaseParameters) object);
		} else if (object instanceof GenerateLayerOption) {
			coreElement = toCoreElement((GenerateLayerOption) object);
		} else if (object instanceof GenerateOfflineMapParameterOverrides) {
			coreElement = toCoreElement((GenerateOfflineMapParameterOverrides) object);
		} else if (object instanceof GenerateOfflineMapParameters) {
			coreElement = toCoreElement((GenerateOfflineMapParameters) object);
		} else if (object instanceof GeocodeResult) {
			coreElement = toCoreElement((GeocodeResult) object);
		} else if (object instanceof Geodatabase) {
			coreElement = toCoreElement((Geodatabase) object);
		} else if (object instanceof GeodatabaseDeltaInfo) {
			coreElement = toCoreElement((GeodatabaseDeltaInfo) object);
		} else if (object instanceof GeographicTransformationStep) {
			coreElement = toCoreElement((GeographicTransformationStep) object);
		} else if (object instanceof GeometricEffect) {
			coreElement = toCoreElement((GeometricEffect) object);
		} else if (object instanceof Geometry) {
			coreElement = toCoreElement((Geometry) object);
		} else if (object instanceof GeoprocessingFeatureSet) {
			coreElement = toCoreElement((GeoprocessingFeatureSet) object);
		} else if (object instanceof GeoprocessingParameter) {
			coreElement = toCoreElement((GeoprocessingParameter) object);
		} else if (object instanceof GeoprocessingParameterInfo) {
			coreElement = toCoreElement((GeoprocessingParameterInfo) object);
		} else if (object instanceof GeoprocessingParameters) {
			coreElement = toCoreElement((GeoprocessingParameters) object);
		} else if (object instanceof Graphic) {
			coreElement = toCoreElement((Graphic) object);
		} else if (object instanceof GraphicsOverlay) {
			coreElement = toCoreElement((GraphicsOverlay) object);
		} else if (object instanceof HorizontalVerticalTransformationStep) {
			coreElement = toCoreElement((HorizontalVerticalTransformationStep) object);
		} else if (object instanceof IdInfo) {
			coreElement = toCoreElement((IdInfo) object);
		} else if (object instanceof IdentifyGraphicsOverlayResult) {
			coreElement = toCoreElement((IdentifyGraphicsOverlayResult) object);
		} else if (object instanceof IdentifyLayerResult) {
			coreElement = toCoreElement((IdentifyLayerResult) object);
		} else if (object instanceof ImageFrame) {
			coreElement = toCoreElement((ImageFrame) object);
		} else if (object instanceof ImageOverlay) {
			coreElement = toCoreElement((ImageOverlay) object);
		} else if (object instanceof Incident) {
			coreElement = toCoreElement((Incident) object);
		} else if (object instanceof PortalItem) {
			coreElement = toCoreElement((PortalItem) object);
		} else if (object instanceof ItemResourceCache) {
			coreElement = toCoreElement((ItemResourceCache) object);
		} else if (object instanceof Job) {
			// Job is tested before Job.Message. The two are separate types with separate overloads
			// and separate tags (JOB and JOBMESSAGE) in toTypedCoreElement.
			coreElement = toCoreElement((Job) object);
		} else if (object instanceof Job.Message) {
			coreElement = toCoreElement((Job.Message) object);
		} else if (object instanceof KmlGeometry) {
			coreElement = toCoreElement((KmlGeometry) object);
		} else if (object instanceof KmlNode) {
			coreElement = toCoreElement((KmlNode) object);
		} else if (object instanceof LabelDefinition) {
			coreElement = toCoreElement((LabelDefinition) object);
		} else if (object instanceof LabelStackSeparator) {
			coreElement = toCoreElement((LabelStackSeparator) object);
		} else if (object instanceof LabelingInfo) {
			coreElement = toCoreElement((LabelingInfo) object);
		} else if (object instanceof Layer) {
			coreElement = toCoreElement((Layer) object);
		} else if (object instanceof LegendInfo) {
			coreElement = toCoreElement((LegendInfo) object);
		} else if (object instanceof LevelOfDetail) {
			coreElement = toCoreElement((LevelOfDetail) object);
		} else if (object instanceof LicenseInfo) {
			coreElement = toCoreElement((LicenseInfo) object);
		} else if (object instanceof LocalFeatureEdit) {
			coreElement = toCoreElement((LocalFeatureEdit) object);
		} else if (object instanceof LocationDataSource.Location) {
			coreElement = toCoreElement((LocationDataSource.Location) object);
		} else if (object instanceof LocatorAttribute) {
			coreElement = toCoreElement((LocatorAttribute) object);
		} else if (object instanceof NmeaSatelliteInfo) {
			coreElement = toCoreElement((NmeaSatelliteInfo) object);
		} else if (object instanceof OfflineCapability) {
			coreElement = toCoreElement((OfflineCapability) object);
		} else if (object instanceof OfflineMapCapabilities) {
			coreElement = toCoreElement((OfflineMapCapabilities) object);
		} else if (object instanceof OfflineMapParametersKey) {
			coreElement = toCoreElement((OfflineMapParametersKey) object);
		} else if (object instanceof OfflineMapSyncLayerResult) {
			coreElement = toCoreElement((OfflineMapSyncLayerResult) object);
		} else if (object instanceof OfflineMapSyncParameters) {
			coreElement = toCoreElement((OfflineMapSyncParameters) object);
		} else if (object instanceof OfflineMapUpdatesInfo) {
			coreElement = toCoreElement((OfflineMapUpdatesInfo) object);
		} else if (object instanceof OgcFeatureCollectionInfo) {
			coreElement = toCoreElement((OgcFeatureCollectionInfo) object);
		} else if (object instanceof QueryParameters.OrderBy) {
			coreElement = toCoreElement((QueryParameters.OrderBy) object);
		} else if (object instanceof PointBarrier) {
			coreElement = toCoreElement((PointBarrier) object);
		} else if (object instanceof PolygonBarrier) {
			coreElement = toCoreElement((PolygonBarrier) object);
		} else if (object instanceof PolylineBarrier) {
			coreElement = toCoreElement((PolylineBarrier) object);
		} else if (object instanceof Popup) {
			coreElement = toCoreElement((Popup) object);
		} else if (object instanceof PopupExpression) {
			coreElement = toCoreElement((PopupExpression) object);
		} else if (object instanceof PopupExpressionEvaluation) {
			coreElement = toCoreElement((PopupExpressionEvaluation) object);
		} else if (object instanceof PopupField) {
			coreElement = toCoreElement((PopupField) object);
		} else if (object instanceof PopupMedia) {
			coreElement = toCoreElement((PopupMedia) object);
		} else if (object instanceof PopupRelatedFeaturesSortOrder) {
			coreElement = toCoreElement((PopupRelatedFeaturesSortOrder) object);
		} else if (object instanceof Portal) {
			coreElement = toCoreElement((Portal) object);
		} else if (object instanceof PreplannedMapArea) {
			coreElement = toCoreElement((PreplannedMapArea) object);
		} else if (object instanceof QueryParameters) {
			coreElement = toCoreElement((QueryParameters) object);
		} else if (object instanceof GeoPackageRaster) {
			coreElement = toCoreElement((GeoPackageRaster) object);
		} else if (object instanceof RasterCell) {
			coreElement = toCoreElement((RasterCell) object);
		} else if (object instanceof RelatedFeatureQueryResult) {
			coreElement = toCoreElement((RelatedFeatureQueryResult) object);
		} else if (object instanceof RelationshipInfo) {
			coreElement = toCoreElement((RelationshipInfo) object);
		} else if (object instanceof RenderingRuleInfo) {
			coreElement = toCoreElement((RenderingRuleInfo) object);
		} else if (object instanceof RestrictionAttribute) {
			coreElement = toCoreElement((RestrictionAttribute) object);
		} else if (object instanceof Route) {
			coreElement = toCoreElement((Route) object);
		} else if (object instanceof RouteParameters) {
			coreElement = toCoreElement((RouteParameters) object);
		} else if (object instanceof RouteResult) {
			coreElement = toCoreElement((RouteResult) object);
		} else if (object instanceof ServiceAreaFacility) {
			coreElement = toCoreElement((ServiceAreaFacility) object);
		} else if (object instanceof ServiceAreaParameters) {
			coreElement = toCoreElement((ServiceAreaParameters) object);
		} else if (object instanceof ServiceAreaPolygon) {
			coreElement = toCoreElement((ServiceAreaPolygon) object);
		} else if (object instanceof ServiceAreaPolyline) {
			coreElement = toCoreElement((ServiceAreaPolyline) object);
		} else if (object instanceof ServiceAreaResult) {
			coreElement = toCoreElement((ServiceAreaResult) object);
		} else if (object instanceof SpatialReference) {
			coreElement = toCoreElement((SpatialReference) object);
		} else if (object instanceof StatisticDefinition) {
			coreElement = toCoreElement((StatisticDefinition) object);
		} else if (object instanceof StatisticRecord) {
			coreElement = toCoreElement((StatisticRecord) object);
		} else if (object instanceof StatisticsQueryParameters) {
			coreElement = toCoreElement((StatisticsQueryParameters) object);
		} else if (object instanceof StatisticsQueryResult) {
			coreElement = toCoreElement((StatisticsQueryResult) object);
		} else if (object instanceof Stop) {
			coreElement = toCoreElement((Stop) object);
		} else if (object instanceof SuggestResult) {
			coreElement = toCoreElement((SuggestResult) object);
		} else if (object instanceof Symbol) {
			coreElement = toCoreElement((Symbol) object);
		} else if (object instanceof SymbolLayer) {
			coreElement = toCoreElement((SymbolLayer) object);
		} else if (object instanceof SymbolStyle) {
			coreElement = toCoreElement((SymbolStyle) object);
		} else if (object instanceof SymbolStyleSearchParameters) {
			coreElement = toCoreElement((SymbolStyleSearchParameters) object);
		} else if (object instanceof SymbolStyleSearchResult) {
			coreElement = toCoreElement((SymbolStyleSearchResult) object);
		} else if (object instanceof SyncGeodatabaseParameters) {
			coreElement = toCoreElement((SyncGeodatabaseParameters) object);
		} else if (object instanceof SyncLayerOption) {
			coreElement = toCoreElement((SyncLayerOption) object);
		} else if (object instanceof SyncLayerResult) {
			coreElement = toCoreElement((SyncLayerResult) object);
		} else if (object instanceof TileCache) {
			coreElement = toCoreElement((TileCache) object);
		} else if (object instanceof TransportationNetworkDataset) {
			coreElement = toCoreElement((TransportationNetworkDataset) object);
		} else if (object instanceof TravelMode) {
			coreElement = toCoreElement((TravelMode) object);
		} else if (object instanceof UniqueValueRenderer.UniqueValue) {
			coreElement = toCoreElement((UniqueValueRenderer.UniqueValue) object);
		} else if (object instanceof UtilityAssetType) {
			coreElement = toCoreElement((UtilityAssetType) object);
		} else if (object instanceof UtilityCategory) {
			coreElement = toCoreElement((UtilityCategory) object);
		} else if (object instanceof UtilityElement) {
			coreElement = toCoreElement((UtilityElement) object);
		} else if (object instanceof UtilityNetwork) {
			coreElement = toCoreElement((UtilityNetwork) object);
		} else if (object instanceof UtilityPropagator) {
			coreElement = toCoreElement((UtilityPropagator) object);
		} else if (object instanceof UtilityTraceFunction) {
			coreElement = toCoreElement((UtilityTraceFunction) object);
		} else if (object instanceof UtilityTraceFunctionBarrier) {
			coreElement = toCoreElement((UtilityTraceFunctionBarrier) object);
		} else if (object instanceof VectorMarkerSymbolElement) {
			coreElement = toCoreElement((VectorMarkerSymbolElement) object);
		} else if (object instanceof VectorTileCache) {
			coreElement = toCoreElement((VectorTileCache) object);
		} else if (object instanceof WfsLayerInfo) {
			coreElement = toCoreElement((WfsLayerInfo) object);
		} else if (object instanceof WmsFeature) {
			coreElement = toCoreElement((WmsFeature) object);
		} else if (object instanceof WmsLayerInfo) {
			coreElement = toCoreElement((WmsLayerInfo) object);
		} else if (object instanceof WmsSublayer) {
			coreElement = toCoreElement((WmsSublayer) object);
		} else if (object instanceof WmtsLayerInfo) {
			coreElement = toCoreElement((WmtsLayerInfo) object);
		} else if (object instanceof WmtsTileMatrixSet.TileMatrix) {
			// TileMatrix is tested before WmtsTileMatrixSet, following the same
			// nested-before-enclosing order as the matching tags in toObject.
			coreElement = toCoreElement((WmtsTileMatrixSet.TileMatrix) object);
		} else if (object instanceof WmtsTileMatrixSet) {
			coreElement = toCoreElement((WmtsTileMatrixSet) object);
		} else if (object instanceof ArcGISMapImageLayer.ImageFormat) {
			// The last few branches handle Java enums, such as the image formats, the constraint
			// violation and the trace result type. Their overloads map the constant through
			// EnumConverter, not through getInternal.
			coreElement = toCoreElement((ArcGISMapImageLayer.ImageFormat) object);
		} else if (object instanceof RelationshipConstraintViolation) {
			coreElement = toCoreElement((RelationshipConstraintViolation) object);
		} else if (object instanceof TileInfo.ImageFormat) {
			coreElement = toCoreElement((TileInfo.ImageFormat) object);
		} else if (object instanceof UtilityTraceResult.Type) {
			coreElement = toCoreElement((UtilityTraceResult.Type)object);
		} else if (object != null) {
			// Any non-null object that matched no branch throws UnsupportedOperationException
			// naming its runtime class. Supporting a new type means adding both a branch here and
			// a matching overload below.
			throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + object.getClass());
		} else {
			// Only a null object that createNullElement did not handle reaches this branch. It
			// gets an empty element from the no-argument constructor, whereas the single-type
			// overloads return null for null input.
			coreElement = new CoreElement();
		}
		return coreElement;
	}

	/**
	 * Returns a CoreElement corresponding to the object.
	 *
	 * @param coreType the type of the object to convert to a core element
	 * @param <E> the type of element that the CoreElement stores
	 * @return a CoreElement from an object
	 */
	public static <E> CoreElement toTypedCoreElement(E object, CoreElementType coreType) {
		// ValueConverter's typed conversion is tried first, and any non-null element it returns
		// wins. The else-if chain below runs only when it returns null.
		CoreElement coreElement = ValueConverter.toTypedCoreElement(object, coreType);
		if (coreElement != null) {
			return coreElement;
		}
		// A null object becomes an empty element whatever coreType says. This keeps nulls in place
		// when toCoreArray converts an iterable with holes in it.
		if (object == null) {
			coreElement = new CoreElement();
		} else if (coreType == CoreElementType.VARIANT) {
			// VARIANT hands the object to the runtime-class dispatch of toCoreElement(Object), so
			// a variant container can hold values of different Java types.
			coreElement = toCoreElement(object);
		} else if (coreType == CoreElementType.ANALYSIS) {
			// From here on, coreType alone decides the cast. The object must be an instance of the
			// class listed for its tag, or the cast throws ClassCastException before any element
			// is created. For example, coreType GEOMETRY with a String argument fails at the
			// Geometry cast.
			coreElement = toCoreElement((Analysis) object);
		} else if (coreType == CoreElementType.ANALYSISOVERLAY) {
			coreElement = toCoreElement((AnalysisOverlay) object);
		} else if (coreType == CoreElementType.ANNOTATIONSUBLAYER) {
			coreElement = toCoreElement((AnnotationSublayer) object);
		} else if (coreType == CoreElementType.MAP) {
			coreElement = toCoreElement((ArcGISMap) object);
		} else if (coreType == CoreElementType.SCENE) {
			coreElement = toCoreElement((ArcGISScene) object);
		} else if (coreType == CoreElementType.SUBTYPESUBLAYER) {
			coreElement = toCoreElement((SubtypeSublayer) object);
		} else if (coreType == CoreElementType.ARCGISSUBLAYER) {
			coreElement = toCoreElement((ArcGISSublayer) object);
		} else if (coreType == CoreElementType.ATTACHMENT) {
			coreElement = toCoreElement((Attachment) object);
		} else if (coreType == CoreElementType.ATTRIBUTEPARAMETERVALUE) {
			coreElement = toCoreElement((AttributeParameterValue) object);
		} else if (coreType == CoreElementType.BOOKMARK) {
			coreElement = toCoreElement((Bookmark) object);
		} else if (coreType == CoreElementType.CLASSBREAK) {
			coreElement = toCoreElement((ClassBreaksRenderer.ClassBreak) object);
		} else if (coreType == CoreElementType.CLOSESTFACILITYPARAMETERS) {
			coreElement = toCoreElement((ClosestFacilityParameters) object);
		} else if (coreType == CoreElementType.CLOSESTFACILITYRESULT) {
			coreElement = toCoreElement((ClosestFacilityResult) object);
		} else if (coreType == CoreElementType.CLOSESTFACILITYROUTE) {
			coreElement = toCoreElement((ClosestFacilityRoute) object);
		} else if (coreType == CoreElementType.CODEDVALUE) {
			coreElement = toCoreElement((CodedValue) object);
		} else if (coreType == CoreElementType.CONTINGENCY) {
			coreElement = toCoreElement((Contingency) object);
		} else if (coreType == CoreElementType.CONTINGENCYCONSTRAINTVIOLATION) {
			coreElement = toCoreElement((ContingencyConstraintViolation) object);
		} else if (coreType == CoreElementType.CONTINGENTVALUE) {
			coreElement = toCoreElement((ContingentValue) object);
		} else if (coreType == CoreElementType.COSTATTRIBUTE) {
			coreElement = toCoreElement((CostAttribute) object);
		} else if (coreType == CoreElementType.DATUMTRANSFORMATION) {
			coreElement = toCoreElement((DatumTransformation) object);
		} else if (coreType == CoreElementType.DICTIONARYSYMBOLSTYLECONFIGURATION) {
			coreElement = toCoreElement((DictionarySymbolStyleConfiguration) object);
		} else if (coreType == CoreElementType.DIRECTIONEVENT) {
			coreElement = toCoreElement((DirectionEvent) object);
		} else if (coreType == CoreElementType.DIRECTIONMANEUVER) {
			coreElement = toCoreElement((DirectionManeuver) object);
		} else if (coreType == CoreElementType.DIRECTIONMESSAGE) {
			coreElement = toCoreElement((DirectionMessage) object);
		} else if (coreType == CoreElementType.SCALERANGEDISPLAYFILTER) {
			coreElement = toCoreElement((ScaleRangeDisplayFilter) object);
		} else if (coreType == CoreElementType.DISPLAYFILTER) {
			coreElement = toCoreElement((DisplayFilter) object);
		} else if (coreType == CoreElementType.DISTANCESYMBOLRANGE) {
			coreElement = toCoreElement((DistanceCompositeSceneSymbol.Range) object);
		} else if (coreType == CoreElementType.DOMAIN) {
			coreElement = toCoreElement((Domain) object);
		} else if (coreType == CoreElementType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS) {
			coreElement = toCoreElement((DownloadPreplannedOfflineMapParameters) object);
		} else if (coreType == CoreElementType.FEATUREEDITRESULT) {
			coreElement = toCoreElement((FeatureEditResult) object);
		} else if (coreType == CoreElementType.EDITRESULT) {
			coreElement = toCoreElement((EditResult) object);
		} else if (coreType == CoreElementType.ELEVATIONSOURCE) {
			coreElement = toCoreElement((ElevationSource) object);
		} else if (coreType == CoreElementType.ENCDATASET) {
			coreElement = toCoreElement((EncDataset) object);
		} else if (coreType == CoreElementType.ENCFEATURE) {
			coreElement = toCoreElement((EncFeature) object);
		} else if (coreType == CoreElementType.ESTIMATETILECACHESIZERESULT) {
			coreElement = toCoreElement((EstimateTileCacheSizeResult) object);
		} else if (coreType == CoreElementType.EXPORTTILECACHEPARAMETERS) {
			coreElement = toCoreElement((ExportTileCacheParameters) object);
		} else if (coreType == CoreElementType.EXPORTVECTORTILESPARAMETERS) {
			coreElement = toCoreElement((ExportVectorTilesParameters) object);
		} else if (coreType == CoreElementType.EXTENSIONLICENSE) {
			coreElement = toCoreElement((ExtensionLicense) object);
		} else if (coreType == CoreElementType.FACILITY) {
			coreElement = toCoreElement((Facility) object);
		} else if (coreType == CoreElementType.FEATURE) {
			coreElement = toCoreElement((Feature) object);
		} else if (coreType == CoreElementType.FEATUREQUERYRESULT) {
			coreElement = toCoreElement((FeatureQueryResult) object);
		} else if (coreType == CoreElementType.FEATURESUBTYPE) {
			coreElement = toCoreElement((FeatureSubtype) object);
		} else if (coreType == CoreElementType.GEODATABASEFEATURETABLE) {
			coreElement = toCoreElement((GeodatabaseFeatureTable) object);
		} else if (coreType == CoreElementType.SERVICEFEATURETABLE) {
			coreElement = toCoreElement((ServiceFeatureTable) object);
		} else if (coreType == CoreElementType.ARCGISFEATURETABLE) {
			// The tag, not the runtime class, picks the overload. A value passed with
			// ARCGISFEATURETABLE goes through the ArcGISFeatureTable overload even if a more
			// specific overload exists for its actual class.
			coreElement = toCoreElement((ArcGISFeatureTable) object);
		} else if (coreType == CoreElementType.FEATURECOLLECTIONTABLE) {
			coreElement = toCoreElement((FeatureCollectionTable) object);
		} else if (coreType == CoreElementType.GEOPACKAGEFEATURETABLE) {
			coreElement = toCoreElement((GeoPackageFeatureTable) object);
		} else if (coreType == CoreElementType.OGCFEATURECOLLECTIONTABLE) {
			coreElement = toCoreElement((OgcFeatureCollectionTable) object);
		} else if (coreType == CoreElementType.WFSFEATURETABLE) {
			coreElement = toCoreElement((WfsFeatureTable) object);
		} else if (coreType == CoreElementType.FEATURETABLE) {
			coreElement = toCoreElement((FeatureTable) object);
		} else if (coreType == CoreElementType.FEATURETEMPLATE) {
			coreElement = toCoreElement((FeatureTemplate) object);
		} else if (coreType == CoreElementType.FEATURETYPE) {
			coreElement = toCoreElement((FeatureType) object);
		} else if (coreType == CoreElementType.FIELD) {
			coreElement = toCoreElement((Field) object);
		} else if (coreType == CoreElementType.FIELDGROUP) {
			coreElement = toCoreElement((FieldGroup) object);
		} else if (coreType == CoreElementType.FLOORFACILITY) {
			coreElement = toCoreElement((FloorFacility) object);
		} else if (coreType == CoreElementType.FLOORLEVEL) {
			coreElement = toCoreElement((FloorLevel) object);
		} else if (coreType == CoreElementType.FLOORSITE) {
			coreElement = toCoreElement((FloorSite) object);
		} else if (coreType == CoreElementType.GENERATEGEODATABASEPARAMETERS) {
			coreElement = toCoreElement((GenerateGeodatabaseParameters) object);
		} else if (coreType == CoreElementType.GENERATELAYEROPTION) {
			coreElement = toCoreElement((GenerateLayerOption) object);
		} else if (coreType == CoreElementType.GENERATEOFFLINEMAPPARAMETEROVERRIDES) {
			coreElement = toCoreElement((GenerateOfflineMapParameterOverrides) object);
		} else if (coreType == CoreElementType.GENERATEOFFLINEMAPPARAMETERS) {
			coreElement = toCoreElement((GenerateOfflineMapParameters) object);
		} else if (coreType == CoreElementType.GEOCODERESULT) {
			coreElement = toCoreElement((GeocodeResult) object);
		} else if (coreType == CoreElementType.GEODATABASE) {
			coreElement = toCoreElement((Geodatabase) object);
		} else if (coreType == CoreElementType.GEODATABASEDELTAINFO) {
			coreElement = toCoreElement((GeodatabaseDeltaInfo) object);
		} else if (coreType == CoreElementType.GEOGRAPHICTRANSFORMATIONSTEP) {
			coreElement = toCoreElement((GeographicTransformationStep) object);
		} else if (coreType == CoreElementType.GEOMETRICEFFECT) {
			coreElement = toCoreElement((GeometricEffect) object);
		} else if (coreType == CoreElementType.GEOMETRY) {
			coreElement = toCoreElement((Geometry) object);
		} else if (coreType == CoreElementType.GEOPROCESSINGFEATURESET) {
			coreElement = toCoreElement((GeoprocessingFeatureSet) object);
		} else if (coreType == CoreElementType.GEOPROCESSINGPARAMETER) {
			coreElement = toCoreElement((GeoprocessingParameter) object);
		} else if (coreType == CoreElementType.GEOPROCESSINGPARAMETERINFO) {
			coreElement = toCoreElement((GeoprocessingParameterInfo) object);
		} else if (coreType == CoreElementType.GEOPROCESSINGPARAMETERS) {
			coreElement = toCoreElement((GeoprocessingParameters) object);
		} else if (coreType == CoreElementType.GRAPHIC) {
			coreElement = toCoreElement((Graphic) object);
		} else if (coreType == CoreElementType.GRAPHICSOVERLAY) {
			coreElement = toCoreElement((GraphicsOverlay) object);
		} else if (coreType == CoreElementType.HORIZONTALVERTICALTRANSFORMATIONSTEP) {
			coreElement = toCoreElement((HorizontalVerticalTransformationStep) object);
		} else if (coreType == CoreElementType.IDINFO) {
			coreElement = toCoreElement((IdInfo) object);
		} else if (coreType == CoreElementType.IDENTIFYGRAPHICSOVERLAYRESULT) {
			coreElement = toCoreElement((IdentifyGraphicsOverlayResult) object);
		} else if (coreType == CoreElementType.IDENTIFYLAYERRESULT) {
			coreElement = toCoreElement((IdentifyLayerResult) object);
		} else if (coreType == CoreElementType.IMAGEFRAME) {
			coreElement = toCoreElement((ImageFrame) object);
		} else if (coreType == CoreElementType.IMAGEOVERLAY) {
			coreElement = toCoreElement((ImageOverlay) object);
		} else if (coreType == CoreElementType.INCIDENT) {
			coreElement = toCoreElement((Incident) object);
		} else if (coreType == CoreElementType.PORTALITEM) {
			coreElement = toCoreElement((PortalItem) object);
		} else if (coreType == CoreElementType.ITEMRESOURCECACHE) {
			coreElement = toCoreElement((ItemResourceCache) object);
		} else if (coreType == CoreElementType.JOB) {
			coreElement = toCoreElement((Job) object);
		} else if (coreType == CoreElementType.JOBMESSAGE) {
			coreElement = toCoreElement((Job.Message) object);
		} else if (coreType == CoreElementType.KMLGEOMETRY) {
			coreElement = toCoreElement((KmlGeometry) object);
		} else if (coreType == CoreElementType.KMLNODE) {
			coreElement = toCoreElement((KmlNode) object);
		} else if (coreType == CoreElementType.LABELDEFINITION) {
			coreElement = toCoreElement((LabelDefinition) object);
		} else if (coreType == CoreElementType.LABELSTACKSEPARATOR) {
			coreElement = toCoreElement((LabelStackSeparator) object);
		} else if (coreType == CoreElementType.LABELINGINFO) {
			coreElement = toCoreElement((LabelingInfo) object);
		} else if (coreType == CoreElementType.LAYER) {
			coreElement = toCoreElement((Layer) object);
		} else if (coreType == CoreElementType.LEGENDINFO) {
			coreElement = toCoreElement((LegendInfo) object);
		} else if (coreType == CoreElementType.LEVELOFDETAIL) {
			coreElement = toCoreElement((LevelOfDetail) object);
		} else if (coreType == CoreElementType.LICENSEINFO) {
			coreElement = toCoreElement((LicenseInfo) object);
		} else if (coreType == CoreElementType.LOCALFEATUREEDIT) {
			coreElement = toCoreElement((LocalFeatureEdit) object);
		} else if (coreType == CoreElementType.LOCATION) {
			// The LOCATION tag casts to the nested LocationDataSource.Location type, matching the
			// LOCATION case in toObject that rebuilds it through EnumConverter.convertLocation.
			coreElement = toCoreElement((LocationDataSource.Location) object);
		} else if (coreType == CoreElementType.LOCATORATTRIBUTE) {
			coreElement = toCoreElement((LocatorAttribute) object);
		} else if (coreType == CoreElementType.NMEASATELLITEINFO) {
			coreElement = toCoreElement((NmeaSatelliteInfo) object);
		} else if (coreType == CoreElementType.OFFLINECAPABILITY) {
			coreElement = toCoreElement((OfflineCapability) object);
		} else if (coreType == CoreElementType.OFFLINEMAPCAPABILITIES) {
			coreElement = toCoreElement((OfflineMapCapabilities) object);
		} else if (coreType == CoreElementType.OFFLINEMAPPARAMETERSKEY) {
			coreElement = toCoreElement((OfflineMapParametersKey) object);
		} else if (coreType == CoreElementType.OFFLINEMAPSYNCLAYERRESULT) {
			coreElement = toCoreElement((OfflineMapSyncLayerResult) object);
		} else if (coreType == CoreElementType.OFFLINEMAPSYNCPARAMETERS) {
			coreElement = toCoreElement((OfflineMapSyncParameters) object);
		} else if (coreType == CoreElementType.OFFLINEMAPUPDATESINFO) {
			coreElement = toCoreElement((OfflineMapUpdatesInfo) object);
		} else if (coreType == CoreElementType.OGCFEATURECOLLECTIONINFO) {
			coreElement = toCoreElement((OgcFeatureCollectionInfo) object);
		} else if (coreType == CoreElementType.ORDERBY) {
			coreElement = toCoreElement((QueryParameters.OrderBy) object);
		} else if (coreType == CoreElementType.POINTBARRIER) {
			coreElement = toCoreElement((PointBarrier) object);
		} else if (coreType == CoreElementType.POLYGONBARRIER) {
			coreElement = toCoreElement((PolygonBarrier) object);
		} else if (coreType == CoreElementType.POLYLINEBARRIER) {
			coreElement = toCoreElement((PolylineBarrier) object);
		} else if (coreType == CoreElementType.POPUP) {
			coreElement = toCoreElement((Popup) object);
		} else if (coreType == CoreElementType.POPUPEXPRESSION) {
			coreElement = toCoreElement((PopupExpression) object);
		} else if (coreType == CoreElementType.POPUPEXPRESSIONEVALUATION) {
			coreElement = toCoreElement((PopupExpressionEvaluation) object);
		} else if (coreType == CoreElementType.POPUPFIELD) {
			coreElement = toCoreElement((PopupField) object);
		} else if (coreType == CoreElementType.POPUPMEDIA) {
			coreElement = toCoreElement((PopupMedia) object);
		} else if (coreType == CoreElementType.POPUPRELATEDFEATURESSORTORDER) {
			coreElement = toCoreElement((PopupRelatedFeaturesSortOrder) object);
		} else if (coreType == CoreElementType.PORTAL) {
			coreElement = toCoreElement((Portal) object);
		} else if (coreType == CoreElementType.PREPLANNEDMAPAREA) {
			coreElement = toCoreElement((PreplannedMapArea) object);
		} else if (coreType == CoreElementType.QUERYPARAMETERS) {
			coreElement = toCoreElement((QueryParameters) object);
		} else if (coreType == CoreElementType.GEOPACKAGERASTER) {
			coreElement = toCoreElement((GeoPackageRaster) object);
		} else if (coreType == CoreElementType.RASTERCELL) {
			coreElement = toCoreElement((RasterCell) object);
		} else if (coreType == CoreElementType.RELATEDFEATUREQUERYRESULT) {
			coreElement = toCoreElement((RelatedFeatureQueryResult) object);
		} else if (coreType == CoreElementType.RELATIONSHIPINFO) {
			coreElement = toCoreElement((RelationshipInfo) object);
		} else if (coreType == CoreElementType.RENDERINGRULEINFO) {
			coreElement = toCoreElement((RenderingRuleInfo) object);
		} else if (coreType == CoreElementType.RESTRICTIONATTRIBUTE) {
			coreElement = toCoreElement((RestrictionAttribute) object);
		} else if (coreType == CoreElementType.ROUTE) {
			coreElement = toCoreElement((Route) object);
		} else if (coreType == CoreElementType.ROUTEPARAMETERS) {
			coreElement = toCoreElement((RouteParameters) object);
		} else if (coreType == CoreElementType.ROUTERESULT) {
			coreElement = toCoreElement((RouteResult) object);
		} else if (coreType == CoreElementType.SERVICEAREAFACILITY) {
			coreElement = toCoreElement((ServiceAreaFacility) object);
		} else if (coreType == CoreElementType.SERVICEAREAPARAMETERS) {
			coreElement = toCoreElement((ServiceAreaParameters) object);
		} else if (coreType == CoreElementType.SERVICEAREAPOLYGON) {
			coreElement = toCoreElement((ServiceAreaPolygon) object);
		} else if (coreType == CoreElementType.SERVICEAREAPOLYLINE) {
			coreElement = toCoreElement((ServiceAreaPolyline) object);
		} else if (coreType == CoreElementType.SERVICEAREARESULT) {
			coreElement = toCoreElement((ServiceAreaResult) object);
		} else if (coreType == CoreElementType.SPATIALREFERENCE) {
			coreElement = toCoreElement((SpatialReference) object);
		} else if (coreType == CoreElementType.STATISTICDEFINITION) {
			coreElement = toCoreElement((StatisticDefinition) object);
		} else if (coreType == CoreElementType.STATISTICRECORD) {
			coreElement = toCoreElement((StatisticRecord) object);
		} else if (coreType == CoreElementType.STATISTICSQUERYPARAMETERS) {
			coreElement = toCoreElement((StatisticsQueryParameters) object);
		} else if (coreType == CoreElementType.STATISTICSQUERYRESULT) {
			coreElement = toCoreElement((StatisticsQueryResult) object);
		} else if (coreType == CoreElementType.STOP) {
			coreElement = toCoreElement((Stop) object);
		} else if (coreType == CoreElementType.SUGGESTRESULT) {
			coreElement = toCoreElement((SuggestResult) object);
		} else if (coreType == CoreElementType.SYMBOL) {
			coreElement = toCoreElement((Symbol) object);
		} else if (coreType == CoreElementType.SYMBOLLAYER) {
			coreElement = toCoreElement((SymbolLayer) object);
		} else if (coreType == CoreElementType.SYMBOLSTYLE) {
			coreElement = toCoreElement((SymbolStyle) object);
		} else if (coreType == CoreElementType.SYMBOLSTYLESEARCHPARAMETERS) {
			coreElement = toCoreElement((SymbolStyleSearchParameters) object);
		} else if (coreType == CoreElementType.SYMBOLSTYLESEARCHRESULT) {
			coreElement = toCoreElement((SymbolStyleSearchResult) object);
		} else if (coreType == CoreElementType.SYNCGEODATABASEPARAMETERS) {
			coreElement = toCoreElement((SyncGeodatabaseParameters) object);
		} else if (coreType == CoreElementType.SYNCLAYEROPTION) {
			coreElement = toCoreElement((SyncLayerOption) object);
		} else if (coreType == CoreElementType.SYNCLAYERRESULT) {
			coreElement = toCoreElement((SyncLayerResult) object);
		} else if (coreType == CoreElementType.TILECACHE) {
			coreElement = toCoreElement((TileCache) object);
		} else if (coreType == CoreElementType.TRANSPORTATIONNETWORKDATASET) {
			coreElement = toCoreElement((TransportationNetworkDataset) object);
		} else if (coreType == CoreElementType.TRAVELMODE) {
			coreElement = toCoreElement((TravelMode) object);
		} else if (coreType == CoreElementType.UNIQUEVALUE) {
			coreElement = toCoreElement((UniqueValueRenderer.UniqueValue) object);
		} else if (coreType == CoreElementType.UTILITYASSETTYPE) {
			coreElement = toCoreElement((UtilityAssetType) object);
		} else if (coreType == CoreElementType.UTILITYCATEGORY) {
			coreElement = toCoreElement((UtilityCategory) object);
		} else if (coreType == CoreElementType.UTILITYELEMENT) {
			coreElement = toCoreElement((UtilityElement) object);
		} else if (coreType == CoreElementType.UTILITYNETWORK) {
			coreElement = toCoreElement((UtilityNetwork) object);
		} else if (coreType == CoreElementType.UTILITYPROPAGATOR) {
			coreElement = toCoreElement((UtilityPropagator) object);
		} else if (coreType == CoreElementType.UTILITYTRACEFUNCTION) {
			coreElement = toCoreElement((UtilityTraceFunction) object);
		} else if (coreType == CoreElementType.UTILITYTRACEFUNCTIONBARRIER) {
			coreElement = toCoreElement((UtilityTraceFunctionBarrier) object);
		} else if (coreType == CoreElementType.VECTORMARKERSYMBOLELEMENT) {
			coreElement = toCoreElement((VectorMarkerSymbolElement) object);
		} else if (coreType == CoreElementType.VECTORTILECACHE) {
			coreElement = toCoreElement((VectorTileCache) object);
		} else if (coreType == CoreElementType.WFSLAYERINFO) {
			coreElement = toCoreElement((WfsLayerInfo) object);
		} else if (coreType == CoreElementType.WMSFEATURE) {
			coreElement = toCoreElement((WmsFeature) object);
		} else if (coreType == CoreElementType.WMSLAYERINFO) {
			coreElement = toCoreElement((WmsLayerInfo) object);
		} else if (coreType == CoreElementType.WMSSUBLAYER) {
			coreElement = toCoreElement((WmsSublayer) object);
		} else if (coreType == CoreElementType.WMTSLAYERINFO) {
			coreElement = toCoreElement((WmtsLayerInfo) object);
		} else if (coreType == CoreElementType.WMTSTILEMATRIX) {
			coreElement = toCoreElement((WmtsTileMatrixSet.TileMatrix) object);
		} else if (coreType == CoreElementType.WMTSTILEMATRIXSET) {
			coreElement = toCoreElement((WmtsTileMatrixSet) object);
		} else if (coreType == CoreElementType.MAPSERVICEIMAGEFORMAT) {
			// The enum tags map to their Java enum classes and are written through the
			// EnumConverter-based overloads. TILEIMAGEFORMAT and MAPSERVICEIMAGEFORMAT take
			// different Java enums, but both overloads call the same converter.
			coreElement = toCoreElement((ArcGISMapImageLayer.ImageFormat) object);
		} else if (coreType == CoreElementType.RELATIONSHIPCONSTRAINTVIOLATION) {
			coreElement = toCoreElement((RelationshipConstraintViolation) object);
		} else if (coreType == CoreElementType.TILEIMAGEFORMAT) {
			coreElement = toCoreElement((TileInfo.ImageFormat) object);
		} else if (coreType == CoreElementType.UTILITYTRACERESULTTYPE) {
			coreElement = toCoreElement((UtilityTraceResult.Type) object);
		} else if (coreType == CoreElementType.BOOL) {
			// Scalar tags come after the object tags. Each branch compares coreType to a single
			// constant, so the branches are mutually exclusive and their order does not change
			// results. For example, BOOL with Boolean.TRUE reaches the Boolean overload whichever
			// position that branch has.
			coreElement = toCoreElement((Boolean) object);
		} else if (coreType == CoreElementType.DATETIME) {
			coreElement = toCoreElement((Calendar) object);
		} else if (coreType == CoreElementType.FLOAT32) {
			coreElement = toCoreElement((Float) object);
		} else if (coreType == CoreElementType.FLOAT64) {
			coreElement = toCoreElement((Double) object);
		} else if (coreType == CoreElementType.INT16) {
			// Integer widths are not converted. INT16 requires a Short, INT32 an Integer and INT64
			// a Long, so an Integer passed with INT64 throws ClassCastException rather than being
			// widened.
			coreElement = toCoreElement((Short) object);
		} else if (coreType == CoreElementType.INT32) {
			coreElement = toCoreElement((Integer) object);
		} else if (coreType == CoreElementType.INT64) {
			coreElement = toCoreElement((Long) object);
		} else if (coreType == CoreElementType.DICTIONARY) {
			// The unchecked cast assumes String keys, the same contract as the Map branch in
			// toCoreElement(Object). It is checked only as entries are added to the dictionary.
			Map<String, Object> map = (Map<String, Object>) object;
			coreElement = CoreElement.create(toCoreDictionary(map, String.class, Object.class));
		} else if (coreType == CoreElementType.STRING) {
			coreElement = toCoreElement((String) object);
		} else if (coreType == CoreElementType.GUID) {
			coreElement = toCoreElement((UUID) object);
		} else {
			// A tag with no branch, and not handled by ValueConverter, throws
			// UnsupportedOperationException naming the tag, as toObject does for unknown tags.
			throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + coreType);
		}
		return coreElement;
	}

	/**
	 * The scalar overloads return null for null input instead of an empty element. Callers coming
	 * through toCoreElement(Object) or toTypedCoreElement never pass null here, because both
	 * handle null before casting.
	 */
	public static CoreElement toCoreElement(Boolean value) {
		return value != null ? CoreElement.create(value) : null;
	}

	public static CoreElement toCoreElement(Float value) {
		return value != null ? CoreElement.create(value) : null;
	}

	public static CoreElement toCoreElement(Double value) {
		return value != null ? CoreElement.create(value) : null;
	}

	public static CoreElement toCoreElement(Short value) {
		return value != null ? CoreElement.create(value) : null;
	}

	public static CoreElement toCoreElement(Integer value) {
		return value != null ? CoreElement.create(value) : null;
	}

	public static CoreElement toCoreElement(Long value) {
		// Long uses the separate createInt64 factory, not the plain create used by the other
		// numeric overloads, so a long value is written as a 64-bit integer element.
		return value != null ? CoreElement.createInt64(value) : null;
	}

	public static CoreElement toCoreElement(String value) {
		// The String overload passes the text as is; an empty string is passed like any other
		// value, and only null is turned away.
		return value != null ? CoreElement.create(value) : null;
	}

	public static CoreElement toCoreElement(Analysis analysis) {
		// Each object overload from here on passes the wrapper's getInternal handle to
		// CoreElement.create. Only the handle is passed; no Java-side field of the wrapper is read
		// or copied by this class.
		return analysis != null ? CoreElement.create(analysis.getInternal()) : null;
	}

	public static CoreElement toCoreElement(AnalysisOverlay analysisOverlay) {
		return analysisOverlay != null ? CoreElement.create(analysisOverlay.getInternal()) : null;
	}

	public static CoreElement toCoreElement(AnnotationSublayer annotationSublayer) {
		return annotationSublayer != null ? CoreElement.create(annotationSublayer.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ArcGISMap map) {
		return map != null ? CoreElement.create(map.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ArcGISScene scene) {
		return scene != null ? CoreElement.create(scene.getInternal()) : null;
	}

	public static CoreElement toCoreElement(SubtypeSublayer subtypeSublayer) {
		return subtypeSublayer != null ? CoreElement.create(subtypeSublayer.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ArcGISSublayer arcGISSublayer) {
		// ArcGISSublayer objects that are not SubtypeSublayers come here from the runtime
		// dispatch. Called directly with a SubtypeSublayer reference of static type
		// ArcGISSublayer, this overload also runs, since overloads are chosen at compile time.
		return arcGISSublayer != null ? CoreElement.create(arcGISSublayer.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Attachment attachment) {
		return attachment != null ? CoreElement.create(attachment.getInternal()) : null;
	}

	public static CoreElement toCoreElement(AttributeParameterValue attributeParameterValue) {
		return attributeParameterValue != null ? CoreElement.create(attributeParameterValue.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Bookmark bookmark) {
		return bookmark != null ? CoreElement.create(bookmark.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ClassBreaksRenderer.ClassBreak classBreak) {
		return classBreak != null ? CoreElement.create(classBreak.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ClosestFacilityParameters closestFacilityParameters) {
		return closestFacilityParameters != null ? CoreElement.create(closestFacilityParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ClosestFacilityResult closestFacilityResult) {
		return closestFacilityResult != null ? CoreElement.create(closestFacilityResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ClosestFacilityRoute closestFacilityRoute) {
		return closestFacilityRoute != null ? CoreElement.create(closestFacilityRoute.getInternal()) : null;
	}

	public static CoreElement toCoreElement(CodedValue codedValue) {
		return codedValue != null ? CoreElement.create(codedValue.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Contingency contingency) {
		return contingency != null ? CoreElement.create(contingency.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ContingencyConstraintViolation contingencyConstraintViolation) {
		return contingencyConstraintViolation != null ? CoreElement.create(contingencyConstraintViolation.getInternal())
			: null;
	}

	public static CoreElement toCoreElement(ContingentValue contingentValue) {
		return contingentValue != null ? CoreElement.create(contingentValue.getInternal()) : null;
	}

	public static CoreElement toCoreElement(CostAttribute costAttribute) {
		return costAttribute != null ? CoreElement.create(costAttribute.getInternal()) : null;
	}

	public static CoreElement toCoreElement(DatumTransformation datumTransformation) {
		return datumTransformation != null ? CoreElement.create(datumTransformation.getInternal()) : null;
	}

	public static CoreElement toCoreElement(DictionarySymbolStyleConfiguration dictionarySymbolStyleConfiguration) {
		return dictionarySymbolStyleConfiguration != null ? CoreElement.create(dictionarySymbolStyleConfiguration
			.getInternal()) : null;
	}

	public static CoreElement toCoreElement(DirectionEvent directionEvent) {
		return directionEvent != null ? CoreElement.create(directionEvent.getInternal()) : null;
	}

	public static CoreElement toCoreElement(DirectionManeuver directionManeuver) {
		return directionManeuver != null ? CoreElement.create(directionManeuver.getInternal()) : null;
	}

	public static CoreElement toCoreElement(DirectionMessage directionMessage) {
		return directionMessage != null ? CoreElement.create(directionMessage.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ScaleRangeDisplayFilter scaleRangeDisplayFilter) {
		return scaleRangeDisplayFilter != null ? CoreElement.create(scaleRangeDisplayFilter.getInternal()) : null;
	}

	public static CoreElement toCoreElement(DisplayFilter displayFilter) {
		// As with ArcGISSublayer, which overload runs depends on the static type at the call site.
		// A ScaleRangeDisplayFilter held in a DisplayFilter variable is wrapped by this overload;
		// both wrap getInternal.
		return displayFilter != null ? CoreElement.create(displayFilter.getInternal()) : null;
	}

	public static CoreElement toCoreElement(DistanceCompositeSceneSymbol.Range distanceSymbolRange) {
		return distanceSymbolRange != null ? CoreElement.create(distanceSymbolRange.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Domain domain) {
		return domain != null ? CoreElement.create(domain.getInternal()) : null;
	}

	public static CoreElement toCoreElement(DownloadPreplannedOfflineMapParameters downloadPreplannedOfflineMapParameters) {
		return downloadPreplannedOfflineMapParameters != null ? CoreElement.create(downloadPreplannedOfflineMapParameters
			.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FeatureEditResult featureEditResult) {
		return featureEditResult != null ? CoreElement.create(featureEditResult.getInternal()) : null;
	}

    public static CoreElement toCoreElement(EditResult editResult) {
		return editResult != null ? CoreElement.create(editResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ElevationSource elevationSource) {
		return elevationSource != null ? CoreElement.create(elevationSource.getInternal()) : null;
	}

	public static CoreElement toCoreElement(EncDataset encDataset) {
		return encDataset != null ? CoreElement.create(encDataset.getInternal()) : null;
	}

	public static CoreElement toCoreElement(EncFeature encFeature) {
		return encFeature != null ? CoreElement.create(encFeature.getInternal()) : null;
	}

	public static CoreElement toCoreElement(EstimateTileCacheSizeResult estimateTileCacheSizeResult) {
		return estimateTileCacheSizeResult != null ? CoreElement.create(estimateTileCacheSizeResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ExportTileCacheParameters exportTileCacheParameters) {
		return exportTileCacheParameters != null ? CoreElement.create(exportTileCacheParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ExportVectorTilesParameters exportVectorTilesParameters) {
		return exportVectorTilesParameters != null ? CoreElement.create(exportVectorTilesParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ExtensionLicense extensionLicense) {
		return extensionLicense != null ? CoreElement.create(extensionLicense.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Facility facility) {
		return facility != null ? CoreElement.create(facility.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Feature feature) {
		// This overload also serves ArcGISFeature objects, since the runtime dispatch has no
		// separate ArcGISFeature branch. toCoreVector, by contrast, tags a vector of them
		// ARCGISFEATURE.
		return feature != null ? CoreElement.create(feature.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FeatureQueryResult featureQueryResult) {
		return featureQueryResult != null ? CoreElement.create(featureQueryResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FeatureSubtype featureSubtype) {
		return featureSubtype != null ? CoreElement.create(featureSubtype.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeodatabaseFeatureTable geodatabaseFeatureTable) {
		return geodatabaseFeatureTable != null ? CoreElement.create(geodatabaseFeatureTable.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ServiceFeatureTable serviceFeatureTable) {
		return serviceFeatureTable != null ? CoreElement.create(serviceFeatureTable.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ArcGISFeatureTable arcGISFeatureTable) {
		return arcGISFeatureTable != null ? CoreElement.create(arcGISFeatureTable.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FeatureCollectionTable featureCollectionTable) {
		return featureCollectionTable != null ? CoreElement.create(featureCollectionTable.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeoPackageFeatureTable geoPackageFeatureTable) {
		return geoPackageFeatureTable != null ? CoreElement.create(geoPackageFeatureTable.getInternal()) : null;
	}

	public static CoreElement toCoreElement(OgcFeatureCollectionTable ogcFeatureCollectionTable) {
		return ogcFeatureCollectionTable != null ? CoreElement.create(ogcFeatureCollectionTable.getInternal()) : null;
	}

	public static CoreElement toCoreElement(WfsFeatureTable wfsFeatureTable) {
		return wfsFeatureTable != null ? CoreElement.create(wfsFeatureTable.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FeatureTable featureTable) {
		// FeatureTable is the most general table overload. Any table reaching it, whatever its
		// concrete class, is wrapped through the same getInternal handle.
		return featureTable != null ? CoreElement.create(featureTable.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FeatureTemplate featureTemplate) {
		return featureTemplate != null ? CoreElement.create(featureTemplate.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FeatureType featureType) {
		return featureType != null ? CoreElement.create(featureType.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Field field) {
		return field != null ? CoreElement.create(field.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FieldGroup fieldGroup) {
		return fieldGroup != null ? CoreElement.create(fieldGroup.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FloorFacility floorFacility) {
		return floorFacility != null ? CoreElement.create(floorFacility.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FloorLevel floorLevel) {
		return floorLevel != null ? CoreElement.create(floorLevel.getInternal()) : null;
	}

	public static CoreElement toCoreElement(FloorSite floorSite) {
		return floorSite != null ? CoreElement.create(floorSite.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GenerateGeodatabaseParameters generateGeodatabaseParameters) {
		return generateGeodatabaseParameters != null ? CoreElement.create(generateGeodatabaseParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GenerateLayerOption generateLayerOption) {
		return generateLayerOption != null ? CoreElement.create(generateLayerOption.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GenerateOfflineMapParameterOverrides generateOfflineMapParameterOverrides) {
		return generateOfflineMapParameterOverrides != null ? CoreElement.create(generateOfflineMapParameterOverrides.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GenerateOfflineMapParameters generateOfflineMapParameters) {
		return generateOfflineMapParameters != null ? CoreElement.create(generateOfflineMapParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeocodeResult geocodeResult) {
		return geocodeResult != null ? CoreElement.create(geocodeResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Geodatabase geodatabase) {
		return geodatabase != null ? CoreElement.create(geodatabase.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeodatabaseDeltaInfo geodatabaseDeltaInfo) {
		return geodatabaseDeltaInfo != null ? CoreElement.create(geodatabaseDeltaInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeographicTransformationStep geographicTransformationStep) {
		return geographicTransformationStep != null ? CoreElement.create(geographicTransformationStep.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeometricEffect geometricEffect) {
		return geometricEffect != null ? CoreElement.create(geometricEffect.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Geometry geometry) {
		// All geometry kinds share this single overload, matching the single GEOMETRY case in
		// toObject, which rebuilds the concrete class through EnumConverter.toGeometry.
		return geometry != null ? CoreElement.create(geometry.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeoprocessingFeatureSet geoprocessingFeatureSet) {
		return geoprocessingFeatureSet != null ? CoreElement.create(geoprocessingFeatureSet.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeoprocessingParameter geoprocessingParameter) {
		return geoprocessingParameter != null ? CoreElement.create(geoprocessingParameter.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeoprocessingParameterInfo geoprocessingParameterInfo) {
		return geoprocessingParameterInfo != null ? CoreElement.create(geoprocessingParameterInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeoprocessingParameters geoprocessingParameters) {
		return geoprocessingParameters != null ? CoreElement.create(geoprocessingParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Graphic graphic) {
		return graphic != null ? CoreElement.create(graphic.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GraphicsOverlay graphicsOverlay) {
		return graphicsOverlay != null ? CoreElement.create(graphicsOverlay.getInternal()) : null;
	}

	public static CoreElement toCoreElement(HorizontalVerticalTransformationStep horizontalVerticalTransformationStep) {
		return horizontalVerticalTransformationStep != null ? CoreElement.create(horizontalVerticalTransformationStep
			.getInternal()) : null;
	}

	public static CoreElement toCoreElement(IdInfo idInfo) {
		return idInfo != null ? CoreElement.create(idInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(IdentifyGraphicsOverlayResult identifyGraphicsOverlayResult) {
		return identifyGraphicsOverlayResult != null ? CoreElement.create(identifyGraphicsOverlayResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(IdentifyLayerResult identifyLayerResult) {
		return identifyLayerResult != null ? CoreElement.create(identifyLayerResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ImageFrame imageFrame) {
		return imageFrame != null ? CoreElement.create(imageFrame.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ImageOverlay imageOverlay) {
		return imageOverlay != null ? CoreElement.create(imageOverlay.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Incident incident) {
		return incident != null ? CoreElement.create(incident.getInternal()) : null;
	}

	public static CoreElement toCoreElement(PortalItem portalItem) {
		return portalItem != null ? CoreElement.create(portalItem.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ItemResourceCache itemResourceCache) {
		return itemResourceCache != null ? CoreElement.create(itemResourceCache.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Job job) {
		// Jobs are wrapped through getInternal here, while toObject rebuilds them through
		// EnumConverter.convertJob, so the two directions use different helpers.
		return job != null ? CoreElement.create(job.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Job.Message message) {
		return message != null ? CoreElement.create(message.getInternal()) : null;
	}

	public static CoreElement toCoreElement(KmlGeometry kmlGeometry) {
		return kmlGeometry != null ? CoreElement.create(kmlGeometry.getInternal()) : null;
	}

	public static CoreElement toCoreElement(KmlNode kmlNode) {
		return kmlNode != null ? CoreElement.create(kmlNode.getInternal()) : null;
	}

	public static CoreElement toCoreElement(LabelDefinition labelDefinition) {
		return labelDefinition != null ? CoreElement.create(labelDefinition.getInternal()) : null;
	}

	public static CoreElement toCoreElement(LabelStackSeparator labelStackSeparator) {
		return labelStackSeparator != null ? CoreElement.create(labelStackSeparator.getInternal()) : null;
	}

	public static CoreElement toCoreElement(LabelingInfo labelingInfo) {
		return labelingInfo != null ? CoreElement.create(labelingInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Layer layer) {
		// Layer is a general overload. Sublayer types with their own overloads get them only
		// through the dispatch order in toCoreElement(Object) or a matching tag in
		// toTypedCoreElement.
		return layer != null ? CoreElement.create(layer.getInternal()) : null;
	}

	public static CoreElement toCoreElement(LegendInfo legendInfo) {
		return legendInfo != null ? CoreElement.create(legendInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(LevelOfDetail levelOfDetail) {
		return levelOfDetail != null ? CoreElement.create(levelOfDetail.getInternal()) : null;
	}

	public static CoreElement toCoreElement(LicenseInfo licenseInfo) {
		return licenseInfo != null ? CoreElement.create(licenseInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(LocalFeatureEdit localFeatureEdit) {
		return localFeatureEdit != null ? CoreElement.create(localFeatureEdit.getInternal()) : null;
	}

	public static CoreElement toCoreElement(LocationDataSource.Location location) {
		return location != null ? CoreElement.create(location.getInternal()) : null;
	}

	public static CoreElement toCoreElement(LocatorAttribute locatorAttribute) {
		return locatorAttribute != null ? CoreElement.create(locatorAttribute.getInternal()) : null;
	}

	public static CoreElement toCoreElement(NmeaSatelliteInfo nmeaSatelliteInfo) {
		return nmeaSatelliteInfo != null ? CoreElement.create(nmeaSatelliteInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(OfflineCapability offlineCapability) {
		return offlineCapability != null ? CoreElement.create(offlineCapability.getInternal()) : null;
	}

	public static CoreElement toCoreElement(OfflineMapCapabilities offlineMapCapabilities) {
		return offlineMapCapabilities != null ? CoreElement.create(offlineMapCapabilities.getInternal()) : null;
	}

	public static CoreElement toCoreElement(OfflineMapParametersKey offlineMapParametersKey) {
		return offlineMapParametersKey != null ? CoreElement.create(offlineMapParametersKey.getInternal()) : null;
	}

	public static CoreElement toCoreElement(OfflineMapSyncLayerResult offlineMapSyncLayerResult) {
		return offlineMapSyncLayerResult != null ? CoreElement.create(offlineMapSyncLayerResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(OfflineMapSyncParameters offlineMapSyncParameters) {
		return offlineMapSyncParameters != null ? CoreElement.create(offlineMapSyncParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(OfflineMapUpdatesInfo offlineMapUpdatesInfo) {
		return offlineMapUpdatesInfo != null ? CoreElement.create(offlineMapUpdatesInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(OgcFeatureCollectionInfo ogcFeatureCollectionInfo) {
		return ogcFeatureCollectionInfo != null ? CoreElement.create(ogcFeatureCollectionInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(QueryParameters.OrderBy orderBy) {
		return orderBy != null ? CoreElement.create(orderBy.getInternal()) : null;
	}

	public static CoreElement toCoreElement(PointBarrier pointBarrier) {
		return pointBarrier != null ? CoreElement.create(pointBarrier.getInternal()) : null;
	}

	public static CoreElement toCoreElement(PolygonBarrier polygonBarrier) {
		return polygonBarrier != null ? CoreElement.create(polygonBarrier.getInternal()) : null;
	}

	public static CoreElement toCoreElement(PolylineBarrier polylineBarrier) {
		return polylineBarrier != null ? CoreElement.create(polylineBarrier.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Popup popup) {
		return popup != null ? CoreElement.create(popup.getInternal()) : null;
	}

	public static CoreElement toCoreElement(PopupExpression popupExpression) {
		return popupExpression != null ? CoreElement.create(popupExpression.getInternal()) : null;
	}

	public static CoreElement toCoreElement(PopupExpressionEvaluation popupExpressionEvaluation) {
		return popupExpressionEvaluation != null ? CoreElement.create(popupExpressionEvaluation.getInternal()) : null;
	}

	public static CoreElement toCoreElement(PopupField popupField) {
		return popupField != null ? CoreElement.create(popupField.getInternal()) : null;
	}

	public static CoreElement toCoreElement(PopupMedia popupMedia) {
		return popupMedia != null ? CoreElement.create(popupMedia.getInternal()) : null;
	}

	public static CoreElement toCoreElement(PopupRelatedFeaturesSortOrder popupRelatedFeaturesSortOrder) {
		return popupRelatedFeaturesSortOrder != null ? CoreElement.create(popupRelatedFeaturesSortOrder.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Portal portal) {
		return portal != null ? CoreElement.create(portal.getInternal()) : null;
	}

	public static CoreElement toCoreElement(PreplannedMapArea preplannedMapArea) {
		return preplannedMapArea != null ? CoreElement.create(preplannedMapArea.getInternal()) : null;
	}

	public static CoreElement toCoreElement(QueryParameters queryParameters) {
		return queryParameters != null ? CoreElement.create(queryParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(GeoPackageRaster geoPackageRaster) {
		return geoPackageRaster != null ? CoreElement.create(geoPackageRaster.getInternal()) : null;
	}

	public static CoreElement toCoreElement(RasterCell rasterCell) {
		return rasterCell != null ? CoreElement.create(rasterCell.getInternal()) : null;
	}

	public static CoreElement toCoreElement(RelatedFeatureQueryResult relatedFeatureQueryResult) {
		return relatedFeatureQueryResult != null ? CoreElement.create(relatedFeatureQueryResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(RelationshipInfo relationshipInfo) {
		return relationshipInfo != null ? CoreElement.create(relationshipInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(RenderingRuleInfo renderingRuleInfo) {
		return renderingRuleInfo != null ? CoreElement.create(renderingRuleInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(RestrictionAttribute restrictionAttribute) {
		return restrictionAttribute != null ? CoreElement.create(restrictionAttribute.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Route route) {
		return route != null ? CoreElement.create(route.getInternal()) : null;
	}

	public static CoreElement toCoreElement(RouteParameters routeParameters) {
		return routeParameters != null ? CoreElement.create(routeParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(RouteResult routeResult) {
		return routeResult != null ? CoreElement.create(routeResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ServiceAreaFacility serviceAreaFacility) {
		return serviceAreaFacility != null ? CoreElement.create(serviceAreaFacility.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ServiceAreaParameters serviceAreaParameters) {
		return serviceAreaParameters != null ? CoreElement.create(serviceAreaParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ServiceAreaPolygon serviceAreaPolygon) {
		return serviceAreaPolygon != null ? CoreElement.create(serviceAreaPolygon.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ServiceAreaPolyline serviceAreaPolyline) {
		return serviceAreaPolyline != null ? CoreElement.create(serviceAreaPolyline.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ServiceAreaResult serviceAreaResult) {
		return serviceAreaResult != null ? CoreElement.create(serviceAreaResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(SpatialReference spatialReference) {
		return spatialReference != null ? CoreElement.create(spatialReference.getInternal()) : null;
	}

	public static CoreElement toCoreElement(StatisticDefinition statisticDefinition) {
		return statisticDefinition != null ? CoreElement.create(statisticDefinition.getInternal()) : null;
	}

	public static CoreElement toCoreElement(StatisticRecord statisticRecord) {
		return statisticRecord != null ? CoreElement.create(statisticRecord.getInternal()) : null;
	}

	public static CoreElement toCoreElement(StatisticsQueryParameters statisticsQueryParameters) {
		return statisticsQueryParameters != null ? CoreElement.create(statisticsQueryParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(StatisticsQueryResult statisticsQueryResult) {
		return statisticsQueryResult != null ? CoreElement.create(statisticsQueryResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Stop stop) {
		return stop != null ? CoreElement.create(stop.getInternal()) : null;
	}

	public static CoreElement toCoreElement(SuggestResult suggestResult) {
		return suggestResult != null ? CoreElement.create(suggestResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(Symbol symbol) {
		return symbol != null ? CoreElement.create(symbol.getInternal()) : null;
	}

	public static CoreElement toCoreElement(SymbolLayer symbolLayer) {
		return symbolLayer != null ? CoreElement.create(symbolLayer.getInternal()) : null;
	}

	public static CoreElement toCoreElement(SymbolStyle symbolStyle) {
		return symbolStyle != null ? CoreElement.create(symbolStyle.getInternal()) : null;
	}

	public static CoreElement toCoreElement(SymbolStyleSearchParameters symbolStyleSearchParameters) {
		return symbolStyleSearchParameters != null ? CoreElement.create(symbolStyleSearchParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(SymbolStyleSearchResult symbolStyleSearchResult) {
		return symbolStyleSearchResult != null ? CoreElement.create(symbolStyleSearchResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(SyncGeodatabaseParameters syncGeodatabaseParameters) {
		return syncGeodatabaseParameters != null ? CoreElement.create(syncGeodatabaseParameters.getInternal()) : null;
	}

	public static CoreElement toCoreElement(SyncLayerOption syncLayerOption) {
		return syncLayerOption != null ? CoreElement.create(syncLayerOption.getInternal()) : null;
	}

	public static CoreElement toCoreElement(SyncLayerResult syncLayerResult) {
		return syncLayerResult != null ? CoreElement.create(syncLayerResult.getInternal()) : null;
	}

	public static CoreElement toCoreElement(TileCache tileCache) {
		return tileCache != null ? CoreElement.create(tileCache.getInternal()) : null;
	}

	public static CoreElement toCoreElement(TransportationNetworkDataset transportationNetworkDataset) {
		return transportationNetworkDataset != null ? CoreElement.create(transportationNetworkDataset.getInternal()) : null;
	}

	public static CoreElement toCoreElement(TravelMode travelMode) {
		return travelMode != null ? CoreElement.create(travelMode.getInternal()) : null;
	}

	public static CoreElement toCoreElement(UniqueValueRenderer.UniqueValue uniqueValue) {
		return uniqueValue != null ? CoreElement.create(uniqueValue.getInternal()) : null;
	}

	public static CoreElement toCoreElement(UtilityAssetType utilityAssetType) {
		return utilityAssetType != null ? CoreElement.create(utilityAssetType.getInternal()) : null;
	}

	public static CoreElement toCoreElement(UtilityCategory utilityCategory) {
		return utilityCategory != null ? CoreElement.create(utilityCategory.getInternal()) : null;
	}

	public static CoreElement toCoreElement(UtilityElement utilityElement) {
		return utilityElement != null ? CoreElement.create(utilityElement.getInternal()) : null;
	}

	public static CoreElement toCoreElement(UtilityNetwork utilityNetwork) {
		return utilityNetwork != null ? CoreElement.create(utilityNetwork.getInternal()) : null;
	}

	public static CoreElement toCoreElement(UtilityPropagator utilityPropagator) {
		return utilityPropagator != null ? CoreElement.create(utilityPropagator.getInternal()) : null;
	}

	public static CoreElement toCoreElement(UtilityTraceFunction utilityTraceFunction) {
		return utilityTraceFunction != null ? CoreElement.create(utilityTraceFunction.getInternal()) : null;
	}

	public static CoreElement toCoreElement(UtilityTraceFunctionBarrier utilityTraceFunctionBarrier) {
		return utilityTraceFunctionBarrier != null ? CoreElement.create(utilityTraceFunctionBarrier.getInternal()) : null;
	}

	public static CoreElement toCoreElement(VectorMarkerSymbolElement vectorMarkerSymbolElement) {
		return vectorMarkerSymbolElement != null ? CoreElement.create(vectorMarkerSymbolElement.getInternal()) : null;
	}

	public static CoreElement toCoreElement(VectorTileCache vectorTileCache) {
		return vectorTileCache != null ? CoreElement.create(vectorTileCache.getInternal()) : null;
	}

	public static CoreElement toCoreElement(WfsLayerInfo wfsLayerInfo) {
		return wfsLayerInfo != null ? CoreElement.create(wfsLayerInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(WmsFeature wmsFeature) {
		return wmsFeature != null ? CoreElement.create(wmsFeature.getInternal()) : null;
	}

	public static CoreElement toCoreElement(WmsLayerInfo wmsLayerInfo) {
		return wmsLayerInfo != null ? CoreElement.create(wmsLayerInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(WmsSublayer wmsSublayer) {
		return wmsSublayer != null ? CoreElement.create(wmsSublayer.getInternal()) : null;
	}

	public static CoreElement toCoreElement(WmtsLayerInfo wmtsLayerInfo) {
		return wmtsLayerInfo != null ? CoreElement.create(wmtsLayerInfo.getInternal()) : null;
	}

	public static CoreElement toCoreElement(WmtsTileMatrixSet.TileMatrix wmtsTileMatrix) {
		return wmtsTileMatrix != null ? CoreElement.create(wmtsTileMatrix.getInternal()) : null;
	}

	public static CoreElement toCoreElement(WmtsTileMatrixSet wmtsTileMatrixSet) {
		return wmtsTileMatrixSet != null ? CoreElement.create(wmtsTileMatrixSet.getInternal()) : null;
	}

	public static CoreElement toCoreElement(ArcGISMapImageLayer.ImageFormat imageFormat) {
		// The enum overloads first map the Java constant to its native counterpart with
		// EnumConverter and then create the element from that value, since no getInternal handle
		// is involved.
		return imageFormat != null ? CoreElement.create(EnumConverter.toCoreMapServiceImageFormat(imageFormat)) : null;
	}

	public static CoreElement toCoreElement(RelationshipConstraintViolation violation) {
		return violation != null ? CoreElement.create(EnumConverter.toCoreRelationshipConstraintViolationType(violation)) : null;
	}

	public static CoreElement toCoreElement(TileInfo.ImageFormat imageFormat) {
		// TileInfo.ImageFormat is written with the same EnumConverter.toCoreMapServiceImageFormat
		// used for ArcGISMapImageLayer.ImageFormat, through an overload of that converter that
		// accepts this enum.
		return imageFormat != null ? CoreElement.create(EnumConverter.toCoreMapServiceImageFormat(imageFormat)) : null;
	}

	public static CoreElement toCoreElement(UtilityTraceResult.Type type) {
		// The trace result type is written with toCoreTraceResultType and read back in toObject
		// with fromCoreTraceResultType; changes to one mapping need the other to match.
		return type != null ? CoreElement.create(EnumConverter.toCoreTraceResultType(type)) : null;
	}

	public static CoreElement toCoreElement(Calendar calendar) {
		// Only getTimeInMillis is stored, so the element carries the instant alone. For example, a
		// Calendar at 1000 ms becomes CoreDateTime.createFromMilliseconds(1000), and toCalendar
		// later passes 1000 to DateTimeConverter. Any other Calendar setting beyond that instant
		// is not carried over by this conversion.
		return calendar != null ? CoreElement.create(CoreDateTime.createFromMilliseconds(calendar.getTimeInMillis())) : null;
	}

	public static CoreElement toCoreElement(UUID uuid) {
		CoreElement coreElement = null;
		if (uuid != null) {
			// The UUID passes through its canonical string form, which is what UUID.toString
			// produces in Java. toObject reads it back through EnumConverter.toUUID.
			CoreGUID coreGUID = new CoreGUID(uuid.toString());
			coreElement = CoreElement.create(coreGUID);
			// The temporary CoreGUID is disposed right after the element is built, so the element
			// must not rely on it afterwards. This is the same create-then-dispose pattern used
			// for elements in toCoreArray.
			coreGUID.dispose();
		}
		return coreElement;
	}

    public static <K, V> CoreDictionary toCoreDictionary(Map<K, V> map, Class<K> keyClass, Class<V> valueClass) {
		CoreDictionary coreDictionary;
		// Any null argument throws IllegalArgumentException before a native dictionary is created.
		// The message names map, key and value together, so it does not say which argument was
		// null.
		if (map == null || keyClass == null || valueClass == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "map, key, or value"));
		}
		// The dictionary's native key and value types come from the two classes through
		// EnumConverter.toNativeType. For example, the Map branches elsewhere in this class pass
		// String and Object, giving a dictionary keyed by strings with values of any type.
		coreDictionary = new CoreDictionary(EnumConverter.toNativeType(keyClass), EnumConverter.toNativeType
				(valueClass));
		// Entries are added through the entry-set view of a CoreDictionaryMap built over
		// coreDictionary, and that same dictionary is returned; per-entry conversion and any type
		// checks happen in that map, not here. The raw Set type allows Map.Entry objects with any
		// generic parameters to be added.
		Set set = new CoreDictionaryMap<>(coreDictionary).entrySet();
		// Entries are added in the source map's iteration order. A Java map holds each key at most
		// once, so no duplicate keys arrive from this loop.
		for (Map.Entry<K, V> entry : map.entrySet()) {
			set.add(entry);
		}
		return coreDictionary;
	}

	public static Map<String, String> toStringMap(CoreDictionary coreDictionary) {
		Map<String, String> javaDictionary = new HashMap<>();
		// A null dictionary gives an empty HashMap, not null, so callers can iterate the result
		// without a null check.
		if (coreDictionary == null)
			return javaDictionary;
		CoreArray keys = coreDictionary.getKeys();
		CoreElement value;
		CoreElement key;
		if (keys != null) {
			// Each key and value is fetched by index and disposed within the same iteration, so at
			// most one key–value pair of native elements is held at a time.
			for (int ii = 0; ii < keys.getSize(); ++ii) {
				key = keys.getAt(ii);
				value = coreDictionary.getValue(key);
				// Both sides are read with getString, so the dictionary is expected to hold
				// strings. Keys whose text is equal overwrite earlier ones; for example, entries
				// "a" to "1" and "b" to "2" give a map of size two.
				javaDictionary.put(key.getString(), value.getString());
				key.dispose();
				value.dispose();
			}
			// The keys array is disposed after the loop. The returned map holds only Java strings,
			// so no native object created here outlives the call.
			keys.dispose();
		}
		return javaDictionary;
	}

    public static <T> CoreVector toCoreVector(Iterable<T> iterable, Class<T> elementType) {
		// A null iterable returns null before elementType is checked, so a null elementType with a
		// null iterable does not throw. An empty iterable, by contrast, gives an empty vector.
		if (iterable == null) {
			return null;
		}
		if (elementType == null) {
			throw new IllegalArgumentException(String.format("Parameter %s must not be null", "elementType"));
		}
		// The vector is typed directly by EnumConverter.toNativeType, with no name lookup in
		// CoreElementType as toCoreArray does. Each value is then added through the adapter, which
		// handles its conversion.
		CoreVector javaVector = new CoreVector(EnumConverter.toNativeType(elementType));
		CoreVectorAdapter<T> vectorAdapter = new CoreVectorAdapter<>(javaVector);
		for (T value : iterable) {
			vectorAdapter.add(value);
		}
		return javaVector;
	}

    /**
     * Colours arrive as Integer values and each is converted by EnumConverter.toCoreColor before
     * being wrapped. A null iterable gives null, and an empty one gives an empty vector typed
     * COLOR.
     */
    public static CoreVector toColorCoreVector(Iterable<Integer> color) {
		if (color == null) {
			return null;
		}
		CoreVector coreVector = new CoreVector(CoreElementType.COLOR);
		for (Integer colorElement : color) {
			// Each element is created inline and added directly to the vector, without the adapter
			// used by the other vector helpers, because every item is already converted by
			// toCoreColor.
			coreVector.add(CoreElement.create(EnumConverter.toCoreColor(colorElement)));
		}
		return coreVector;
	}

	/**
	 * Returns a Java Calendar object from an CoreDateTime.
	 *
	 * @param coreDateTime the native CoreDateTime representation
	 * @return a Java calendar representation of the time.
	 */
	public static Calendar toCalendar(CoreDateTime coreDateTime) {
		// A null CoreDateTime gives null, which the DATETIME case of toObject passes through
		// unchanged.
		if (coreDateTime == null)
			return null;
		// Only the millisecond count is read. How it becomes a Calendar, including its time zone,
		// is decided by DateTimeConverter; for example, 1000 becomes that converter's Calendar for
		// 1000 ms after the epoch.
		return DateTimeConverter.toCalendar(coreDateTime.getMilliseconds());
	}
}
