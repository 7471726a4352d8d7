/*
 * Holds three constant integer ids, 0 to 2, named _all, login and settings.
 */
package com.landario.iphomeiot;

public class BR {
  public static final int _all = 0;
  public static final int login = 1;
  public static final int settings = 2;
}
