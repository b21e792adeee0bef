package li.yapp.sdk.features.websearch.data.api.mapper

class WebSearchInfoMapper
