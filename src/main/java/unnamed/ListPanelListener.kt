/*
 * Callback that EventListViewModel.collapsePanel uses to ask for the list panel to collapse.
 */
package unnamed

interface ListPanelListener {
    fun onCollapsePanel()
}
