/*
 * All behaviour comes from TabBarInfoActivity, which is constructed with a fixed argument.
 */
package li.yapp.sdk.features.auth.presentation.view

import li.yapp.sdk.core.presentation.view.TabBarInfoActivity

class YLAuthActivity : TabBarInfoActivity(8)
