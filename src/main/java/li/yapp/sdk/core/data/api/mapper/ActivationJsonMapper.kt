package li.yapp.sdk.core.data.api.mapper

class ActivationJsonMapper
