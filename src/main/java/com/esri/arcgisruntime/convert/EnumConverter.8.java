package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.internal.jni.CorePopupExpressionReturnType;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CorePortalAccess;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.portal.PortalItem;

// Converts popup and portal enum values in both directions between the public API and their core equivalents.
public final class EnumConverter {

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
}
