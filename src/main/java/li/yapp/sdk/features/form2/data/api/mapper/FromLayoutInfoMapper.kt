/*
 * Keeps a Context and eight mappers privately. The address, name and bottom-sheet shop mappers
 * themselves need the input-text and bottom-sheet mappers, so those must be built first.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.content.Context

class FromLayoutInfoMapper(
    private val context: Context,
    private val textParamsMapper: TextParamsMapper,
    private val imageParamsMapper: ImageParamsMapper,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
    private val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    private val dateParamsMapper: DateParamsMapper,
    private val addressParamsMapper: AddressParamsMapper,
    private val nameParamsMapper: NameParamsMapper,
)
