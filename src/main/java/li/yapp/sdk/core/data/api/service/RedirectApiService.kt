package li.yapp.sdk.core.data.api.service

interface RedirectApiService
