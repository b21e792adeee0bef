package li.yapp.sdk.features.telretor

class YLBioRepository(private val yLBioRemoteDataSource: YLBioRemoteDataSource)
