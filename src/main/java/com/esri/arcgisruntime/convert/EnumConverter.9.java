package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.arcgisservices.RelationshipCardinality;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.internal.jni.CorePreplannedPackagingStatus;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CorePresetColorRampType;
import com.esri.arcgisruntime.internal.jni.CoreQueryFeatureFields;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipCardinality;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedPackagingStatus;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;

/**
 * Contains methods for converting between public API enumerations and core enumerations.
 */
public final class EnumConverter {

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
}
