// Stand-in for kotlinx.coroutines' private DistinctFlowImpl (short name xc.f_2): Y is its areEquivalent; collecting hands on to distinctUntilChanged.
package xc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class f_2<T>(upstream: Flow<T>, @JvmField val Y: (Any?, Any?) -> Boolean) : Flow<T> by upstream.distinctUntilChanged(Y)
