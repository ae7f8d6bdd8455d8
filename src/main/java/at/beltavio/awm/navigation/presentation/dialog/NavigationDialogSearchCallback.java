/*
 * Bridges HERE SDK search and suggestion callbacks to the dialog view model. Both completion
 * methods hand their SearchError and result list unchanged to separate static handlers, with no
 * check of the error or the list here.
 */
package at.beltavio.awm.navigation.presentation.dialog;

import com.here.sdk.search.SearchCallback;
import com.here.sdk.search.SearchError;
import com.here.sdk.search.SuggestCallback;

import java.util.List;

public final class NavigationDialogSearchCallback implements SuggestCallback, SearchCallback {
    /**
     * One view model receives both kinds of result, so the same callback object can serve a
     * suggest request and a search request.
     */
    public final NavigationDialogViewModel viewModel;

    public NavigationDialogSearchCallback(NavigationDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.here.sdk.search.SearchCallback
    public void onSearchCompleted(SearchError p0, List list) {
        NavigationDialogViewModel.handleSearchResult(this.viewModel, p0, list);
    }

    @Override // com.here.sdk.search.SuggestCallback
    public void onSuggestCompleted(SearchError p0, List list) {
        NavigationDialogViewModel.handleSuggestResult(this.viewModel, p0, list);
    }
}
