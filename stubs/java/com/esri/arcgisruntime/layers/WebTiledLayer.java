// Stand-in for ArcGIS Runtime 100.x WebTiledLayer (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import java.util.List;

/** A tiled layer over a URL template ({level}/{row}/{col} or {z}/{y}/{x}, {subDomain}). */
public class WebTiledLayer extends ImageTiledLayer {
  private final String mTemplateUri;
  private final List<String> mSubDomains;

  public WebTiledLayer(String templateUri) {
    this(templateUri, null);
  }

  public WebTiledLayer(String templateUri, List<String> subDomains) {
    super(templateUri);
    mTemplateUri = templateUri;
    mSubDomains = subDomains;
  }

  public static WebTiledLayer createFromInternal(CoreWebTiledLayer a0) { return null; }

  public String getTemplateUri() {
    return mTemplateUri;
  }

  public List<String> getSubDomains() {
    return mSubDomains;
  }

  /** The URL of one tile. */
  public String getTileUrl(int level, int row, int col) {
    String url = mTemplateUri.replace("{level}", String.valueOf(level)).replace("{z}", String.valueOf(level))
        .replace("{row}", String.valueOf(row)).replace("{y}", String.valueOf(row))
        .replace("{col}", String.valueOf(col)).replace("{x}", String.valueOf(col));
    if (mSubDomains != null && !mSubDomains.isEmpty()) {
      url = url.replace("{subDomain}", mSubDomains.get((row + col) % mSubDomains.size()));
    }
    return url;
  }
}
