/*
 * Supplies one of five TableFragment factories as a no-argument Kotlin function. Four create the
 * range, processed, skipped and open adapters, and one creates the view model. The selector set at
 * construction decides which one invoke calls with the stored fragment.
 */
package at.beltavio.awm.follow.presentation.table;

import kotlin.jvm.functions.Function0;

public final class TableFragmentInvoker0 implements Function0 {
    // Chooses which fragment factory invoke forwards to.
    public final int selector;
    public final TableFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TableFragment.createRangeAdapter(this.fragment);
            case 1:
                return TableFragment.createProcessedAdapter(this.fragment);
            case 2:
                return TableFragment.createSkippedAdapter(this.fragment);
            case 3:
                return TableFragment.createViewModel(this.fragment);
            // Selector 4 and any unknown selector create the open adapter.
            default:
                return TableFragment.createOpenAdapter(this.fragment);
        }
    }

    public TableFragmentInvoker0(TableFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }
}
