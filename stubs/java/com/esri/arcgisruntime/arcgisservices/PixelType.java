// Stand-in for ArcGIS Runtime PixelType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public enum PixelType {
  FLOAT_32_BIT, FLOAT_64_BIT, INTEGER_16_BIT, INTEGER_32_BIT, INTEGER_8_BIT, UNKNOWN, UNSIGNED_16_BIT, UNSIGNED_1_BIT, UNSIGNED_2_BIT, UNSIGNED_32_BIT, UNSIGNED_4_BIT, UNSIGNED_8_BIT;
}
