/*
 * Keeps a Context and a BottomSheetParamsMapper privately; it declares nothing else.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.content.Context

class BottomSheetShopParamsMapper(
    private val context: Context,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
)
