/*
 * Integer ids for the bindable properties and layout variables used by data binding. Binding
 * classes compare them with the variableId given to setVariable and with field-change callbacks.
 * InnerBrLookup in DataBinderMapperImpl maps each id back to the same name.
 */
package at.beltavio.awm.home;

public class BR {
  /**
   * Field-change handlers treat id 0 as a change of the whole value, as the LiveData handlers in
   * the bulky-waste binding do.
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
