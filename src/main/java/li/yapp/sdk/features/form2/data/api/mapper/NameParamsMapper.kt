/*
 * Keeps a Context and an InputTextParamsMapper privately; it declares nothing else.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.content.Context

class NameParamsMapper(
    private val context: Context,
    private val inputTextParamsMapper: InputTextParamsMapper,
)
