/*
 * Forwards a More list item click, carrying the tapped item unchanged, to the view model; the id
 * argument is never read.
 */
package app.flow

import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel

/** MoreList's item click (id 2): the view model opens the item. */
class MoreItemsAction(private val viewModel: YLMoreViewModel, @Suppress("UNUSED_PARAMETER") id: Int) : (NavigationItem) -> Unit {
    override fun invoke(item: NavigationItem) = viewModel.onItemClick(item)
}
