/*
 * Welcome activity made entirely of TabBarInfoActivity, built with 11.
 */
package li.yapp.sdk.features.introduction.presentation.view

import li.yapp.sdk.core.presentation.view.TabBarInfoActivity

class YLWelcomeActivity : TabBarInfoActivity(11)
