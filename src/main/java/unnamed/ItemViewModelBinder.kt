package unnamed

/**
 * Called with the item view model of the row the user tapped.
 */
interface ItemViewModelBinder<T> {
    fun onClick(viewModel: T)
}
