/*
 * Serves as a Kotlin single-argument callback for ListDialogFragment and routes each invoke to one
 * of eight static handlers picked by the caseIndex fixed at construction. The argument is cast to
 * that handler's parameter type. Index 0 takes a NavigationEvent, 1 a ListItem, 2 and 4 a Boolean,
 * and 3, 5 and 6 a String.
 */
package at.beltavio.shared.presentation.dialogs.list;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListDialogDispatcher implements Function1 {

    public final ListDialogFragment fragment;
    public final int caseIndex;


    public ListDialogDispatcher(ListDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;;
    }

	@Override
	public final Object invoke(Object obj) {
        return switch (caseIndex) {
            case 0 -> ListDialogFragment.handleNavigationEvent(fragment, (NavigationEvent) obj);
            case 1 -> ListDialogFragment.onListItemSelected(fragment, (ListItem) obj);
            case 2 -> ListDialogFragment.applyEmptyState(fragment, (Boolean) obj);
            case 3 -> ListDialogFragment.applyEmptyText(fragment, (String) obj);
            case 4 -> ListDialogFragment.applySearchableState(fragment, (Boolean) obj);
            case 5 -> ListDialogFragment.applyTitle(fragment, (String) obj);
            case 6 -> ListDialogFragment.applySubTitle(fragment, (String) obj);
            // Every index outside 0 to 6 lands here and expects a List; any other argument type
            // throws ClassCastException.
            default -> ListDialogFragment.applyData(fragment, (List) obj);
        };

    }
}
