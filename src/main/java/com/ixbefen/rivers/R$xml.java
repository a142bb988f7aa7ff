/*
 * Holds int IDs for XML resources, with package byte 0x7f and type byte 0x11. The nine entries are
 * numbered 0x0000 to 0x0008 in name order, and the private constructor blocks instances.
 */
package com.ixbefen.rivers;

public final class R$xml {
  public static final int app_update_file = 0x7f110000;

  public static final int callout_style = 0x7f110001;

  public static final int file_paths = 0x7f110002;

  public static final int image_share_filepaths = 0x7f110003;

  public static final int network_security_config = 0x7f110004;

  public static final int unit_test_callout_style_element_missing = 0x7f110005;

  public static final int unit_test_callout_style_empty = 0x7f110006;

  public static final int unit_test_callout_style_fully_populated = 0x7f110007;

  public static final int unit_test_callout_style_partially_populated = 0x7f110008;

  private R$xml() {
  }
}
