/*
 * Holds a WebFormAutoCompleteDataStoreDataSource; the class declares no methods.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource

class WebFormAutoCompleteRepository(private val dataStore: WebFormAutoCompleteDataStoreDataSource)
