package at.beltavio.awm.araLde;

/**
 * Binding variable ids of a variable which require to be used in XML layouts.
 */
public class BR {
  /**
   * Ids run from 0 without gaps, and each name is the key a layout expression uses. Renaming or
   * renumbering one shifts the ids that the binding classes and the mapper's name table depend on.
   */
  public static final int _all = 0;
  public static final int asText = 1;
  public static final int binDepotListItem = 2;
  public static final int bluetoothWeighingEventItem = 3;
  public static final int buttonClicked = 4;
  public static final int buttonTitle = 5;
  public static final int compensateOvertime = 6;
  public static final int dumpLocationListItem = 7;
  public static final int imageResult = 8;
  /** Variable 9 named 'interrupted' for a variable which requires to be used in XML layouts. */
  public static final int interrupted = 9;
  public static final int listItem = 10;
  public static final int nameText = 11;
  public static final int numberText = 12;
  public static final int quickCommentItem = 13;
  public static final int removeClicked = 14;
  public static final int replaceClicked = 15;
  public static final int stopInterruption = 16;
  public static final int toggleCompensateOvertime = 17;
  public static final int vehicleLocationListItem = 18;
  public static final int viewModel = 19;
}
