/*
 * Holds a permission name string in a nested class, laid out like Android's Manifest.permission.
 */
package com.renmeto;

public final class Manifest {
  public static final class permission {
    public static final String sqjz = "getui.permission.GetuiService.com.sqjz";
  }
}
