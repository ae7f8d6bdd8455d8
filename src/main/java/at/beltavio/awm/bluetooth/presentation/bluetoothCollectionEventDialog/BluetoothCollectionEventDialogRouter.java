package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog;

import kotlin.jvm.functions.Function1;

/**
 * Turns fragment handlers into Kotlin Function1 instances, one per type, so each observed value of
 * the collection event dialog reaches the matching static handler on the fragment. invoke casts
 * the value to the class that handler expects and returns the handler's result.
 */
public final class BluetoothCollectionEventDialogRouter implements Function1 {
  public final int type;

  public final BluetoothCollectionEventDialogFragment fragment;

  public BluetoothCollectionEventDialogRouter(
      BluetoothCollectionEventDialogFragment bluetoothCollectionEventDialogFragment,
      int type) {
    this.type = type;
    this.fragment = bluetoothCollectionEventDialogFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object value) {
        // Types 0 to 11 each have their own handler; every other value, such as 12 or -1, goes to
        // onValueReceived with a String.
        switch (type) {
          case 0:
    // A value of the wrong class throws ClassCastException at the cast, for example a Boolean
    // arriving at type 0; null passes every cast and reaches the handler as is.
    return BluetoothCollectionEventDialogFragment.onTextReceived(this.fragment, (java.lang.String) value);
    case 1:
    return BluetoothCollectionEventDialogFragment.onLabelReceived(this.fragment, (java.lang.String) value);
    case 2:
    return BluetoothCollectionEventDialogFragment.onHintReceived(this.fragment, (java.lang.String) value);
    case 3:
    return BluetoothCollectionEventDialogFragment.onCollectionEventReceived(this.fragment, (at.beltavio.awm.localdatasource.models.CollectionEvent) value);
    case 4:
    return BluetoothCollectionEventDialogFragment.onNavigationEvent(this.fragment, (at.beltavio.shared.core.viewmodel.NavigationEvent) value);
    case 5:
    // Types 5 and 7 share the Boolean cast but call different handlers, one for loading and one
    // for enabled state.
    return BluetoothCollectionEventDialogFragment.onLoadingChanged(this.fragment, (java.lang.Boolean) value);
    case 6:
    return BluetoothCollectionEventDialogFragment.onItemsReceived(this.fragment, (java.util.List) value);
    case 7:
    return BluetoothCollectionEventDialogFragment.onEnabledChanged(this.fragment, (java.lang.Boolean) value);
    case 8:
    return BluetoothCollectionEventDialogFragment.onMessageReceived(this.fragment, (java.lang.String) value);
    case 9:
    return BluetoothCollectionEventDialogFragment.onErrorReceived(this.fragment, (java.lang.String) value);
    case 10:
    return BluetoothCollectionEventDialogFragment.onOptionsReceived(this.fragment, (java.util.List) value);
    case 11:
    return BluetoothCollectionEventDialogFragment.onCollectionEventSaved(this.fragment, (at.beltavio.awm.localdatasource.models.CollectionEvent) value);
    default:
    return BluetoothCollectionEventDialogFragment.onValueReceived(this.fragment, (java.lang.String) value);
}
  }
}
