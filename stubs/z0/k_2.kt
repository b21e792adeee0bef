// Stand-in for kotlinx.coroutines' internal ChildCancelledException (short name z0.k_2): cancels the previous collectLatest block.
package z0

import kotlin.coroutines.cancellation.CancellationException

class k_2 : CancellationException("Child of the scoped flow was cancelled")
