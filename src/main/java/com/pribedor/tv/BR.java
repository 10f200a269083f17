/*
 * Holds the binding variable ids; the only one is 0, named _all.
 */
package com.pribedor.tv;

public class BR {
  public static final int _all = 0;
}
