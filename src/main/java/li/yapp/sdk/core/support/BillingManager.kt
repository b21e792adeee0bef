package li.yapp.sdk.core.support

/** Billing stand-in: no store is served here, so nothing is ever purchased. */
class BillingManager
