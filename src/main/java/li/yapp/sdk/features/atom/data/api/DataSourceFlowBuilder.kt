/*
 * Holds an AtomDataRemoteDataSource; several block and item mappers take one.
 */
package li.yapp.sdk.features.atom.data.api

import li.yapp.sdk.features.atom.data.api.datasource.AtomDataRemoteDataSource

class DataSourceFlowBuilder(private val atomDataRemoteDataSource: AtomDataRemoteDataSource)
