package com.esri.arcgisruntime.convert;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumberHelper {

    /**
     * Numbers use doubleValue(). Strings are parsed and throw NumberFormatException if
     * unparseable. Null and any other type give 0.
     */
    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof String) {
            return Double.parseDouble((String) value);
        }

        // Return 0 for all other object types
        return 0;
    }

    /**
     * True for every Number, including NaN, and for any string Double.parseDouble accepts, such as
     * "1e3" or "NaN".
     */
    public static boolean isNumeric(Object value) {
        if (value instanceof Number) {
            return true;
        } else if (value instanceof String) {
            try {
                Double.parseDouble((String) value);
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        return false;
    }

    /**
     * Two NaNs count as equal. A single NaN never matches, because the comparison with NaN is
     * false.
     */
    public static boolean isWithinTolerance(double a, double b, double tolerance) {
        return (Double.isNaN(a) && Double.isNaN(b)) || Math.abs(a - b) <= tolerance;
    }

    public static String formatNumber(double value, int maxDigits, boolean wholeOnly,
            boolean useGrouping) {

        // Infinity and NaN skip the formatters and come back as "Infinity", "-Infinity" or "NaN".
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return String.valueOf(value);
        }

        // when the flag is set, maxDigits is a fixed count of fraction digits; otherwise significant digits
        if (!wholeOnly) {
            return formatPlainNumber(value, maxDigits, useGrouping);
        } else {
            // new BigDecimal(value) uses the exact binary value. For example, 2.675 with 2 digits
            // gives "2.67" even under HALF_UP, because the stored double is slightly below 2.675.
            NumberFormat format = NumberFormat.getInstance();
            format.setRoundingMode(RoundingMode.HALF_UP);
            format.setMaximumFractionDigits(maxDigits);
            format.setMinimumFractionDigits(maxDigits);
            format.setGroupingUsed(useGrouping);

            // Only an exact "-0" is replaced. A result such as "-0.00" is returned unchanged.
            return stripNegativeZero(format.format(new BigDecimal(value)));
        }
    }

    /**
     * Formats the value with at most the given number of significant digits.
     */
    private static String formatPlainNumber(double value, int maxSignificantDigits,
            boolean useGrouping) {

        // determine the size of the minFraction when formatting
        int maxFraction = 0;
        String signChop = "";

        // limit the value to the significant digits as a string
        NumberFormat bigFormat = NumberFormat.getInstance(Locale.ENGLISH);
        bigFormat.setGroupingUsed(false);

        if (maxSignificantDigits > 0) {
            setSignificantDigits(bigFormat, maxSignificantDigits);
            String chop = bigFormat.format(value);

            signChop = new BigDecimal(chop).toPlainString();

            String[] split = signChop.split("\\.", 2);
            if (split.length == 2) {
                maxFraction = split[1].length();
            }
        } else {
            // no significant digit limit, round to a whole number
            bigFormat.setMaximumFractionDigits(0);
            bigFormat.setMinimumFractionDigits(0);
            signChop = bigFormat.format(value);
        }

        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(maxFraction);
        format.setMaximumFractionDigits(maxFraction);
        format.setGroupingUsed(useGrouping);

        double sigDoub = Double.valueOf(signChop);

        // finally - we match the print style to the value after the limitations have been applied
        return stripNegativeZero(format.format(sigDoub));
    }

    private static void setSignificantDigits(NumberFormat format, int significantDigits) {
        format.setMaximumIntegerDigits(1);
        format.setMinimumIntegerDigits(1);

        if (format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            // For example, 3 digits gives the pattern "#.##E0": one integer digit and at most two
            // fraction digits in scientific form.
            decimalFormat.applyPattern("#." + StringRepeater.repeat("#", (significantDigits - 1)) + "E0");
        }
    }

    private static String stripNegativeZero(String value) {
        return value.equals("-0") ? "0" : value;
    }
}
