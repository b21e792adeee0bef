/*
 * Design values for the catalog detail screen; the toolbar colour is an Int.
 */
package li.yapp.sdk.features.catalog.domain.entity

data class CatalogDetailDesignSettings(val toolbarBackgroundColor: Int)
