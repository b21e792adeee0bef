/*
 * Holds one mapper per item style, fourteen in all: horizontal A to C, vertical A to E, image,
 * text, video and card A to C. Grid, carousel and horizontal scroll block mappers reach every
 * style through this one dependency.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

class ItemMapperDispatcher(
    private val horizontalAItemMapper: HorizontalAItemMapper,
    private val horizontalBItemMapper: HorizontalBItemMapper,
    private val horizontalCItemMapper: HorizontalCItemMapper,
    private val verticalAItemMapper: VerticalAItemMapper,
    private val verticalBItemMapper: VerticalBItemMapper,
    private val verticalCItemMapper: VerticalCItemMapper,
    private val verticalDItemMapper: VerticalDItemMapper,
    private val verticalEItemMapper: VerticalEItemMapper,
    private val imageAItemMapper: ImageAItemMapper,
    private val textAItemMapper: TextAItemMapper,
    private val videoAItemMapper: VideoAItemMapper,
    private val cardAItemMapper: CardAItemMapper,
    private val cardBItemMapper: CardBItemMapper,
    private val cardCItemMapper: CardCItemMapper,
)
