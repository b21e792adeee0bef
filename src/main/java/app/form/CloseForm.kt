/*
 * Provides the close actions for the two form screens, each calling close on its own fragment on
 * every press. Neither class reads its id argument.
 */
package app.form

import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment

/** Fullscreen close button of the form input pager (id 2). */
class CloseFormInputPager(private val fragment: Form2InputPagerFragment, @Suppress("UNUSED_PARAMETER") id: Int) : () -> Unit {
    override fun invoke() = fragment.close()
}

/** Fullscreen close button of the form list (id 3). */
class CloseFormList(private val fragment: Form2ListFragment, @Suppress("UNUSED_PARAMETER") id: Int) : () -> Unit {
    override fun invoke() = fragment.close()
}
