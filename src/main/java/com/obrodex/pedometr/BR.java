package com.obrodex.pedometr;

/**
 * Ids of the binding variables, as the binding classes use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int countMax = 1;

  public static final int item = 2;

  public static final int viewModel = 3;
}
