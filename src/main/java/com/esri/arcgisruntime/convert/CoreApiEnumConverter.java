/*
 * Translates core enum values to public API enum values and, for several pairs, back again. Each
 * direction is a static convert overload whose switch returns the matching constant. A constant
 * with no case is never mapped to a guessed value: control leaves the switch and reaches an
 * UnsupportedOperationException that names the value and both types. Where spellings differ, the
 * core name is the public one with its underscores removed, so LOCK_RASTER is LOCKRASTER on the
 * core side. The overloads share no state and can be called in any order.
 */
package com.esri.arcgisruntime.convert;
import com.esri.arcgisruntime.arcgisservices.PixelType;
import com.esri.arcgisruntime.internal.jni.CoreMosaicMethod;
import com.esri.arcgisruntime.internal.jni.CoreMosaicOperation;
import com.esri.arcgisruntime.internal.jni.CoreNMEAAccuracyType;
import com.esri.arcgisruntime.internal.jni.CoreNMEAFixType;
import com.esri.arcgisruntime.internal.jni.CoreNMEAGNSSSystem;
import com.esri.arcgisruntime.internal.jni.CoreNavigationConstraint;
import com.esri.arcgisruntime.internal.jni.CoreNetworkDirectionsSupport;
import com.esri.arcgisruntime.internal.jni.CoreNoDataTileBehavior;
import com.esri.arcgisruntime.internal.jni.CoreOGCAxisOrder;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersType;
import com.esri.arcgisruntime.internal.jni.CoreOfflineUpdateAvailability;
import com.esri.arcgisruntime.internal.jni.CoreOnlineOnlyServicesOption;
import com.esri.arcgisruntime.internal.jni.CorePansharpenType;
import com.esri.arcgisruntime.internal.jni.CorePixelType;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.location.NmeaAccuracyType;
import com.esri.arcgisruntime.location.NmeaFixType;
import com.esri.arcgisruntime.location.NmeaGnssSystem;
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.raster.MosaicMethod;
import com.esri.arcgisruntime.raster.MosaicOperation;
import com.esri.arcgisruntime.raster.RGBRenderer;
import com.esri.arcgisruntime.tasks.networkanalysis.NetworkDirectionsSupport;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;

/**
 * Converts between the internal core enums and the public API enums. There is one static overload
 * named convert for each source type, and the compiler picks it from the argument's static type, so a
 * bare null argument is ambiguous and needs a cast to compile.
 */
public final class CoreApiEnumConverter {

  /**
   * Each of the eight core mosaic methods returns exactly one public constant. LOCKRASTER is the
   * only one whose name changes.
   */
  public static MosaicMethod convert(CoreMosaicMethod coreMethod) {
    // Constants are matched by name in each case, not by ordinal, so reordering constants in
    // either enum changes nothing. A null argument throws NullPointerException from the switch
    // itself before any case is tested.
    switch (coreMethod) {
      // NONE is returned as an ordinary mosaic method; no case here signals absent input.
      case NONE:
        return MosaicMethod.NONE;
      case CENTER:
        return MosaicMethod.CENTER;
      case NORTHWEST:
        return MosaicMethod.NORTHWEST;
      case NADIR:
        return MosaicMethod.NADIR;
      case VIEWPOINT:
        return MosaicMethod.VIEWPOINT;
      case ATTRIBUTE:
        return MosaicMethod.ATTRIBUTE;
      // The two enums spell this constant differently (LOCKRASTER versus LOCK_RASTER), so
      // converting by name with valueOf would fail here. The explicit case keeps the pair linked.
      case LOCKRASTER:
        return MosaicMethod.LOCK_RASTER;
      case SEAMLINE:
        return MosaicMethod.SEAMLINE;
      default:
        break;
    }
    // Reached for any CoreMosaicMethod constant with no case above. The message carries the
    // offending value, so the constant lacking a mapping shows up in the stack trace.
    throw new UnsupportedOperationException(
        "Conversion from CoreMosaicMethod " + coreMethod + " to MosaicMethod not supported.");
  }

  /**
   * Inverse of the method above. Both must list the same eight constants so that every method
   * survives a round trip; a constant added to only one side throws on the way back.
   */
  public static CoreMosaicMethod convert(MosaicMethod method) {
    // For example, LOCK_RASTER becomes LOCKRASTER, and the method above turns that back into
    // LOCK_RASTER.
    switch (method) {
      case NONE:
        return CoreMosaicMethod.NONE;
      case CENTER:
        return CoreMosaicMethod.CENTER;
      case NORTHWEST:
        return CoreMosaicMethod.NORTHWEST;
      case NADIR:
        return CoreMosaicMethod.NADIR;
      case VIEWPOINT:
        return CoreMosaicMethod.VIEWPOINT;
      case ATTRIBUTE:
        return CoreMosaicMethod.ATTRIBUTE;
      // Without this case, LOCK_RASTER alone would throw while the other seven still converted.
      case LOCK_RASTER:
        return CoreMosaicMethod.LOCKRASTER;
      case SEAMLINE:
        return CoreMosaicMethod.SEAMLINE;
      default:
        break;
    }
    // The message names both enum types, so the failing direction shows in the text alone.
    throw new UnsupportedOperationException(
        "Conversion from MosaicMethod " + method + " to CoreMosaicMethod not supported.");
  }

  /**
   * Both enums use identical names for all seven operations, but the mapping stays explicit so a
   * rename on either side breaks compilation here rather than at run time.
   */
  public static MosaicOperation convert(CoreMosaicOperation coreOperation) {
    // As in every overload here, a null argument throws NullPointerException at the switch, never
    // the UnsupportedOperationException below.
    switch (coreOperation) {
      case FIRST:
        return MosaicOperation.FIRST;
      case LAST:
        return MosaicOperation.LAST;
      case MIN:
        return MosaicOperation.MIN;
      case MAX:
        return MosaicOperation.MAX;
      case MEAN:
        return MosaicOperation.MEAN;
      case BLEND:
        return MosaicOperation.BLEND;
      case SUM:
        return MosaicOperation.SUM;
      default:
        break;
    }
    // Only an operation outside the seven cases gets here, so no operation is ever passed on as a
    // default such as FIRST.
    throw new UnsupportedOperationException(
        "Conversion from CoreMosaicOperation " + coreOperation + " to MosaicOperation not supported.");
  }

  /**
   * Inverse of the operation mapping above; keep the two case lists in step.
   */
  public static CoreMosaicOperation convert(MosaicOperation operation) {
    // Mirrors the core-to-public cases, so MEAN goes to CoreMosaicOperation.MEAN and back to
    // MosaicOperation.MEAN unchanged.
    switch (operation) {
      case FIRST:
        return CoreMosaicOperation.FIRST;
      case LAST:
        return CoreMosaicOperation.LAST;
      case MIN:
        return CoreMosaicOperation.MIN;
      case MAX:
        return CoreMosaicOperation.MAX;
      case MEAN:
        return CoreMosaicOperation.MEAN;
      case BLEND:
        return CoreMosaicOperation.BLEND;
      case SUM:
        return CoreMosaicOperation.SUM;
      default:
        break;
    }
    throw new UnsupportedOperationException(
        "Conversion from MosaicOperation " + operation + " to CoreMosaicOperation not supported.");
  }

  /**
   * Maps the three accuracy sources one to one. Any other constant reaches the throw below.
   */
  public static NmeaAccuracyType convert(CoreNMEAAccuracyType coreType) {
    // GST, GSA and GGA keep their names on both sides, so every case is an identity pair.
    switch (coreType) {
      case GST:
        return NmeaAccuracyType.GST;
      case GSA:
        return NmeaAccuracyType.GSA;
      case GGA:
        return NmeaAccuracyType.GGA;
      default:
        break;
    }
    // An accuracy type outside GST, GSA and GGA throws instead of being reported as one of them.
    throw new UnsupportedOperationException(
        "Conversion from CoreNMEAAccuracyType " + coreType + " to NmeaAccuracyType not supported.");
  }

  /**
   * Maps the nine fix types one to one, including INVALID. That is a regular constant here, not a
   * failure path; only a constant with no case throws.
   */
  public static NmeaFixType convert(CoreNMEAFixType coreFixType) {
    // No two values are merged: RTK and FRTK, for example, return different public constants.
    switch (coreFixType) {
      case INVALID:
        return NmeaFixType.INVALID;
      case STANDARD:
        return NmeaFixType.STANDARD;
      case DGPS:
        return NmeaFixType.DGPS;
      case PPS:
        return NmeaFixType.PPS;
      case RTK:
        return NmeaFixType.RTK;
      case FRTK:
        return NmeaFixType.FRTK;
      case ESTIMATED:
        return NmeaFixType.ESTIMATED;
      case MANUAL:
        return NmeaFixType.MANUAL;
      case SIMULATION:
        return NmeaFixType.SIMULATION;
      default:
        break;
    }
    // Throwing keeps an unmapped core value from being reported as INVALID or as any real
    // NmeaFixType.
    throw new UnsupportedOperationException(
        "Conversion from CoreNMEAFixType " + coreFixType + " to NmeaFixType not supported.");
  }

  /**
   * UNKNOWN is mapped to UNKNOWN like any other system, so it never reaches the throw.
   */
  public static NmeaGnssSystem convert(CoreNMEAGNSSSystem coreSystem) {
    // Seven systems map by identical names, with UNKNOWN handled just like GPS or GLONASS.
    switch (coreSystem) {
      case UNKNOWN:
        return NmeaGnssSystem.UNKNOWN;
      case GPS:
        return NmeaGnssSystem.GPS;
      case GLONASS:
        return NmeaGnssSystem.GLONASS;
      case GALILEO:
        return NmeaGnssSystem.GALILEO;
      // BDS, QZSS and NAVIC keep their short names on both sides, so no renaming happens in this
      // switch.
      case BDS:
        return NmeaGnssSystem.BDS;
      case QZSS:
        return NmeaGnssSystem.QZSS;
      case NAVIC:
        return NmeaGnssSystem.NAVIC;
      default:
        break;
    }
    // Because UNKNOWN has its own case, an UNKNOWN result never means a constant lacked a mapping;
    // such a constant throws here instead.
    throw new UnsupportedOperationException(
        "Conversion from CoreNMEAGNSSSystem " + coreSystem + " to NmeaGnssSystem not supported.");
  }

  /**
   * Maps two constraints. An unlisted core constraint throws instead of falling back to NONE.
   */
  public static NavigationConstraint convert(CoreNavigationConstraint coreConstraint) {
    switch (coreConstraint) {
      case NONE:
        return NavigationConstraint.NONE;
      // The core constant is STAYABOVE and the public one STAY_ABOVE; the names differ only by the
      // underscore.
      case STAYABOVE:
        return NavigationConstraint.STAY_ABOVE;
      default:
        break;
    }
    throw new UnsupportedOperationException("Conversion from CoreNavigationConstraint " + coreConstraint +
        " to NavigationConstraint not supported.");
  }

  /**
   * Inverse of the method above: STAY_ABOVE goes to STAYABOVE, so a round trip returns the
   * starting constant.
   */
  public static CoreNavigationConstraint convert(NavigationConstraint constraint) {
    switch (constraint) {
      case NONE:
        return CoreNavigationConstraint.NONE;
      case STAY_ABOVE:
        return CoreNavigationConstraint.STAYABOVE;
      default:
        break;
    }
    throw new UnsupportedOperationException("Conversion from NavigationConstraint " + constraint +
        " to CoreNavigationConstraint not supported.");
  }

  /**
   * Three support states map by identical names. UNKNOWN and UNSUPPORTED are ordinary results,
   * separate from the exception thrown for a constant without a case.
   */
  public static NetworkDirectionsSupport convert(CoreNetworkDirectionsSupport coreSupport) {
    switch (coreSupport) {
      case UNKNOWN:
        return NetworkDirectionsSupport.UNKNOWN;
      case UNSUPPORTED:
        return NetworkDirectionsSupport.UNSUPPORTED;
      case SUPPORTED:
        return NetworkDirectionsSupport.SUPPORTED;
    }
    // This switch has no default label. An unmatched constant falls out of the switch and reaches
    // this throw, which behaves the same as default: break in the other methods.
    throw new UnsupportedOperationException("Conversion from CoreNetworkDirectionsSupport " + coreSupport +
        " to NetworkDirectionsSupport not supported.");
  }

  /**
   * Four tile behaviours map by identical names on both sides.
   */
  public static ImageTiledLayer.NoDataTileBehavior convert(CoreNoDataTileBehavior coreBehavior) {
    switch (coreBehavior) {
      // UPSAMPLE, BLANK and SHOW map straight across, in the same case order as the inverse method
      // below.
      case UPSAMPLE:
        return ImageTiledLayer.NoDataTileBehavior.UPSAMPLE;
      case BLANK:
        return ImageTiledLayer.NoDataTileBehavior.BLANK;
      case SHOW:
        return ImageTiledLayer.NoDataTileBehavior.SHOW;
      // UNKNOWN has its own case and maps to UNKNOWN, so it does not throw.
      case UNKNOWN:
        return ImageTiledLayer.NoDataTileBehavior.UNKNOWN;
      default:
        break;

    }
    // The throw follows the switch, so it runs only when no case has returned.
    throw new UnsupportedOperationException("Conversion from CoreNoDataTileBehavior " + coreBehavior +
        " to ImageTiledLayer.NoDataTileBehavior not supported.");

  }

  /**
   * Inverse of the method above, with the same four constants in both directions.
   */
  public static CoreNoDataTileBehavior convert(ImageTiledLayer.NoDataTileBehavior behavior) {
    // Uses the same four cases as the method above; for example, BLANK becomes
    // CoreNoDataTileBehavior.BLANK and converts back to BLANK.
    switch (behavior) {
      case UPSAMPLE:
        return CoreNoDataTileBehavior.UPSAMPLE;
      case BLANK:
        return CoreNoDataTileBehavior.BLANK;
      case SHOW:
        return CoreNoDataTileBehavior.SHOW;
      case UNKNOWN:
        return CoreNoDataTileBehavior.UNKNOWN;
      default:
        break;
    }
    throw new UnsupportedOperationException("Conversion from ImageTiledLayer.NoDataTileBehavior " + behavior +
        " to CoreNoDataTileBehavior not supported.");
  }

  /**
   * SWAP and NO_SWAP stay separate results, and neither is folded into AUTO.
   */
  public static OgcAxisOrder convert(CoreOGCAxisOrder coreOrder) {
    switch (coreOrder) {
      // AUTO and SWAP keep their names on both sides.
      case AUTO:
        return OgcAxisOrder.AUTO;
      case SWAP:
        return OgcAxisOrder.SWAP;
      // The core constant is NOSWAP and the public one NO_SWAP. As with the other switches without
      // a default, an unmatched value falls through to the throw below.
      case NOSWAP:
        return OgcAxisOrder.NO_SWAP;
    }
    throw new UnsupportedOperationException("Conversion from CoreOGCAxisOrder " + coreOrder +
        " to OgcAxisOrder not supported.");
  }

  /**
   * Unlike the method above, this switch has a default label, but an unmatched constant still
   * reaches the same kind of throw. NO_SWAP becomes NOSWAP here.
   */
  public static CoreOGCAxisOrder convert(OgcAxisOrder order) {
    switch (order) {
      case AUTO:
        return CoreOGCAxisOrder.AUTO;
      case SWAP:
        return CoreOGCAxisOrder.SWAP;
      case NO_SWAP:
        return CoreOGCAxisOrder.NOSWAP;
      default:
        break;
    }
    throw new UnsupportedOperationException("Conversion from OgcAxisOrder " + order +
        " to CoreOGCAxisOrder not supported.");
  }

  /**
   * Core names run the words together, for example EXPORTTILECACHE becomes EXPORT_TILE_CACHE.
   * UNKNOWN is mapped, not rejected.
   */
  public static OfflineMapParametersKey.Type convert(CoreOfflineMapParametersType coreType) {
    // No default label here; a core type outside these four leaves the switch and reaches the
    // throw.
    switch (coreType) {
      case GENERATEGEODATABASE:
        return OfflineMapParametersKey.Type.GENERATE_GEODATABASE;
      // EXPORTVECTORTILES becomes EXPORT_VECTOR_TILES, with one underscore at each word boundary.
      case EXPORTVECTORTILES:
        return OfflineMapParametersKey.Type.EXPORT_VECTOR_TILES;
      case EXPORTTILECACHE:
        return OfflineMapParametersKey.Type.EXPORT_TILE_CACHE;
      case UNKNOWN:
        return OfflineMapParametersKey.Type.UNKNOWN;
    }
    throw new UnsupportedOperationException("Conversion from CoreOfflineMapParametersType " + coreType +
        " to OfflineMapParametersKey.Type not supported.");
  }

  /**
   * Maps the three availability states one to one; NONE is an ordinary state here, not an error.
   */
  public static OfflineUpdateAvailability convert(CoreOfflineUpdateAvailability coreAvailability) {
    // Each state returns the public constant of the same name; for example, INDETERMINATE gives
    // INDETERMINATE.
    switch (coreAvailability) {
      case AVAILABLE:
        return OfflineUpdateAvailability.AVAILABLE;
      case NONE:
        return OfflineUpdateAvailability.NONE;
      case INDETERMINATE:
        return OfflineUpdateAvailability.INDETERMINATE;
      default:
        break;
    }
    throw new UnsupportedOperationException("Conversion from CoreOfflineUpdateAvailability " + coreAvailability +
        " to OfflineUpdateAvailability not supported.");
  }

  /**
   * USEAUTHOREDSETTINGS maps to USE_AUTHORED_SETTINGS; the other two options keep the same names.
   */
  public static GenerateOfflineMapParameters.OnlineOnlyServicesOption convert(
      CoreOnlineOnlyServicesOption coreOption) {
    // A core option outside the three cases throws instead of defaulting to EXCLUDE or INCLUDE.
    switch (coreOption) {
      case EXCLUDE:
        return GenerateOfflineMapParameters.OnlineOnlyServicesOption.EXCLUDE;
      case INCLUDE:
        return GenerateOfflineMapParameters.OnlineOnlyServicesOption.INCLUDE;
      case USEAUTHOREDSETTINGS:
        return GenerateOfflineMapParameters.OnlineOnlyServicesOption.USE_AUTHORED_SETTINGS;
      default:
        break;
    }
    throw new UnsupportedOperationException("Conversion from CoreOnlineOnlyServicesOption " + coreOption +
        " to GenerateOfflineMapParameters.OnlineOnlyServicesOption not supported.");
  }

  /**
   * Inverse of the option mapping above; the three cases must stay symmetric.
   */
  public static CoreOnlineOnlyServicesOption convert(
      GenerateOfflineMapParameters.OnlineOnlyServicesOption option) {
    // For example, USE_AUTHORED_SETTINGS becomes USEAUTHOREDSETTINGS, which the method above turns
    // back into USE_AUTHORED_SETTINGS.
    switch (option) {
      case EXCLUDE:
        return CoreOnlineOnlyServicesOption.EXCLUDE;
      case INCLUDE:
        return CoreOnlineOnlyServicesOption.INCLUDE;
      case USE_AUTHORED_SETTINGS:
        return CoreOnlineOnlyServicesOption.USEAUTHOREDSETTINGS;
      default:
        break;
    }
    throw new UnsupportedOperationException("Conversion from GenerateOfflineMapParameters.OnlineOnlyServicesOption "
        + option + " to CoreOnlineOnlyServicesOption not supported.");
  }

  /**
   * GRAMSCHMIDT maps to GRAM_SCHMIDT; the other five types share names on both sides.
   */
  public static RGBRenderer.PansharpenType convert(CorePansharpenType corePansharpenType) {
    // NONE is a returned type like the other five, not a sign of failure; only an unlisted
    // constant throws.
    switch (corePansharpenType) {
      case NONE:
        return RGBRenderer.PansharpenType.NONE;
      case IHS:
        return RGBRenderer.PansharpenType.IHS;
      case BROVEY:
        return RGBRenderer.PansharpenType.BROVEY;
      case MEAN:
        return RGBRenderer.PansharpenType.MEAN;
      case ESRI:
        return RGBRenderer.PansharpenType.ESRI;
      case GRAMSCHMIDT:
        return RGBRenderer.PansharpenType.GRAM_SCHMIDT;
      default:
        break;
    }
    throw new UnsupportedOperationException("Conversion from CorePansharpenType " + corePansharpenType
        + " to RGBRenderer.PansharpenType not supported.");
  }

  /**
   * Inverse of the pansharpen mapping above; keep both lists of six constants aligned.
   */
  public static CorePansharpenType convert(RGBRenderer.PansharpenType type) {
    // For example, GRAM_SCHMIDT becomes GRAMSCHMIDT, while the five others return the same name.
    switch (type) {
      case NONE:
        return CorePansharpenType.NONE;
      case IHS:
        return CorePansharpenType.IHS;
      case BROVEY:
        return CorePansharpenType.BROVEY;
      case MEAN:
        return CorePansharpenType.MEAN;
      case ESRI:
        return CorePansharpenType.ESRI;
      case GRAM_SCHMIDT:
        return CorePansharpenType.GRAMSCHMIDT;
      default:
        break;
    }
    throw new UnsupportedOperationException("Conversion from RGBRenderer.PansharpenType " + type
        + " to CorePansharpenType not supported.");
  }

  /**
   * A U prefix on the core name decides signedness, and the bit width carries over unchanged. For
   * example, UINT8 becomes UNSIGNED_8_BIT, while INT8 becomes INTEGER_8_BIT. FLOAT32 and FLOAT64
   * have no unsigned form.
   */
  public static PixelType convert(CorePixelType corePixelType) {
    // Twelve cases: UNKNOWN, six unsigned widths (1, 2, 4, 8, 16 and 32 bits), three signed widths
    // (8, 16 and 32) and two float widths (32 and 64).
    switch (corePixelType) {
      case UNKNOWN:
        return PixelType.UNKNOWN;
      // This switch maps widths under 8 bits to unsigned constants only; it has no INT1, INT2 or
      // INT4 case.
      case UINT1:
        return PixelType.UNSIGNED_1_BIT;
      case UINT2:
        return PixelType.UNSIGNED_2_BIT;
      case UINT4:
        return PixelType.UNSIGNED_4_BIT;
      case UINT8:
        return PixelType.UNSIGNED_8_BIT;
      case INT8:
        return PixelType.INTEGER_8_BIT;
      case UINT16:
        return PixelType.UNSIGNED_16_BIT;
      case INT16:
        return PixelType.INTEGER_16_BIT;
      // UINT32 and INT32 share a width but stay separate constants.
      case UINT32:
        return PixelType.UNSIGNED_32_BIT;
      case INT32:
        return PixelType.INTEGER_32_BIT;
      // FLOAT32 and FLOAT64 map by width alone, to FLOAT_32_BIT and FLOAT_64_BIT.
      case FLOAT32:
        return PixelType.FLOAT_32_BIT;
      case FLOAT64:
        return PixelType.FLOAT_64_BIT;
      default:
        break;
    }
    // A pixel type outside the twelve cases throws, so an unmapped type is never reported as
    // UNKNOWN.
    throw new UnsupportedOperationException("Conversion from CorePixelType " + corePixelType
        + " to PixelType not supported.");
  }

  /**
   * Each core name is the public name with its underscores removed, for example
   * SHORTDATELELONGTIME24 becomes SHORT_DATE_LE_LONG_TIME_24. The LE and 24 variants are separate
   * constants and must not be merged.
   */
  public static PopupFieldFormat.DateFormat convert(CorePopupDateFormat coreFormat) {
    // Seventeen cases: seven standalone formats, UNKNOWN among them, plus two families of five
    // built on SHORTDATE and SHORTDATELE.
    switch (coreFormat) {
      case DAYSHORTMONTHYEAR:
        return PopupFieldFormat.DateFormat.DAY_SHORT_MONTH_YEAR;
      case LONGDATE:
        return PopupFieldFormat.DateFormat.LONG_DATE;
      // LONGMONTHDAYYEAR and LONGMONTHYEAR differ only by DAY, and each maps to its own constant.
      case LONGMONTHDAYYEAR:
        return PopupFieldFormat.DateFormat.LONG_MONTH_DAY_YEAR;
      case LONGMONTHYEAR:
        return PopupFieldFormat.DateFormat.LONG_MONTH_YEAR;
      case SHORTDATE:
        return PopupFieldFormat.DateFormat.SHORT_DATE;
      // SHORTDATELE and the four time variants after it form one family; SHORTDATE's own four time
      // variants follow further down.
      case SHORTDATELE:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE;
      case SHORTDATELELONGTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME;
      case SHORTDATELELONGTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME_24;
      case SHORTDATELESHORTTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME;
      case SHORTDATELESHORTTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME_24;
      case SHORTDATELONGTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME;
      // SHORTDATELONGTIME24 is the plain family's form and stays apart from the LE family's
      // SHORTDATELELONGTIME24 above.
      case SHORTDATELONGTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME_24;
      case SHORTDATESHORTTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME;
      case SHORTDATESHORTTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME_24;
      // SHORTMONTHYEAR and LONGMONTHYEAR are separate formats that map apart.
      case SHORTMONTHYEAR:
        return PopupFieldFormat.DateFormat.SHORT_MONTH_YEAR;
      case YEAR:
        return PopupFieldFormat.DateFormat.YEAR;
      // UNKNOWN is mapped, so only a constant outside these seventeen cases reaches the throw.
      case UNKNOWN:
        return PopupFieldFormat.DateFormat.UNKNOWN;
      default:
        break;
    }
    throw new UnsupportedOperationException("Conversion from CorePopupDateFormat " + coreFormat
        + " to PopupFieldFormat.DateFormat not supported.");
  }

  /**
   * Inverse of the date-format mapping above. Both must list the same seventeen constants, UNKNOWN
   * included, or a round trip throws.
   */
  public static CorePopupDateFormat convert(PopupFieldFormat.DateFormat format) {
    // The cases follow the same order as the method above; for example, SHORT_DATE_SHORT_TIME_24
    // becomes SHORTDATESHORTTIME24 and converts back unchanged.
    switch (format) {
      case DAY_SHORT_MONTH_YEAR:
        return CorePopupDateFormat.DAYSHORTMONTHYEAR;
      case LONG_DATE:
        return CorePopupDateFormat.LONGDATE;
      case LONG_MONTH_DAY_YEAR:
        return CorePopupDateFormat.LONGMONTHDAYYEAR;
      case LONG_MONTH_YEAR:
        return CorePopupDateFormat.LONGMONTHYEAR;
      case SHORT_DATE:
        return CorePopupDateFormat.SHORTDATE;
      // SHORT_DATE_LE and SHORT_DATE are separate constants; swapping their cases would exchange
      // the LE and plain families.
      case SHORT_DATE_LE:
        return CorePopupDateFormat.SHORTDATELE;
      case SHORT_DATE_LE_LONG_TIME:
        return CorePopupDateFormat.SHORTDATELELONGTIME;
      case SHORT_DATE_LE_LONG_TIME_24:
        return CorePopupDateFormat.SHORTDATELELONGTIME24;
      case SHORT_DATE_LE_SHORT_TIME:
        return CorePopupDateFormat.SHORTDATELESHORTTIME;
      case SHORT_DATE_LE_SHORT_TIME_24:
        return CorePopupDateFormat.SHORTDATELESHORTTIME24;
      case SHORT_DATE_LONG_TIME:
        return CorePopupDateFormat.SHORTDATELONGTIME;
      case SHORT_DATE_LONG_TIME_24:
        return CorePopupDateFormat.SHORTDATELONGTIME24;
      case SHORT_DATE_SHORT_TIME:
        return CorePopupDateFormat.SHORTDATESHORTTIME;
      case SHORT_DATE_SHORT_TIME_24:
        return CorePopupDateFormat.SHORTDATESHORTTIME24;
      case SHORT_MONTH_YEAR:
        return CorePopupDateFormat.SHORTMONTHYEAR;
      case YEAR:
        return CorePopupDateFormat.YEAR;
      case UNKNOWN:
        return CorePopupDateFormat.UNKNOWN;
      default:
        break;
    }
    // Reached only by a public format outside the seventeen cases.
    throw new UnsupportedOperationException("Conversion from PopupFieldFormat.DateFormat " + format
        + " to CorePopupDateFormat not supported.");
  }
}
