/*
 * Implements two assisted ViewModel factories on top of the component behind the given
 * SwitchingProvider, pairing each ViewModel's dependencies with the value supplied at creation.
 */
package app.di.factory

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource
import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel

/** The assisted ViewModel factories (binding id 1): builds each ViewModel from the graph and the value given at creation. */
class SwitchingProviderFactory(private val provider: SwitchingProvider) :
    YappliReviewDialogViewModel.ViewModelAssistedFactory, YLVideoViewModel.Factory {
    /**
     * Read through the provider on each access rather than stored here.
     */
    private val component get() = provider.component

    /**
     * Builds a new ReviewUseCase over the shared review repository for each dialog.
     */
    override fun create(usedTriggerType: ReviewTrigger.Type) =
        YappliReviewDialogViewModel(AppComponent.reviewUseCase(component), usedTriggerType)

    /**
     * Builds the data source, repository and use case afresh for each ViewModel; only YLService
     * comes from the graph, as the scoped id 5 instance.
     */
    override fun create(requestUrl: String) = YLVideoViewModel(
        YLVideoUseCase(YLVideoRepository(YLVideoRemoteDataSource(component.ylServiceProvider.get() as YLService))), requestUrl)
}
