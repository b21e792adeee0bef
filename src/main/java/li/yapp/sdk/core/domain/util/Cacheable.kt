package li.yapp.sdk.core.domain.util

/** A response body (JSON text) and whether it was served from the HTTP cache. */
class Cacheable(val data: String, val isCache: Boolean)
