package com.garbemex.generalpems.maintenance;

/**
 * Ids of the data-binding variables of the maintenance layouts (normally generated). _all (0)
 * means every variable; the others follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int clickHandler = 2;

  public static final int clickListener = 3;

  public static final int column = 4;

  public static final int consumable = 5;

  public static final int equip = 6;

  public static final int equipBean = 7;

  public static final int equipRepair = 8;

  public static final int filter = 9;

  public static final int listener = 10;

  public static final int member = 11;

  public static final int repairAction = 12;

  public static final int repairBean = 13;

  public static final int upkeep = 14;

  public static final int viewModel = 15;

  public static final int workOrderDevices = 16;
}
