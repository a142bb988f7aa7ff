package com.esri.arcgisruntime.convert;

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
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagatorFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilitySubnetworkControllerType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalDirectionality;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierTopologyType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraversabilityScope;

/**
 * Static converters between core enums or objects and their public API types. Every mapping is
 * spelled out case by case. A constant added to either enum throws UnsupportedOperationException
 * at run time until a case is added here. Each from/to pair must be edited together so the two
 * stay exact inverses.
 */
public final class EnumConverter {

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

}
