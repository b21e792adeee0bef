/*
 * Keeps a Context, an InputTextParamsMapper and a BottomSheetParamsMapper privately; it declares
 * nothing else.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.content.Context

class AddressParamsMapper(
    private val context: Context,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
)
