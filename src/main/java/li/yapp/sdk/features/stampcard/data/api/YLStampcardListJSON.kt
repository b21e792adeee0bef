/*
 * An entry class carrying a list of YLLink values.
 */
package li.yapp.sdk.features.stampcard.data.api

import li.yapp.sdk.model.gson.YLLink

class YLStampcardListJSON {
    class Entry(val link: List<YLLink>)
}
