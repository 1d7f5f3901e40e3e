/*
 * Holds three shared codes as public static constants, two as strings and one as an int.
 */
package com.renmeto;

public class Constants {

  public static final String  SERVICE_INFO_MODEL_GSON = "10001";
  public static final int     NOTIFY_TASK             = 10002;
  public static final String  NEW_NOTIFY_MESSAGE      = "10003";
}
