/*
 * Holds a YLService; AtomPageRepository takes one alongside the layout source.
 */
package li.yapp.sdk.features.atom.data.api.datasource

import li.yapp.sdk.core.data.api.service.YLService

class AtomPropertyRemoteDataSource(private val service: YLService)
